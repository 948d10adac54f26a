/*
 * Backs a game-list screen for one category. The five click handlers play the same feedback
 * animation on the clicked view st_vW; they then close the page, stay, or open another .iyu page.
 * onLoadDetails sets up the window, then a worker reads the shared sss.item JSON and collects one
 * row per game in yz4. The UI thread then sizes view 23 and binds yz4 to it. After loading, lo is
 * handed to its own mian2环境 function.
 */
package com.melvitro.game;

import com.iapp.app.Aid_YuCodeX;

public class CategoryDetailPage {

	/**
	 * dh gets the alpha values and starts with a 120 duration. It then gets scale values and a 300
	 * duration, and is stored on st_vW under "dh". Here end() follows and closes the page.
	 */
	public void onClickClose(Aid_YuCodeX code){
		code.dhas( "(dh,st_vW, \"alpha\",0.8,0.9,1)" );
		code.dh( "(dh, \"duration\", 120)" );
		code.dh( "(dh, \"start\")" );
		code.dhs( "(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)" );
		code.dh( "(dh, \"duration\", 300)" );
		code.us( "(st_vW, \"dh\", dh)" );
		code.end();
	}

	/**
	 * Only the feedback animation runs here; nothing is opened and end() is not called.
	 */
	public void onClickReset(Aid_YuCodeX code){
		code.dhas( "(dh,st_vW, \"alpha\",0.8,0.9,1)" );
		code.dh( "(dh, \"duration\", 120)" );
		code.dh( "(dh, \"start\")" );
		code.dhs( "(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)" );
		code.dh( "(dh, \"duration\", 300)" );
		code.us( "(st_vW, \"dh\", dh)" );
	}

	public void onClickSettings(Aid_YuCodeX code){
		code.dhas( "(dh,st_vW, \"alpha\",0.8,0.9,1)" );
		code.dh( "(dh, \"duration\", 120)" );
		code.dh( "(dh, \"start\")" );
		code.dhs( "(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)" );
		code.dh( "(dh, \"duration\", 300)" );
		code.us( "(st_vW, \"dh\", dh)" );
		// end() is not called, so this page stays open beneath the settings page.
		code.uigo( "(\"设置.iyu\")" );
	}

	public void onClickFavorite(Aid_YuCodeX code){
		code.dhas( "(dh,st_vW, \"alpha\",0.8,0.9,1)" );
		code.dh( "(dh, \"duration\", 120)" );
		code.dh( "(dh, \"start\")" );
		code.dhs( "(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)" );
		code.dh( "(dh, \"duration\", 300)" );
		code.us( "(st_vW, \"dh\", dh)" );
		code.uigo( "(\"喜欢.iyu\")" );
	}

	public void onClickAbout(Aid_YuCodeX code){
		code.dhas( "(dh,st_vW, \"alpha\",0.8,0.9,1)" );
		code.dh( "(dh, \"duration\", 120)" );
		code.dh( "(dh, \"start\")" );
		code.dhs( "(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)" );
		code.dh( "(dh, \"duration\", 300)" );
		code.us( "(st_vW, \"dh\", dh)" );
		code.uigo( "(\"关于.iyu\")" );
	}

	// Sets up the window, then fills the game list of the selected category on a worker thread
	public void onLoadDetails(Aid_YuCodeX code){
		code.java( "(null,activity,\"android.app.Activity.setRequestedOrientation\",\"int\",6)" );
		code.java( "(window,activity,\"android.app.Activity.getWindow\")" );
		code.java( "(attribute,window,\"android.view.Window.getAttributes\")" );
		code.javass( "(null,attribute,\"android.view.WindowManager$LayoutParams\",\"layoutInDisplayCutoutMode\",3)" );
		code.java( "(null,window,\"android.view.Window.setAttributes\",\"android.view.WindowManager$LayoutParams\",attribute)" );
		code.java( "(get,window,\"android.view.Window.getDecorView\")" );
		code.java( "(null,get,\"android.view.View.setSystemUiVisibility\",\"int\",-1)" );
		code.java( "(null,window,\"android.view.Window.setSoftInputMode\",\"int\",16)" );
		// Height is one row per four games at 120dp each, with a partial row rounded up. For 10
		// games, su1 2 and su2 2.5 give su3 0.5, su1 becomes 3 and lbgd is 360dp; 8 games give
		// 240dp and 0 games give 0dp. size is decremented before each read, so rows are added from
		// index size-1 down to 0. Each "并" in icon and name becomes "\&". A type that is null,
		// empty or only "类型：" becomes "类型：未知".
		code.t( "()\n{\njson(sss.item, jo2)\njson(jo2, \"list\", \"game\", list2)\njson(list2, \"size\", size)\ns(size/4,su1)\ns2(size/4,su2)\ns2(su2-su1,su3)\nf(su3==0||su3==0.00)\n{\ns*(120,su1)\nss(su1+\"dp\",lbgd)\n}\nelse\n{\ns2(su1+1,su1)\ns2(120*su1,su1)\nss(su1+\"dp\",lbgd)\n}\nw(size > 0)\n{\ns-(1, size)\njson(list2, \"data\", size, item2)\njson(item2,\"get\",\"图标\",a)\nsr(a,\"并\",\"\\&\",a)\njson(item2,\"get\",\"名字\",b1)\nsr(b1,\"并\",\"\\&\",b1)\njson(item2, \"get\", \"平台\", pt)\njson(item2, \"get\", \"类型\", lx)\nf(lx==null||lx==\"\"||lx==\"类型：\")\n{\ns lx=\"类型：未知\"\n}\njson(item2, \"get\", \"语言\", yy)\njson(item2, \"get\", \"时间\", rd)\nula(yz4,4=a,6=b1,8=pt,9=lx,10=yy,12=rd,17=item2)\n}\nufnsui()\n{\nus(23,\"height\",lbgd)\nuls(23, yz4, \"list.iyu\",-2,-2)\nus(3,\"text\",sss.title)\nus(28,\"visibility\",\"gone\")\nngde(\"0\", \"0\", \"#ff000000|#ed000000\", \"0\",  \"brtl\", pressed)\nus(26,\"background\",pressed)\nus(27,\"background\",\"through\")\n}\n}" );
	}

	public void onLoadingComplete(Aid_YuCodeX code){
		code.function("   lo.mian2环境(lo)");
	}

	/**
	 * Left empty, so destroying the page runs no cleanup.
	 */
	public void onDestroy(Aid_YuCodeX code){
	}

}
