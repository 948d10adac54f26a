/*
 * Carries only load, which applies the same window set-up as LoadingPage: sensor landscape,
 * content drawn into the cutout area, all system UI flags set by the -1 mask and keyboard-driven
 * resizing, with the layout parameters fetched before they are written back.
 */
package com.melvitro.game;

import com.iapp.app.Aid_YuCodeX;

public class MaintenancePage {
    public void load(Aid_YuCodeX code) {
        code.java("(null,activity,\"android.app.Activity.setRequestedOrientation\",\"int\",6)");
        code.java("(window,activity,\"android.app.Activity.getWindow\")");
        code.java("(attribute,window,\"android.view.Window.getAttributes\")");
        code.javass("(null,attribute,\"android.view.WindowManager$LayoutParams\",\"layoutInDisplayCutoutMode\",3)");
        code.java("(null,window,\"android.view.Window.setAttributes\",\"android.view.WindowManager$LayoutParams\",attribute)");
        code.java("(get,window,\"android.view.Window.getDecorView\")");
        code.java("(null,get,\"android.view.View.setSystemUiVisibility\",\"int\",-1)");
        code.java("(null,window,\"android.view.Window.setSoftInputMode\",\"int\",16)");
    }

}
