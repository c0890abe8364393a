/*
 * Runs the app under Robolectric without any assertions: it builds the splash activity, lets the
 * main looper run past its timer, and then builds Table from the intent the splash asked to start.
 * For each screen it prints the screen's class name and the text found in its view tree to
 * standard output.
 */
package com.michael.carsign;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, as Android's launcher does it: MainActivity, then the screen its timer asks
 * for. Run by `mvn -B test -Dtest=LaunchApp`; its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	public void launch() {
		Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
		print(splash);
		// Runs only the main-looper messages that fall due within 1.2 s, so the splash timer must
		// fire by then for an intent to be recorded.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
		Intent next = shadowOf(splash).getNextStartedActivity();
		// The recorded intent is passed to Table directly, so Table is the screen shown whatever
		// class the intent names.
		print(Robolectric.buildActivity(Table.class, next).setup().get());
	}

	static void print(Activity activity) {
		System.out.println("== " + activity.getClass().getSimpleName());
		print(activity.getWindow().getDecorView());
	}

	static void print(View view) {
		// A TextView with text prints that text. Any other view, or an empty TextView, prints its
		// content description if it has one, so image-only views still appear. The ViewGroup
		// branch then walks the children depth first.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		} else if (view.getContentDescription() != null) {
			System.out.println(view.getContentDescription());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
