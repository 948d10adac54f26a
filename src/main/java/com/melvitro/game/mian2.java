/*
 * Drives the game screen, whose web view is view 5. It loads a browser helper from a dex file,
 * opens the address in sss.url, sets the orientation from sss.屏幕, and reacts to web view
 * callbacks, a button click and the back key. Addresses beginning with http stay in the web view,
 * other schemes go to external apps, and a missing network leads to 网络.iyu. When sss.url contains
 * the play-page prefix there is extra handling: a page element is removed by injected script, the
 * margin changes, and back exits at once.
 */
package com.melvitro.game;

import com.iapp.app.Aid_YuCodeX;

public class mian2 {


    //跳转链接
    public void shouldoverrideurlloading1d574db869aa(Aid_YuCodeX code) {


        code.java("(b,st_url,\"java.lang.String.startsWith\",\"String\",\"http\")");
        // When the address starts with http, it is loaded into the same web view and endcode makes
        // f return true, which skips the intent below; any other scheme is handed to an external
        // app.
        if (!code.is(code.f("(b)\n" +
                "{\n" +
                "us(st_vW,\"url\",st_url)\n" +//跳转链接
                "endcode\n" +
                "}"))) {
            //新链接唤醒跳转部分
            code.sit("(a,\"action\",\"android.intent.action.VIEW\")");
            code.sit("(a,\"data\",st_url)");
            // A chooser is shown so that the user picks which app opens the address.
            code.uit("(a, \"chooser\", \"链接正在唤醒APP\")");
        }

    }

    //加载错误
    public void onreceivederror767235e08832(Aid_YuCodeX code) {
        code.javanew("(ct,\"android.content.Context\")");
        code.javags("(cs,ct,\"android.content.Context\",\"CONNECTIVITY_SERVICE\")");
        code.java("(cm,activity,\"android.app.Activity.getSystemService\",\"String\",cs)");
        code.java("(nif,cm,\"android.net.ConnectivityManager.getActiveNetworkInfo\")");
        // Only a missing active network redirects to 网络.iyu. If a network exists but isAvailable
        // is false, ss.rnink becomes false and the page stays. ss.hh records the outcome as "1" or
        // "0".
        code.is(code.f(
                "(nif != null)\n" +
                        "{\n" +
                        "java(ss.rnink,nif,\"android.net.NetworkInfo.isAvailable\")\n" +
                        "ss hh=\"1\"\n" +
                        "}\n" +
                        "else\n" +
                        "{\n" +
                        "ss rnink=false\n" +
                        "urvw(5)\n" +
                        "tw(\"网络不顺畅，稍后再试\")\n" +
                        "uigo(\"网络.iyu\")\n" +
                        "ss hh=\"0\"\n" +
                        "end()\n" +
                        "}"
        ));
    }

    //加载完成
    public void onpagefinisheda965fa15939e(Aid_YuCodeX code) {
        //加载完成部分
        {
            // The check tests whether sss.url contains the play-page prefix; only then is script
            // injected to remove the first element that has that class name.
            code.is(code.f(
                    "(sss.url?\"https://downloads.retrostic.com/play.php?\")\n" +
                            "{\n" +
                            "ufnsui()\n" +
                            "{\n" +
                            "us(5,\"url\",\"javascript:document.getElementsByClassName('ejs--f3a1903d935f6cf720d4a0498db62a')[0].remove();\")\n" +
                            "}\n" +
                            "}"));
        }

    }


