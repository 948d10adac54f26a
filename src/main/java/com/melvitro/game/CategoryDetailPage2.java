/*
 * Drives one page through script strings given to the Aid_YuCodeX argument: load sets up the
 * window and builds a horizontal list from sss.item, readBattery reads the battery level, and each
 * click handler replays a shared effect on st_vW before most pass a page file name to uigo or text
 * to tw. No Java state is kept; dh, st_vW and the other names live on the script side and are
 * shared between calls by name.
 */
package com.melvitro.game;

import com.iapp.app.Aid_YuCodeX;

public class CategoryDetailPage2 {
    /**
     * The six calls on dh and st_vW open every click handler in this class, in the same order with
     * the same arguments, so a change to that effect has to be copied into each; only what follows
     * them differs.
     */
    public void clickSmile(Aid_YuCodeX code) {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");
        code.dh("(dh, \"duration\", 120)");
        code.dh("(dh, \"start\")");
        code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");
        code.dh("(dh, \"duration\", 300)");
        code.us("(st_vW, \"dh\", dh)");
        code.tw("(\"😊\")");
    }

    public void clickPlain(Aid_YuCodeX code) {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");
        code.dh("(dh, \"duration\", 120)");
        code.dh("(dh, \"start\")");
        code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");
        code.dh("(dh, \"duration\", 300)");
        code.us("(st_vW, \"dh\", dh)");
    }

    public void clickSettings(Aid_YuCodeX code) {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");
        code.dh("(dh, \"duration\", 120)");
        code.dh("(dh, \"start\")");
        code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");
        code.dh("(dh, \"duration\", 300)");
        code.us("(st_vW, \"dh\", dh)");
        code.uigo("(\"设置.iyu\")");
    }

    public void clickCategory(Aid_YuCodeX code) {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");
        code.dh("(dh, \"duration\", 120)");
        code.dh("(dh, \"start\")");
        code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");
        code.dh("(dh, \"duration\", 300)");
        code.us("(st_vW, \"dh\", dh)");
        code.uigo("(\"分类.iyu\")");
    }

    public void clickFavorite(Aid_YuCodeX code) {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");
        code.dh("(dh, \"duration\", 120)");
        code.dh("(dh, \"start\")");
        code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");
        code.dh("(dh, \"duration\", 300)");
        code.us("(st_vW, \"dh\", dh)");
        code.uigo("(\"喜欢.iyu\")");
    }

    public void clickAbout(Aid_YuCodeX code) {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");
        code.dh("(dh, \"duration\", 120)");
        code.dh("(dh, \"start\")");
        code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");
        code.dh("(dh, \"duration\", 300)");
        code.us("(st_vW, \"dh\", dh)");
        code.uigo("(\"关于.iyu\")");
    }

    /**
     * Runs uycl(true) before the window set-up shared with the other pages, then one script that
     * takes its rows from sss.item rather than from a file.
     */
    public void load(Aid_YuCodeX code) {
        code.uycl("(true)");
        // Request 6 is SCREEN_ORIENTATION_SENSOR_LANDSCAPE, so the page stays landscape but may
        // flip with the sensor.
        code.java("(null,activity,\"android.app.Activity.setRequestedOrientation\",\"int\",6)");
        code.java("(window,activity,\"android.app.Activity.getWindow\")");
        code.java("(attribute,window,\"android.view.Window.getAttributes\")");
        // Cutout mode 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS; the change only applies once
        // setAttributes on the next line hands the object back to the window.
        code.javass("(null,attribute,\"android.view.WindowManager$LayoutParams\",\"layoutInDisplayCutoutMode\",3)");
        code.java("(null,window,\"android.view.Window.setAttributes\",\"android.view.WindowManager$LayoutParams\",attribute)");
        code.java("(get,window,\"android.view.Window.getDecorView\")");
        // Passing -1 sets every bit, so every system UI visibility flag is requested at once.
        code.java("(null,get,\"android.view.View.setSystemUiVisibility\",\"int\",-1)");
        // 16 is SOFT_INPUT_ADJUST_RESIZE: the window resizes when the keyboard opens.
        code.java("(null,window,\"android.view.Window.setSoftInputMode\",\"int\",16)");
        // The loop tests size > 0 and steps size with s-(1, size) before reading "data" at that
        // index, so rows go in from the last JSON item to the first and an empty list adds none;
        // the LinearLayoutManager uses orientation 0, horizontal, without reverse layout.
        code.t("()\n{\njson(sss.item, jo2)\njson(jo2, \"list\", \"game\", list2)\njson(list2, \"size\", size)\nw(size > 0)\n{\ns-(1, size)\njson(list2, \"data\", size, item2)\njson(item2,\"get\",\"图标\",a)\njson(item2,\"get\",\"名字\",b1)\njson(item2, \"get\", \"平台\", pt)\njson(item2, \"get\", \"类型\", lx)\njson(item2, \"get\", \"语言\", yy)\njson(item2, \"get\", \"时间\", rd)\njson(item2, \"get\", \"链接\", url)\njson(item2, \"get\", \"屏幕\", 屏幕)\nula(yz,4=a,6=b1,27=b1,8=pt,9=lx,10=yy,12=rd,13=url,26=url,25=item2,28=屏幕)\n}\nufnsui()\n{\nuls(2, yz, \"listbe.iyu\", -2, -2)\ngvs(2,对象)\ncls(\"androidx.recyclerview.widget.RecyclerView\",列表类)\ncls(\"androidx.recyclerview.widget.LinearLayoutManager\",布局管理类)\njavanew(布局,布局管理类,\"Context\",activity,\"int\",0,\"boolean\",false)\njavax(null,对象,列表类,\"setLayoutManager\",\"androidx.recyclerview.widget.RecyclerView$LayoutManager\",布局)\n}\n}");
    }

    public void loadingComplete(Aid_YuCodeX code) {
        code.function("   lo.mian2环境(lo)");
    }

    public void destroy(Aid_YuCodeX code) {
    }

    public void readBattery(Aid_YuCodeX code) {
        code.java("(电量管理器,activity,\"android.content.Context.getSystemService\",\"String\",\"batterymanager\")");
        code.java("(b,电量管理器,\"android.os.BatteryManager.getIntProperty\",\"int\",4)");
        code.ufnsui("()\n{\nus(13,\"text\",b+\"%\")\n}");
        code.time("(3,a)");
        code.ufnsui("()\n{\nus(12,\"text\",a)\n}");
    }

}
