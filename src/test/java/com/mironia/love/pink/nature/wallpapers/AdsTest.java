/*
 * Drives the app's ads under Robolectric: the jokes wait screen's delay, loading, showing and
 * reloading for each network, Facebook clicks and errors, and the daily stop after three clicks.
 * AdHelper keeps static state across the activities of one test, and its private ad objects are
 * reached by reflection so listener callbacks can be fired by hand. Loads are posted to the main
 * looper, so readiness is checked only after idling it.
 */
package com.mironia.love.pink.nature.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	/**
	 * Passing a Class reads a static field, since Field.get ignores its argument for statics.
	 * getDeclaredField finds no inherited fields and throws NoSuchFieldException for them.
	 */
	static Object field(Object owner, String name) throws Exception {
		Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	/**
	 * Runs the tasks already due on the main looper without advancing the clock.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static recycling launch() {
		recycling app = Robolectric.buildActivity(recycling.class).setup().get();
		idle();
		return app;
	}

	@Test
	public void waitScreenReturnsOkAfterTheGivenTime() {
		Intent intent = new Intent().putExtra("docket", 3000L);
		jokes wait = Robolectric.buildActivity(jokes.class, intent).setup().get();
		ViewGroup layout = (ViewGroup) ((ViewGroup) wait.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("Please wait, ad is loading...", ((TextView) layout.getChildAt(0)).getText().toString());
		// 2900 ms leaves the screen open. The next 100 ms reaches the 3000 ms docket, so it
		// finishes with RESULT_OK.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertFalse(wait.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(wait.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(wait).getResultCode());

		jokes atOnce = Robolectric.buildActivity(jokes.class).setup().get();
		idle();
		assertTrue(atOnce.isFinishing());
	}

	@Test
	public void eachNetworkLoadsShowsAfterTheWaitScreenAndReloads() {
		recycling app = launch();
		for (String type : new String[] {"admob", "facebook", "ironsource"}) {
			AdHelper.resetInitCount();
			AdHelper.setAdType(type);
			AdHelper.init("unit-" + type, app);
			assertFalse(type, AdHelper.isReady());
			idle();
			assertTrue(type, AdHelper.isReady());

			AdHelper.showAd(1500);
			Intent wait = shadowOf(app).getNextStartedActivityForResult().intent;
			assertEquals(1500, wait.getLongExtra("docket", 0));
			// RESULT_OK from the wait screen uses up the ad, so it is not ready again until the
			// next idle reloads it.
			shadowOf(app).receiveResult(wait, Activity.RESULT_OK, new Intent());
			assertFalse(type, AdHelper.isReady());
			idle();
			assertTrue(type, AdHelper.isReady());
		}
	}

	@Test
	public void facebookCountsClicksToastsErrorsAndIsDisposedOnLeaving() throws Exception {
		recycling app = launch();
		SharedPreferences prefs = app.getSharedPreferences(app.getString(R.string.artifacts), 0);
		// These are stored before the click so that the result screen built next loads a Facebook
		// ad, which the facebookAd field read below needs.
		prefs.edit().putString("probably", "facebook").putString("automated", "placement").apply();
		app.findViewById(R.id.ascertain).performClick();
		// Robolectric only records the started intent, so the test builds the screen from it.
		ActivityController<arvind> result = Robolectric.buildActivity(arvind.class, shadowOf(app).getNextStartedActivity()).setup();
		idle();
		assertTrue(AdHelper.isReady());

		InterstitialAdListener listener = (InterstitialAdListener) field(field(AdHelper.class, "facebookAd"), "listener");
		listener.onAdClicked(null);
		assertEquals(1, AdHelper.getDailyCount(app));
		listener.onError(null, new AdError("no fill"));
		assertEquals("venus: no fill", ShadowToast.getTextOfLatestToast());

		result.pause().stop().destroy();
		assertFalse(AdHelper.isReady());
	}

	@Test
	public void threeAdClicksADayStopAds() throws Exception {
		recycling app = launch();
		AdListener listener = (AdListener) field(field(AdHelper.class, "admobAd"), "listener");
		for (int click = 0; click < 3; click++) {
			listener.onAdLeftApplication();
		}
		assertEquals(3, AdHelper.getDailyCount(app));

		// Relaunching with three clicks counted leaves ads unready. The check assumes the clicks
		// and the launch fall on the same day.
		launch();
		assertFalse(AdHelper.isReady());
	}
}
