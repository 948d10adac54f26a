/*
 * Game-row click handlers that each animate the tapped view st_vW and then read numbered row
 * fields through ulag. They toggle a child view, share the game, remove it from the wishlist file
 * $云霸王box.txt, or store its link and screen field in sss before opening mian2.iyu. Removal hides
 * ss.ID1, which in this file only clicki9a7f75c89e2c assigns.
 */
package com.melvitro.game;

import com.iapp.app.Aid_YuCodeX;

public class list2
{

    public void clicki9a7f75c89e2c(Aid_YuCodeX code)
    {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");//"alpha"渐变动画
        code.dh("(dh, \"duration\", 120)");//动画时长毫秒数
        code.dh("(dh, \"start\")");
        code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");//缩放动画
        code.dh("(dh, \"duration\", 300)");//缩放动画时长毫秒数
        code.us("(st_vW, \"dh\", dh)");
        code.gvs("(st_vW,\"list2.1\",ss.ID1)");
        code.gvs("(st_vW,\"list2.17\",ID17)");
        // 检查子视图可见性
        code.ug("(ID17,\"visibility\",a)");
        // Android's GONE is 8 and VISIBLE is 0, so each tap flips ID17 between hidden and shown;
        // any other value, such as INVISIBLE (4), leaves it unchanged.
        code.is(code.f("(a==8)\n{\nufnsui()\n{\nus(ID17,\"visibility\",\"visible\")\n}\n}\nelse f(a==0)\n{\nufnsui()\n{\nus(ID17,\"visibility\",\"gone\")\n}\n}"));
    }

    public void clickie21af4fa7d51(Aid_YuCodeX code)
    {
    }

    public void clicki7a8bde3af2c4(Aid_YuCodeX code)
    {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");//"alpha"渐变动画
        code.dh("(dh, \"duration\", 120)");//动画时长毫秒数
        code.dh("(dh, \"start\")");
        code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");//缩放动画
        code.dh("(dh, \"duration\", 300)");//缩放动画时长毫秒数
        code.us("(st_vW, \"dh\", dh)");
        code.uycl("(true)");
        // 单击分享游戏
        code.ulag("(st_vW,29,分享)");
        // Shares when 分享 is null or 是, shows a short notice for 否, and does nothing for any other
        // value. For a field-26 link of the form P&t=N&ac=S, N is cut out, UTF-8 encoded and put
        // back between P and S. One dialog button sends the message to a fixed app activity; the
        // other sends it as text/plain to a second app.
        code.is(code.f("(分享==null||分享==\"是\")\n{\ns a2 = \"@smile.png\"\ns b = \"分享云霸王Box游戏\"\ns c = \"Hi！好东西就要共享，好用就去分享吧～\"\ns d = \"微信分享\"\ns e = \"QQ分享\"\nulag(st_vW,26,链接2)\nsr(链接2,\"并\",\"\\&\",链接)\nf(链接?\"https://www.yikm.net/play?\")\n{\nsj(链接,null,\"\\&t=\",前)\nsj(链接,\"\\&ac=\",null,后)\nsj(链接,\"\\&t=\",\"\\&ac=\",name)\nstobm(name, \"utf-8\", true, ut8name)\nss(前+\"\\&t=\"+ut8name+\"\\&ac=\"+后,链接)\nsyso(链接)\n}\nulag(st_vW,27,名字)\nss(\"将游戏《\"+名字+\"》分享给他/她\"+\"\\n\\n\"+c,c1)\ns text=\"云霸王Box分享各种经典在线小游戏，无需下载只需进入即玩，方便快捷，偶尔来两局放松心情，缓解压力。无聊也可以打发时间，游戏不定期更新分享。下载链接:https://downloads.example/box  提取码 : 0000 ）\"\nss(\"Hi！给你分享一个在线游戏《\"+名字+\"》,进入即玩:\"+链接+\"\\n\\n\"+\"（游戏来自\"+text,内容)\nutw(a2, b, c1, d, e, false, v)\n{\nsit(a, \"action\", \"android.intent.action.SEND\")\nsit(a,\"classname\",\"com.tencent.mm\",\"com.tencent.mm.ui.tools.ShareImgUI\")\nsit(a, \"extra\", \"android.intent.extra.TEXT\", 内容)\nuit(a, \"chooser\", \"@朋友，分享龙云霸王Box！\")\n}\nelse\n{\nsit(a, \"action\", \"android.intent.action.SEND\")\nsit(a, \"type\", \"text/plain\")\nsit(a,\"classname\",\"com.tencent.mobileqq\", \"com.tencent.mobileqq.activity.JumpActivity\")\nsit(a, \"extra\", \"android.intent.extra.TEXT\",内容)\nuit(a, \"chooser\", \"@朋友，分享云霸王Box！\")\n}\n}\nelse f(分享==\"否\")\n{\ntws(v, \"游戏暂不支持分享\", 0)\n}"));
    }

    public void clicki27904c91e24a(Aid_YuCodeX code)
    {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");//"alpha"渐变动画
        code.dh("(dh, \"duration\", 120)");//动画时长毫秒数
        code.dh("(dh, \"start\")");
        code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");//缩放动画
        code.dh("(dh, \"duration\", 300)");//缩放动画时长毫秒数
        code.us("(st_vW, \"dh\", dh)");
        code.dims("  a = \"$云霸王box.txt\" ", 0);
        // 从心愿单中移除当前游戏
        code.ulag("(st_vW,25,item)");
        code.ss("(item+\",\",item2)");
        code.ss("(\",\"+item,item3)");
        code.fr("(a,b)");
        code.sr("(b,item2,\"\",c)");
        // With {"game":[A,B]}, removing A matches "A," and gives {"game":[B]}; removing B matches
        // only ",B" and gives {"game":[A]}. If neither form changes the text, as with a lone
        // entry, nothing is written and the user is told one game must remain.
        code.is(code.f("(b==c)\n{\nsr(b,item3,\"\",c)\nf(b==c)\n{\ntw(\"至少留一个游戏\")\n}\nelse f(b!=c)\n{\nfw(a,c)\ntw(\"已从心愿单移除\")\nufnsui()\n{\nus(ss.ID1,\"visibility\",\"gone\")\n}\n}\n}\nelse\n{\nfw(a,c)\ntw(\"已从心愿单移除\")\nufnsui()\n{\nus(ss.ID1,\"visibility\",\"gone\")\n}\n}"));
    }

    public void clickia0efd081a265(Aid_YuCodeX code)
    {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");//"alpha"渐变动画
        code.dh("(dh, \"duration\", 120)");//动画时长毫秒数
        code.dh("(dh, \"start\")");
        code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");//缩放动画
        code.dh("(dh, \"duration\", 300)");//缩放动画时长毫秒数
        code.us("(st_vW, \"dh\", dh)");
        // 处理链接并跳转
        code.ulag("(st_vW,13,sss.url)");
        code.ulag("(st_vW,28,sss.屏幕)");
        // 并 is swapped back to & before the link is printed and mian2.iyu opens.
        code.sr("(sss.url,\"并\",\"\\&\",sss.url)");
        code.syso("(sss.url)");
        code.uigo("(\"mian2.iyu\")");
    }

}
