/*
 * On click, checks for an active network and picks a page file name for uigo, or reports a problem
 * through tw; load does only the common window set-up.
 */
package com.melvitro.game;

import com.iapp.app.Aid_YuCodeX;

public class NetworkPage {
    public void onClick(Aid_YuCodeX code) {
        code.javanew("(ct,\"android.content.Context\")");
        code.javags("(cs,ct,\"android.content.Context\",\"CONNECTIVITY_SERVICE\")");
        code.java("(cm,activity,\"android.app.Activity.getSystemService\",\"String\",cs)");
        code.java("(nif,cm,\"android.net.ConnectivityManager.getActiveNetworkInfo\")");
        // getActiveNetworkInfo returns null when no network is active, and only that null test
        // picks the branch: isAvailable is stored in ss.rnink but not checked here, and the page
        // name given to uigo depends only on whether sss.url is null.
        code.is(code.f("(nif != null)\n{\njava(ss.rnink,nif,\"android.net.NetworkInfo.isAvailable\")\nf(sss.url!=null)\n{\nuigo(\"mian2.iyu\")\n}\nelse\n{\nuigo(\"mian.iyu\")\n}\nend()\nss hh=\"1\"\n}\nelse\n{\nss rnink=false\ntw(\"网络不顺畅，稍后再试\")\nss hh=\"0\"\n}"));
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
    }

}
