package com.melvitro.game;

import com.iapp.app.Aid_YuCodeX;

public class llq
{

    public void qca2c6b031b647(Aid_YuCodeX _iSuperUtil)
    {
        // 变量定义
        _iSuperUtil.dims("  id=\"5\" ", 0);
        _iSuperUtil.gvs("(id,wv)");
        _iSuperUtil.java("(ws,wv,\"android.webkit.WebView.getSettings\")");
        // Built-in zoom with display controls off allows pinch zoom without on-screen buttons.
        _iSuperUtil.java("(null,ws,\"android.webkit.WebSettings.setBuiltInZoomControls\",\"boolean\",true)");
        _iSuperUtil.java("(null,ws,\"android.webkit.WebSettings.setDisplayZoomControls\",\"boolean\",false)");
        _iSuperUtil.gvs("(5,wv)");
        _iSuperUtil.java("(ws,wv,\"android.webkit.WebView.getSettings\")");
        // Runs after the calls above, so built-in zoom ends up off for view 5.
        _iSuperUtil.java("(null,ws,\"android.webkit.WebSettings.setBuiltInZoomControls\",\"boolean\",false)");
    }

}
