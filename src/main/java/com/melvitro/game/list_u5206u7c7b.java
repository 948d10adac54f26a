/*
 * Handles a category row tap: animates st_vW, copies row fields 10 and 6 into sss.item and
 * sss.title, then opens 分类详情.iyu once both are set.
 */
package com.melvitro.game;

import com.iapp.app.Aid_YuCodeX;

public class list_u5206u7c7b
{

    public void clicki4ac78e43fae2(Aid_YuCodeX code)
    {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");//"alpha"渐变动画
        code.dh("(dh, \"duration\", 120)");//动画时长毫秒数
        code.dh("(dh, \"start\")");
        code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");//缩放动画
        code.dh("(dh, \"duration\", 300)");//缩放动画时长毫秒数
        code.us("(st_vW, \"dh\", dh)");
        code.ulag("(st_vW,10,sss.item)");
        code.ulag("(st_vW,6,sss.title)");
        // 跳转到分类详情页
        code.uigo("(\"分类详情.iyu\")");
    }

}
