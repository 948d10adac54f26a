/*
 * Stand-in for com.iapp.app.Aid_YuCodeX, the iApp runtime's script class, which no registry
 * serves. Written from this app's callers: it runs the iyu statements that the page classes hand
 * it as text (../shared/runtime.md), on real Android. Each Java member hands the one statement
 * runner its own name and text, so a statement means the same from Java and inside a script.
 * The host makes one object per event run; it holds that run's local variables.
 */
package com.iapp.app;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import dalvik.system.DexClassLoader;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aid_YuCodeX {

    /** A statement: its name, its arguments (or the rest of its line) and its blocks: {..}else{..}. */
    static final class Stmt {
        String name, rest;
        List<String> args;
        final List<List<Stmt>> blocks = new ArrayList<>();
    }

    private static final class Break extends RuntimeException {
    }

    private static final class EndCode extends RuntimeException {
    }

    private static final Map<String, List<Stmt>> PARSED = new ConcurrentHashMap<>();
    private static Object globalsOwner;
    private static Map<String, Object> globals;

    final PageActivity page;
    private final Map<String, Object> locals = Collections.synchronizedMap(new HashMap<>());

    Aid_YuCodeX(PageActivity page) {
        this.page = page;
        locals.put("activity", page);
    }

    public void dims(String text, int level) {
        assign(text, level == 2 ? "sss." : "");
    }

    public void function(String text) {
        call(text);
    }

    public void end() {
        run("end()");
    }

    public Object f(String t) {
        return run("f" + t);
    }

    public boolean is(Object x) {
        return Boolean.TRUE.equals(x);
    }

    public void cls(String t) { run("cls" + t); }
    public void dh(String t) { run("dh" + t); }
    public void dha(String t) { run("dha" + t); }
    public void dhas(String t) { run("dhas" + t); }
    public void dhs(String t) { run("dhs" + t); }
    public void fe(String t) { run("fe" + t); }
    public void fr(String t) { run("fr" + t); }
    public void gvs(String t) { run("gvs" + t); }
    public void hw(String t) { run("hw" + t); }
    public void java(String t) { run("java" + t); }
    public void javags(String t) { run("javags" + t); }
    public void javanew(String t) { run("javanew" + t); }
    public void javass(String t) { run("javass" + t); }
    public void json(String t) { run("json" + t); }
    public void loadjar(String t) { run("loadjar" + t); }
    public void ngde(String t) { run("ngde" + t); }
    public void sit(String t) { run("sit" + t); }
    public void sr(String t) { run("sr" + t); }
    public void ss(String t) { run("ss" + t); }
    public void syso(String t) { run("syso" + t); }
    public void t(String t) { run("t" + t); }
    public void time(String t) { run("time" + t); }
    public void tw(String t) { run("tw" + t); }
    public void ufnsui(String t) { run("ufnsui" + t); }
    public void ug(String t) { run("ug" + t); }
    public void uigo(String t) { run("uigo" + t); }
    public void uit(String t) { run("uit" + t); }
    public void ulag(String t) { run("ulag" + t); }
    public void us(String t) { run("us" + t); }
    public void utw(String t) { run("utw" + t); }
    public void uycl(String t) { run("uycl" + t); }

    /** Runs statements; true when endcode ran in them. */
    private Boolean run(String text) {
        try {
            exec(PARSED.computeIfAbsent(text, s -> new Parser(s).block()));
            return false;
        } catch (EndCode e) {
            return true;
        } catch (Break e) {
            return false;
        }
    }

    private void top(List<Stmt> block) {
        try {
            exec(block);
        } catch (EndCode | Break e) {
            // the run ends here
        }
    }

    private void exec(List<Stmt> block) {
        for (Stmt st : block) {
            try {
                statement(st, st.args);
            } catch (Break | EndCode e) {
                throw e;
            } catch (Exception e) {
                System.err.println(st.name + (st.args == null ? " " + st.rest : st.args) + " failed: " + cause(e));
            }
        }
    }

    private void statement(Stmt st, List<String> a) throws Exception {
        switch (st.name) {
            case "s":
            case "ss":
                if (a == null) assign(st.rest, st.name.equals("ss") ? "ss." : "");
                else set(a.get(1), val(a.get(0)));
                return;
            case "s2":
                set(a.get(1), new Expr(a.get(0), true).parse());
                return;
            case "s+":
            case "s-":
            case "s*":
                set(a.get(1), arith(st.name.charAt(1), get(a.get(1)), val(a.get(0)), false));
                return;
            case "f":
                if (truth(val(a.get(0)))) exec(st.blocks.get(0));
                else if (st.blocks.size() > 1) exec(st.blocks.get(1));
                return;
            case "w":
                try {
                    while (truth(val(a.get(0)))) {
                        exec(st.blocks.get(0));
                        // each pass gives the CPU a moment, so a loop that waits spins no core
                        Thread.sleep(1);
                    }
                } catch (Break e) {
                    // leaves the loop
                }
                return;
            case "break":
                throw new Break();
            case "endcode":
                throw new EndCode();
            case "t": {
                Thread thread = new Thread(() -> top(st.blocks.get(0)), "iyu t()");
                thread.setDaemon(true);
                thread.start();
                return;
            }
            case "ufnsui":
                page.runOnUiThread(() -> top(st.blocks.get(0)));
                return;
            case "stop":
                Thread.sleep((long) num(val(a.get(0))));
                return;
            case "fn":
                call(st.rest);
                return;
            case "syso":
                System.out.println(text(val(a.get(0))));
                return;
            case "time":
                set(a.get(1), new SimpleDateFormat("HH:mm").format(new Date()));
                return;
            case "sr": {
                String t = textOrNull(val(a.get(0)));
                set(a.get(3), t == null ? null : t.replace(text(val(a.get(1))), text(val(a.get(2)))));
                return;
            }
            case "sj":
                set(a.get(3), between(textOrNull(val(a.get(0))), textOrNull(val(a.get(1))), textOrNull(val(a.get(2)))));
                return;
            case "stobm": {
                String t = textOrNull(val(a.get(0)));
                set(a.get(3), t == null ? null : URLEncoder.encode(t, text(val(a.get(1)))));
                return;
            }
            case "hs":
                set(a.get(3), post(text(val(a.get(0))), text(val(a.get(1))), text(val(a.get(2)))));
                return;
            case "json":
                json(a);
                return;
            case "fe":
                set(a.get(1), file(a.get(0)).exists());
                return;
            case "fr": {
                File f = file(a.get(0));
                set(a.get(1), f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : null);
                return;
            }
            case "fw":
                Files.write(file(a.get(0)).toPath(), text(val(a.get(1))).getBytes(StandardCharsets.UTF_8));
                return;
            case "fd":
                set(a.get(1), file(a.get(0)).delete());
                return;
            case "java":
            case "javax":
            case "javanew":
            case "javags":
            case "javass":
            case "cls":
            case "loadjar": {
                boolean outLast = st.name.equals("cls") || st.name.equals("loadjar");
                Object r = null;
                try {
                    r = reflect(st.name, a);
                } catch (Throwable e) {
                    System.err.println(st.name + a + " failed: " + cause(e));
                }
                set(a.get(outLast ? a.size() - 1 : 0), r);
                return;
            }
            case "uigo": {
                String name = text(val(a.get(0)));
                page.runOnUiThread(() -> page.startActivity(new Intent(page, PageActivity.class).putExtra("page", name)));
                return;
            }
            case "end":
                page.runOnUiThread(page::finish);
                return;
            case "hw":
            case "hws": {
                Uri uri = Uri.parse(text(val(a.get(0))));
                page.runOnUiThread(() -> page.startActivity(new Intent(Intent.ACTION_VIEW, uri)));
                return;
            }
            case "gvs":
                if (a.size() == 2) {
                    set(a.get(1), view(val(a.get(0))));
                } else {
                    View v = view(val(a.get(0)));
                    String ref = text(val(a.get(1)));
                    View row = PageActivity.rowOf(v);
                    set(a.get(2), (row != null ? row : v).findViewById(Integer.parseInt(ref.substring(ref.lastIndexOf('.') + 1))));
                }
                return;
            case "us":
                us(view(val(a.get(0))), text(val(a.get(1))), val(a.get(2)));
                return;
            case "ug": {
                View v = view(val(a.get(0)));
                String prop = text(val(a.get(1)));
                set(a.get(2), prop.equals("text") ? ((TextView) v).getText().toString()
                        : prop.equals("visibility") ? (Object) v.getVisibility() : ((WebView) v).getUrl());
                return;
            }
            case "urvw":
                page.remove(view(val(a.get(0))));
                return;
            case "ula":
                ula(a);
                return;
            case "uls": {
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> rows = (List<Map<String, Object>>) val(a.get(1));
                page.fill((ViewGroup) view(val(a.get(0))), rows, text(val(a.get(2))), (int) num(val(a.get(3))), (int) num(val(a.get(4))));
                return;
            }
            case "ulag":
                set(a.get(2), PageActivity.rowData(view(val(a.get(0)))).get(text(val(a.get(1)))));
                return;
            case "tw":
                toast(text(val(a.get(0))));
                return;
            case "tws": {
                // a short message; with an action, a message whose button runs the block
                String t = text(val(a.get(1)));
                if (a.size() < 4) toast(t);
                else dialog(null, null, t, List.of(val(a.get(3))), st.blocks, true, null);
                return;
            }
            case "utw": {
                // (icon, title, text, button..., cancelable, out): the buttons run the blocks in order
                List<Object> buttons = new ArrayList<>();
                for (String b : a.subList(3, a.size() - 2)) buttons.add(val(b));
                dialog(val(a.get(0)), val(a.get(1)), textOrNull(val(a.get(2))), buttons, st.blocks,
                        truth(val(a.get(a.size() - 2))), a.get(a.size() - 1));
                return;
            }
            case "sit":
                sit(a);
                return;
            case "uit": {
                Intent chooser = Intent.createChooser((Intent) val(a.get(0)), text(val(a.get(2))));
                page.runOnUiThread(() -> page.startActivity(chooser));
                return;
            }
            case "ngde": {
                String[] c = text(val(a.get(2))).split("\\|");
                int[] colors = new int[c.length];
                for (int k = 0; k < c.length; k++) colors[k] = color(c[k]);
                String o = text(val(a.get(4))).toUpperCase();
                GradientDrawable g = new GradientDrawable(GradientDrawable.Orientation.valueOf(o.substring(0, 2) + "_" + o.substring(2)), colors);
                g.setCornerRadius((float) num(val(a.get(0))));
                g.setStroke((int) num(val(a.get(1))), color(text(val(a.get(3)))));
                set(a.get(5), g);
                return;
            }
            case "dha":
                set(a.get(0), new AlphaAnimation(0f, 1f));
                return;
            case "dhas": {
                float[] values = new float[a.size() - 3];
                for (int k = 0; k < values.length; k++) values[k] = (float) num(val(a.get(k + 3)));
                set(a.get(0), ObjectAnimator.ofFloat(view(val(a.get(1))), text(val(a.get(2))), values));
                return;
            }
            case "dhs": {
                float[] n = new float[8];
                for (int k = 0; k < 8; k++) n[k] = (float) num(val(a.get(k + 1)));
                set(a.get(0), new ScaleAnimation(n[0], n[1], n[2], n[3], (int) n[4], n[5], (int) n[6], n[7]));
                return;
            }
            case "dh": {
                Object anim = val(a.get(0));
                boolean duration = text(val(a.get(1))).equals("duration");
                if (anim instanceof Animation) {
                    if (duration) ((Animation) anim).setDuration((long) num(val(a.get(2))));
                    else ((Animation) anim).start();
                } else if (duration) {
                    ((Animator) anim).setDuration((long) num(val(a.get(2))));
                } else {
                    ((Animator) anim).start();
                }
                return;
            }
            case "uycl":
                // a window option of the runtime whose effect nothing here draws
                return;
            default:
                throw new IllegalArgumentException("unknown statement");
        }
    }

    // ---- variables and expressions

    private void assign(String text, String prefix) {
        int eq = text.indexOf('=');
        set(prefix + text.substring(0, eq).trim(), val(text.substring(eq + 1)));
    }

    private Map<String, Object> globals() {
        synchronized (Aid_YuCodeX.class) {
            // the global variables live as long as the app's process
            if (globalsOwner != page.getApplication()) {
                globalsOwner = page.getApplication();
                globals = Collections.synchronizedMap(new HashMap<>());
            }
            return globals;
        }
    }

    private Map<String, Object> scope(String name) {
        return name.startsWith("sss.") ? globals() : name.startsWith("ss.") ? page.vars : locals;
    }

    /** The variable's name without its sss. or ss. */
    private static String key(String name) {
        return name.substring(name.startsWith("sss.") ? 4 : name.startsWith("ss.") ? 3 : 0);
    }

    Object get(String name) {
        return scope(name).get(key(name));
    }

    void set(String name, Object value) {
        name = name.trim();
        if (name.equals("null")) return;
        if (value == null) scope(name).remove(key(name));
        else scope(name).put(key(name), value);
    }

    private Object val(String expr) {
        return new Expr(expr, false).parse();
    }

    private static boolean truth(Object x) {
        return Boolean.TRUE.equals(x) || "true".equals(x);
    }

    private static String text(Object x) {
        return String.valueOf(x);
    }

    private static String textOrNull(Object x) {
        return x == null ? null : x.toString();
    }

    private static double num(Object x) {
        return x instanceof Number ? ((Number) x).doubleValue() : x == null ? 0 : Double.parseDouble(x.toString().trim());
    }

    private static boolean whole(Object x) {
        return x instanceof Long || x instanceof Integer || x instanceof Short || x instanceof Byte;
    }

    /** Whole numbers stay whole; in decimals (s2) a division is exact and a whole result is whole. */
    private static Object arith(char op, Object a, Object b, boolean decimal) {
        double x = num(a), y = num(b);
        if (whole(a) && whole(b) && (op != '/' || !decimal)) {
            long p = (long) x, q = (long) y;
            return op == '+' ? p + q : op == '-' ? p - q : op == '*' ? p * q : p / q;
        }
        double r = op == '+' ? x + y : op == '-' ? x - y : op == '*' ? x * y : x / y;
        return decimal && r == Math.rint(r) ? (Object) (long) r : (Object) r;
    }

    private static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) return num(a) == num(b);
        return a.toString().equals(b.toString());
    }

    /** Expressions: || over ==, !=, >, ? (contains) over + - over * / over values. */
    private final class Expr {
        private final String s;
        private final boolean decimal;
        private int i;

        Expr(String s, boolean decimal) {
            this.s = s;
            this.decimal = decimal;
        }

        Object parse() {
            Object v = or();
            skip();
            if (i < s.length()) throw new IllegalArgumentException("cannot read " + s);
            return v;
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private boolean eat(String op) {
            skip();
            if (!s.startsWith(op, i)) return false;
            i += op.length();
            return true;
        }

        private Object or() {
            Object a = compare();
            while (eat("||")) {
                Object b = compare();
                a = truth(a) || truth(b);
            }
            return a;
        }

        private Object compare() {
            Object a = add();
            if (eat("==")) return same(a, add());
            if (eat("!=")) return !same(a, add());
            if (eat(">")) {
                Object b = add();
                return a instanceof Number && b instanceof Number && num(a) > num(b);
            }
            if (eat("?")) {
                Object b = add();
                return a != null && a.toString().contains(text(b));
            }
            return a;
        }

        private Object add() {
            Object a = mul();
            while (true) {
                if (eat("+")) {
                    Object b = mul();
                    a = a instanceof Number && b instanceof Number ? arith('+', a, b, decimal) : text(a) + text(b);
                } else if (eat("-")) {
                    a = arith('-', a, mul(), decimal);
                } else {
                    return a;
                }
            }
        }

        private Object mul() {
            Object a = value();
            while (true) {
                if (eat("*")) a = arith('*', a, value(), decimal);
                else if (eat("/")) a = arith('/', a, value(), decimal);
                else return a;
            }
        }

        private Object value() {
            if (eat("-")) return arith('-', 0L, value(), decimal);
            skip();
            int start = i;
            if (s.charAt(i) == '"') {
                StringBuilder b = new StringBuilder();
                for (i++; s.charAt(i) != '"'; i++) {
                    char c = s.charAt(i);
                    if (c == '\\') c = s.charAt(++i) == 'n' ? '\n' : s.charAt(i);
                    b.append(c);
                }
                i++;
                return b.toString();
            }
            if (Character.isDigit(s.charAt(i))) {
                while (i < s.length() && (Character.isDigit(s.charAt(i)) || s.charAt(i) == '.')) i++;
                String n = s.substring(start, i);
                return n.contains(".") ? (Object) Double.parseDouble(n) : (Object) Long.parseLong(n);
            }
            while (i < s.length() && !Character.isWhitespace(s.charAt(i)) && "+-*/=!>?|:\"".indexOf(s.charAt(i)) < 0) i++;
            String word = s.substring(start, i);
            if (i < s.length() && s.charAt(i) == ':') {
                // a bare word with a colon, such as about:blank, is its own text
                while (i < s.length() && !Character.isWhitespace(s.charAt(i))) i++;
                return s.substring(start, i);
            }
            switch (word) {
                case "true": return true;
                case "false": return false;
                case "null": return null;
                default: return get(word);
            }
        }
    }

    /** Statements: one a line, or name(args) followed by {blocks}, else {block} or else f(..){..}. */
    private static final class Parser {
        private final String s;
        private int i;

        Parser(String s) {
            this.s = s;
        }

        List<Stmt> block() {
            List<Stmt> out = new ArrayList<>();
            while (true) {
                skip();
                if (i >= s.length()) return out;
                if (s.charAt(i) == '}') {
                    i++;
                    return out;
                }
                out.add(statement());
            }
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private Stmt statement() {
            Stmt st = new Stmt();
            int start = i;
            while (i < s.length() && "( \t\r\n{}".indexOf(s.charAt(i)) < 0) i++;
            st.name = s.substring(start, i);
            if (i < s.length() && s.charAt(i) == '(') {
                int open = ++i;
                i = close(open);
                st.args = split(s.substring(open, i++));
            } else {
                int eol = s.indexOf('\n', i);
                if (eol < 0) eol = s.length();
                st.rest = s.substring(i, eol).trim();
                i = eol;
            }
            int back = i;
            skip();
            if (i < s.length() && s.charAt(i) == '{') {
                i++;
                st.blocks.add(block());
                while (true) {
                    back = i;
                    skip();
                    if (!s.startsWith("else", i)) break;
                    i += 4;
                    skip();
                    if (s.charAt(i) != '{') {
                        st.blocks.add(List.of(statement()));
                        return st;
                    }
                    i++;
                    st.blocks.add(block());
                }
            }
            i = back;
            return st;
        }

        private int close(int j) {
            for (int depth = 0; j < s.length(); j++) {
                char c = s.charAt(j);
                if (c == '"') j = endOfText(j);
                else if (c == '(') depth++;
                else if (c == ')' && depth-- == 0) return j;
            }
            throw new IllegalArgumentException("no ) in " + s);
        }

        private int endOfText(int j) {
            for (j++; s.charAt(j) != '"'; j++) if (s.charAt(j) == '\\') j++;
            return j;
        }

        private List<String> split(String args) {
            List<String> out = new ArrayList<>();
            int depth = 0, start = 0;
            for (int j = 0; j < args.length(); j++) {
                char c = args.charAt(j);
                if (c == '"') {
                    j = new Parser(args).endOfText(j);
                } else if (c == '(') {
                    depth++;
                } else if (c == ')') {
                    depth--;
                } else if (c == ',' && depth == 0) {
                    out.add(args.substring(start, j).trim());
                    start = j + 1;
                }
            }
            if (!args.trim().isEmpty()) out.add(args.substring(start).trim());
            return out;
        }
    }

    // ---- the statements' work

    /** function("lo.mian2加载()"): the method named by the function and 12 hex digits. */
    private void call(String text) {
        String ref = text.trim();
        ref = ref.substring(0, ref.indexOf('('));
        String fn = ref.substring(ref.lastIndexOf('.') + 1);
        try {
            Class<?> c = Class.forName(page.pkg() + ref.substring(0, ref.lastIndexOf('.')));
            for (Method m : c.getMethods()) {
                String n = m.getName();
                if (n.startsWith(fn) && n.substring(fn.length()).matches("[0-9a-f]{12}")) {
                    m.invoke(c.getConstructor().newInstance(), new Aid_YuCodeX(page));
                    return;
                }
            }
            throw new NoSuchMethodException(text);
        } catch (Exception e) {
            System.err.println("function " + text.trim() + " failed: " + cause(e));
        }
    }

    private static String between(String t, String start, String end) {
        if (t == null) return null;
        int b = 0;
        if (start != null) {
            b = t.indexOf(start);
            if (b < 0) return null;
            b += start.length();
        }
        int e = end == null ? t.length() : t.indexOf(end, b);
        return e < 0 ? null : t.substring(b, e);
    }

    /** POSTs the form; the setting iapp.hosts (host=address,...) sends a named host to a local address. */
    private static String post(String url, String params, String charset) {
        try {
            URL u = new URL(url);
            for (String h : System.getProperty("iapp.hosts", "").split(",")) {
                String[] kv = h.split("=", 2);
                if (kv.length == 2 && kv[0].trim().equals(u.getHost())) u = new URL("http://" + kv[1].trim() + u.getFile());
            }
            HttpURLConnection c = (HttpURLConnection) u.openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
            try (OutputStream out = c.getOutputStream()) {
                out.write(params.getBytes(charset));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), charset);
            }
        } catch (Exception e) {
            System.err.println("hs " + url + " failed: " + e);
            return null;
        }
    }

    private void json(List<String> a) {
        Object o = val(a.get(0));
        String out = a.get(a.size() - 1);
        if (a.size() == 2) {
            try {
                set(out, o == null || o instanceof JSONObject || o instanceof JSONArray ? o
                        : o.toString().trim().startsWith("[") ? new JSONArray(o.toString()) : new JSONObject(o.toString()));
            } catch (JSONException e) {
                System.err.println("json failed: " + e);
                set(out, null);
            }
            return;
        }
        String op = text(val(a.get(1)));
        Object r = null;
        if (op.equals("size") && o instanceof JSONArray) r = ((JSONArray) o).length();
        else if (op.equals("get") && o instanceof JSONObject) r = ((JSONObject) o).opt(text(val(a.get(2))));
        else if (op.equals("list") && o instanceof JSONObject) r = ((JSONObject) o).optJSONArray(text(val(a.get(2))));
        else if (op.equals("data") && o instanceof JSONArray) r = ((JSONArray) o).opt((int) num(val(a.get(2))));
        set(out, r == JSONObject.NULL ? null : r);
    }

    private File file(String expr) {
        String p = text(val(expr));
        return p.startsWith("$") ? new File(page.getFilesDir(), p.substring(1)) : new File(p);
    }

    private Class<?> type(Object t) throws ClassNotFoundException {
        if (t instanceof Class) return (Class<?>) t;
        switch (text(t)) {
            case "int": return int.class;
            case "boolean": return boolean.class;
            case "String": return String.class;
            case "Context": return Context.class;
            default: return Class.forName(text(t), true, getClass().getClassLoader());
        }
    }

    private static Object convert(Class<?> c, Object v) {
        if (c == int.class) return (int) num(v);
        if (c == boolean.class) return truth(v);
        if (c == String.class) return textOrNull(v);
        return v;
    }

    /** The "type",value pairs from index from on. */
    private Class<?>[] types(List<String> a, int from) throws ClassNotFoundException {
        Class<?>[] t = new Class<?>[(a.size() - from) / 2];
        for (int k = 0; k < t.length; k++) t[k] = type(val(a.get(from + 2 * k)));
        return t;
    }

    private Object[] values(List<String> a, int from, Class<?>[] t) {
        Object[] v = new Object[t.length];
        for (int k = 0; k < t.length; k++) v[k] = convert(t[k], val(a.get(from + 2 * k + 1)));
        return v;
    }

    private Object invoke(Class<?> c, Object target, String method, List<String> a, int from) throws Exception {
        Class<?>[] t = types(a, from);
        return c.getMethod(method, t).invoke(target, values(a, from, t));
    }

    private Object reflect(String name, List<String> a) throws Exception {
        switch (name) {
            case "java": {
                String m = text(val(a.get(2)));
                int dot = m.lastIndexOf('.');
                return invoke(type(m.substring(0, dot)), val(a.get(1)), m.substring(dot + 1), a, 3);
            }
            case "javax":
                return invoke(type(val(a.get(2))), val(a.get(1)), text(val(a.get(3))), a, 4);
            case "javanew": {
                Class<?>[] t = types(a, 2);
                return type(val(a.get(1))).getConstructor(t).newInstance(values(a, 2, t));
            }
            case "javags":
                return type(val(a.get(2))).getField(text(val(a.get(3)))).get(val(a.get(1)));
            case "javass": {
                Field f = type(val(a.get(2))).getField(text(val(a.get(3))));
                f.set(val(a.get(1)), convert(f.getType(), val(a.get(4))));
                return null;
            }
            case "cls":
                return a.size() == 2 ? type(val(a.get(0)))
                        : Class.forName(text(val(a.get(1))), true, (ClassLoader) val(a.get(0)));
            default: {
                // loadjar: the dex asset as a class loader
                String asset = text(val(a.get(0)));
                File dex = new File(page.getCodeCacheDir(), asset);
                try (InputStream in = page.getAssets().open(asset)) {
                    Files.copy(in, dex.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                return new DexClassLoader(dex.getPath(), page.getCodeCacheDir().getPath(), null, getClass().getClassLoader());
            }
        }
    }

    private static Throwable cause(Throwable e) {
        return e instanceof InvocationTargetException ? e.getCause() : e;
    }

    private View view(Object v) {
        return v instanceof View || v == null ? (View) v : page.view((int) num(v));
    }

    private void us(View v, String prop, Object x) {
        switch (prop) {
            case "text":
                ((TextView) v).setText(text(x));
                return;
            case "visibility":
                v.setVisibility("gone".equals(x) ? View.GONE : "invisible".equals(x) ? View.INVISIBLE : View.VISIBLE);
                return;
            case "url":
                ((WebView) v).loadUrl(text(x));
                return;
            case "src":
                page.src((ImageView) v, text(x));
                return;
            case "background":
                // a drawable, or "through" for none
                v.setBackground(x instanceof Drawable ? (Drawable) x : null);
                return;
            case "height":
                v.getLayoutParams().height = page.dp(text(x));
                v.requestLayout();
                return;
            case "layout_margin": {
                int m = page.dp(text(x));
                ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(m, m, m, m);
                v.requestLayout();
                return;
            }
            case "dh":
                if (x instanceof Animation) v.startAnimation((Animation) x);
                else ((Animator) x).start();
                return;
            default:
                throw new IllegalArgumentException("no property " + prop);
        }
    }

    private void ula(List<String> a) {
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> rows = (List<Map<String, Object>>) get(a.get(0));
        if (rows == null) set(a.get(0), rows = Collections.synchronizedList(new ArrayList<>()));
        if (a.size() == 2 && "clear".equals(val(a.get(1)))) {
            rows.clear();
            return;
        }
        Map<String, Object> row = new LinkedHashMap<>();
        for (String kv : a.subList(1, a.size())) {
            int eq = kv.indexOf('=');
            row.put(kv.substring(0, eq).trim(), val(kv.substring(eq + 1)));
        }
        rows.add(row);
    }

    private void dialog(Object icon, Object title, String text, List<Object> buttons, List<List<Stmt>> blocks,
                        boolean cancelable, String out) {
        page.runOnUiThread(() -> {
            AlertDialog.Builder b = new AlertDialog.Builder(page).setMessage(text).setCancelable(cancelable);
            if (title != null) b.setTitle(text(title));
            if (icon != null && text(icon).startsWith("@")) b.setIcon(page.drawable(text(icon)));
            for (int k = 0; k < buttons.size(); k++) {
                List<Stmt> block = k < blocks.size() ? blocks.get(k) : List.of();
                DialogInterface.OnClickListener click = (d, which) -> top(block);
                if (k == 0) b.setPositiveButton(text(buttons.get(k)), click);
                else if (k == 1) b.setNegativeButton(text(buttons.get(k)), click);
                else b.setNeutralButton(text(buttons.get(k)), click);
            }
            AlertDialog d = b.show();
            if (out != null) set(out, d);
        });
    }

    private void toast(String text) {
        page.runOnUiThread(() -> Toast.makeText(page, text, Toast.LENGTH_SHORT).show());
    }

    private void sit(List<String> a) {
        Object o = get(a.get(0));
        Intent in = o instanceof Intent ? (Intent) o : new Intent();
        set(a.get(0), in);
        switch (text(val(a.get(1)))) {
            case "action":
                in.setAction(text(val(a.get(2))));
                return;
            case "data":
                in.setData(Uri.parse(text(val(a.get(2)))));
                return;
            case "type":
                in.setType(text(val(a.get(2))));
                return;
            case "classname":
                in.setClassName(text(val(a.get(2))), text(val(a.get(3))));
                return;
            case "extra":
                in.putExtra(text(val(a.get(2))), textOrNull(val(a.get(3))));
                return;
            default:
                throw new IllegalArgumentException("no intent part " + a.get(1));
        }
    }

    private static int color(String c) {
        return c.startsWith("#") ? Color.parseColor(c) : (int) num(c);
    }
}
