/*
 * Fetches remote data for the home screen: a game catalogue, forum category entries, and one text
 * that carries version, maintenance and notice values. Each method passes a script to Aid_YuCodeX,
 * which sends a form request, unwraps the JSON reply, and then either fills a list variable or
 * stores bracketed segments in sss.* variables. The version check must run before the update or
 * maintenance decision, because that decision only reads sss.更新, sss.维护, sss.内容 and sss.url, which
 * the check writes. View changes sit in ufnsui blocks so that they run on the UI thread after the
 * network work.
 */
package com.melvitro.game;

import com.iapp.app.Aid_YuCodeX;

// 游戏列表、分类、版本与公告加载逻辑
public class lo {

    /**
     * 加载游戏列表的完整逻辑，包括网络请求、数据解析、列表构建
     */
    public void mian2加载f15517876ba6(Aid_YuCodeX code) {
        // The reply nests JSON as text: data.content is a string that is parsed a second time
        // before the game array is read. The loop subtracts 1 from size before each read, so it
        // reads indexes from size-1 down to 0 and appends rows in reverse; with 3 games it reads
        // 2, 1, 0. An empty or bare-label type and a missing play mode get default texts, and 并 in
        // the icon and name becomes an ampersand. The rows are bound to view 2 with item layout
        // listbe.iyu, and a LinearLayoutManager with orientation 0 (horizontal), not reversed, is
        // attached.
        code.t("()\n" +
                "{\n" +
                "s api=\"https://api.oshao.top/index/forum/finds\"\n" +
                "hs(api,\"emailuser=user@mail.example&\"+\"api=oeg&\"+\"id=5945\", \"utf-8\",查询)\n" +
                "json(查询, jo)\n" +
                "json(jo, \"get\", \"data\",data)\n" +
                "json(data,data2)\n" +
                "json(data2, \"get\", \"content\",b)\n" +
                "json(b, jo)\n" +
                "json(jo, \"list\", \"game\", list)\n" +
                "json(list, \"size\", size)\n" +
                "w(size > 0)\n" +
                "{\n" +
                "s-(1, size)\n" +
                "json(list, \"data\", size, item)\n" +
                "json(item, \"get\", \"图标\", a)\n" +
                "sr(a,\"并\",\"\\&\",a)\n" +
                "json(item, \"get\", \"名字\", b1)\n" +
                "sr(b1,\"并\",\"\\&\",b1)\n" +
                "json(item, \"get\", \"平台\", pt)\n" +
                "json(item, \"get\", \"类型\", lx)\n" +
                "f(lx==null||lx==\"\"||lx==\"类型：\")\n" +
                "{\n" +
                "s lx=\"类型：未知\"\n" +
                "}\n" +
                "json(item, \"get\", \"语言\", yy)\n" +
                "json(item, \"get\", \"时间\", rd)\n" +
                "json(item, \"get\", \"玩法\", 玩法)\n" +
                "json(item, \"get\", \"分享\", 分享)\n" +
                "f(玩法==null)\n" +
                "{\n" +
                "s 玩法=\"玩法：在线\"\n" +
                "}\n" +
                "json(item, \"get\", \"链接\", url)\n" +
                "json(item, \"get\", \"屏幕\", 屏幕)\n" +
                "ula(yz,4=a,6=b1,27=b1,8=pt,9=lx,10=yy,12=rd,13=url,26=url,25=item,28=屏幕,11=玩法,20=分享)\n" +
                "}\n" +
                "ufnsui()\n" +
                "{\n" +
                "uls(2, yz, \"listbe.iyu\", -2, -2)\n" +
                "gvs(2,对象)\n" +
                "cls(\"androidx.recyclerview.widget.RecyclerView\",列表类)\n" +
                "cls(\"androidx.recyclerview.widget.LinearLayoutManager\",布局管理类)\n" +
                "javanew(布局,布局管理类,\"Context\",activity,\"int\",0,\"boolean\",false)\n" +
                "javax(null,对象,列表类,\"setLayoutManager\",\"androidx.recyclerview.widget.RecyclerView$LayoutManager\",布局)\n" +
                "us(38,\"visibility\",\"gone\")\n" +
                "us(3,\"text\",\"HI！欢迎来到游戏空间，祝君安好！\")\n" +
                "}\n" +
                "}");
    }

