package com.melvitro.game;

import com.iapp.app.Aid_YuCodeX;

public class GroupJoinPage {

	public void onClickClose(Aid_YuCodeX _y){
		_y.dhas( "(dh,st_vW, \"alpha\",0.8,0.9,1)" );
		_y.dh( "(dh, \"duration\", 120)" );
		_y.dh( "(dh, \"start\")" );
		_y.dhs( "(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)" );
		_y.dh( "(dh, \"duration\", 300)" );
		_y.us( "(st_vW, \"dh\", dh)" );
		_y.end();
	}

	public void onClickBack(Aid_YuCodeX _y){
		_y.dhas( "(dh,st_vW, \"alpha\",0.8,0.9,1)" );
		_y.dh( "(dh, \"duration\", 120)" );
		_y.dh( "(dh, \"start\")" );
		_y.dhs( "(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)" );
		_y.dh( "(dh, \"duration\", 300)" );
		_y.us( "(st_vW, \"dh\", dh)" );
		_y.end();
	}

	// Opens the QQ group card through a VIEW intent
	public void onClickJoin(Aid_YuCodeX _y){
		_y.dhas( "(dh,st_vW, \"alpha\",0.8,0.9,1)" );
		_y.dh( "(dh, \"duration\", 120)" );
		_y.dh( "(dh, \"start\")" );
		_y.dhs( "(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)" );
		_y.dh( "(dh, \"duration\", 300)" );
		_y.us( "(st_vW, \"dh\", dh)" );
		_y.dims( "  url = \"mqqapi://card/show_pslcard?src_type=internal&version=1&card_type=group&source=qrcode&uin=\" " , 0);
		// The number is appended to the prefix ending in uin=, and the result replaces url.
		_y.ss( "(url+\"123456789\",url)" );
		_y.sit( "(a, \"action\", \"android.intent.action.VIEW\")" );
		_y.sit( "(a, \"data\", url)" );
		// The VIEW intent goes through a chooser titled 跳转到群, so the user picks the app that opens
		// it.
		_y.uit( "(a, \"chooser\", \"跳转到群\")" );
	}

	// Landscape, cutout-aware window with the system UI flags set
	public void onLoadOrientation(Aid_YuCodeX _y){
		_y.java( "(null,activity,\"android.app.Activity.setRequestedOrientation\",\"int\",6)" );
		_y.java( "(window,activity,\"android.app.Activity.getWindow\")" );
		_y.java( "(attribute,window,\"android.view.Window.getAttributes\")" );
		// Mode 3 lets the window draw into the cutout on every edge. The -1 below sets every
		// system UI flag, and 16 is adjust-resize.
		_y.javass( "(null,attribute,\"android.view.WindowManager$LayoutParams\",\"layoutInDisplayCutoutMode\",3)" );
		_y.java( "(null,window,\"android.view.Window.setAttributes\",\"android.view.WindowManager$LayoutParams\",attribute)" );
		_y.java( "(get,window,\"android.view.Window.getDecorView\")" );
		_y.java( "(null,get,\"android.view.View.setSystemUiVisibility\",\"int\",-1)" );
		_y.java( "(null,window,\"android.view.Window.setSoftInputMode\",\"int\",16)" );
	}

}
