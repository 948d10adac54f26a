/*
 * Builds the detail page for one game from the JSON text in the global sss.item and handles its
 * buttons, with each step passed as script text to Aid_YuCodeX. onLoad fills the visible views and
 * also copies the link, name, screen field and whole item into views 13, 25, 26, 27, 28 and 48.
 * The click handlers read those views back, so they depend on onLoad having run. Wish-list changes
 * are stored as JSON text in the file $云霸王box.txt.
 */
package com.melvitro.game;

import com.iapp.app.Aid_YuCodeX;

/**
 * 游戏详情页
 * iApp模拟面向对象类
 */
public class GameDetailPage {

    public void onClickBack(Aid_YuCodeX code) {
        // Each button handler starts with the same press feedback: an "alpha" animation on the
        // clicked view st_vW through 0.8, 0.9 and 1 over 120 ms, then a dhs step whose duration is
        // set to 300, all attached to st_vW through us.
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");
		code.dh("(dh, \"duration\", 120)");
		code.dh("(dh, \"start\")");
		code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");
		code.dh("(dh, \"duration\", 300)");
		code.us("(st_vW, \"dh\", dh)");
		code.end();
    }
    public void onClickEmpty(Aid_YuCodeX code) {
        
    }
    public void onClickShare(Aid_YuCodeX code) {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");
		code.dh("(dh, \"duration\", 120)");
		code.dh("(dh, \"start\")");
		code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");
		code.dh("(dh, \"duration\", 300)");
		code.us("(st_vW, \"dh\", dh)");
		code.uycl("(true)");
		// Sharing runs only when ss.分享 is null or "是", and a value of "否" only shows a toast.
		// Before the message is built, the link read from view 26 has each 并 replaced by &. If the
		// link has the expected prefix, the part between &t= and &ac= is re-encoded as UTF-8. The
		// first dialog button sends the text to one fixed app's share activity, and the other
		// sends it as text/plain to a second app.
		code.is(code.f("(ss.分享==null||ss.分享==\"是\")\n{\ns a2 = \"@smile.png\"\ns b = \"分享云霸王Box游戏\"\ns c = \"Hi！好东西就要共享，好用就去分享吧～\"\ns d = \"微信分享\"\ns e = \"QQ分享\"\nug(26,\"text\",链接2)\nsr(链接2,\"并\",\"\\&\",链接)\nf(链接?\"https://www.yikm.net/play?\")\n{\nsj(链接,null,\"\\&t=\",前)\nsj(链接,\"\\&ac=\",null,后)\nsj(链接,\"\\&t=\",\"\\&ac=\",name)\nstobm(name, \"utf-8\", true, ut8name)\nss(前+\"\\&t=\"+ut8name+\"\\&ac=\"+后,链接)\nsyso(链接)\n}\nug(27,\"text\",名字)\nss(\"将游戏《\"+名字+\"》分享给他/她\"+\"\\n\\n\"+c,c1)\ns text=\"云霸王Box分享各种经典在线小游戏，无需下载只需进入即玩，方便快捷，偶尔来两局放松心情，缓解压力。无聊也可以打发时间，游戏不定期更新分享。下载链接:https://downloads.example/app  提取码 : 0000 ）\"\nss(\"Hi！给你分享一个在线游戏《\"+名字+\"》,进入即玩:\"+链接+\"\\n\\n\"+\"（游戏来自\"+text,内容)\nutw(a2, b, c1, d, e, false, v)\n{\nsit(a, \"action\", \"android.intent.action.SEND\")\nsit(a,\"classname\",\"com.tencent.mm\",\"com.tencent.mm.ui.tools.ShareImgUI\")\nsit(a, \"extra\", \"android.intent.extra.TEXT\", 内容)\nuit(a, \"chooser\", \"@朋友，分享龙云霸王Box！\")\n}\nelse\n{\nsit(a, \"action\", \"android.intent.action.SEND\")\nsit(a, \"type\", \"text/plain\")\nsit(a,\"classname\",\"com.tencent.mobileqq\", \"com.tencent.mobileqq.activity.JumpActivity\")\nsit(a, \"extra\", \"android.intent.extra.TEXT\",内容)\nuit(a, \"chooser\", \"@朋友，分享云霸王Box！\")\n}\n}\nelse f(ss.分享==\"否\")\n{\ntws(v, \"游戏暂不支持分享\", 0)\n}"));
    }
    public void onClickFavorite(Aid_YuCodeX code) {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");
		code.dh("(dh, \"duration\", 120)");
		code.dh("(dh, \"start\")");
		code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");
		code.dh("(dh, \"duration\", 300)");
		code.us("(st_vW, \"dh\", dh)");
		// View 48 holds the full item JSON that onLoad wrote, so a wish-list entry stores the
		// whole object.
		code.ug("(48,\"text\",item)");
		code.dims("  a = \"$云霸王box.txt\" ",0);
		code.fe("(a, b)");
		// A missing file gets {"game":[item]}. Otherwise an item already in the text is not added
		// again. A new one is inserted by cutting the text at "]}". For example, {"game":[X]}
		// becomes {"game":[X and then {"game":[X,Y]}.
		code.is(code.f("(b==false)\n{\nss(\"{\\\"game\\\":[\"+item+\"]}\",c)\nfw(a,c)\nsyso(c)\ntw(\"已添加到心愿单\")\n}\nelse\n{\nfr(a,d)\nf(d?item)\n{\ntw(\"已在你的心愿单中！\")\n}\nelse\n{\nsj(d,null,\"]}\",dd)\nss(dd+\",\"+item+\"]}\",c)\nfw(a,c)\nsyso(c)\ntw(\"已添加到心愿单\")\n}\n}"));
    }
    public void onClickUnfavorite(Aid_YuCodeX code) {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");
		code.dh("(dh, \"duration\", 120)");
		code.dh("(dh, \"start\")");
		code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");
		code.dh("(dh, \"duration\", 300)");
		code.us("(st_vW, \"dh\", dh)");
		code.dims("  a = \"$云霸王box.txt\" ",0);
		code.ug("(25,\"text\",item)");
		code.fr("(a,b)");
		// Removal first tries item+"," and then ","+item, so the item loses the comma on one side.
		// For example, with {"game":[X,Y]}, removing Y finds no "Y," but does find ",Y", which
		// leaves {"game":[X]}. A lone item matches neither, so the file is left unchanged and a
		// toast asks the user to keep at least one game.
		code.is(code.f("(b?item)\n{\nss(item+\",\",item2)\nss(\",\"+item,item3)\nsr(b,item2,\"\",c)\nf(b==c)\n{\nsr(b,item3,\"\",c)\nf(b==c)\n{\ntw(\"至少留一个游戏\")\n}\nelse f(b!=c)\n{\nfw(a,c)\ntw(\"已从心愿单移除\")\n}\n}\nelse\n{\nfw(a,c)\ntw(\"已从心愿单移除\")\n}\n}\nelse\n{\ntw(\"你还没有添加心愿单\")\n}"));
    }
    public void onClickOpenGame(Aid_YuCodeX code) {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");
		code.dh("(dh, \"duration\", 120)");
		code.dh("(dh, \"start\")");
		code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");
		code.dh("(dh, \"duration\", 300)");
		code.us("(st_vW, \"dh\", dh)");
		// The link and the screen field come from views 13 and 28, which onLoad filled, and they
		// are kept in global sss variables before switching to mian2.iyu.
		code.ug("(13,\"text\",sss.url)");
		code.ug("(28,\"text\",sss.屏幕)");
		code.sr("(sss.url,\"并\",\"\\&\",sss.url)");
		code.syso("(sss.url)");
		code.uigo("(\"mian2.iyu\")");
		code.end();
    }
    public void onLoad(Aid_YuCodeX code) {        
		// In Android terms, orientation 6 is sensor landscape and cutout mode 3 is ALWAYS. A
		// visibility value of -1 sets every system UI flag bit, and soft input mode 16 is
		// ADJUST_RESIZE.
		code.java("(null,activity,\"android.app.Activity.setRequestedOrientation\",\"int\",6)");
		code.java("(window,activity,\"android.app.Activity.getWindow\")");
		code.java("(attribute,window,\"android.view.Window.getAttributes\")");
		code.javass("(null,attribute,\"android.view.WindowManager$LayoutParams\",\"layoutInDisplayCutoutMode\",3)");
		code.java("(null,window,\"android.view.Window.setAttributes\",\"android.view.WindowManager$LayoutParams\",attribute)");
		code.java("(get,window,\"android.view.Window.getDecorView\")");
		code.java("(null,get,\"android.view.View.setSystemUiVisibility\",\"int\",-1)");
		code.java("(null,window,\"android.view.Window.setSoftInputMode\",\"int\",16)");
		code.dims("  item=sss.item ",0);
		code.json("(item, \"get\", \"图标\", a)");
        // In the stored text, 并 stands for an ampersand, so it is turned back into & before
        // display.
        code.sr("(a,\"并\",\"\\&\",a)");
        code.json("(item, \"get\", \"名字\", b1)");
        code.sr("(b1,\"并\",\"\\&\",b1)");
		code.json("(item, \"get\", \"平台\", pt)");
        code.json("(item, \"get\", \"类型\", lx)");
		// The following reads run inside the branch taken when code.is returns false for this
		// check. The same nesting is used for the 玩法 and 屏幕 checks.
		if (!code.is(code.f("(lx==null||lx==\"\"||lx==\"类型：\")\n{\ns lx=\"类型：未知\"\n}"))) {
		code.json("(item, \"get\", \"语言\", yy)");
        code.json("(item, \"get\", \"时间\", rd)");
        code.json("(item, \"get\", \"链接\", url)");
		code.json("(item, \"get\", \"分享\", ss.分享)");
        code.json("(item, \"get\", \"玩法\", 玩法)");
		if (!code.is(code.f("(玩法==null||玩法==\"\")\n{\ns 玩法=\"玩法：在线\"\n}\nelse\n{\nss(\"玩法：\"+玩法,玩法)\n}"))) {
		code.json("(item, \"get\", \"屏幕\", 屏幕)");
		// The label is built before the empty check, and an empty 屏幕 replaces it with "屏幕：竖".
		code.ss("(\"屏幕：\"+屏幕,屏幕方向)");
		if (!code.is(code.f("(屏幕==null||屏幕==\"\")\n{\ns 屏幕方向=\"屏幕：竖\"\n}"))) {
			// The views are updated on the UI thread. Besides the visible fields, views 13, 26,
			// 27, 28, 48 and 25 receive the link, name, screen field and item that the click
			// handlers read back later.
			code.ufnsui("()\n{\nus(4,\"src\",a)\nus(6,\"text\",b1)\nus(27,\"text\",b1)\nus(8,\"text\",pt)\nus(66,\"text\",lx)\nus(99,\"text\",yy)\nus(103,\"text\",rd)\nus(108,\"text\",屏幕方向)\nus(112,\"text\",玩法)\nus(13,\"text\",url)\nus(26,\"text\",url)\nus(28,\"text\",屏幕)\nus(48,\"text\",item)\nus(25,\"text\",item)\n}");
		}
       }
     }
    }
    public void onLoadComplete(Aid_YuCodeX code) {
        code.gvs("(6,m)");
		// View 6, which shows the game name, is put into the selected state once loading is
		// complete.
		code.java("(null,m,\"android.view.View.setSelected\",\"boolean\",true)");
        // View 30 gets a gradient drawable built from the two colors given.
        code.ngde("(\"0\", \"0\", \"#ff000000|#ed000000\", \"0\",  \"brtl\", pressed)");
        code.us("(30,\"background\",pressed)");
    }
}
