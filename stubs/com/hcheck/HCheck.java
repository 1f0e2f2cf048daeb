package com.hcheck;

import android.view.MotionEvent;

/**
 * Stand-in for the HCheck risk-scoring SDK (not served; it scores touches against its maker's
 * model). It gives no score, so the splash's risk gate keeps its stored state.
 */
public class HCheck {
    private static final HCheck INSTANCE = new HCheck();

    public static HCheck getInstance() {
        return INSTANCE;
    }

    public String feedEvent(MotionEvent event) {
        return "";
    }
}
