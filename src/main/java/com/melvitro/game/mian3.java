/*
 * Hosts a web page in the WebView with id 5. onLoadBrowser loads a class from a dex file and
 * installs its chrome client on that WebView. onLoadingComplete loads sss.url and applies the
 * orientation stored in sss.屏幕, and onKeyDown blanks the page and closes on back. onReceivedError
 * checks connectivity and, with no active network, leaves for 网络.iyu. onClickMistouch shows a
 * dialog whose branches either reopen mian2.iyu or strip one element from the loaded page with
 * injected JavaScript.
 */
package com.melvitro.game;

import com.iapp.app.Aid_YuCodeX;

public class mian3 {

	// Checks the active network; without one the page shows a notice and opens the network page
	public void onReceivedError(Aid_YuCodeX code){
		code.javanew( "(ct,\"android.content.Context\")" );
		// CONNECTIVITY_SERVICE is read as a static field of Context and passed to getSystemService
		// to get the ConnectivityManager.
		code.javags( "(cs,ct,\"android.content.Context\",\"CONNECTIVITY_SERVICE\")" );
		code.java( "(cm,activity,\"android.app.Activity.getSystemService\",\"String\",cs)" );
		code.java( "(nif,cm,\"android.net.ConnectivityManager.getActiveNetworkInfo\")" );
		// getActiveNetworkInfo returns null when there is no default network, and only that case
		// counts as offline. With a network, hh becomes "1" even if isAvailable returns false;
		// that result is kept in ss.rnink. Offline, rnink is false, a toast appears, 网络.iyu opens,
		// hh becomes "0" and the page ends.
		code.is( code.f( "(nif != null)\n{\njava(ss.rnink,nif,\"android.net.NetworkInfo.isAvailable\")\nss hh=\"1\"\n}\nelse\n{\nss rnink=false\nurvw(5)\ntw(\"网络不顺畅，稍后再试\")\nuigo(\"网络.iyu\")\nss hh=\"0\"\nend()\n}" ) );
	}

	public void onClickMistouch(Aid_YuCodeX code){
		code.dhas( "(dh,st_vW, \"alpha\",0.8,0.9,1)" );
		code.dh( "(dh, \"duration\", 120)" );
		code.dh( "(dh, \"start\")" );
		code.dhs( "(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)" );
		code.dh( "(dh, \"duration\", 300)" );
		code.us( "(st_vW, \"dh\", dh)" );
		code.dims( "  a =\"@smile.png\" " , 0);
		code.dims( "  b = \"提示\" " , 0);
		code.dims( "  c = \"误触模式：屏蔽底部功能栏。减少在玩游戏时误触，请在最大化窗口下使用。\" " , 0);
		code.dims( "  d = \"重新加载\" " , 0);
		code.dims( "  e = \"取消\" " , 0);
		code.dims( "  f = \"开启误触\" " , 0);
		// The first branch reopens mian2.iyu and ends this page, and the middle branch is empty.
		// The last logs, shows a toast and loads a javascript: URL into view 5. That URL removes
		// the first element with that class from the current document, a change that does not
		// survive a reload.
		code.utw( "(a, b, c, d, e, f, false, v)\n{\nuigo(\"mian2.iyu\")\nend()\n}\nelse\n{\n}\nelse\n{\nsyso(\"点击了取消\")\ntw(\"误触模式已开启\")\nus(5,\"url\",\"javascript:document.getElementsByClassName('ejs--1acedc5ed6816abe96dd27d910fd74')[0].remove();\")\n}" );
	}

