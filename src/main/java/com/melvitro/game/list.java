/*
 * Handles a row tap: animates st_vW, copies row field 17 into sss.item, then opens 详情页.iyu, so the
 * value is set before that page opens.
 */
package com.melvitro.game;

import com.iapp.app.Aid_YuCodeX;

public class list
{

    public void clicki691c00436c5c(Aid_YuCodeX code)
    {
        code.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");//"alpha"渐变动画
        code.dh("(dh, \"duration\", 120)");//动画时长毫秒数
        code.dh("(dh, \"start\")");
        code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");//缩放动画
        code.dh("(dh, \"duration\", 300)");//缩放动画时长毫秒数
        code.us("(st_vW, \"dh\", dh)");
        // 读取列表项数据
        code.ulag("(st_vW,17,sss.item)");
        // 跳转到详情页
        code.uigo("(\"详情页.iyu\")");
    }

}
