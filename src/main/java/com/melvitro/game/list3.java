/*
 * Parses the game list JSON from row field 5 and fills list view 2 with listbe.iyu rows, whose
 * numbered fields the listbe click handlers read back.
 */
package com.melvitro.game;

import com.iapp.app.Aid_YuCodeX;

public class list3
{

    public void clickib148b5338312(Aid_YuCodeX code)
    {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");//"alpha"渐变动画
        code.dh("(dh, \"duration\", 120)");//动画时长毫秒数
        code.dh("(dh, \"start\")");
        code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");//缩放动画
        code.dh("(dh, \"duration\", 300)");//缩放动画时长毫秒数
        // size is decremented before each read, so for 3 items indices 2, 1, 0 are visited. A
        // blank 类型 defaults to 类型：未知 and a null 玩法 to 玩法：在线. LinearLayoutManager orientation 0 is
        // HORIZONTAL, not reversed.
        code.us("(st_vW, \"dh\", dh)");
        // 后台解析游戏列表JSON并填充列表
        code.t("()\n{\nulag(st_vW,5,内容)\njson(内容, jo2)\njson(jo2, \"list\", \"game\", list2)\njson(list2, \"size\", size)\nw(size > 0)\n{\ns-(1, size)\njson(list2, \"data\", size, item)\njson(item, \"get\", \"图标\", a)\nsr(a,\"并\",\"\\&\",a)\njson(item, \"get\", \"名字\", b1)\nsr(b1,\"并\",\"\\&\",b1)\njson(item, \"get\", \"平台\", pt)\njson(item, \"get\", \"类型\", lx)\nf(lx==null||lx==\"\"||lx==\"类型：\")\n{\ns lx=\"类型：未知\"\n}\njson(item, \"get\", \"语言\", yy)\njson(item, \"get\", \"时间\", rd)\njson(item, \"get\", \"链接\", url)\njson(item, \"get\", \"屏幕\", 屏幕)\njson(item, \"get\", \"玩法\", 玩法)\njson(item, \"get\", \"分享\", 分享)\nf(玩法==null)\n{\ns 玩法=\"玩法：在线\"\n}\nula(yz,4=a,6=b1,27=b1,8=pt,9=lx,10=yy,12=rd,13=url,26=url,25=item,28=屏幕,11=玩法,20=分享)\n}\nufnsui()\n{\nuls(2, yz, \"listbe.iyu\", -2, -2)\ngvs(2,对象)\ncls(\"androidx.recyclerview.widget.RecyclerView\",列表类)\ncls(\"androidx.recyclerview.widget.LinearLayoutManager\",布局管理类)\njavanew(布局,布局管理类,\"Context\",activity,\"int\",0,\"boolean\",false)\njavax(null,对象,列表类,\"setLayoutManager\",\"androidx.recyclerview.widget.RecyclerView$LayoutManager\",布局)\n}\n}");
    }

}
