/*
 * Tests the coin shop. Each test starts at 100 coins in "carcoins" of "sp" and then opens Mycoin.
 * Outcomes are read back as the stored coin count, the intent the screen started, the latest toast
 * or the latest AlertDialog message. Row 0 rates the app in the market, row 1 requests an
 * interstitial that pays when clicked, and row 2 is a daily gift.
 */
package com.michael.carsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.qhad.ads.sdk.adcore.Qhad;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MycoinTest {

	final SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("sp", 0);

	Mycoin shop;

	@Before
	public void openShop() {
		sp.edit().putInt("carcoins", 100).commit();
		shop = Robolectric.buildActivity(Mycoin.class).setup().get();
	}

	void tapRow(int row) {
		// setup lays the list out, so its three rows exist as children. The tap goes to each row's
		// listxw view, not to the row itself.
		shop.getListView().getChildAt(row).findViewById(R.id.listxw).performClick();
	}

	static String dialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void showsThreeRowsAndCloses() {
		ListView list = shop.getListView();
		assertEquals(3, list.getChildCount());
		String[] words = { "评价", "获取", "领取" };
		for (int row = 0; row < 3; row++) {
			assertEquals(words[row], ((TextView) list.getChildAt(row).findViewById(R.id.listxw)).getText().toString());
		}
		// a recycled row shows its new position's texts
		View recycled = list.getAdapter().getView(2, list.getAdapter().getView(0, null, list), list);
		assertEquals("领取", ((TextView) recycled.findViewById(R.id.listxw)).getText().toString());
		assertEquals("每日领取金币。", ((TextView) recycled.findViewById(R.id.zhuangtaiqu)).getText().toString());
		shop.findViewById(R.id.shop_close).performClick();
		assertTrue(shop.isFinishing());
	}

	@Test
	public void ratingGivesCoinsOnce() {
		tapRow(0);
		Intent market = shadowOf(shop).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market", market.getData().getScheme());
		// The 100 coins are added at the moment the market intent starts (100 + 100 = 200). Only
		// the message waits.
		assertEquals(200, sp.getInt("carcoins", 0));
		// the click returns at once; the dialog follows 12 s later
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// Advancing 12 s runs the delayed RatingDialogTask, which shows the reward message.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
		assertEquals("评价成功，得到100金币奖励！", dialogMessage());
		// A second rating pays nothing: coins stay at 200 and a different message is shown.
		tapRow(0);
		assertEquals(200, sp.getInt("carcoins", 0));
		assertEquals("已评价，通过其他方式获取金币，谢谢！", dialogMessage());
	}

	@Test
	public void clickingTheFreeCoinsAdGivesCoins() {
		Qhad.interstitials.clear();
		tapRow(1);
		assertEquals("等待广告出现，点击广告将获得100金币!", ShadowToast.getTextOfLatestToast());
		// The stub keeps the listener Mycoin set on the interstitial, so calling onAdviewClicked
		// triggers the reward as a real ad click would: 100 + 100 = 200.
		Qhad.interstitials.get(0).listener.onAdviewClicked();
		assertEquals(200, sp.getInt("carcoins", 0));
	}

	@Test
	public void dailyCoinsOncePerDay() {
		tapRow(2);
		// The daily gift adds 25: 100 + 25 = 125. A second tap on the same day leaves 125 and
		// shows the refusal message.
		assertEquals(125, sp.getInt("carcoins", 0));
		assertEquals("成功领取25金币！", dialogMessage());
		tapRow(2);
		assertEquals(125, sp.getInt("carcoins", 0));
		assertEquals("今天已领取，明天再来！", dialogMessage());
	}
}
