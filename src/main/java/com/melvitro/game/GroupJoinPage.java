/*
 * Backs the group-join screen. Close and back play the shared feedback animation on st_vW and end
 * the page. Join plays it, then hands a group-card deep link to the system through a chooser.
 * onLoadOrientation sets up a landscape window with cutout and system-UI settings.
 */
package com.melvitro.game;

import com.iapp.app.Aid_YuCodeX;

public class GroupJoinPage {

	public void onClickClose(Aid_YuCodeX code){
		code.dhas( "(dh,st_vW, \"alpha\",0.8,0.9,1)" );
		code.dh( "(dh, \"duration\", 120)" );
		code.dh( "(dh, \"start\")" );
		code.dhs( "(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)" );
		code.dh( "(dh, \"duration\", 300)" );
		code.us( "(st_vW, \"dh\", dh)" );
		code.end();
	}

	public void onClickBack(Aid_YuCodeX code){
		code.dhas( "(dh,st_vW, \"alpha\",0.8,0.9,1)" );
		code.dh( "(dh, \"duration\", 120)" );
		code.dh( "(dh, \"start\")" );
		code.dhs( "(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)" );
		code.dh( "(dh, \"duration\", 300)" );
		code.us( "(st_vW, \"dh\", dh)" );
		code.end();
	}

	// Opens the QQ group card through a VIEW intent
	public void onClickJoin(Aid_YuCodeX code){
		code.dhas( "(dh,st_vW, \"alpha\",0.8,0.9,1)" );
		code.dh( "(dh, \"duration\", 120)" );
		code.dh( "(dh, \"start\")" );
		code.dhs( "(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)" );
		code.dh( "(dh, \"duration\", 300)" );
		code.us( "(st_vW, \"dh\", dh)" );
		// The base address ends in "uin=", so the digits appended next become the group id in the
		// query string.
		code.dims( "  url = \"mqqapi://card/show_pslcard?src_type=internal&version=1&card_type=group&source=qrcode&uin=\" " , 0);
		code.ss( "(url+\"123456789\",url)" );
		// Intent a gets the VIEW action and the built url as its data. uit then starts it through
		// a chooser titled with the given text, so the user picks the handling app.
		code.sit( "(a, \"action\", \"android.intent.action.VIEW\")" );
		code.sit( "(a, \"data\", url)" );
		code.uit( "(a, \"chooser\", \"跳转到群\")" );
	}

	// Landscape, cutout-aware window with the system UI flags set
	public void onLoadOrientation(Aid_YuCodeX code){
		code.java( "(null,activity,\"android.app.Activity.setRequestedOrientation\",\"int\",6)" );
		code.java( "(window,activity,\"android.app.Activity.getWindow\")" );
		// The attributes are changed and passed back through setAttributes, which is how a Window
		// applies new layout params.
		code.java( "(attribute,window,\"android.view.Window.getAttributes\")" );
		code.javass( "(null,attribute,\"android.view.WindowManager$LayoutParams\",\"layoutInDisplayCutoutMode\",3)" );
		code.java( "(null,window,\"android.view.Window.setAttributes\",\"android.view.WindowManager$LayoutParams\",attribute)" );
		// System UI visibility flags are set on the decor view, so it is fetched from the window
		// first.
		code.java( "(get,window,\"android.view.Window.getDecorView\")" );
		code.java( "(null,get,\"android.view.View.setSystemUiVisibility\",\"int\",-1)" );
		code.java( "(null,window,\"android.view.Window.setSoftInputMode\",\"int\",16)" );
	}

}
