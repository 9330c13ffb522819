package com.sellaza.godwallpapers;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller whose every scroll lasts mDuration milliseconds, whatever duration the caller asks for.
 */
public class FixedSpeedScroller extends Scroller {

    private int mDuration = 2000;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Use the fixed duration instead of the default one
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