    /**
     * 加载论坛板块信息（分类标题和内容）
     */
    public void mian2列表8c64a50efbab(Aid_YuCodeX code) {
        // The category array and its count are kept in sss.分类list2 and sss.分类size so that other
        // scripts can read them. The loop counts down a copy, size2, which leaves sss.分类size at
        // the full count. As in the game list, rows go from the last element to the first, each
        // putting the title in field 1 and the content in field 5 of sss.yz2.
        code.t("()\n" +
                "{\n" +
                "s api2=\"https://api.oshao.top/index/forum/plate\"\n" +
                "hs(api2,\"emailuser=user@mail.example&\"+\"api=oeg&\"+\"plateid=1186\", \"utf-8\",查询2)\n" +
                "json(查询2, jo2)\n" +
                "json(jo2, \"list\", \"data\", sss.分类list2)\n" +
                "json(sss.分类list2, \"size\", sss.分类size)\n" +
                "s size2=sss.分类size\n" +
                "w(size2 > 0)\n" +
                "{\n" +
                "s-(1, size2)\n" +
                "json(sss.分类list2, \"data\", size2, item2)\n" +
                "json(item2,\"get\",\"title\",标题)\n" +
                "json(item2,\"get\",\"content\",内容)\n" +
                "ula(sss.yz2,1=标题,5=内容)\n" +
                "}\n" +
                "}");
    }

    /**
     * 检查版本 - 获取最新版本信息
     */
    public void mian2环境00a139be4c8a(Aid_YuCodeX code) {
        // Saves the whole content text in sss.url and cuts three values out of it with sj, each
        // being the text between a start marker and the next ']'. For example, content containing
        // 维护[否] sets sss.维护 to 否.
        code.t("()\n" +
                "{\n" +
                "s lj=\"https://api.oshao.top/index/send/file\"\n" +
                "hs(lj,\"emailuser=user@mail.example&api=cimen&title=700合1新版本\", \"utf-8\",b)\n" +
                "json(b, jo)\n" +
                "json(jo, \"get\", \"data\",jo2)\n" +
                "json(jo2, \"get\", \"content\",sss.url)\n" +
                "sj(sss.url,\"版本v2.4[\",\"]\",sss.更新)\n" +
                "sj(sss.url,\"维护[\",\"]\",sss.维护)\n" +
                "sj(sss.url,\"更新内容[\",\"]\",sss.内容)\n" +
                "}");
    }

    /**
     * 更新为"是"时弹出更新提示，维护为"是"时进入维护界面
     */
    public void mian2环境2736306b76b06(Aid_YuCodeX code) {
        // Update is tested first, so maintenance is handled only when no update is flagged, and
        // both tests need the exact text 是. Either button of the update dialog ends the screen.
        // The update button first opens the address found after 链接[ in sss.url. In maintenance
        // mode the screen jumps to 维护.iyu and then ends.
        code.is(code.f("(sss.更新==\"是\")\n" +
                "{\n" +
                "ufnsui()\n" +
                "{\n" +
                "utw(\"@happy-11.png\",\"有新版本啦！\", sss.内容,\"更新\",\"退出\",true, v)\n" +
                "{\n" +
                "sj(sss.url,\"链接[\",\"]\",更新url)\n" +
                "hws(更新url)\n" +
                "end()\n" +
                "}\n" +
                "else\n" +
                "{\n" +
                "end()\n" +
                "}\n" +
                "}\n" +
                "}\n" +
                "else f(sss.维护==\"是\")\n" +
                "{\n" +
                "ufnsui()\n" +
                "{\n" +
                "uigo(\"维护.iyu\")\n" +
                "tw(\"维护中...稍后进入\")\n" +
                "}\n" +
                "end()\n" +
                "}"));
    }

    /**
     * 获取公告信息
     */
    public void 分类公告e4f2d03a5997(Aid_YuCodeX code) {
        // This sends the same request as the version check. Only the exact text "关" hides notice
        // view 31; any other value shows it with a 1000 ms fade. View 33 is selected on the UI
        // thread after that block, because a marquee TextView only scrolls while selected.
        code.t("()\n" +
                "{\n" +
                "s lj2=\"https://api.oshao.top/index/send/file\"\n" +
                "hs(lj2,\"emailuser=user@mail.example&api=cimen&title=700合1新版本\", \"utf-8\",b2)\n" +
                "json(b2, jo)\n" +
                "json(jo, \"get\", \"data\",jo2)\n" +
                "json(jo2, \"get\", \"content\",url2)\n" +
                "sj(url2,\"公告[\",\"]\",公告)\n" +
                "f(公告==\"关\")\n" +
                "{\n" +
                "ufnsui()\n" +
                "{\n" +
                "us(31,\"visibility\",\"gone\")\n" +
                "}\n" +
                "}\n" +
                "else\n" +
                "{\n" +
                "ufnsui()\n" +
                "{\n" +
                "us(31,\"visibility\",\"visible\")\n" +
                "us(33,\"text\",公告)\n" +
                "dha(淡入,false,true)\n" +
                "dh(淡入,\"duration\",1000)\n" +
                "us(31,\"dh\",淡入)\n" +
                "}\n" +
                "ufnsui()\n" +
                "{\n" +
                "gvs(33,m)\n" +
                "java(null,m,\"android.view.View.setSelected\",\"boolean\",true)\n" +
                "}\n" +
                "}\n" +
                "}");
    }
}
