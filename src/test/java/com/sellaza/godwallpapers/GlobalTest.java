/*
 * Checks under Robolectric that the application object, cast to Global, returns one tracker that
 * every call reuses, and that FixedSpeedScroller keeps its own scroll duration.
 */
package com.sellaza.godwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlobalTest {

    @Test
    public void defaultTrackerIsMadeOnce() {
        Global global = (Global) RuntimeEnvironment.getApplication();
        assertNotNull(global.getDefaultTracker());
        assertSame(global.getDefaultTracker(), global.getDefaultTracker());
    }

    @Test
    public void scrollerKeepsItsOwnDuration() {
        FixedSpeedScroller scroller = new FixedSpeedScroller(RuntimeEnvironment.getApplication());
        // A caller's 10 ms duration is ignored, leaving 2000 ms.
        scroller.startScroll(0, 0, 100, 0, 10);
        assertEquals(2000, scroller.getDuration());
        // The four-argument form also gives 2000 ms.
        scroller.startScroll(0, 0, 100, 0);
        assertEquals(2000, scroller.getDuration());
    }
}
