/*
 * Tests the level-passed screen, which reads the level just passed from "pass" in the shared
 * preferences file "sp". Each test writes that value and then builds MyPass. Because interstitials
 * is static, the @Before clears it so that counts left over from another test do not leak in.
 */
package com.michael.carsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.qhad.ads.sdk.adcore.Qhad;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyPassTest {

	final SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("sp", 0);

	@Before
	public void noAdsYet() {
		Qhad.interstitials.clear();
	}

	/**
	 * commit writes synchronously, so the value is stored before MyPass's onCreate reads it.
	 */
	MyPass passed(int pass) {
		sp.edit().putInt("pass", pass).commit();
		return Robolectric.buildActivity(MyPass.class).setup().get();
	}

	static String text(MyPass pass, int id) {
		return ((TextView) pass.findViewById(id)).getText().toString();
	}

	@Test
	public void showsThePassedLevelAndCloses() {
		MyPass pass = passed(3);
		assertEquals("3", text(pass, R.id.pass_text_number));
		// answers is zero-based, so passing level 3 shows answers[2].
		assertEquals(new Showpage().answers[2], text(pass, R.id.pass_text_content));
		assertTrue(Qhad.interstitials.isEmpty());
		// The back key is swallowed here: the screen stays open until one of its own buttons is
		// tapped.
		pass.onBackPressed();
		assertFalse(pass.isFinishing());
		pass.findViewById(R.id.passes_button_next).performClick();
		assertTrue(pass.isFinishing());
		pass = passed(3);
		pass.findViewById(R.id.pass_button_ok).performClick();
		assertTrue(pass.isFinishing());
	}

	@Test
	public void everyFourthLevelShowsAnInterstitial() {
		// Level 4 leads to exactly one interstitial request, while level 3 in the test above leads
		// to none.
		passed(4);
		assertEquals(1, Qhad.interstitials.size());
	}

	@Test
	public void theLastLevelClosesTheGame() {
		// 164 is the grid size MypointTest checks, the last level. A Showpage is built first with
		// the same pass so the test can see the OK tap finish it as well.
		sp.edit().putInt("pass", 164).commit();
		Showpage game = Robolectric.buildActivity(Showpage.class).setup().get();
		MyPass pass = passed(164);
		// At the last level the number is blank and a lock drawable is shown instead.
		assertEquals("", text(pass, R.id.pass_text_number));
		assertEquals(R.drawable.locak_abstract_48px,
				shadowOf(pass.findViewById(R.id.pass_text_number).getBackground()).getCreatedFromResId());
		assertEquals("更多车标即将加入，敬请期待...", text(pass, R.id.seri));
		assertEquals("确定", text(pass, R.id.pass_button_ok));
		pass.findViewById(R.id.pass_button_ok).performClick();
		assertTrue(pass.isFinishing());
		assertTrue(game.isFinishing());
	}
}
