/*
 * Runs when the splash screen is created. It loads the category data, requests landscape with
 * full-screen window settings, fades in a dark gradient, starts the version check, and after three
 * seconds moves to ye.iyu.
 */
package com.melvitro.game;

import com.iapp.app.Aid_YuCodeX;

public class mian {

    //创建中
    public void loading13fd24adf0fe(Aid_YuCodeX code) {

        code.function("   lo.mian2列表()");//列表通知

        // 6 is SCREEN_ORIENTATION_SENSOR_LANDSCAPE, so either landscape side is allowed.
        code.java("(null,activity,\"android.app.Activity.setRequestedOrientation\",\"int\",6)");

        //刘海屏全屏适配
        {

            code.java("(window,activity,\"android.app.Activity.getWindow\")");
            code.java("(attribute,window,\"android.view.Window.getAttributes\")");
            // Mode 3 lets content extend into the cutout area; the changed attributes only take
            // effect once they are written back through setAttributes.
            code.javass("(null,attribute,\"android.view.WindowManager$LayoutParams\",\"layoutInDisplayCutoutMode\",3)");
            code.java("(null,window,\"android.view.Window.setAttributes\",\"android.view.WindowManager$LayoutParams\",attribute)");
            code.java("(get,window,\"android.view.Window.getDecorView\")");
            code.java("(null,get,\"android.view.View.setSystemUiVisibility\",\"int\",-1)");
            code.java("(null,window,\"android.view.Window.setSoftInputMode\",\"int\",16)");

        }

        //背景渐变与淡入动画
        {
            code.ngde("(\"0\", \"0\", \"#ff000000|#ed000000\", \"0\",  \"brtl\", pressed)");

            code.us("(1,\"background\",pressed)");
            code.dha("(淡入,false,true)");
            code.dh("(淡入,\"duration\",1000)");
            code.us("(2,\"dh\",淡入)");
        }
        code.function("   lo.mian2环境()");//环境


        //延时3秒后切换界面
        {
            // The wait runs in a separate t() block, so the fade and the version check are not
            // held up. end() closes the splash screen so that back does not return to it.
            code.t("()\n" +
                    "{\n" +
                    "stop(3000)\n" +
                    "uigo(\"ye.iyu\")\n" +//切换
                    "end()\n" +
                    "}");

        }
    }

}
