package com.mironia.love.pink.nature.wallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
	private ActivityController<recycling> controller;
	private recycling app;
	private Gallery gallery;
	private SharedPreferences prefs;

	/**
	 * Holds AsyncTask work until runNext, so the test decides when each background load finishes.
	 */
	private final PausedExecutorService background = new PausedExecutorService();

	@Before
	public void start() {
		// Must come before the activity is built, or loads started during setup use the default
		// executor.
		ShadowPausedAsyncTask.overrideExecutor(background);
		controller = Robolectric.buildActivity(recycling.class).setup();
		app = controller.get();
		gallery = app.findViewById(R.id.nurse);
		prefs = app.getSharedPreferences(app.getString(R.string.artifacts), 0);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void select(int position) {
		gallery.setSelection(position);
		// Moves the clock a second so selection work posted with a delay also runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	private static byte[] bytes(InputStream in) throws Exception {
		// Try-with-resources on an existing variable closes the stream after reading.
		try (in) {
			return in.readAllBytes();
		}
	}

	@Test
	public void selectingAThumbnailPreviewsItsWallpaperAndCancelsTheLoadBefore() {
		select(1);
		select(2);
		ImageView preview = app.findViewById(R.id.mahtab);
		// select(1) and select(2) queue two loads. While any task is still queued the preview must
		// stay empty, so the superseded load never sets a picture.
		while (background.runNext()) {
			shadowOf(Looper.getMainLooper()).idle();
			if (background.hasQueuedTasks()) assertNull(preview.getDrawable());
		}
		Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
		// Position 2 is blossom; the picture shown must be the last selection's.
		assertTrue(shown.sameAs(BitmapFactory.decodeResource(app.getResources(), R.drawable.blossom)));
	}

	@Test
	public void setSetsTheSelectedWallpaperCountsItAndOpensTheResult() {
		select(1);
		app.findViewById(R.id.ascertain).performClick();

		// Position 1 is meadow.
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertTrue(wallpaper.sameAs(BitmapFactory.decodeResource(app.getResources(), R.drawable.meadow)));
		assertEquals("Your wallpaper is set successfully.", prefs.getString("realize", null));
		assertEquals(1, prefs.getLong("marc", 0));
		assertEquals(1, prefs.getLong("source", 0));
		assertEquals(arvind.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void downloadCopiesTheSelectedWallpaperRegistersItAndOpensTheResult() throws Exception {
		select(2);
		app.findViewById(R.id.visions).performClick();

		// The name is the shamshushamshad string plus "_blossom.jpg", written to public Downloads.
		String name = app.getString(R.string.shamshushamshad) + "_blossom.jpg";
		File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
		assertArrayEquals(bytes(app.getResources().openRawResource(R.drawable.blossom)), Files.readAllBytes(file.toPath()));
		assertEquals(file.getAbsolutePath(), shadowOf(app.getContentResolver()).getInsertStatements().get(0)
				.getContentValues().getAsString(MediaStore.Images.Media.DATA));
		assertEquals("Your wallpaper is downloaded as Download/" + name, prefs.getString("realize", null));
		assertEquals(1, prefs.getLong("maalolan", 0));
		assertEquals(1, prefs.getLong("thursday", 0));
		assertEquals(arvind.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		// A copy that can't be written is not reported as downloaded
		file.delete();
		file.mkdir();
		app.findViewById(R.id.visions).performClick();
		assertEquals(1, prefs.getLong("maalolan", 0));
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	private void viewBumperThumbnails() {
		// Builds position 0 bumper times with no recycled view, which is enough views to trigger
		// one bonus.
		for (long i = prefs.getLong("bumper", 0); i > 0; i--) {
			gallery.getAdapter().getView(0, null, gallery);
		}
	}

	private Intent nextBonus() {
		shadowOf(Looper.getMainLooper()).idle();
		viewBumperThumbnails();
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void everyBumperthViewShowsABonusAdOncePerResumeUpToFinlandAndNotAfterRating() {
		// sexo 1 suppresses the bonus.
		prefs.edit().putLong("sexo", 1).apply();
		assertNull(nextBonus());
		prefs.edit().putLong("sexo", 0).apply();

		Intent bonus = nextBonus();
		assertEquals(jokes.class.getName(), bonus.getComponent().getClassName());
		assertEquals(3000, bonus.getLongExtra("docket", 0));
		assertEquals(1, prefs.getLong("inevitably", 0));
		assertTrue(AdHelper.isReady());
		shadowOf(app).receiveResult(bonus, Activity.RESULT_OK, new Intent());
		assertFalse(AdHelper.isReady());
		// After one bonus, none until the next resume.
		assertNull(nextBonus());

		controller.pause().resume();
		assertEquals(jokes.class.getName(), nextBonus().getComponent().getClassName());
		assertEquals(2, prefs.getLong("inevitably", 0));
		// inevitably is now 2; this relies on the local finland limit allowing no third bonus.
		controller.pause().resume();
		assertNull(nextBonus());
	}
}
