package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import com.iapp.app.PageActivity;
import forum.ForumServer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What a user's finger and the device do to the app under Robolectric: it serves the forum data
 * on 127.0.0.1, opens pages as Android does, follows the pages that open and end as Android's
 * back stack does, and acts on lines such as "click 201" (see README).
 */
public class Device {

    /** The forum host that the app reads (lo.java); iapp.hosts sends it to the local replacement. */
    public static final String FORUM_HOST = "api.oshao.top";

    /** A dialog's buttons 1, 2 and 3: positive, negative, neutral, the order its blocks run in. */
    private static final int[] BUTTONS = {0, AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL};

    /**
     * The back stack, oldest page first, with top as the last entry; start adds entries and follow
     * removes them from any position once their activity is finishing.
     */
    public final List<ActivityController<PageActivity>> pages = new ArrayList<>();
    /** Intents that left the app. */
    public final List<Intent> sent = new ArrayList<>();
    /**
     * Shared by every page; its shadow holds the queue of started activities that follow drains.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The active network found at construction, kept so that "network on" can restore it after
     * "network off" clears it; null if none was active then.
     */
    private final NetworkInfo network;
    /**
     * How many toasts and sent intents show has already reported, so each call prints only newer
     * ones.
     */
    private int toastsShown, sentShown;
    /**
     * The dialog show printed last, used to tell a dialog that stays open from a new one.
     */
    private AlertDialog dialogShown;

    public Device(String forumData) throws Exception {
        ForumServer server = new ForumServer(forumData);
        // A JVM-wide property, so a later Device overwrites it and it stays set after this one is
        // gone.
        System.setProperty("iapp.hosts", FORUM_HOST + "=127.0.0.1:" + server.port());
        network = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
    }

    /** Opens the app as Android opens its launcher activity. */
    public PageActivity launch() {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        return top();
    }

    public PageActivity top() {
        // Null once the stack is empty, that is after the last page finished; show prints that
        // case, while most act commands then fail with a NullPointerException.
        return pages.isEmpty() ? null : pages.get(pages.size() - 1).get();
    }

    private void start(Intent intent) {
        // setup drives the activity through create, start and resume and makes it visible, so it
        // is the new top at once; opening a page never finishes the one below.
        pages.add(Robolectric.buildActivity(PageActivity.class, intent).setup());
    }

    /** Starts the pages that were opened, sends out the other intents, ends the finished pages. */
    private boolean follow() {
        boolean changed = false;
        // Drains the queue one intent at a time, each counting as a change; only intents naming
        // PageActivity exactly become pages, so implicit intents, choosers and other components
        // land in sent.
        for (Intent in; (in = shadowOf(app).getNextStartedActivity()) != null; changed = true) {
            if (in.getComponent() != null && in.getComponent().getClassName().equals(PageActivity.class.getName())) start(in);
            else sent.add(in);
        }
        // Walks from the top down so that removing index k leaves the indexes still to visit
        // unchanged; any page in the stack can end, not only the top.
        for (int k = pages.size() - 1; k >= 0; k--) {
            if (pages.get(k).get().isFinishing()) {
                PageActivity ended = pages.remove(k).pause().stop().destroy().get();
                // Android takes an ended page's windows away, and its dialogs with them
                for (Dialog d : new ArrayList<>(ShadowDialog.getShownDialogs())) if (owner(d.getContext()) == ended) d.dismiss();
                changed = true;
            }
        }
        // True if any intent was handled or any page ended, which makes settle restart its count
        // of quiet rounds.
        return changed;
    }

    /**
     * Dialogs often get a wrapper around their activity as context; unwrapping stops at the first
     * Activity, or returns the innermost non-wrapper, which never matches an ended page.
     */
    private static Context owner(Context c) {
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return c;
    }

