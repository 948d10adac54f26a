/*
 * Holds a click handler that replays the second half of the shared st_vW effect, and a load that
 * passes one fixed web address to hw.
 */
package com.melvitro.game;

import com.iapp.app.Aid_YuCodeX;

public class TestPage {
    public void clickAnimate(Aid_YuCodeX code) {
        code.dhs("(dh, 0.9, 1, 0.9, 1, 1, 0.5, 1, 0.5)");
        code.dh("(dh, \"duration\", 300)");
        code.us("(st_vW, \"dh\", dh)");
    }

    public void load(Aid_YuCodeX code) {
        code.hw("(\"https://www.retrostic.com/roms/master-system/shinobi-10459/play\")");
    }

}
