/*
 * Looks up view 5 as a WebView, reads its WebSettings and sets zoom flags. View 5 is then fetched
 * again, and the final setBuiltInZoomControls call, with false, is the one left in effect.
 */
package com.melvitro.game;

import com.iapp.app.Aid_YuCodeX;

public class llq
{

    public void qca2c6b031b647(Aid_YuCodeX code)
    {
        // 变量定义
        code.dims("  id=\"5\" ", 0);
        code.gvs("(id,wv)");
        code.java("(ws,wv,\"android.webkit.WebView.getSettings\")");
        code.java("(null,ws,\"android.webkit.WebSettings.setBuiltInZoomControls\",\"boolean\",true)");
        code.java("(null,ws,\"android.webkit.WebSettings.setDisplayZoomControls\",\"boolean\",false)");
        code.gvs("(5,wv)");
        code.java("(ws,wv,\"android.webkit.WebView.getSettings\")");
        code.java("(null,ws,\"android.webkit.WebSettings.setBuiltInZoomControls\",\"boolean\",false)");
    }

}
