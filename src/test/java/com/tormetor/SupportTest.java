/*
 * Robolectric tests of the Support activity. After setup, the R.id.rl layout must hold five banner
 * ad views, each 320 x 50 dp converted to pixels. Idling the main looper completes the
 * interstitial load, after which a dialog must be showing. A pause and resume after that dialog is
 * dismissed must leave five banners and show no second dialog.
 */
package com.tormetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {
	@Test
	public void resumeShowsFiveBannersThenTheInterstitial() {
		Support support = Robolectric.buildActivity(Support.class).setup().get();
		LinearLayout rl = support.findViewById(R.id.rl);
		// Banner sizes are given in dp, so the expected pixel sizes are scaled by density and
		// rounded.
		float density = support.getResources().getDisplayMetrics().density;
		assertEquals(5, rl.getChildCount());
		for (int i = 0; i < 5; i++) {
			View banner = rl.getChildAt(i);
			assertTrue(banner instanceof AdView);
			assertEquals(Math.round(320 * density), banner.getLayoutParams().width);
			assertEquals(Math.round(50 * density), banner.getLayoutParams().height);
		}
		// The interstitial's load finishes on a task posted to the main looper, so the dialog only
		// appears after idling.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void returningFromTheInterstitialKeepsFiveBannersAndShowsNoOther() {
		ActivityController<Support> controller = Robolectric.buildActivity(Support.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		ShadowDialog.getLatestDialog().dismiss();
		// Simulates coming back from the interstitial, which runs onResume a second time.
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(5, ((LinearLayout) controller.get().findViewById(R.id.rl)).getChildCount());
		// Only the first interstitial has been shown; resuming did not show another.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}
}
