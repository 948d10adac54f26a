/*
 * Keeps a wish list of games in the script-side file $云霸王box.txt: load parses that file into rows
 * placed with list2.iyu, and clickClear runs a script on the same file that then rebuilds ss.yz.
 * clickClose replays the st_vW effect shared by the click handlers before end(), and readBattery
 * matches the one in CategoryDetailPage2.
 */
package com.melvitro.game;

import com.iapp.app.Aid_YuCodeX;

public class FavoritePage {
    public void clickClose(Aid_YuCodeX code) {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");
        code.dh("(dh, \"duration\", 120)");
        code.dh("(dh, \"start\")");
        code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");
        code.dh("(dh, \"duration\", 300)");
        code.us("(st_vW, \"dh\", dh)");
        code.end();
    }

    public void clickClear(Aid_YuCodeX code) {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");
        code.dh("(dh, \"duration\", 120)");
        code.dh("(dh, \"start\")");
        code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");
        code.dh("(dh, \"duration\", 300)");
        code.us("(st_vW, \"dh\", dh)");
        // a to d are set only to be passed to utw below; inside its script a and b are reused for
        // the file path and for the result of fe, so there they no longer hold these values.
        code.dims("  a = null ", 0);
        code.dims("  b = \"提示\" ", 0);
        code.dims("  c = \"清除所有心愿单的游戏\" ", 0);
        code.dims("  d = \"是的\" ", 0);
        code.utw("(a, b, c, d, false, v)\n{\ns a = \"$云霸王box.txt\"\nfe(a, b)\nf(b==false)\n{\nufnsui()\n{\ntw(\"你首先得添加一个游戏\")\n}\n}\nelse\n{\nfd(a,删除)\ntw(\"已清空！\")\nufnsui()\n{\nula(ss.yz, \"clear\")\nuls(2, ss.yz, \"list.iyu\", -2, -2)\n}\n}\n}");
    }

    public void onScrolled(Aid_YuCodeX code) {
        // Runs on every scroll callback, so list2.17 inside st_vW is set to gone again each time
        // the list moves.
        code.gvs("(st_vW,\"list2.17\",ID17)");
        code.us("(ID17,\"visibility\",\"gone\")");
    }

    public void load(Aid_YuCodeX code) {
        code.java("(null,activity,\"android.app.Activity.setRequestedOrientation\",\"int\",6)");
        code.java("(window,activity,\"android.app.Activity.getWindow\")");
        code.java("(attribute,window,\"android.view.Window.getAttributes\")");
        code.javass("(null,attribute,\"android.view.WindowManager$LayoutParams\",\"layoutInDisplayCutoutMode\",3)");
        code.java("(null,window,\"android.view.Window.setAttributes\",\"android.view.WindowManager$LayoutParams\",attribute)");
        code.java("(get,window,\"android.view.Window.getDecorView\")");
        code.java("(null,get,\"android.view.View.setSystemUiVisibility\",\"int\",-1)");
        code.java("(null,window,\"android.view.Window.setSoftInputMode\",\"int\",16)");
        // Rows are read from the last JSON item down, as in CategoryDetailPage2; a type that is
        // null, empty or only the prefix 类型： becomes 类型：未知, a null 玩法 becomes 玩法：在线, and each row
        // carries keys 11 and 29 on top of the keys used there.
        code.t("()\n{\ns a = \"$云霸王box.txt\"\nfe(a, b)\nf(b==false)\n{\nufnsui()\n{\ntw(\"心愿单为空\")\n}\n}\nelse\n{\nfr(a,data)\njson(data,jo)\njson(jo, \"list\", \"game\", list)\njson(list, \"size\", size)\nw(size > 0)\n{\ns-(1, size)\njson(list, \"data\", size, item)\njson(item, \"get\", \"图标\", a)\nsr(a,\"并\",\"\\&\",a)\njson(item, \"get\", \"名字\", b1)\nsr(b1,\"并\",\"\\&\",b1)\njson(item, \"get\", \"平台\", pt)\njson(item, \"get\", \"类型\", lx)\nf(lx==null||lx==\"\"||lx==\"类型：\")\n{\ns lx=\"类型：未知\"\n}\njson(item, \"get\", \"语言\", yy)\njson(item, \"get\", \"时间\", rd)\njson(item, \"get\", \"链接\", url)\njson(item, \"get\", \"屏幕\", 屏幕)\njson(item, \"get\", \"玩法\", 玩法)\njson(item, \"get\", \"分享\", 分享)\nf(玩法==null)\n{\ns 玩法=\"玩法：在线\"\n}\nula(ss.yz,4=a,6=b1,27=b1,8=pt,9=lx,10=yy,12=rd,13=url,26=url,25=item,28=屏幕,11=玩法,29=分享)\n}\nufnsui()\n{\nuls(2, ss.yz, \"list2.iyu\", -2, -2)\ngvs(2,对象)\ncls(\"androidx.recyclerview.widget.RecyclerView\",列表类)\ncls(\"androidx.recyclerview.widget.LinearLayoutManager\",布局管理类)\njavanew(布局,布局管理类,\"Context\",activity,\"int\",0,\"boolean\",false)\njavax(null,对象,列表类,\"setLayoutManager\",\"androidx.recyclerview.widget.RecyclerView$LayoutManager\",布局)\n}\n}\n}");
    }

    public void readBattery(Aid_YuCodeX code) {
        code.java("(电量管理器,activity,\"android.content.Context.getSystemService\",\"String\",\"batterymanager\")");
        // Property 4 is BATTERY_PROPERTY_CAPACITY, the remaining charge in percent, which the next
        // script joins to a % sign.
        code.java("(b,电量管理器,\"android.os.BatteryManager.getIntProperty\",\"int\",4)");
        code.ufnsui("()\n{\nus(13,\"text\",b+\"%\")\n}");
        code.time("(3,a)");
        code.ufnsui("()\n{\nus(12,\"text\",a)\n}");
    }

    public void loadingComplete(Aid_YuCodeX code) {
        code.ngde("(\"0\", \"0\", \"#ff000000|#ed000000\", \"0\",  \"brtl\", pressed)");
        code.us("(5,\"background\",pressed)");
    }

}
