/*
 * One Robolectric test of launching recycling. The gallery should hold one thumbnail per cylinder
 * entry, and the launch should store four values from string resources in the artifacts
 * preferences.
 */
package com.mironia.love.pink.nature.wallpapers;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The app's start: the launcher screen as Robolectric, the Android host here, opens it.
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@Test
	public void launcherShowsTheGalleryAndStoresTheLocalConfig() {
		recycling app = Robolectric.buildActivity(recycling.class).setup().get();
		Gallery gallery = app.findViewById(R.id.nurse);
		// Printed only as diagnostic output; no assertion depends on it.
		System.out.println("Gallery: " + gallery.getCount() + " thumbnails, selected #" + gallery.getSelectedItemPosition());
		System.out.println("Buttons: " + ((Button) app.findViewById(R.id.ascertain)).getText()
				+ ", " + ((Button) app.findViewById(R.id.visions)).getText());

		assertEquals(app.getResources().getStringArray(R.array.cylinder).length, gallery.getCount());
		SharedPreferences prefs = app.getSharedPreferences(app.getString(R.string.artifacts), 0);
		// A missing key reads as null and fails the check rather than matching.
		assertEquals(app.getString(R.string.mistake), prefs.getString("probably", null));
		assertEquals(app.getString(R.string.complex), prefs.getString("automated", null));
		// The spikes value is stored as a long, so a non-numeric resource string makes parseLong
		// throw and the test fail.
		assertEquals(Long.parseLong(app.getString(R.string.spikes)), prefs.getLong("bumper", 0));
		assertEquals(app.getString(R.string.darfur), prefs.getString("juvenile", null));
	}
}