    public void clicki1ae0ed4800d0(Aid_YuCodeX code) {
        {
            // A short alpha pulse from 0.8 through 0.9 to 1 runs for 120 ms as press feedback
            // before the 300 ms scale animation is attached to the clicked view.
            code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");

            code.dh("(dh, \"duration\", 120)");
            code.dh("(dh, \"start\")");

            code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");
            code.dh("(dh, \"duration\", 300)");
            code.us("(st_vW, \"dh\", dh)");
            code.uycl("(true)");

            {
                code.dims("  a =\"@smile.png\" ", 0);
                code.dims("  b = \"提示\" ", 0);
                code.dims("  c = \"防误触模式：屏蔽底部导航栏，减少在玩游戏时误触影响体验。\" ", 0);
                code.dims("  d = \"重新加载\" ", 0);
                code.dims("  e = \"取消\" ", 0);
                code.dims("  f = \"开启防误触模式\" ", 0);
                // The three blocks follow the button order d, e, f. Reload reopens mian2.iyu and
                // ends this screen, cancel does nothing, and the anti-mistouch button shows a
                // toast and removes a page element from web view 5 by script.
                code.utw("(a, b, c, d, e, f, false, v)\n" +
                        "{\n" +
                        "uigo(\"mian2.iyu\")\n" +//切换
                        "end()\n" +
                        "}\n" +
                        "else\n" +
                        "{\n" +
                        "}\n" +
                        "else\n" +
                        "{\n" +
                        "tws(v, \"已开启!\", 0)\n" +

                        "us(5,\"url\",\"javascript:document.getElementsByClassName('ejs--1acedc5ed6816abe96dd27d910fd74')[0].remove();\")\n" +
                        "}");

            }


        }

    }

    public void loading22603d6a40ec(Aid_YuCodeX code) {

        {
            code.loadjar("(\"浏览器SDK.dex\",loadweb)");
            code.cls("(loadweb,\"com.浏览器.bofangqi\",类)");

            code.gvs("(5,浏览器)");//取浏览器视图
            code.gvs("(9,相对布局)");//取相对布局
            // The helper class is built from the activity, web view 5 and relative layout 9. Its
            // WebChromeClient is attached only if construction gave a non-null object.
            code.javanew("(类对象,类,\"android.app.Activity\",activity,\"android.webkit.WebView\",浏览器,\"android.widget.RelativeLayout\",相对布局)");
            // The block has no endcode, so f gives false and the URL load below runs whether or
            // not the object was made.
            if (!code.is(code.f(
                    "(类对象!=null)\n" +
                            "{\n" +
                            "javax(chromeClient,类对象,类,\"getWebChromeClient\")\n" +
                            "javax(null,浏览器,\"android.webkit.WebView\",\"setWebChromeClient\",\"android.webkit.WebChromeClient\",chromeClient)\n" +
                            "}"))) {

                // The address is set inside ufnsui so that the web view is touched on the UI
                // thread. For the play page, view 7 is shown and web view 5 gets a -12dp margin.
                code.t("()\n" +
                        "{\n" +
                        "ufnsui()\n" +
                        "{\n" +
                        "us(5,\"url\",sss.url)\n" +
                        "}\n" +
                        "f(sss.url?\"https://downloads.retrostic.com/play.php?\")\n" +
                        "{\n" +
                        "ufnsui()\n" +
                        "{\n" +
                        "us(7,\"visibility\",\"visible\")\n" +
                        "us(5,\"layout_margin\",\"-12dp\")\n" +
                        "}\n" +
                        "}\n" +
                        "}");
            }
        }


    }

