/*
 * Exercises the players mian2.iyu and mian3.iyu: what each loads for a game, and its margin,
 * orientation, zoom and misclick button. It checks how links, finished pages and load errors reach
 * the WebViewClient through act, the misclick dialog's three buttons, and how Back ends a player.
 * Home row 0 is C and row 1 is B, so "row 2 1 204" plays B's link.
 */
package com.melvitro.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.iapp.app.PageActivity;
import org.junit.Test;

public class PlayerTest extends Jobs {

    /**
     * B's link, as Jobs serves it.
     */
    static final String RETROSTIC = "https://downloads.retrostic.com/play.php?id=7";

    int margin() {
        // The WebView's left margin in pixels; tests compare it with dp values rounded at the
        // page's density.
        return ((ViewGroup.MarginLayoutParams) web().getLayoutParams()).leftMargin;
    }

    float density() {
        return page().getResources().getDisplayMetrics().density;
    }

    /** llq.qc: built-in zoom off, with its display controls off on the way. */
    void assertZoomOff() {
        assertFalse(web().getSettings().getBuiltInZoomControls());
        assertFalse(web().getSettings().getDisplayZoomControls());
    }

    @Test
    public void playerShowsRetrosticPagesWithTheMisclickButtonAndZoomOff() throws Exception {
        home();
        // B's page: its link loads as is, the button shows, the margin is -12 dp and orientation 4
        // is SCREEN_ORIENTATION_SENSOR.
        act("row 2 1 204");
        assertEquals(RETROSTIC, shadowOf(web()).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page().view(7).getVisibility());
        assertEquals(Math.round(-12 * density()), margin());
        assertWindowSetup(page(), 4);
        assertZoomOff();
    }

    @Test
    public void playerLoadsWebLinksItselfAndSendsOthersOut() throws Exception {
        home();
        act("row 2 0 204");
        // C's page: no button, no margin, and orientation 1, SCREEN_ORIENTATION_PORTRAIT.
        assertEquals(View.GONE, page().view(7).getVisibility());
        assertEquals(0, margin());
        assertWindowSetup(page(), 1);
        // An https link loads in the WebView; a link of another scheme leaves in a chooser as a
        // VIEW intent.
        act("link https://games.example/next", "finished");
        assertEquals("https://games.example/next", shadowOf(web()).getLastLoadedUrl());
        act("link mqq://open");
        Intent out = sent("链接正在唤醒APP");
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("mqq://open", out.getDataString());
    }

    @Test
    public void finishedRetrosticPageGetsTheRemovalScript() throws Exception {
        home();
        act("row 2 1 204", "finished");
        // After B's page finishes, the player loads a javascript: URL; only its start is checked.
        assertTrue(shadowOf(web()).getLastLoadedUrl().startsWith("javascript:document.getElementsByClassName('ejs--f3a1903d935f6cf720d4a0498db62a')"));
    }

    @Test
    public void loadErrorWithoutNetworkOpensTheNetworkPage() throws Exception {
        home();
        // While online an error leaves the player open; offline, the player drops its WebView,
        // finishes and opens 网络.iyu.
        act("row 2 0 204", "error");
        assertEquals("mian2.iyu", name());
        PageActivity player = page();
        act("network off", "error");
        assertNull(player.view(5));
        assertTrue(player.isDestroyed());
        assertEquals("网络不顺畅，稍后再试", toast());
        assertEquals("网络.iyu", name());
    }

    @Test
    public void misclickDialogEnablesTheModeOrReloads() throws Exception {
        home();
        PageActivity player = act("row 2 1 204", "click 7");
        assertEquals("防误触模式：屏蔽底部导航栏，减少在玩游戏时误触影响体验。", shadowOf(dialog()).getMessage());
        // Button 3 turns the mode on with a script, button 2 only closes the dialog, and button 1
        // finishes the player and opens a fresh mian2.iyu, leaving home and the new player.
        act("button 3");
        assertEquals("已开启!", toast());
        assertTrue(shadowOf(web()).getLastLoadedUrl().contains("ejs--1acedc5ed6816abe96dd27d910fd74"));
        act("click 7", "button 2");
        assertEquals(player, page());
        act("click 7", "button 1");
        assertTrue(player.isDestroyed());
        assertEquals("mian2.iyu", name());
        assertEquals(2, device.pages.size());
    }

    @Test
    public void backKeyTwiceBlanksAndEndsThePlayer() throws Exception {
        home();
        PageActivity player = act("row 2 0 204");
        WebView web = web();
        act("key 4");
        // The first Back only shows a dialog.
        assertEquals("再按一次退出", shadowOf(dialog()).getMessage());
        assertEquals("mian2.iyu", name());
        // The second blanks and detaches the WebView and ends the page; follow dismisses the
        // page's dialog with it, so no dialog button can be pressed.
        act("key 4");
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
        assertNull(web.getParent());
        assertTrue(player.isDestroyed());
        assertEquals("ye.iyu", name());
        assertFalse(dialog().isShowing());
        assertThrows(IllegalStateException.class, () -> act("button 1"));
    }

    @Test
    public void backKeyEndsRetrosticPagesAtOnce() throws Exception {
        home();
        PageActivity player = act("row 2 1 204");
        act("key 4");
        assertTrue(player.isDestroyed());
    }

    @Test
    public void otherPlayerShowsRetrosticPagesAndEndsOnBack() throws Exception {
        home();
        // mian3.iyu, opened on top of B's player, loads B's link with a -8 dp margin.
        act("row 2 1 204", "open mian3.iyu");
        assertEquals("傻逼，加载中…", toast());
        assertEquals(RETROSTIC, shadowOf(web()).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page().view(7).getVisibility());
        assertEquals(Math.round(-8 * density()), margin());
        assertWindowSetup(page(), 4);
        assertZoomOff();
        WebView web = web();
        PageActivity player = page();
        act("key 4");
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
        assertTrue(player.isDestroyed());
    }

    @Test
    public void otherPlayerWithoutNetworkOpensTheNetworkPage() throws Exception {
        home();
        // mian3.iyu also sends an offline load error to 网络.iyu.
        act("row 2 0 204", "open mian3.iyu", "network off", "error");
        assertEquals("网络.iyu", name());
        assertEquals("网络不顺畅，稍后再试", toast());
    }

    @Test
    public void otherPlayersMisclickDialogEnablesTheMode() throws Exception {
        home();
        act("row 2 0 204", "open mian3.iyu", "click 7", "button 3");
        assertEquals("误触模式已开启", toast());
        assertTrue(shadowOf(web()).getLastLoadedUrl().contains("ejs--1acedc5ed6816abe96dd27d910fd74"));
    }
}
