/*
 * Drives the home page: each button plays a shared press animation and then shows a toast or opens
 * another .iyu page. onLoad starts a background loop that waits for the global sss.yz2 to become
 * non-null, then loads list 34 from it on the UI thread, sets a LinearLayoutManager and hides
 * views 39 and 40. onDestroy clears yz2, so the next load waits for it to be set again. A separate
 * handler keeps the battery and time text up to date.
 */
package com.melvitro.game;

import com.iapp.app.Aid_YuCodeX;

/**
 * 首页
 * iApp模拟面向对象类
 */
public class ye {

    public void onClickWelcome(Aid_YuCodeX code) {
        // This is the same press feedback used by every click handler in this class: an alpha
        // animation on st_vW over 120 ms, followed by a dhs step set to 300 ms.
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");
		code.dh("(dh, \"duration\", 120)");
		code.dh("(dh, \"start\")");
		code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");
		code.dh("(dh, \"duration\", 300)");
		code.us("(st_vW, \"dh\", dh)");
		code.tw ("(\"欢迎😊\")");
    }
    public void onClickNoop(Aid_YuCodeX code) {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");
		code.dh("(dh, \"duration\", 120)");
		code.dh("(dh, \"start\")");
		code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");
		code.dh("(dh, \"duration\", 300)");
		code.us("(st_vW, \"dh\", dh)");
    }
    public void onClickSettings(Aid_YuCodeX code) {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");
		code.dh("(dh, \"duration\", 120)");
		code.dh("(dh, \"start\")");
		code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");
		code.dh("(dh, \"duration\", 300)");
		code.us("(st_vW, \"dh\", dh)");
		// The pages for settings, categories, favorites and about are each opened only after the
		// press animation has been set up.
		code.uigo("(\"设置.iyu\")");
    }
    public void onClickCategories(Aid_YuCodeX code) {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");
		code.dh("(dh, \"duration\", 120)");
		code.dh("(dh, \"start\")");
		code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");
		code.dh("(dh, \"duration\", 300)");
		code.us("(st_vW, \"dh\", dh)");
		code.uigo("(\"分类.iyu\")");
    }
    public void onClickFavorites(Aid_YuCodeX code) {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");
		code.dh("(dh, \"duration\", 120)");
		code.dh("(dh, \"start\")");
		code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");
		code.dh("(dh, \"duration\", 300)");
		code.us("(st_vW, \"dh\", dh)");
		code.uigo("(\"喜欢.iyu\")");
    }
    public void onClickAbout(Aid_YuCodeX code) {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");
		code.dh("(dh, \"duration\", 120)");
		code.dh("(dh, \"start\")");
		code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");
		code.dh("(dh, \"duration\", 300)");
		code.us("(st_vW, \"dh\", dh)");
		code.uigo("(\"关于.iyu\")");
    }
    public void onScrolled(Aid_YuCodeX code) {
        // The list item view with id 17 is hidden once scrolling happens.
        code.gvs("(st_vW,\"listbe.17\",ID17)");
		code.us("(ID17,\"visibility\",\"gone\")");
    }
    public void onLoad(Aid_YuCodeX code) {
        // The w(true) loop keeps checking sss.yz2 until it is set. It then builds the list with
        // list3.iyu and breaks. In the layout manager, orientation 0 means horizontal, and false
        // means items are not reversed.
        code.t("()\n{\nw(true)\n{\nf(sss.yz2!=null)\n{\nufnsui()\n{\nuls(34,sss.yz2, \"list3.iyu\", -2, -2)\ngvs(34,对象)\ncls(\"androidx.recyclerview.widget.RecyclerView\",列表类)\ncls(\"androidx.recyclerview.widget.LinearLayoutManager\",布局管理类)\njavanew(布局,布局管理类,\"Context\",activity,\"int\",0,\"boolean\",false)\njavax(null,对象,列表类,\"setLayoutManager\",\"androidx.recyclerview.widget.RecyclerView$LayoutManager\",布局)\nus(39,\"visibility\",\"gone\")\nus(40,\"visibility\",\"gone\")\n}\nbreak\n}\n}\n}");
		
        code.uycl("(true)");
		code.java("(null,activity,\"android.app.Activity.setRequestedOrientation\",\"int\",6)");
		code.java("(window,activity,\"android.app.Activity.getWindow\")");
		code.java("(attribute,window,\"android.view.Window.getAttributes\")");
		code.javass("(null,attribute,\"android.view.WindowManager$LayoutParams\",\"layoutInDisplayCutoutMode\",3)");
		code.java("(null,window,\"android.view.Window.setAttributes\",\"android.view.WindowManager$LayoutParams\",attribute)");
		code.java("(get,window,\"android.view.Window.getDecorView\")");
		code.java("(null,get,\"android.view.View.setSystemUiVisibility\",\"int\",-1)");
		code.java("(null,window,\"android.view.Window.setSoftInputMode\",\"int\",16)");
        // The pressed gradient here goes on view 37, while the detail page applies it to view 30.
        code.ngde("(\"0\", \"0\", \"#ff000000|#ed000000\", \"0\",  \"brtl\", pressed)");
        code.us("(37,\"background\",pressed)");
		
		code.function("   lo.mian2加载()");
    }
    public void onBatteryChanged(Aid_YuCodeX code) {
        // The string "batterymanager" is the name used to look up the BatteryManager service.
        // Property 4 is BATTERY_PROPERTY_CAPACITY, so b holds a percentage, and that is why "%" is
        // appended.
        code.java("(电量管理器,activity,\"android.content.Context.getSystemService\",\"String\",\"batterymanager\")");
		code.java("(b,电量管理器,\"android.os.BatteryManager.getIntProperty\",\"int\",4)");
		code.ufnsui("()\n{\nus(13,\"text\",b+\"%\")\n}");
		// The time text from time(3, a) goes to view 12 in a separate UI-thread update after the
		// battery text.
		code.time("(3,a)");
		code.ufnsui("()\n{\nus(12,\"text\",a)\n}");
    }
    public void onLoadComplete(Aid_YuCodeX code) {
        code.function("   lo.mian2环境2()");
    }
    public void onDestroy(Aid_YuCodeX code) {
        // Clearing yz2 makes the polling loop in onLoad wait again the next time the page loads.
        code.dims("    yz2=null",2);
    }
}