    //屏幕区别
    //加载完成
    public void loadingComplete3a2e72e429f7(Aid_YuCodeX code) {

        //文档监听
        {
            code.uycl("(true)");//开启文档
        }


        {
            // Orientation follows sss.屏幕: 横 gives 6 (sensor landscape); 竖, null or the text "null"
            // gives 1 (portrait); and 自动 gives 4 (sensor). Any other value leaves the orientation
            // unchanged. No branch ends with endcode, so llq.qc() below runs in every case.
            if (!code.is(code.f("(sss.屏幕==\"横\")\n" +
                    "{\n" +
                    "java(null,activity,\"android.app.Activity.setRequestedOrientation\",\"int\",6)\n" +
                    "java(window,activity,\"android.app.Activity.getWindow\")\n" +
                    "java(attribute,window,\"android.view.Window.getAttributes\")\n" +
                    "javass(null,attribute,\"android.view.WindowManager$LayoutParams\",\"layoutInDisplayCutoutMode\",3)\n" +
                    "java(null,window,\"android.view.Window.setAttributes\",\"android.view.WindowManager$LayoutParams\",attribute)\n" +
                    "java(get,window,\"android.view.Window.getDecorView\")\n" +
                    "java(null,get,\"android.view.View.setSystemUiVisibility\",\"int\",-1)\n" +
                    "java(null,window,\"android.view.Window.setSoftInputMode\",\"int\",16)\n" +
                    "}\n" +
                    "else f(sss.屏幕==null||sss.屏幕==\"竖\"||sss.屏幕==\"null\")\n" +
                    "{\n" +
                    "java(null,activity,\"android.app.Activity.setRequestedOrientation\",\"int\",1)\n" +
                    "java(window,activity,\"android.app.Activity.getWindow\")\n" +
                    "java(attribute,window,\"android.view.Window.getAttributes\")\n" +
                    "javass(null,attribute,\"android.view.WindowManager$LayoutParams\",\"layoutInDisplayCutoutMode\",3)\n" +
                    "java(null,window,\"android.view.Window.setAttributes\",\"android.view.WindowManager$LayoutParams\",attribute)\n" +
                    "java(get,window,\"android.view.Window.getDecorView\")\n" +
                    "java(null,get,\"android.view.View.setSystemUiVisibility\",\"int\",-1)\n" +
                    "java(null,window,\"android.view.Window.setSoftInputMode\",\"int\",16)\n" +
                    "}\n" +
                    "else f(sss.屏幕==\"自动\")\n" +
                    "{\n" +
                    "java(null,activity,\"android.app.Activity.setRequestedOrientation\",\"int\",4)\n" +
                    "java(window,activity,\"android.app.Activity.getWindow\")\n" +
                    "java(attribute,window,\"android.view.Window.getAttributes\")\n" +
                    "javass(null,attribute,\"android.view.WindowManager$LayoutParams\",\"layoutInDisplayCutoutMode\",3)\n" +
                    "java(null,window,\"android.view.Window.setAttributes\",\"android.view.WindowManager$LayoutParams\",attribute)\n" +
                    "java(get,window,\"android.view.Window.getDecorView\")\n" +
                    "java(null,get,\"android.view.View.setSystemUiVisibility\",\"int\",-1)\n" +
                    "java(null,window,\"android.view.Window.setSoftInputMode\",\"int\",16)\n" +
                    "}"))) {
                code.function("   llq.qc()");
            }
        }


    }

    public void downkey5df59bfdf6bf(Aid_YuCodeX code) {

        {
            // Key code 4 is the back key. On the play page it ends the screen at once. Elsewhere,
            // the first press sets ss.a to 1, adds 1 to make 2, shows the toast, and after 3000 ms
            // resets ss.a to null. A second press within those 3 s finds 2, blanks and removes web
            // view 5, and ends. The toast's 退出 action does the same at once.
            code.is(code.f("(st_kC==4)\n" +
                    "{\n" +
                    "f(sss.url?\"https://downloads.retrostic.com/play.php?\")\n" +
                    "{\n" +
                    "end()\n" +
                    "}\n" +

                    "f(ss.a==null)\n" +
                    "{\n" +
                    "t()\n" +
                    "{\n" +
                    "ss a=1\n" +
                    "s+(1,ss.a)\n" +
                    "tws(v, \"再按一次退出\", 0, \"退出\")\n" +
                    "{\n" +
                    "ufnsui()\n" +
                    "{\n" +
                    "us(5,\"url\",about:blank)\n" +
                    "urvw(5)\n" +
                    "end()\n" +
                    "}\n" +
                    "}\n" +
                    "stop(3000)\n" +
                    "ss a=null\n" +
                    "}\n" +
                    "}\n" +
                    "else f(ss.a==2)\n" +
                    "{\n" +
                    "syso(\"是\")\n" +
                    "syso(ss.a)\n" +
                    "ufnsui()\n" +
                    "{\n" +
                    "us(5,\"url\",about:blank)\n" +
                    "urvw(5)\n" +
                    "end()\n" +
                    "}\n" +
                    "}\n" +
                    "}"));

        }

    }

}
