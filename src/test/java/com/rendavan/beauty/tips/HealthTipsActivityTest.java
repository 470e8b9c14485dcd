/*
 * Drives HealthTipsActivity under Robolectric and checks the text and image it shows against the
 * asset files and drawables, along with its taps, ads and back handling. Its static helpers are
 * reused by MainActivityTest: start builds a controller, tick lets the timer fire, and asset,
 * textOf and imageOf read the expected and the shown content.
 */
package com.rendavan.beauty.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HealthTipsActivityTest {

	/**
	 * Returns an unstarted controller, so each test picks how far the lifecycle goes, with setup()
	 * or with create() alone.
	 */
	static ActivityController<HealthTipsActivity> start(Intent intent) {
		return Robolectric.buildActivity(HealthTipsActivity.class, intent);
	}

	/** An intent carrying only the "id" extra. */
	static Intent withId(int id) {
		return new Intent(RuntimeEnvironment.getApplication(), HealthTipsActivity.class).putExtra("id", id);
	}

	/**
	 * Sets "pos" equal to "id", as MainActivity does, and setup() takes the screen through create,
	 * start and resume.
	 */
	static HealthTipsActivity open(int pos) {
		return start(withId(pos).putExtra("pos", pos)).setup().get();
	}

	/** Waits for the timer's next tick and runs what it posted to the main thread. */
	static void tick(long millis) throws InterruptedException {
		// Real time has to pass for the timer to fire, and the paused main looper runs what it
		// posted only on idle().
		Thread.sleep(millis);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String asset(String name) throws Exception {
		// The path is relative to the working directory, so tests must run from the module folder.
		return new String(Files.readAllBytes(Paths.get("src/main/assets", name)), "UTF-8");
	}

	static int imageOf(HealthTipsActivity activity) {
		return shadowOf(((ImageView) activity.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId();
	}

	static String textOf(HealthTipsActivity activity) {
		return ((TextView) activity.findViewById(R.id.textView1)).getText().toString();
	}

	@Test
	public void tickShowsTheCategoryText() throws Exception {
		HealthTipsActivity activity = open(10);
		tick(1000);
		assertEquals(asset("weight_loss.txt"), textOf(activity));
		assertEquals(R.drawable.weight_loss1, imageOf(activity));
	}

	@Test
	public void eachTickShowsTheNextImageFadingIn() throws Exception {
		HealthTipsActivity activity = open(1);
		tick(1000);
		assertEquals(R.drawable.crackheel1, imageOf(activity));
		// After the first tick's crackheel1, the tick 5000 ms later swaps in crackheel2, and the
		// view has then been animated twice, the second time with a fade.
		tick(5000);
		assertEquals(R.drawable.crackheel2, imageOf(activity));
		ImageView iv = activity.findViewById(R.id.imageView1);
		assertEquals(2, shadowOf(iv).getAnimations().size());
		assertTrue(shadowOf(iv).getAnimations().get(1) instanceof AlphaAnimation);
	}

	@Test
	public void ticksStopWhenTheScreenIsDestroyed() throws Exception {
		// The screen is destroyed straight after create, so the text is still empty a tick later
		// and no timer output reaches it.
		HealthTipsActivity activity = start(withId(0)).create().destroy().get();
		tick(1000);
		assertEquals("", textOf(activity));
	}

	@Test
	public void tapBeforeTheFirstTickOrAtEndOfFileLeavesTheText() throws Exception {
		HealthTipsActivity activity = open(3);
		// Before the first tick a tap leaves the text empty, and after it a tap keeps exactly the
		// whole eye_brow.txt.
		activity.findViewById(R.id.textView1).performClick();
		assertEquals("", textOf(activity));
		tick(1000);
		activity.findViewById(R.id.textView1).performClick();
		assertEquals(asset("eye_brow.txt"), textOf(activity));
	}

	@Test
	public void bannerAndNativeAdsAreLoaded() {
		HealthTipsActivity activity = open(0);
		assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
		assertEquals("Ad", ((TextView) activity.findViewById(R.id.addsView)).getText().toString());
	}

	@Test
	public void backShowsTheLoadedInterstitialThenFinishes() {
		HealthTipsActivity activity = open(0);
		assertTrue(activity.mInterstitialAd.isLoaded());
		activity.onBackPressed();
		// Back shows the ad instead of finishing. On idle the stub's onAdClosed post runs and the
		// listener finishes the screen, and isLoaded is true again, so another ad was loaded in
		// that same idle.
		assertFalse(activity.isFinishing());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		assertTrue(activity.mInterstitialAd.isLoaded());
	}

	@Test
	public void backWithNoInterstitialLoadedFinishesAtOnce() {
		HealthTipsActivity activity = start(withId(0)).create().get();
		assertFalse(activity.mInterstitialAd.isLoaded());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void idWithoutPosShowsBeautyTips() throws Exception {
		HealthTipsActivity activity = start(withId(5)).setup().get();
		tick(1000);
		assertEquals(asset("beauty_tips.txt"), textOf(activity));
	}
}
