/*
 * Tests the level grid, where "pass" in "sp" decides which of the 164 levels are open. Positions
 * are zero-based: with pass 2, positions 0 to 2 show the numbers 1 to 3 and later positions are
 * blank. Tapping an open level stores which level to play and starts Showpage.
 */
package com.michael.carsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MypointTest {

	final SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("sp", 0);

	Mypoint open() {
		return Robolectric.buildActivity(Mypoint.class).setup().get();
	}

	static void tap(Mypoint list, int position) {
		GridView grid = (GridView) list.findViewById(R.id.gridview);
		// performItemClick calls the grid's item listener with that child and position, as a real
		// tap would. The id is given as 0.
		grid.performItemClick(grid.getChildAt(position), position, 0);
	}

	static String started(Mypoint list) {
		return shadowOf(list).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void levelsUpToPassAreOpen() {
		sp.edit().putInt("pass", 2).commit();
		GridView grid = (GridView) open().findViewById(R.id.gridview);
		assertEquals(164, grid.getCount());
		for (int p = 0; p < 5; p++) {
			assertEquals(p <= 2 ? String.valueOf(p + 1) : "", ((TextView) grid.getChildAt(p)).getText().toString());
		}
	}

	@Test
	public void anOpenLevelOpensTheGameAtIt() {
		sp.edit().putInt("pass", 2).commit();
		Mypoint list = open();
		// A position below pass is a replay: nowgk becomes "yes" and inow takes the tapped
		// position, here 1.
		tap(list, 1);
		assertEquals("yes", sp.getString("nowgk", ""));
		assertEquals(1, sp.getInt("inow", 0));
		assertEquals(Showpage.class.getName(), started(list));
		list = open();
		// Tapping the position equal to pass plays the current level: pass stays 2 and nowgk
		// becomes "no".
		tap(list, 2);
		assertEquals(2, sp.getInt("pass", 0));
		assertEquals("no", sp.getString("nowgk", ""));
		assertEquals(Showpage.class.getName(), started(list));
	}

	@Test
	public void aClosedLevelOnlySaysSo() {
		sp.edit().putInt("pass", 2).commit();
		Mypoint list = open();
		// Position 4 is beyond pass 2, so the only result is a toast, and no activity starts.
		tap(list, 4);
		assertEquals("关卡还没开启，请完成前面的关卡。", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(list).getNextStartedActivity());
	}
}