	// Loads the browser SDK and hands its chrome client to the page's WebView
	public void onLoadBrowser(Aid_YuCodeX code){
		code.loadjar( "(\"浏览器SDK.dex\",loadweb)" );
		code.cls( "(loadweb,\"com.浏览器.bofangqi\",类)" );
		code.gvs( "(5,浏览器)" );
		code.gvs( "(4,相对布局)" );
		// The dex class is built with the Activity, the WebView from view 5 and the RelativeLayout
		// from view 4. Its getWebChromeClient is then called by reflection.
		code.javanew( "(类对象,类,\"android.app.Activity\",activity,\"android.webkit.WebView\",浏览器,\"android.widget.RelativeLayout\",相对布局)" );
		// The Java if has an empty body and only orders the checks. Because || short-circuits, the
		// url check runs only when the first is() returns false. When that check holds, view 7
		// becomes visible and view 5 gets a -8dp margin on the UI thread.
		if (code.is( code.f( "(类对象!=null)\n{\njavax(chromeClient,类对象,类,\"getWebChromeClient\")\njavax(null,浏览器,\"android.webkit.WebView\",\"setWebChromeClient\",\"android.webkit.WebChromeClient\",chromeClient)\n}" ) )
				|| !code.is( code.f( "(sss.url?\"https://downloads.retrostic.com/play.php?\")\n{\nufnsui()\n{\nus(7,\"visibility\",\"visible\")\nus(5,\"layout_margin\",\"-8dp\")\n}\n}" ) )) {
		}
	}

	// Loads the stored url, then applies the stored screen orientation
	public void onLoadingComplete(Aid_YuCodeX code){
		// The worker posts to the UI thread, which shows a toast and loads sss.url into view 5.
		// The orientation block below follows at once and does not wait for the page.
		code.t( "()\n{\nufnsui()\n{\ntw(\"傻逼，加载中…\")\nus(5,\"url\",sss.url)\n}\n}" );
		// Orientation 6 is sensor landscape, 5 is no-sensor and 4 is full sensor. null and the
		// text "null" both take the 5 branch. Every branch then sets cutout mode 3 (always), every
		// system UI flag (-1) and adjust-resize input (16). llq.qc() runs only when is() returns
		// false.
		if (!code.is( code.f( "(sss.屏幕==\"横\")\n{\njava(null,activity,\"android.app.Activity.setRequestedOrientation\",\"int\",6)\njava(window,activity,\"android.app.Activity.getWindow\")\njava(attribute,window,\"android.view.Window.getAttributes\")\njavass(null,attribute,\"android.view.WindowManager$LayoutParams\",\"layoutInDisplayCutoutMode\",3)\njava(null,window,\"android.view.Window.setAttributes\",\"android.view.WindowManager$LayoutParams\",attribute)\njava(get,window,\"android.view.Window.getDecorView\")\njava(null,get,\"android.view.View.setSystemUiVisibility\",\"int\",-1)\njava(null,window,\"android.view.Window.setSoftInputMode\",\"int\",16)\n}\nelse f(sss.屏幕==null||sss.屏幕==\"竖\"||sss.屏幕==\"null\")\n{\njava(null,activity,\"android.app.Activity.setRequestedOrientation\",\"int\",5)\njava(window,activity,\"android.app.Activity.getWindow\")\njava(attribute,window,\"android.view.Window.getAttributes\")\njavass(null,attribute,\"android.view.WindowManager$LayoutParams\",\"layoutInDisplayCutoutMode\",3)\njava(null,window,\"android.view.Window.setAttributes\",\"android.view.WindowManager$LayoutParams\",attribute)\njava(get,window,\"android.view.Window.getDecorView\")\njava(null,get,\"android.view.View.setSystemUiVisibility\",\"int\",-1)\njava(null,window,\"android.view.Window.setSoftInputMode\",\"int\",16)\n}\nelse f(sss.屏幕==\"自动\")\n{\njava(null,activity,\"android.app.Activity.setRequestedOrientation\",\"int\",4)\njava(window,activity,\"android.app.Activity.getWindow\")\njava(attribute,window,\"android.view.Window.getAttributes\")\njavass(null,attribute,\"android.view.WindowManager$LayoutParams\",\"layoutInDisplayCutoutMode\",3)\njava(null,window,\"android.view.Window.setAttributes\",\"android.view.WindowManager$LayoutParams\",attribute)\njava(get,window,\"android.view.Window.getDecorView\")\njava(null,get,\"android.view.View.setSystemUiVisibility\",\"int\",-1)\njava(null,window,\"android.view.Window.setSoftInputMode\",\"int\",16)\n}" ) )) {
			code.function("    llq.qc()");
		}
	}

	public void onKeyDown(Aid_YuCodeX code){
		// Key code 4 is the Android back key. about:blank replaces the page in view 5 before
		// urvw(5) and end() close the screen.
		code.is( code.f( "(st_kC==4)\n{\nus(5,\"url\",about:blank)\nurvw(5)\nend()\n}" ) );
	}

}
