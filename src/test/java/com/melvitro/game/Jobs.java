/*
 * Builds the forum data the tests serve and wraps Device in short helpers that read the top page.
 * They read texts by id, rows of list views, the latest toast and dialog, outgoing intents and the
 * wishlist file. Each test calls serve or home first, since device is null until then; helpers
 * that read page() fail once no page is left.
 */
package com.melvitro.game;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.iapp.app.PageActivity;
import java.io.File;
import java.nio.file.Files;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import start.Device;

/** The app under Robolectric as the start runs it, with forum data that the tests make. */
@RunWith(RobolectricTestRunner.class)
public abstract class Jobs {

    /**
     * A carries 并 in its name, link and icon link plus two extra keys; B has its 类型 value blanked
     * by the replace; C adds nothing.
     */
    static final String A = game("双截龙并2", "https://www.yikm.net/play?id=1并t=双截龙并ac=2", "横", ",\"玩法\":\"双人\",\"分享\":\"是\"");
    static final String B = game("忍", "https://downloads.retrostic.com/play.php?id=7", "自动", ",\"分享\":\"否\"").replace("类型：动作", "");
    static final String C = game("方块", "https://games.example/c", "竖", "");
    /**
     * Tests flip a flag by replacing its text; String.replace returns the string unchanged if the
     * text isn't found, so a mistyped target silently serves these defaults.
     */
    static final String VERSION = "版本v2.4[否]维护[否]更新内容[修复]链接[https://dl.example/new.apk]公告[开]";

    Device device;

    static String game(String name, String link, String screen, String more) {
        // Plain concatenation with no escaping, so arguments must hold no quotes or backslashes;
        // more must begin with a comma, as A's and B's do, or be empty.
        return "{\"图标\":\"https://img.example/" + name + ".png?s=1并t=2\",\"名字\":\"" + name + "\",\"平台\":\"平台：FC\","
                + "\"类型\":\"类型：动作\",\"语言\":\"语言：中文\",\"时间\":\"2026-12-01\",\"链接\":\"" + link + "\",\"屏幕\":\"" + screen + "\"" + more + "}";
    }

    static String games(String... games) {
        // games(B) gives {"game":[B]}.
        return "{\"game\":[" + String.join(",", games) + "]}";
    }

    /** Serves the forum: post 5945 holds A, B, C; plate 1186 the categories 射击 (C, A) and 益智 (B). */
    void serve(String version) throws Exception {
        // Plate 1186 holds 射击 (id 1, games C, A) and 益智 (id 2, game B); the version string becomes
        // the content of the file titled 700合1新版本.
        device = new Device("{\"posts\":[{\"id\":5945,\"content\":" + games(A, B, C) + "},"
                + "{\"id\":1,\"plate\":1186,\"title\":\"射击\",\"content\":" + games(C, A) + "},"
                + "{\"id\":2,\"plate\":1186,\"title\":\"益智\",\"content\":" + games(B) + "}],"
                + "\"files\":[{\"title\":\"700合1新版本\",\"content\":\"" + version + "\"}]}");
    }

    /** The splash, then the home page. */
    PageActivity home(String version) throws Exception {
        serve(version);
        device.launch();
        // 3500 ms covers the splash's three seconds, so home is on top when this returns.
        device.pass(3500);
        return page();
    }

    PageActivity home() throws Exception {
        return home(VERSION);
    }

    PageActivity act(String... lines) {
        // Each line settles inside Device.act; the result is the top page afterwards, null if none
        // is left.
        for (String line : lines) device.act(line);
        return page();
    }

    PageActivity page() {
        return device.top();
    }

    String name() {
        return page().name();
    }

    /** The player's WebView. */
    WebView web() {
        return (WebView) page().view(5);
    }

    String text(int id) {
        return ((TextView) page().view(id)).getText().toString();
    }

    View row(int list, int n, int id) {
        // Null when the row has no view with that id; a missing row throws a NullPointerException.
        return ((ViewGroup) page().view(list)).getChildAt(n).findViewById(id);
    }

    String rowText(int list, int n, int id) {
        return ((TextView) row(list, n, id)).getText().toString();
    }

    int rows(int list) {
        return ((ViewGroup) page().view(list)).getChildCount();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The last intent that left the app, out of its chooser. */
    Intent sent(String chooser) {
        // Fails when nothing was sent, and when the last intent's chooser title differs.
        Intent in = device.sent.get(device.sent.size() - 1);
        assertEquals(chooser, in.getStringExtra(Intent.EXTRA_TITLE));
        return in.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** The wishlist file, the one file the app writes; null when there is none. */
    String wishlist() throws Exception {
        File[] files = page().getFilesDir().listFiles();
        // Reads the first file listed, so with several files the choice follows listFiles' order,
        // which is not defined.
        return files.length == 0 ? null : Files.readString(files[0].toPath());
    }

    /** Each "ID PAGE": tapping button ID opens PAGE.iyu, and Back comes back. */
    void assertButtonsOpen(String... buttons) {
        for (String button : buttons) {
            String from = name();
            // "204 分类" clicks 204 and expects 分类.iyu.
            act("click " + button.split(" ")[0]);
            assertEquals(button.split(" ")[1] + ".iyu", name());
            act("key 4");
            assertEquals(from, name());
        }
    }

    static void assertWindowSetup(Activity page, int orientation) {
        // 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, 16 SOFT_INPUT_ADJUST_RESIZE, and -1 sets
        // every system UI visibility flag.
        assertEquals(orientation, page.getRequestedOrientation());
        assertEquals(3, page.getWindow().getAttributes().layoutInDisplayCutoutMode);
        assertEquals(16, page.getWindow().getAttributes().softInputMode);
        assertEquals(-1, page.getWindow().getDecorView().getSystemUiVisibility());
    }
}
