/*
 * Tests the arvind screen opened after setting a wallpaper: its message and image, closing on
 * return, where the store button leads, rate mode and the reward button's ad. Each test starts a
 * fresh launcher, clicks ascertain, and keeps the started intent and the artifacts preferences.
 * open() builds a new screen from that intent on each call, so preference edits made between calls
 * apply to the next screen.
 */
package com.mironia.love.pink.nature.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {
	private Intent resultIntent;
	private SharedPreferences prefs;

	@Before
	public void setWallpaper() {
		recycling app = Robolectric.buildActivity(recycling.class).setup().get();
		app.findViewById(R.id.ascertain).performClick();
		resultIntent = shadowOf(app).getNextStartedActivity();
		prefs = app.getSharedPreferences(app.getString(R.string.artifacts), 0);
	}

	private ActivityController<arvind> open() {
		ActivityController<arvind> controller = Robolectric.buildActivity(arvind.class, resultIntent).setup();
		// Idling lets the screen's posted work, such as the ad load, finish.
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	/**
	 * Compares pixels with the decoded resource using Bitmap.sameAs. A drawable that is not a
	 * BitmapDrawable throws ClassCastException.
	 */
	private static boolean shows(Activity screen, int drawable) {
		ImageView image = screen.findViewById(R.id.rate_5star_img);
		return ((BitmapDrawable) image.getDrawable()).getBitmap()
				.sameAs(BitmapFactory.decodeResource(screen.getResources(), drawable));
	}

	/**
	 * Clicks the store button on a new screen, which must finish it. Returns the target class for
	 * an explicit intent and the data URI otherwise. If nothing was started, the null intent
	 * throws a NullPointerException.
	 */
	private String storeClick() {
		arvind screen = open().get();
		screen.findViewById(R.id.monitors).performClick();
		assertTrue(screen.isFinishing());
		Intent next = shadowOf(screen).getNextStartedActivity();
		return next.getComponent() != null ? next.getComponent().getClassName() : next.getData().toString();
	}

	@Test
	public void showsTheMessageAndClosesWhenComingBack() {
		ActivityController<arvind> controller = open();
		arvind screen = controller.get();
		assertEquals("Your wallpaper is set successfully.", ((TextView) screen.findViewById(R.id.aperture)).getText().toString());
		assertTrue(shows(screen, R.drawable.kavi));
		assertFalse(screen.isFinishing());
		// Pausing and then resuming, as when coming back from another screen, closes it.
		controller.pause().resume();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void storeButtonOpensTheAppPageFirstThenFollowsTeresa() {
		assertEquals("http://play.google.com/store/apps/details?id=" + resultIntent.getComponent().getPackageName(), storeClick());
		// The first click also sets sexo to 1, after which the screen shows propane.
		assertEquals(1, prefs.getLong("sexo", 0));
		assertTrue(shows(open().get(), R.drawable.propane));

		// With teresa at both, the target follows marc: unset goes to recycling and 2 goes to the
		// publisher page built from wondering. The value publisher gives that page even with marc
		// at 1, and in-app gives recycling.
		String publisherPage = "https://play.google.com/store/apps/developer?id=" + prefs.getString("wondering", null);
		assertEquals("both", prefs.getString("teresa", null));
		assertEquals(recycling.class.getName(), storeClick());
		prefs.edit().putLong("marc", 2).apply();
		assertEquals(publisherPage, storeClick());
		prefs.edit().putString("teresa", "publisher").putLong("marc", 1).apply();
		assertEquals(publisherPage, storeClick());
		prefs.edit().putString("teresa", "in-app").apply();
		assertEquals(recycling.class.getName(), storeClick());
	}

	@Test
	public void rateModeCentresTheStoreButtonShowsCloseAndCountsTheShowing() {
		prefs.edit().putString("trumpet", "RATE").putLong("finland", 0).putLong("marc", 2).apply();
		arvind screen = open().get();
		assertEquals(View.GONE, screen.findViewById(R.id.immigrants).getVisibility());
		int[] rules = ((RelativeLayout.LayoutParams) screen.findViewById(R.id.monitors).getLayoutParams()).getRules();
		// getRules is indexed by verb. Here 0 means the right alignment was removed, and
		// RelativeLayout.TRUE means centring was added.
		assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_IN_PARENT]);
		// A single showing in rate mode counts 1 under dwarakaa.
		assertEquals(1, prefs.getLong("dwarakaa", 0));
		View close = screen.findViewById(R.id.siyabona);
		assertEquals(View.VISIBLE, close.getVisibility());
		close.performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void rewardShowsAnAdAfterTheWaitScreen() {
		arvind screen = open().get();
		assertTrue(AdHelper.isReady());
		screen.findViewById(R.id.immigrants).performClick();
		Intent wait = shadowOf(screen).getNextStartedActivity();
		assertEquals(jokes.class.getName(), wait.getComponent().getClassName());
		// The reward wait is 2000 ms, and one click sets both mobile and elem to 1.
		assertEquals(2000, wait.getLongExtra("docket", 0));
		assertEquals(1, prefs.getLong("mobile", 0));
		assertEquals(1, prefs.getLong("elem", 0));
		shadowOf(screen).receiveResult(wait, Activity.RESULT_OK, new Intent());
		assertFalse(AdHelper.isReady());
		// RESULT_OK uses up the ad but leaves the screen open.
		assertFalse(screen.isFinishing());
	}

	@Test
	public void rewardClosesTheScreenWhenNoAdIsAllowed() {
		// With sexo at 1, the reward click closes the screen without starting anything. Resetting
		// sexo and setting resin to 0 does the same.
		prefs.edit().putLong("sexo", 1).apply();
		arvind afterRating = open().get();
		afterRating.findViewById(R.id.immigrants).performClick();
		assertTrue(afterRating.isFinishing());
		assertNull(shadowOf(afterRating).getNextStartedActivity());

		prefs.edit().putLong("sexo", 0).putLong("resin", 0).apply();
		arvind noRewards = open().get();
		noRewards.findViewById(R.id.immigrants).performClick();
		assertTrue(noRewards.isFinishing());
		assertNull(shadowOf(noRewards).getNextStartedActivity());
	}
}
