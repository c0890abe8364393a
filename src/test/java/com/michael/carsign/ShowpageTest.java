/*
 * Tests the guessing screen. Showpage opens level "pass" from "sp", or level "inow" when nowgk is
 * "yes". It shows that level's badge, one empty cell per letter of answers[level] in hlv_icons,
 * and 24 letter tiles in gridView that include every answer letter. Picking a tile moves its
 * letter into the next empty cell and blanks the tile, and tapping a filled cell sends the letter
 * back. Filling the cells with the right word stores progress and coins and starts MyPass. The
 * hint icon spends coins to fill a cell with its right letter.
 */
package com.michael.carsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShowpageTest {

	final SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("sp", 0);

	Showpage open() {
		return Robolectric.buildActivity(Showpage.class).setup().get();
	}

	static GridView grid(Showpage page) {
		return (GridView) page.findViewById(R.id.gridView);
	}

	/**
	 * Tiles are direct TextView children of the grid. A used tile keeps its position with empty
	 * text.
	 */
	static TextView tile(Showpage page, int position) {
		return (TextView) grid(page).getChildAt(position);
	}

	/**
	 * Cells are the children of hlv_icons in answer order, and cell i holds the letter for index i
	 * of the answer.
	 */
	static TextView cell(Showpage page, int i) {
		return (TextView) ((LinearLayout) page.findViewById(R.id.hlv_icons)).getChildAt(i);
	}

	static String text(Showpage page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	/** Taps the first shown tile holding c; returns its position. */
	static int pick(Showpage page, char c) {
		// Scans the tiles in order, so with a repeated letter the earliest unused tile is taken.
		// Used tiles are blank and never match.
		for (int p = 0; p < 24; p++) {
			if (tile(page, p).getText().toString().equals(String.valueOf(c))) {
				grid(page).performItemClick(tile(page, p), p, 0);
				return p;
			}
		}
		throw new AssertionError("no tile " + c);
	}

	static void spell(Showpage page, String word) {
		for (char c : word.toCharArray()) {
			pick(page, c);
		}
	}

	static String started(Showpage page) {
		return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void opensTheSavedLevel() {
		sp.edit().putInt("pass", 3).commit();
		Showpage page = open();
		// pass 3 is the fourth level, so the screen shows "4" and uses answers[3].
		String answer = page.answers[3];
		assertEquals("4", text(page, R.id.textnow));
		// badgeIds runs parallel to answers, so the spotlight image comes from the drawable at the
		// same index.
		assertEquals(page.badgeIds[3], shadowOf(((ImageView) page.findViewById(R.id.spotlight)).getDrawable()).getCreatedFromResId());
		LinearLayout cells = (LinearLayout) page.findViewById(R.id.hlv_icons);
		assertEquals(answer.length(), cells.getChildCount());
		for (int i = 0; i < answer.length(); i++) {
			assertEquals("", cell(page, i).getText().toString());
		}
		assertEquals(24, grid(page).getChildCount());
		String tiles = "";
		for (int p = 0; p < 24; p++) {
			tiles += tile(page, p).getText();
		}
		for (char c : answer.toCharArray()) {
			assertTrue(tiles.indexOf(c) >= 0);
		}
		// No coins are stored yet, so the counter shows the starting balance of 100.
		assertEquals("100", text(page, R.id.mycorn));
	}

	@Test
	public void rightWordPassesTheLevel() {
		sp.edit().putInt("pass", 3).commit();
		ActivityController<Showpage> controller = Robolectric.buildActivity(Showpage.class).setup();
		Showpage page = controller.get();
		String answer = page.answers[3];
		int first = pick(page, answer.charAt(0));
		assertEquals(String.valueOf(answer.charAt(0)), cell(page, 0).getText().toString());
		// The tile that gave its letter is left blank rather than removed, so the positions of the
		// other tiles do not shift.
		assertEquals("", tile(page, first).getText().toString());
		spell(page, answer.substring(1));
		// Solving level 3 raises pass to 4 and adds 5 coins to the default 100, giving 105.
		assertEquals(4, sp.getInt("pass", 0));
		assertEquals(105, sp.getInt("carcoins", 0));
		assertEquals(MyPass.class.getName(), started(page));
		// Pausing and resuming makes the screen load again from "sp", so it now shows level 5 with
		// cells for answers[4].
		controller.pause().resume();
		assertEquals("5", text(page, R.id.textnow));
		assertEquals(page.answers[4].length(), ((LinearLayout) page.findViewById(R.id.hlv_icons)).getChildCount());
	}

	@Test
	public void wrongWordAdvancesNothing() {
		Showpage page = open();
		// The reversed answer puts the right letters into every cell in the wrong order, and
		// nothing is stored or started.
		spell(page, new StringBuilder(page.answers[0]).reverse().toString());
		assertEquals(0, sp.getInt("pass", 0));
		assertEquals(100, sp.getInt("carcoins", 0));
		assertNull(shadowOf(page).getNextStartedActivity());
	}

	@Test
	public void replayAdvancesInowWithoutCoins() {
		// With nowgk "yes" the screen opens level inow, 2 (shown as "3"), instead of pass 5.
		sp.edit().putInt("pass", 5).putInt("inow", 2).putString("nowgk", "yes").commit();
		Showpage page = open();
		assertEquals("3", text(page, R.id.textnow));
		spell(page, page.answers[2]);
		// A solved replay moves inow on by one but leaves pass and coins unchanged.
		assertEquals(3, sp.getInt("inow", 0));
		assertEquals(5, sp.getInt("pass", 0));
		assertEquals(100, sp.getInt("carcoins", 0));
		assertEquals(MyPass.class.getName(), started(page));
	}

	@Test
	public void tappingACellTakesItsLetterBack() {
		Showpage page = open();
		String letter = String.valueOf(page.answers[0].charAt(0));
		int p = pick(page, letter.charAt(0));
		// Cell 1 is still empty, so tapping it changes nothing. idle runs any posted work before
		// the checks.
		cell(page, 1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(letter, cell(page, 0).getText().toString());
		assertEquals("", tile(page, p).getText().toString());
		// Tapping the filled cell 0 puts its letter back into the same tile position it came from.
		cell(page, 0).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("", cell(page, 0).getText().toString());
		assertEquals(letter, tile(page, p).getText().toString());
	}

	@Test
	public void hintRevealsALetterForItsCost() {
		// 200 coins pay for two hints: 200 − 30 = 170 after the first, then 170 − 90 = 80 after
		// the second, as the assertions below require.
		sp.edit().putInt("pass", 2).putInt("carcoins", 200).commit();
		Showpage page = open();
		String answer = page.answers[2];
		// The first letter is placed, taken back, and placed again before any hint is used.
		pick(page, answer.charAt(0));
		cell(page, 0).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		int picked = pick(page, answer.charAt(0));
		page.findViewById(R.id.hint_icon).performClick();
		assertEquals("170", text(page, R.id.mycorn));
		page.findViewById(R.id.hint_icon).performClick();
		assertEquals(80, sp.getInt("carcoins", 0));
		shadowOf(Looper.getMainLooper()).idle();
		// a letter taken back and picked again stays out of the rebuilt grid
		assertEquals("", tile(page, picked).getText().toString());
		// The one letter placed by hand plus the two hinted letters give 3 filled cells, each
		// equal to the answer letter at its index.
		int shown = 0;
		for (int i = 0; i < answer.length(); i++) {
			String letter = cell(page, i).getText().toString();
			if (!letter.equals("")) {
				assertEquals(String.valueOf(answer.charAt(i)), letter);
				shown++;
			}
		}
		assertEquals(3, shown);
	}

	@Test
	public void hintWithEveryCellFilledAsksToClearOne() {
		Showpage page = open();
		// The reversed answer fills every cell, so no cell is left empty for a hint.
		String word = new StringBuilder(page.answers[0]).reverse().toString();
		int[] picked = new int[word.length()];
		for (int i = 0; i < word.length(); i++) {
			picked[i] = pick(page, word.charAt(i));
		}
		// With every cell full, the hint shows exactly one toast, charges nothing (the counter
		// still reads 100) and leaves every cell and tile as it was.
		page.findViewById(R.id.hint_icon).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("清除文字框内的字再试！", ShadowToast.getTextOfLatestToast());
		assertEquals("100", text(page, R.id.mycorn));
		for (int i = 0; i < word.length(); i++) {
			assertEquals(String.valueOf(word.charAt(i)), cell(page, i).getText().toString());
			assertEquals("", tile(page, picked[i]).getText().toString());
		}
	}

	@Test
	public void hintWithTooFewCoinsOffersTheShop() {
		// 20 coins are fewer than the 30 the first hint costs, so the hint opens a dialog instead
		// of filling a cell.
		sp.edit().putInt("carcoins", 20).commit();
		Showpage page = open();
		page.findViewById(R.id.hint_icon).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The negative button only closes the dialog: no activity starts and no cell is filled.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(page).getNextStartedActivity());
		assertEquals("", cell(page, 0).getText().toString());
		// A second hint tap shows the dialog again, and this time its positive button starts
		// Mycoin.
		page.findViewById(R.id.hint_icon).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Mycoin.class.getName(), started(page));
	}

	@Test
	public void buttonsOpenTheShopTheLevelListAndShare() {
		Showpage page = open();
		// Both the coin counter and the menu button open the shop. The share button sends a
		// plain-text ACTION_SEND and leaves the screen open.
		page.findViewById(R.id.mycorn).performClick();
		assertEquals(Mycoin.class.getName(), started(page));
		page.findViewById(R.id.btn_menu).performClick();
		assertEquals(Mycoin.class.getName(), started(page));
		page.findViewById(R.id.btn_next).performClick();
		Intent share = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("快来玩猜车标吧！"));
		assertFalse(page.isFinishing());
		// 0 stands for the system back key. The home button, the back button and the back key each
		// start Mypoint and finish the screen, so each case builds a fresh Showpage.
		for (int id : new int[] { R.id.btn_home, R.id.btn_back, 0 }) {
			Showpage other = open();
			if (id == 0) {
				other.onBackPressed();
			} else {
				other.findViewById(id).performClick();
			}
			assertEquals(Mypoint.class.getName(), started(other));
			assertTrue(other.isFinishing());
		}
	}
}
