/*
 * Supplies a fixed package name string through one static method.
 */
package com.melvitro.game;

public final class IConfig {

    public static final String packageName() {
        return "com.melvitro.ol";
    }

}
