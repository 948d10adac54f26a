package com.melvitro.game;

import com.iapp.app.Aid_YuCodeX;

public class list_u5206u7c7b
{

    public void clicki4ac78e43fae2(Aid_YuCodeX _iSuperUtil)
    {
        _iSuperUtil.dhas("(dh,st_vW, \"alpha\",0.8,0.9,1)");//"alpha"渐变动画
        _iSuperUtil.dh("(dh, \"duration\", 120)");//动画时长毫秒数
        _iSuperUtil.dh("(dh, \"start\")");
        _iSuperUtil.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");//缩放动画
        _iSuperUtil.dh("(dh, \"duration\", 300)");//缩放动画时长毫秒数
        _iSuperUtil.us("(st_vW, \"dh\", dh)");
        // Tags 10 and 6 are copied to sss.item and sss.title before the category details page
        // opens, which reads them from there.
        _iSuperUtil.ulag("(st_vW,10,sss.item)");
        _iSuperUtil.ulag("(st_vW,6,sss.title)");
        // 跳转到分类详情页
        _iSuperUtil.uigo("(\"分类详情.iyu\")");
    }

}
