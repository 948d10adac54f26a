/*
 * Stand-in for the iApp runtime's page activity, which no registry serves. It reads a page file
 * (an asset, src/main/assets/NAME.iyu), builds its views and, on each event, makes one
 * Aid_YuCodeX for the page and calls the method of the page's class that the file names.
 * A page file has one line a part:
 *   class PACKAGE.CLASS                       the class that handles the page (none: no handler)
 *   page EVENT=METHOD ...                     loading, loadingComplete, destroy, downkey, battery
 *   ID WIDGET [gone] [in=ID] [EVENT=METHOD]...   a view (ID - for none); the first is the root;
 *                                             events click, scroll, shouldOverrideUrlLoading,
 *                                             onPageFinished, onReceivedError; widget list is a
 *                                             vertical LinearLayout that uls fills with rows
 * The intent extra "page" names the page; without it (the launcher) the page is mian.iyu.
 */
package com.iapp.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PageActivity extends Activity {

    /** A page file: its class, its page events, and its view lines split into words. */
    private static final class Page {
        String cls;
        final Map<String, String> events = new HashMap<>();
        final List<String[]> views = new ArrayList<>();
    }

    /** The page variables (ss.x), shared by the page's events and its rows' events. */
    final Map<String, Object> vars = Collections.synchronizedMap(new HashMap<>());
    private final Map<Integer, View> views = new HashMap<>();
    private Page page;
    private String name;
    private boolean shown;
    private BroadcastReceiver battery;

    public String name() {
        return name;
    }

    /** The page's own view with that id (rows' views are found through their row). */
    public View view(int id) {
        return views.get(id);
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        name = getIntent().getStringExtra("page");
        if (name == null) name = "mian.iyu";
        page = read(name);
        setContentView(build(page, views));
        if (page.events.containsKey("battery")) {
            battery = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    fire(page.cls, page.events.get("battery"), null, null, null);
                }
            };
            registerReceiver(battery, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }
        fire(page.cls, page.events.get("loading"), null, null, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shown) return;
        shown = true;
        fire(page.cls, page.events.get("loadingComplete"), null, null, null);
    }

    @Override
    protected void onDestroy() {
        fire(page.cls, page.events.get("destroy"), null, null, null);
        if (battery != null) unregisterReceiver(battery);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        String method = page.events.get("downkey");
        if (method == null) return super.onKeyDown(keyCode, event);
        fire(page.cls, method, null, null, keyCode);
        return true;
    }

    private void fire(String cls, String method, View v, String url, Integer key) {
        if (cls == null || method == null) return;
        Aid_YuCodeX code = new Aid_YuCodeX(this);
        code.set("st_vW", v);
        code.set("st_url", url);
        code.set("st_kC", key);
        try {
            Class<?> c = Class.forName(cls);
            c.getMethod(method, Aid_YuCodeX.class).invoke(c.getConstructor().newInstance(), code);
        } catch (ReflectiveOperationException e) {
            System.err.println(cls + "." + method + " failed");
            (e.getCause() != null ? e.getCause() : e).printStackTrace();
        }
    }

    /** The package of the page's class, where function() finds the other classes. */
    String pkg() {
        return page.cls.substring(0, page.cls.lastIndexOf('.') + 1);
    }

    private Page read(String file) {
        Page p = new Page();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(getAssets().open(file), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                String[] w = line.trim().split("\\s+");
                if (w[0].isEmpty() || w[0].startsWith("#")) continue;
                if (w[0].equals("class")) {
                    p.cls = w[1];
                } else if (w[0].equals("page")) {
                    for (int k = 1; k < w.length; k++) p.events.put(w[k].split("=")[0], w[k].split("=")[1]);
                } else {
                    p.views.add(w);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("no page " + file, e);
        }
        return p;
    }

    /** Builds the views of a page or a row; ids gets each view that has an id. */
    private ViewGroup build(Page p, Map<Integer, View> ids) {
        ViewGroup root = null;
        for (String[] w : p.views) {
            View v;
            try {
                String widget = w[1].equals("list") ? "LinearLayout" : w[1];
                String pkg = widget.equals("View") ? "android.view." : widget.equals("WebView") ? "android.webkit." : "android.widget.";
                v = (View) Class.forName(pkg + widget).getConstructor(Context.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no widget " + w[1], e);
            }
            if (v instanceof LinearLayout) ((LinearLayout) v).setOrientation(LinearLayout.VERTICAL);
            if (!w[0].equals("-")) {
                v.setId(Integer.parseInt(w[0]));
                ids.put(v.getId(), v);
            }
            ViewGroup parent = root;
            Map<String, String> on = new HashMap<>();
            for (int k = 2; k < w.length; k++) {
                String[] kv = w[k].split("=", 2);
                if (kv[0].equals("gone")) v.setVisibility(View.GONE);
                else if (kv[0].equals("in")) parent = (ViewGroup) ids.get(Integer.parseInt(kv[1]));
                else on.put(kv[0], kv[1]);
            }
            listen(v, p.cls, on);
            if (root == null) root = (ViewGroup) v;
            else parent.addView(v);
        }
        return root;
    }

    private void listen(View v, String cls, Map<String, String> on) {
        if (on.containsKey("click")) v.setOnClickListener(x -> fire(cls, on.get("click"), x, null, null));
        if (on.containsKey("scroll")) v.setOnScrollChangeListener((x, l, t, ol, ot) -> fire(cls, on.get("scroll"), x, null, null));
        if (v instanceof WebView) ((WebView) v).setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                fire(cls, on.get("shouldOverrideUrlLoading"), view, url, null);
                return on.containsKey("shouldOverrideUrlLoading");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                fire(cls, on.get("onPageFinished"), view, url, null);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String url) {
                fire(cls, on.get("onReceivedError"), view, url, null);
            }
        });
    }

    /** uls: one row a data item, built from the row page; value k goes into the row's view k. */
    void fill(ViewGroup list, List<Map<String, Object>> rows, String rowPage, int width, int height) {
        list.removeAllViews();
        if (rows == null) return;
        Page p = read(rowPage);
        for (Map<String, Object> data : new ArrayList<>(rows)) {
            ViewGroup row = build(p, new HashMap<>());
            row.setTag(data);
            for (Map.Entry<String, Object> e : data.entrySet()) {
                View v = row.findViewById(Integer.parseInt(e.getKey()));
                if (v instanceof TextView) ((TextView) v).setText(String.valueOf(e.getValue()));
                else if (v instanceof ImageView) src((ImageView) v, String.valueOf(e.getValue()));
            }
            list.addView(row, new LinearLayout.LayoutParams(width, height));
        }
    }

    /** The row root that holds v, or null when v is in no row. */
    static View rowOf(View v) {
        while (v != null && !(v.getTag() instanceof Map)) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> rowData(View v) {
        return (Map<String, Object>) rowOf(v).getTag();
    }

    void remove(View v) {
        ((ViewGroup) v.getParent()).removeView(v);
        views.values().remove(v);
    }

    /** An image's source: an asset (@name) is shown; a web address is kept as the view's tag. */
    void src(ImageView v, String src) {
        v.setTag(src);
        if (src.startsWith("@")) v.setImageDrawable(drawable(src));
    }

    Drawable drawable(String asset) {
        try (InputStream in = getAssets().open(asset.substring(1))) {
            return Drawable.createFromStream(in, asset);
        } catch (IOException e) {
            System.err.println("no asset " + asset);
            return null;
        }
    }

    int dp(String size) {
        return Math.round(Float.parseFloat(size.replace("dp", "")) * getResources().getDisplayMetrics().density);
    }
}
