/*
 * Covers pages reached by opening them directly: the network, about, maintenance, loading and test
 * pages. It also compares IConfig.packageName with the manifest's package.
 */
package com.melvitro.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.animation.ScaleAnimation;
import com.iapp.app.PageActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PagesTest extends Jobs {

    @Test
    public void networkPageWaitsForTheNetworkThenOpensTheSplash() throws Exception {
        serve(VERSION);
        // Offline, button 201 only warns; once online it finishes the page and opens the splash,
        // which leads to home as after launch.
        PageActivity network = act("open 网络.iyu", "network off", "click 201");
        assertEquals("网络不顺畅，稍后再试", toast());
        assertWindowSetup(network, 6);
        act("network on", "click 201");
        assertTrue(network.isDestroyed());
        assertEquals("mian.iyu", name());
        device.pass(3500);
        assertEquals("ye.iyu", name());
    }

    @Test
    public void networkPageReopensThePlayerOnceAUrlIsSet() throws Exception {
        home();
        // After home() the same button opens mian2.iyu instead of the splash.
        act("open 网络.iyu", "click 201");
        assertEquals("mian2.iyu", name());
    }

    @Test
    public void aboutPageJoinsTheGroupAndCloses() throws Exception {
        serve(VERSION);
        PageActivity about = act("open 关于.iyu", "click 203");
        // The group link leaves inside a chooser; buttons 201 and 202 each close the page.
        Intent join = sent("跳转到群");
        assertEquals(Intent.ACTION_VIEW, join.getAction());
        assertEquals("mqqapi://card/show_pslcard?src_type=internal&version=1&card_type=group&source=qrcode&uin=123456789", join.getDataString());
        assertWindowSetup(about, 6);
        act("click 201");
        assertTrue(about.isDestroyed());
        PageActivity again = act("open 关于.iyu");
        act("click 202");
        assertTrue(again.isDestroyed());
    }

    @Test
    public void maintenanceAndLoadingPagesSetUpTheWindow() throws Exception {
        serve(VERSION);
        assertWindowSetup(act("open 维护.iyu"), 6);
        assertWindowSetup(act("open LoadingPage.iyu"), 6);
    }

    @Test
    public void testPageOpensItsPlayPageAndAnimates() throws Exception {
        serve(VERSION);
        act("open TestPage.iyu");
        // The play link leaves as soon as the page opens, before any click.
        assertEquals("https://www.retrostic.com/roms/master-system/shinobi-10459/play", device.sent.get(0).getDataString());
        act("click 201");
        assertTrue(shadowOf(page().view(201)).getAnimations().get(0) instanceof ScaleAnimation);
    }

    @Test
    public void packageNameIsTheManifestsPackage() {
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), IConfig.packageName());
    }
}
