/*
 * Checks the splash and the home page. That covers the splash's window and fade and the switch to
 * ye.iyu after three seconds. It also covers the game and category lists built from the served
 * data, and the version flags that open the update dialog or the maintenance page. The last tests
 * cover the home buttons, battery and clock, and row toggles.
 */
package com.melvitro.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;
import android.view.animation.AlphaAnimation;
import com.iapp.app.PageActivity;
import org.junit.Test;

public class HomeTest extends Jobs {

    @Test
    public void splashSetsUpTheWindowAndOpensHomeAfterThreeSeconds() throws Exception {
        serve(VERSION);
        PageActivity splash = device.launch();
        assertEquals("mian.iyu", splash.name());
        assertWindowSetup(splash, 6);
        assertTrue(splash.view(1).getBackground() instanceof GradientDrawable);
        assertTrue(shadowOf(splash.view(2)).getAnimations().get(0) instanceof AlphaAnimation);
        // 3500 ms is past the three seconds; the splash finishes and follow pops it, leaving home
        // alone.
        device.pass(3500);
        assertTrue(splash.isDestroyed());
        assertEquals("ye.iyu", name());
        assertEquals(1, device.pages.size());
    }

    @Test
    public void homeListsPost5945LastGameFirst() throws Exception {
        home();
        assertEquals(View.GONE, page().view(38).getVisibility());
        assertEquals("HI！欢迎来到游戏空间，祝君安好！", text(3));
        assertTrue(page().view(37).getBackground() instanceof GradientDrawable);
        // Post 5945 holds A, B, C and the list shows them reversed: C, B, A.
        assertEquals("方块", rowText(2, 0, 6));
        assertEquals("类型：未知", rowText(2, 1, 9));
        assertEquals("玩法：在线", rowText(2, 1, 11));
        assertEquals("双截龙&2", rowText(2, 2, 27));
        assertEquals("https://img.example/双截龙&2.png?s=1&t=2", row(2, 2, 4).getTag());
        assertEquals("双人", rowText(2, 2, 11));
    }

    @Test
    public void homeShowsTheCategoriesAndATapShowsTheirGames() throws Exception {
        home();
        assertEquals(2, rows(34));
        assertEquals("益智", rowText(34, 0, 1));
        assertEquals(View.GONE, page().view(39).getVisibility());
        assertEquals(View.GONE, page().view(40).getVisibility());
        // Row 1 is 射击, whose games fill list 2 with A first.
        act("row 34 1");
        assertEquals(2, rows(2));
        assertEquals("双截龙&2", rowText(2, 0, 6));
    }

    @Test
    public void updateDialogOpensTheLinkAndEnds() throws Exception {
        home(VERSION.replace("版本v2.4[否]维护[否]", "版本v2.4[是]维护[是]"));
        // With both flags set the update dialog shows, not the maintenance page; its message is
        // the 更新内容 text.
        assertEquals("有新版本啦！", shadowOf(dialog()).getTitle());
        assertEquals("修复", shadowOf(dialog()).getMessage());
        act("button 1");
        assertEquals("https://dl.example/new.apk", device.sent.get(0).getDataString());
        // The link left as a VIEW intent's data and the home page finished, so no page is left.
        assertTrue(device.pages.isEmpty());
    }

    @Test
    public void updateDialogsOtherButtonEndsAlone() throws Exception {
        home(VERSION.replace("版本v2.4[否]", "版本v2.4[是]"));
        act("button 2");
        assertTrue(device.pages.isEmpty());
        assertTrue(device.sent.isEmpty());
    }

    @Test
    public void maintenanceOpensItsPageAndEndsHome() throws Exception {
        home(VERSION.replace("维护[否]", "维护[是]"));
        // Home finished after opening 维护.iyu, so only that page remains.
        assertEquals("维护.iyu", name());
        assertEquals(1, device.pages.size());
        assertEquals("维护中...稍后进入", toast());
        assertWindowSetup(page(), 6);
    }

    @Test
    public void homeButtonsGreetAndOpenTheirPages() throws Exception {
        home();
        act("click 201");
        assertEquals("欢迎😊", toast());
        assertButtonsOpen("203 设置", "204 分类", "205 喜欢", "206 关于");
    }

    @Test
    public void batteryAndClockShowOnEachPageThatReadsThem() throws Exception {
        home();
        // Three pages are open when the battery level changes, and each one shows it.
        act("click 205", "open CategoryDetailPage2.iyu", "battery 57");
        for (int k = 0; k < 3; k++) {
            PageActivity page = device.pages.get(k).get();
            assertEquals("57%", ((TextView) page.view(13)).getText().toString());
            assertTrue(((TextView) page.view(12)).getText().toString().matches("\\d\\d:\\d\\d"));
        }
    }

    @Test
    public void rowTapFlipsItsDetailsAndAScrollHidesThem() throws Exception {
        home();
        act("row 2 0");
        assertEquals(View.VISIBLE, row(2, 0, 17).getVisibility());
        act("row 2 0");
        assertEquals(View.GONE, row(2, 0, 17).getVisibility());
        // A scroll hides the details that the tap opened again.
        act("row 2 0", "scroll 2");
        assertEquals(View.GONE, row(2, 0, 17).getVisibility());
    }
}
