/*
 * Backs the category overview screen. The click handlers share one feedback animation on st_vW;
 * they then end the page, do nothing more, or open 喜欢.iyu. onLoadCategories sets up the window and
 * starts a worker that waits for the shared sss.分类size. It then walks sss.分类list2, collects one
 * row per category in yz3 and binds them to view 23 on the UI thread. The list appears only after
 * sss.分类size becomes non-null.
 */
package com.melvitro.game;

import com.iapp.app.Aid_YuCodeX;

public class CategoryListPage {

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
	 * Behaves the same as onClickClose: the animation, then end().
	 */
	public void onClickBack(Aid_YuCodeX code){
		code.dhas( "(dh,st_vW, \"alpha\",0.8,0.9,1)" );
		code.dh( "(dh, \"duration\", 120)" );
		code.dh( "(dh, \"start\")" );
		code.dhs( "(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)" );
		code.dh( "(dh, \"duration\", 300)" );
		code.us( "(st_vW, \"dh\", dh)" );
		code.end();
	}

	/**
	 * Only the feedback animation runs; the page stays open.
	 */
	public void onClickCancel(Aid_YuCodeX code){
		code.dhas( "(dh,st_vW, \"alpha\",0.8,0.9,1)" );
		code.dh( "(dh, \"duration\", 120)" );
		code.dh( "(dh, \"start\")" );
		code.dhs( "(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)" );
		code.dh( "(dh, \"duration\", 300)" );
		code.us( "(st_vW, \"dh\", dh)" );
	}

	public void onClickRefresh(Aid_YuCodeX code){
		code.dhas( "(dh,st_vW, \"alpha\",0.8,0.9,1)" );
		code.dh( "(dh, \"duration\", 120)" );
		code.dh( "(dh, \"start\")" );
		code.dhs( "(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)" );
		code.dh( "(dh, \"duration\", 300)" );
		code.us( "(st_vW, \"dh\", dh)" );
	}

	public void onClickLike(Aid_YuCodeX code){
		code.dhas( "(dh,st_vW, \"alpha\",0.8,0.9,1)" );
		code.dh( "(dh, \"duration\", 120)" );
		code.dh( "(dh, \"start\")" );
		code.dhs( "(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)" );
		code.dh( "(dh, \"duration\", 300)" );
		code.us( "(st_vW, \"dh\", dh)" );
		// end() is not called, so this list stays open beneath 喜欢.iyu.
		code.uigo( "(\"喜欢.iyu\")" );
	}

	// Sets up the window, then fills the category list from the stored JSON on a worker thread
	public void onLoadCategories(Aid_YuCodeX code){
		code.java( "(null,activity,\"android.app.Activity.setRequestedOrientation\",\"int\",6)" );
		code.java( "(window,activity,\"android.app.Activity.getWindow\")" );
		code.java( "(attribute,window,\"android.view.Window.getAttributes\")" );
		code.javass( "(null,attribute,\"android.view.WindowManager$LayoutParams\",\"layoutInDisplayCutoutMode\",3)" );
		code.java( "(null,window,\"android.view.Window.setAttributes\",\"android.view.WindowManager$LayoutParams\",attribute)" );
		code.java( "(get,window,\"android.view.Window.getDecorView\")" );
		code.java( "(null,get,\"android.view.View.setSystemUiVisibility\",\"int\",-1)" );
		code.java( "(null,window,\"android.view.Window.setSoftInputMode\",\"int\",16)" );
		// The outer w(true) spins until sss.分类size is non-null, then leaves through break after
		// one pass, so the list is built once. Height is categories/3 rounded up, times 130dp: 7
		// categories give su1 2 and su2 about 2.33, so 3 rows and 390dp; 6 give 260dp. Categories
		// are read from the last index down. Each content string is parsed again as JSON, and only
		// its last game, index size2-1, supplies icon, name and time. lo.分类公告() runs on the UI
		// thread before binding.
		code.t( "()\n{\nw(true)\n{\nf(sss.分类size!=null)\n{\ns(sss.分类size/3,su1)\ns2(sss.分类size/3,su2)\ns2(su2-su1,su3)\nf(su3==0||su3==0.00)\n{\ns*(130,su1)\nss(su1+\"dp\",lbgd)\n}\nelse\n{\ns2(su1+1,su1)\ns2(130*su1,su1)\nss(su1+\"dp\",lbgd)\n}\ns size=sss.分类size\nw(size > 0)\n{\ns-(1, size)\njson(sss.分类list2, \"data\",size, item)\njson(item,\"get\",\"title\",标题)\njson(item,\"get\",\"content\",内容)\njson(内容, jo2)\njson(jo2, \"list\", \"game\", list2)\njson(list2, \"size\", size2)\ns-(1,size2)\njson(list2, \"data\",size2, item2)\njson(item2,\"get\",\"图标\",图标)\nsr(图标,\"并\",\"\\&\",图标)\njson(item2,\"get\",\"名字\",名字)\nsr(名字,\"并\",\"\\&\",名字)\njson(item2,\"get\",\"时间\",时间)\nula(yz3,4=图标,6=标题,9=名字,10=内容,12=时间)\n}\nufnsui()\n{\nfn lo.分类公告()\nus(23,\"height\",lbgd)\nuls(23,yz3, \"list_分类.iyu\",-2, -2)\nus(30,\"visibility\",\"gone\")\nus(3,\"text\",\"分类\")\nngde(\"0\", \"0\", \"#ff000000|#ed000000\", \"0\",  \"brtl\", pressed)\nus(26,\"background\",pressed)\nus(27,\"background\",\"through\")\n}\nbreak\n}\n}\n}" );
	}

}
