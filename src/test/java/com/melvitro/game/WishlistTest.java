/*
 * Checks the wishlist in two places: home rows add games and reject duplicates, and the wishlist
 * page lists, removes and clears them. Each check compares the stored file from wishlist() with
 * games() re-read as JSON.
 */
package com.melvitro.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import org.json.JSONObject;
import org.junit.Test;

public class WishlistTest extends Jobs {

    @Test
    public void rowAddsItsGameOnceBeforeTheClosingBrackets() throws Exception {
        home();
        act("row 2 0 203");
        assertEquals("已添加到心愿单", toast());
        assertEquals(new JSONObject(games(C)).toString(), wishlist());
        // A repeat add only toasts: the next check still holds just C before A.
        act("row 2 0 203");
        assertEquals("已在你的心愿单中！", toast());
        act("row 2 2 203");
        assertEquals(new JSONObject(games(C, A)).toString(), wishlist());
    }

    @Test
    public void wishlistPageListsRemovesAndKeepsTheLastGame() throws Exception {
        home();
        act("row 2 0 203", "row 2 1 203", "click 205");
        assertEquals("喜欢.iyu", name());
        assertEquals(2, rows(2));
        assertEquals("忍", rowText(2, 0, 6));
        act("row 2 0 1", "row 2 0 203");
        assertEquals("已从心愿单移除", toast());
        // Removal hides the row instead of dropping it, so the remaining game stays at index 1
        // below.
        assertEquals(View.GONE, row(2, 0, 1).getVisibility());
        assertEquals(new JSONObject(games(C)).toString(), wishlist());
        act("row 2 1 1", "row 2 1 203");
        // The last game cannot be removed, and the file keeps it.
        assertEquals("至少留一个游戏", toast());
        assertEquals(new JSONObject(games(C)).toString(), wishlist());
    }

    @Test
    public void clearDeletesTheFileAndEmptiesTheList() throws Exception {
        home();
        act("row 2 0 203", "click 205", "click 202");
        assertEquals("清除所有心愿单的游戏", shadowOf(dialog()).getMessage());
        act("button 1");
        assertEquals("已清空！", toast());
        // A null wishlist means the file is gone, not merely emptied.
        assertNull(wishlist());
        assertEquals(0, rows(2));
        act("click 202", "button 1");
        // With nothing stored, clearing again only toasts.
        assertEquals("你首先得添加一个游戏", toast());
        act("click 201");
        assertEquals("ye.iyu", name());
    }

    @Test
    public void emptyWishlistPageSaysSo() throws Exception {
        serve(VERSION);
        act("open 喜欢.iyu");
        assertEquals("心愿单为空", toast());
        assertWindowSetup(page(), 6);
        assertTrue(page().view(5).getBackground() != null);
    }
}