    /**
     * True while a live thread named exactly "iyu t()" is RUNNABLE; one that sleeps, blocks or
     * waits reads as resting.
     */
    private static boolean busy() {
        return Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getName().equals("iyu t()") && t.getState() == Thread.State.RUNNABLE);
    }

    /** Lets the UI posts run and waits (3 s at most) until the background threads rest. */
    public void settle() {
        // Ends after three quiet rounds in a row or after 150 rounds, about 3 s at 20 ms of sleep
        // each. If follow reports a change in round 1 and nothing else happens, rounds 2 to 4 are
        // quiet and the loop ends after round 4.
        for (int quiet = 0, n = 0; quiet < 3 && n < 150; n++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The non-short-circuit | binds before ?:, so busy is checked even when follow changed
            // something, and either one resets the count.
            quiet = follow() | busy() ? 0 : quiet + 1;
            // A real sleep, since background threads move on the wall clock and not on the
            // looper's.
            sleep(20);
        }
    }

    /** Lets ms pass, on the clock and on the UI thread's. */
    public void pass(int ms) {
        // Moves in 20 ms steps, so ms is rounded up to a multiple of 20: pass(50) runs three
        // steps, 60 ms of looper time; zero or less runs no step and only settles.
        for (int t = 0; t < ms; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            follow();
            sleep(20);
        }
        settle();
    }

    private static void sleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that Thread.sleep cleared, so the caller can still see
            // it; the wait just ends early.
            Thread.currentThread().interrupt();
        }
    }

    /** Does what a line says, then lets the work settle. */
    public void act(String line) {
        // A missing argument throws ArrayIndexOutOfBoundsException and a non-number
        // NumberFormatException, both reported by the start as a line it cannot do.
        String[] w = line.trim().split("\\s+");
        PageActivity page = top();
        // Found before the command runs, on the page then on top, and null when that page has
        // none; link, finished and error then fail.
        WebView web = page == null ? null : web(page.getWindow().getDecorView());
        switch (w[0]) {
            case "click":
                page.view(n(w[1])).performClick();
                break;
            case "row": {
                // "row 2 0 204" clicks view 204 inside the first child of list 2; without the
                // third number the row itself is clicked.
                View row = ((ViewGroup) page.view(n(w[1]))).getChildAt(n(w[2]));
                (w.length > 3 ? row.findViewById(n(w[3])) : row).performClick();
                break;
            }
            case "scroll":
                page.view(n(w[1])).scrollBy(0, 10);
                break;
            case "key":
                // A down and an up event make one press; "key 4" is KEYCODE_BACK.
                page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, n(w[1])));
                page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, n(w[1])));
                break;
            case "button": {
                AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
                // Only the newest alert dialog is used, and only while it shows; follow dismisses
                // a page's dialogs when it ends that page.
                if (d == null || !d.isShowing()) throw new IllegalStateException("no dialog open");
                // "button 1" presses BUTTON_POSITIVE, 2 negative, 3 neutral; numbers past 3 throw
                // ArrayIndexOutOfBoundsException.
                d.getButton(BUTTONS[n(w[1])]).performClick();
                break;
            }
            case "open":
                // Puts the page straight on top, bypassing the started-activity queue, with its
                // name in the "page" extra.
                start(new Intent(app, PageActivity.class).putExtra("page", w[1]));
                break;
            case "wait":
                pass(n(w[1]));
                // Returns at once because pass already ends with settle.
                return;
            case "network":
                // Any word other than "on" leaves no active network.
                shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(w[1].equals("on") ? network : null);
                break;
            case "battery":
                // Sets both the level BatteryManager reports and the level the broadcast carries,
                // so pages that ask and pages that listen see the same number.
                shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, n(w[1]));
                app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, n(w[1])));
                break;
            case "link":
                // Calls the client as if the page navigated to the URL; the returned boolean is
                // ignored.
                web.getWebViewClient().shouldOverrideUrlLoading(web, w[1]);
                break;
            case "finished":
                web.getWebViewClient().onPageFinished(web, web.getUrl());
                break;
            case "error":
                // A connection error with the offline description, for the URL now in the WebView.
                web.getWebViewClient().onReceivedError(web, WebViewClient.ERROR_CONNECT, "net::ERR_INTERNET_DISCONNECTED", web.getUrl());
                break;
            default:
                throw new IllegalArgumentException("unknown line: " + line);
        }
        settle();
    }

    private static int n(String s) {
        return Integer.parseInt(s);
    }

    private static WebView web(View v) {
        // Depth-first with children in order; returns the first WebView met, or null when there is
        // none.
        if (v instanceof WebView) return (WebView) v;
        for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
            WebView w = web(((ViewGroup) v).getChildAt(k));
            if (w != null) return w;
        }
        return null;
    }

    /** The page that shows, and what came since the last call. */
    public String show() {
        StringBuilder b = new StringBuilder();
        PageActivity page = top();
        if (page == null) {
            b.append("== no page: the app has ended\n");
        } else {
            b.append("== ").append(page.name()).append('\n');
            // The content frame's first child is the layout the page set; describing starts there
            // at a two-space indent.
            describe(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0), b, "  ");
        }
        // Only the latest toast's text is printed, even if several came since the last call.
        if (ShadowToast.shownToastCount() > toastsShown) b.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        toastsShown = ShadowToast.shownToastCount();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        if (d != null && d.isShowing()) {
            // Printed on every call while it shows; the label tells whether it is the instance
            // printed last time.
            b.append(d == dialogShown ? "dialog still open: " : "dialog: ").append(shadowOf(d).getTitle()).append(" | ").append(shadowOf(d).getMessage());
            // Numbers 1 to 3 match those of the button command; hidden or absent buttons are left
            // out.
            for (int k = 1; k <= 3; k++) {
                TextView button = d.getButton(BUTTONS[k]);
                if (button != null && button.getVisibility() == View.VISIBLE) b.append(" [").append(k).append(' ').append(button.getText()).append(']');
            }
            b.append('\n');
            dialogShown = d;
        }
        for (; sentShown < sent.size(); sentShown++) b.append("sent: ").append(describe(sent.get(sentShown))).append('\n');
        return b.toString();
    }

    private static String describe(Intent in) {
        Intent target = in.getParcelableExtra(Intent.EXTRA_INTENT);
        // A chooser prints its title and then the intent it wraps, for example chooser "T":
        // android.intent.action.SEND type text/plain text "hi".
        if (target != null) return "chooser \"" + in.getStringExtra(Intent.EXTRA_TITLE) + "\": " + describe(target);
        String s = in.getAction() + (in.getData() != null ? " " + in.getData() : "");
        if (in.getComponent() != null) s += " to " + in.getComponent().getPackageName();
        if (in.getType() != null) s += " type " + in.getType();
        return in.hasExtra(Intent.EXTRA_TEXT) ? s + " text \"" + in.getStringExtra(Intent.EXTRA_TEXT) + '"' : s;
    }

    private static void describe(View v, StringBuilder b, String indent) {
        // A view whose tag is a Map counts as a list row and prints as "row" with its index in its
        // parent; other views print only if they have an id.
        boolean row = v.getTag() instanceof Map;
        if (row || v.getId() != View.NO_ID) {
            b.append(indent).append(row ? "row " + ((ViewGroup) v.getParent()).indexOfChild(v) : String.valueOf(v.getId()));
            if (v.getVisibility() != View.VISIBLE) b.append(v.getVisibility() == View.GONE ? " gone" : " invisible");
            if (v instanceof TextView && ((TextView) v).length() > 0) b.append(" \"").append(((TextView) v).getText()).append('"');
            if (v instanceof ImageView && v.getTag() != null) b.append(" src=").append(v.getTag());
            if (v instanceof WebView) b.append(" url=").append(((WebView) v).getUrl());
            b.append('\n');
            // Only printed views indent their children; children of unprinted views stay at the
            // same depth.
            indent += "  ";
        }
        // A WebView's own children are never walked.
        for (int k = 0; v instanceof ViewGroup && !(v instanceof WebView) && k < ((ViewGroup) v).getChildCount(); k++) {
            describe(((ViewGroup) v).getChildAt(k), b, indent);
        }
    }
}
