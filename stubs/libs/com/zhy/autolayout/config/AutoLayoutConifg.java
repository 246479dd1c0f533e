// Stand-in for the AutoLayout library (com.zhy.autolayout): its configuration. The app's layouts use
// plain Android sizes here and nothing is rescaled, so there is nothing to configure.
package com.zhy.autolayout.config;

public final class AutoLayoutConifg {
    private static final AutoLayoutConifg INSTANCE = new AutoLayoutConifg();

    private AutoLayoutConifg() {
    }

    public static AutoLayoutConifg getInstance() {
        return INSTANCE;
    }

    /** Would scale against the whole screen; no scaling is done by this stand-in. */
    public void useDeviceSize() {
    }
}
