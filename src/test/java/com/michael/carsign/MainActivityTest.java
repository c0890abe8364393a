/*
 * Checks the splash screen under Robolectric: after 1.2 s of main-looper time it must have asked
 * to start Table and be finishing itself.
 */
package com.michael.carsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void splashTimerOpensTableAndFinishes() {
		MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
		// idleFor runs only messages due within 1.2 s, so a timer longer than that makes
		// getNextStartedActivity return null and the test fail.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
		assertEquals(Table.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
