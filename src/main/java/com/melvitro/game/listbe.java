/*
 * Click handlers for rows that list3 builds from listbe.iyu, so field numbers follow list3's ula
 * call: 20 is 分享, 25 the raw item JSON, 26 and 13 the link, 27 the name and 28 the screen value.
 * Each handler first animates st_vW, then toggles child view ID17, shares the game, appends it to
 * the wishlist file $云霸王box.txt, or stores link and screen in sss and opens mian2.iyu.
 */
package com.melvitro.game;

import com.iapp.app.Aid_YuCodeX;

public class listbe
{

    public void clicki63a26aa7d249(Aid_YuCodeX code)
    {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");//"alpha"渐变动画
        code.dh("(dh, \"duration\", 120)");//动画时长毫秒数
        code.dh("(dh, \"start\")");
        code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");//缩放动画
        code.dh("(dh, \"duration\", 300)");//缩放动画时长毫秒数
        code.us("(st_vW, \"dh\", dh)");
        code.gvs("(st_vW,\"listbe.17\",ID17)");
        // 检查子视图可见性
        code.ug("(ID17,\"visibility\",a)");
        // 8 is Android's GONE and 0 its VISIBLE, so taps flip ID17; other values leave it
        // unchanged.
        code.is(code.f("(a==8)\n{\nufnsui()\n{\nus(ID17,\"visibility\",\"visible\")\n}\n}\nelse f(a==0)\n{\nufnsui()\n{\nus(ID17,\"visibility\",\"gone\")\n}\n}"));
    }

    public void clicki894876030b3d(Aid_YuCodeX code)
    {
    }

    public void clickiee4dbe8fbe46(Aid_YuCodeX code)
    {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");//"alpha"渐变动画
        code.dh("(dh, \"duration\", 120)");//动画时长毫秒数
        code.dh("(dh, \"start\")");
        code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");//缩放动画
        code.dh("(dh, \"duration\", 300)");//缩放动画时长毫秒数
        code.us("(st_vW, \"dh\", dh)");
        code.uycl("(true)");
        // 单击分享游戏
        code.ulag("(st_vW,20,分享)");
        // Same share flow as list2 but keyed on field 20. Null or 是 opens the two-button dialog
        // with the game name and a link whose t= part is UTF-8 encoded. 否 shows a short notice,
        // and any other value does nothing.
        code.is(code.f("(分享==null||分享==\"是\")\n{\ns a2 = \"@smile.png\"\ns b = \"分享云霸王Box游戏\"\ns c = \"Hi！好东西就要共享，好用就去分享吧～\"\ns d = \"微信分享\"\ns e = \"QQ分享\"\nulag(st_vW,26,链接2)\nsr(链接2,\"并\",\"\\&\",链接)\nf(链接?\"https://www.yikm.net/play?\")\n{\nsj(链接,null,\"\\&t=\",前)\nsj(链接,\"\\&ac=\",null,后)\nsj(链接,\"\\&t=\",\"\\&ac=\",name)\nstobm(name, \"utf-8\", true, ut8name)\nss(前+\"\\&t=\"+ut8name+\"\\&ac=\"+后,链接)\nsyso(链接)\n}\nulag(st_vW,27,名字)\nss(\"将游戏《\"+名字+\"》分享给他/她\"+\"\\n\\n\"+c,c1)\ns text=\"云霸王Box分享各种经典在线小游戏，无需下载只需进入即玩，方便快捷，偶尔来两局放松心情，缓解压力。无聊也可以打发时间，游戏不定期更新分享。下载链接:https://downloads.example/box  提取码 : 0000 ）\"\nss(\"Hi！给你分享一个在线游戏《\"+名字+\"》,进入即玩:\"+链接+\"\\n\\n\"+\"（游戏来自\"+text,内容)\nutw(a2, b, c1, d, e, false, v)\n{\nsit(a, \"action\", \"android.intent.action.SEND\")\nsit(a,\"classname\",\"com.tencent.mm\",\"com.tencent.mm.ui.tools.ShareImgUI\")\nsit(a, \"extra\", \"android.intent.extra.TEXT\", 内容)\nuit(a, \"chooser\", \"@朋友，分享龙云霸王Box！\")\n}\nelse\n{\nsit(a, \"action\", \"android.intent.action.SEND\")\nsit(a, \"type\", \"text/plain\")\nsit(a,\"classname\",\"com.tencent.mobileqq\", \"com.tencent.mobileqq.activity.JumpActivity\")\nsit(a, \"extra\", \"android.intent.extra.TEXT\",内容)\nuit(a, \"chooser\", \"@朋友，分享云霸王Box！\")\n}\n}\nelse f(分享==\"否\")\n{\ntws(v, \"游戏暂不支持分享\", 0)\n}"));
    }

    public void clicki5209f362f2be(Aid_YuCodeX code)
    {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");//"alpha"渐变动画
        code.dh("(dh, \"duration\", 120)");//动画时长毫秒数
        code.dh("(dh, \"start\")");
        code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");//缩放动画
        code.dh("(dh, \"duration\", 300)");//缩放动画时长毫秒数
        code.us("(st_vW, \"dh\", dh)");
        code.ulag("(st_vW,25,item)");
        // 收藏逻辑
        code.dims("  a = \"$云霸王box.txt\" ", 0);
        code.fe("(a, b)");
        // A missing file gets {"game":[item]}. If the file text already contains item, nothing is
        // written. Otherwise the text before ]} gets ","+item+"]}" appended, so {"game":[A]} plus
        // B becomes {"game":[A,B]}, the comma form that list2's removal matches.
        code.is(code.f("(b==false)\n{\nss(\"{\\\"game\\\":[\"+item+\"]}\",c)\nfw(a,c)\nsyso(c)\ntw(\"已添加到心愿单\")\n}\nelse\n{\nfr(a,d)\nf(d?item)\n{\ntw(\"已在你的心愿单中！\")\n}\nelse\n{\nsj(d,null,\"]}\",dd)\nss(dd+\",\"+item+\"]}\",c)\nfw(a,c)\nsyso(c)\ntw(\"已添加到心愿单\")\n}\n}"));
    }

    public void clickie27c2eefbefd(Aid_YuCodeX code)
    {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");//"alpha"渐变动画
        code.dh("(dh, \"duration\", 120)");//动画时长毫秒数
        code.dh("(dh, \"start\")");
        code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");//缩放动画
        code.dh("(dh, \"duration\", 300)");//缩放动画时长毫秒数
        code.us("(st_vW, \"dh\", dh)");
        // 处理链接并跳转
        code.ulag("(st_vW,28,sss.屏幕)");
        // This variant prints the screen field rather than the link; 并 in the link still becomes &
        // before mian2.iyu opens.
        code.syso("(sss.屏幕)");
        code.ulag("(st_vW,13,sss.url)");
        code.sr("(sss.url,\"并\",\"\\&\",sss.url)");
        code.uigo("(\"mian2.iyu\")");
    }

}
