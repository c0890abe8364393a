/*
 * Tests the main menu Table and the screens it leads to. First launch stores a nonzero "time" in
 * "sp", the start button opens Showpage, and tearing the activity down leaves "one" set to "2".
 * The About menu item and the confirmation on back are checked through the fake menu and the
 * latest dialog. Every screen is also built while the app targets API level N, from which Android
 * throws on world-readable shared preferences, so no screen may open "sp" that way.
 */
package com.michael.carsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.view.MenuItem;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TableTest {

	final SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("sp", 0);

	@Test
	public void firstLaunchIsRememberedAndStartOpensTheGame() {
		ActivityController<Table> controller = Robolectric.buildActivity(Table.class).setup();
		// setup has already stored the launch time. A value of 0 would mean it was never written.
		assertNotEquals(0L, sp.getLong("time", 0L));
		controller.get().findViewById(R.id.main_menu_btn1).performClick();
		assertEquals(Showpage.class.getName(),
				shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
		// "one" is checked only after the full pause, stop and destroy sequence, once the activity
		// has gone through teardown.
		controller.pause().stop().destroy();
		assertEquals("2", sp.getString("one", null));
	}

	@Test
	public void screensOpenWhereWorldReadableFilesThrow() {
		// Targeting N makes a world-readable getSharedPreferences call throw a SecurityException,
		// so any screen that opens "sp" that way fails this loop.
		RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		for (Class<? extends Activity> screen : Arrays.asList(Table.class, Mypoint.class, Showpage.class, MyPass.class, Mycoin.class)) {
			RuntimeEnvironment.getApplication().deleteSharedPreferences("sp"); // so the screen opens the file first
			Robolectric.buildActivity(screen).setup();
		}
	}

	@Test
	public void aboutOpensFromTheMenuAndCloses() {
		Table table = Robolectric.buildActivity(Table.class).setup().get();
		// RoboMenu lets onCreateOptionsMenu be called directly. Its first item must be About.
		RoboMenu menu = new RoboMenu(table);
		table.onCreateOptionsMenu(menu);
		MenuItem item = menu.getItem(0);
		assertEquals("关于", item.getTitle());
		table.onOptionsItemSelected(item);
		assertEquals(About.class.getName(), shadowOf(table).getNextStartedActivity().getComponent().getClassName());
		// The started intent is only recorded and never launched, so About is built separately to
		// test its close button.
		About about = Robolectric.buildActivity(About.class).setup().get();
		about.findViewById(R.id.about_botton).performClick();
		assertTrue(about.isFinishing());
	}

	@Test
	public void backAsksBeforeLeaving() {
		Table table = Robolectric.buildActivity(Table.class).setup().get();
		table.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("确认退出吗？", shadowOf(dialog).getTitle());
		// The negative button keeps the app open. idle lets the dialog's click handling finish
		// before isFinishing is checked.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(table.isFinishing());
		table.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(table.isFinishing());
	}
}
