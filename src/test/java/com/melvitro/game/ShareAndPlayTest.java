/*
 * Drives the pages through the inherited Jobs helpers and checks four flows: the share dialog and
 * its WeChat and QQ send intents, a game that refuses sharing, play opening the player page with
 * its address, and share and play from rows of the wishlist page.
 */
package com.melvitro.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;

public class ShareAndPlayTest extends Jobs {

    /**
     * The share text must carry this address with t percent-encoded, while play is expected to
     * load it with t in plain characters.
     */
    static final String LINK = "https://www.yikm.net/play?id=1&t=%E5%8F%8C%E6%88%AA%E9%BE%99&ac=2";

    @Test
    public void shareSendsTheGameToWeChatOrQqWithItsTitleEncoded() throws Exception {
        home();
        act("row 2 2 202");
        assertEquals("将游戏《双截龙&2》分享给他/她\n\nHi！好东西就要共享，好用就去分享吧～", shadowOf(dialog()).getMessage());
        act("button 1");
        Intent weChat = sent("@朋友，分享龙云霸王Box！");
        assertEquals(Intent.ACTION_SEND, weChat.getAction());
        assertEquals("com.tencent.mm", weChat.getComponent().getPackageName());
        // Only the start of the WeChat text is fixed: the greeting, then the address, then a blank
        // line.
        assertTrue(weChat.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hi！给你分享一个在线游戏《双截龙&2》,进入即玩:" + LINK + "\n\n"));
        // The row is acted on again so that the QQ button comes from a new dialog.
        act("row 2 2 202", "button 2");
        Intent qq = sent("@朋友，分享云霸王Box！");
        assertEquals("com.tencent.mobileqq", qq.getComponent().getPackageName());
        assertEquals("text/plain", qq.getType());
        assertTrue(qq.getStringExtra(Intent.EXTRA_TEXT).contains(LINK));
    }

    @Test
    public void gameThatSaysNoToSharingIsNotShared() throws Exception {
        home();
        act("row 2 1 202");
        assertEquals("游戏暂不支持分享", toast());
        // Passes whether no dialog was made or one exists but is hidden.
        assertTrue(dialog() == null || !dialog().isShowing());
    }

    @Test
    public void playOpensThePlayerWithTheRestoredLink() throws Exception {
        home();
        act("row 2 2 204");
        assertEquals("mian2.iyu", name());
        assertEquals("https://www.yikm.net/play?id=1&t=双截龙&ac=2", shadowOf(web()).getLastLoadedUrl());
        assertWindowSetup(page(), 6);
    }

    @Test
    public void wishlistRowsShareAndPlayTheirGame() throws Exception {
        home();
        // Two home games go into the wishlist and its page opens. On that page, index 0 answers
        // like home row 2 and can be shared, while index 1 answers like home row 1 and refuses
        // sharing.
        act("row 2 1 203", "row 2 2 203", "click 205", "row 2 1 202");
        assertEquals("游戏暂不支持分享", toast());
        act("row 2 0 202", "button 1");
        assertTrue(sent("@朋友，分享龙云霸王Box！").getStringExtra(Intent.EXTRA_TEXT).contains(LINK));
        act("row 2 1 204");
        assertEquals("https://downloads.retrostic.com/play.php?id=7", shadowOf(web()).getLastLoadedUrl());
        assertWindowSetup(page(), 4);
    }
}
