/*
 * Walks the category screens: the list that button 204 opens on ye.iyu, a category's game list, a
 * game's details page and CategoryDetailPage2.iyu. It checks rows, texts, heights and navigation
 * against the forum data Jobs serves. Every test starts from home() and moves only through act
 * lines.
 */
package com.melvitro.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import org.json.JSONObject;
import org.junit.Test;

public class CategoryTest extends Jobs {

    /**
     * Turns dp into pixels at the page's density and rounds, as layouts do; at density 2.0,
     * dp(130) is 260.
     */
    int dp(int dp) {
        return Math.round(dp * page().getResources().getDisplayMetrics().density);
    }

    @Test
    public void categoriesPageShowsEachCategoryWithItsLastGameAndTheNotice() throws Exception {
        home();
        act("click 204");
        assertWindowSetup(page(), 6);
        // Two rows, one per post on plate 1186; 益智 comes first though its post has the higher id.
        assertEquals(2, rows(23));
        assertEquals("益智", rowText(23, 0, 6));
        // The last game of 射击 (C, A) is A; the data's 并 in its name and icon link shows as &.
        assertEquals("双截龙&2", rowText(23, 1, 9));
        assertEquals("https://img.example/双截龙&2.png?s=1&t=2", row(23, 1, 4).getTag());
        assertEquals(dp(130), page().view(23).getLayoutParams().height);
        assertEquals(View.GONE, page().view(30).getVisibility());
        assertTrue(page().view(26).getBackground() instanceof GradientDrawable);
        assertEquals(View.VISIBLE, page().view(31).getVisibility());
        assertEquals("开", text(33));
        act("click 205");
        assertEquals("喜欢.iyu", name());
        // Back returns from 喜欢.iyu to the category list, whose button 201 leads to ye.iyu.
        act("key 4", "click 201");
        assertEquals("ye.iyu", name());
        act("click 204", "click 202");
        assertEquals("ye.iyu", name());
    }

    @Test
    public void noticeOffHidesIt() throws Exception {
        home(VERSION.replace("公告[开]", "公告[关]"));
        act("click 204");
        assertEquals(View.GONE, page().view(31).getVisibility());
    }

    @Test
    public void categoryTapShowsItsGamesInRowsOfFour() throws Exception {
        home();
        act("click 204", "row 23 1");
        assertEquals("分类详情.iyu", name());
        assertEquals("射击", text(3));
        // 射击 holds C then A, and the list starts with A, the last one.
        assertEquals(2, rows(23));
        assertEquals("双截龙&2", rowText(23, 0, 6));
        assertEquals(dp(120), page().view(23).getLayoutParams().height);
        assertEquals(View.GONE, page().view(28).getVisibility());
        assertButtonsOpen("203 设置", "204 喜欢", "205 关于");
        act("click 201");
        assertEquals("分类.iyu", name());
    }

    @Test
    public void gamePageShowsTheTappedGame() throws Exception {
        home();
        // The first row of the category list is 益智, whose only game is B.
        act("click 204", "row 23 0", "row 23 0");
        assertEquals("详情页.iyu", name());
        assertEquals("忍", text(6));
        // B's 类型 value was emptied in Jobs, so it reads 未知.
        assertEquals("类型：未知", text(66));
        assertEquals("玩法：在线", text(112));
        assertEquals("屏幕：自动", text(108));
        assertEquals("https://downloads.retrostic.com/play.php?id=7", text(26));
        // The page holds the whole game entry, compared after JSONObject normalizes both sides.
        assertEquals(new JSONObject(B).toString(), text(48));
        assertTrue(page().view(6).isSelected());
        assertTrue(page().view(30).getBackground() instanceof GradientDrawable);
        act("click 201");
        assertEquals("分类详情.iyu", name());
    }

    @Test
    public void gamePageSharesAddsRemovesAndPlays() throws Exception {
        home();
        act("click 204", "row 23 1", "row 23 0", "click 205");
        assertEquals("双截龙&2", text(27));
        assertEquals("玩法：双人", text(112));
        assertEquals("你还没有添加心愿单", toast());
        act("click 204");
        // Button 204 wrote the wishlist as {"game":[A]}.
        assertEquals(new JSONObject(games(A)).toString(), wishlist());
        act("click 203", "button 1");
        assertTrue(sent("@朋友，分享龙云霸王Box！").getStringExtra(Intent.EXTRA_TEXT).contains(ShareAndPlayTest.LINK));
        act("click 206");
        assertEquals("mian2.iyu", name());
        assertEquals("https://www.yikm.net/play?id=1&t=双截龙&ac=2", shadowOf(web()).getLastLoadedUrl());
        // The player opened on top, so the category game list still sits at index 2 of the stack.
        assertEquals("分类详情.iyu", device.pages.get(2).get().name());
    }

    @Test
    public void secondCategoryPageListsGamesThatPlayAndAddThemselves() throws Exception {
        home();
        act("click 204", "row 23 1", "open CategoryDetailPage2.iyu");
        assertEquals(2, rows(2));
        // This page shows the name with 并, as it is in the data.
        assertEquals("双截龙并2", rowText(2, 0, 6));
        act("click 201");
        assertEquals("😊", toast());
        act("row 2 0 203");
        assertEquals(new JSONObject(games(A)).toString(), wishlist());
        act("row 2 0 204");
        assertEquals("https://www.yikm.net/play?id=1&t=双截龙&ac=2", shadowOf(web()).getLastLoadedUrl());
        assertWindowSetup(page(), 6);
    }
}
