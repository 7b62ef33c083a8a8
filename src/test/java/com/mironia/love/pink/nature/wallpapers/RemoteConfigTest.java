package com.mironia.love.pink.nature.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
	private Context context;
	private DatabaseReference remote;
	private SharedPreferences prefs;

	/**
	 * Clears the path so a value stored by an earlier test can't leak in.
	 */
	@Before
	public void emptyDatabase() {
		context = RuntimeEnvironment.getApplication();
		// The path is "VC" followed by the artifacts string and must match what the app reads.
		remote = FirebaseDatabase.getInstance().getReference("VC" + context.getString(R.string.artifacts));
		remote.setValue(null);
		prefs = context.getSharedPreferences(context.getString(R.string.artifacts), 0);
	}

	/**
	 * The GoogleApiAvailability stub reports success only when this package is installed.
	 */
	private static void installPlayServices(Context context) {
		PackageInfo info = new PackageInfo();
		info.packageName = "com.google.android.gms";
		shadowOf(context.getPackageManager()).installPackage(info);
	}

	private void launch() {
		Robolectric.buildActivity(recycling.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private AppConfig stored() {
		// A one-element array lets the listener hand back the value. The listener runs on the
		// looper, so idle before reading. Gives null when nothing is stored.
		AppConfig[] value = new AppConfig[1];
		remote.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {
				value[0] = snapshot.getValue(AppConfig.class);
			}

			@Override
			public void onCancelled(DatabaseError error) {
			}
		});
		shadowOf(Looper.getMainLooper()).idle();
		return value[0];
	}

	/**
	 * Maps to prefs as: customer to probably, corrupt to automated, lois to clover, nathin to
	 * finland, pastoral to bumper, kimberly to resin, viresh to towns, dicke to trumpet, blogs to
	 * teresa, jairam to wondering, shinedown to juvenile.
	 */
	private static AppConfig remoteConfig(long lois) {
		AppConfig config = new AppConfig();
		config.setCustomer("facebook");
		config.setCorrupt("remote-placement");
		config.setLois(lois);
		config.setNathin(5);
		config.setPastoral(7);
		config.setKimberly(4);
		config.setViresh(3);
		config.setDicke("RATE");
		config.setBlogs("publisher");
		config.setJairam("Remote Publisher");
		config.setShinedown("100,200");
		return config;
	}

	@Test
	public void missingRemoteConfigIsUploadedFromTheLocalOne() {
		installPlayServices(context);
		launch();
		AppConfig uploaded = stored();
		assertEquals(context.getString(R.string.mistake), uploaded.getCustomer());
		assertEquals(context.getString(R.string.complex), uploaded.getCorrupt());
		assertEquals(Long.parseLong(context.getString(R.string.presently)), uploaded.getNathin());
		assertEquals(context.getString(R.string.darfur), uploaded.getShinedown());
	}

	@Test
	public void storedRemoteConfigReplacesThePrefsAndSetsAdsUpAgain() throws Exception {
		installPlayServices(context);
		remote.setValue(remoteConfig(100));
		launch();
		assertEquals("facebook", prefs.getString("probably", null));
		assertEquals("remote-placement", prefs.getString("automated", null));
		assertEquals(100, prefs.getLong("clover", 0));
		assertEquals(5, prefs.getLong("finland", 0));
		assertEquals(7, prefs.getLong("bumper", 0));
		assertEquals(4, prefs.getLong("resin", 0));
		assertEquals(3, prefs.getLong("towns", 0));
		assertEquals("RATE", prefs.getString("trumpet", null));
		assertEquals("publisher", prefs.getString("teresa", null));
		assertEquals("Remote Publisher", prefs.getString("wondering", null));
		assertEquals("100,200", prefs.getString("juvenile", null));
		assertEquals("facebook", AdsTest.field(AdHelper.class, "adType"));
		assertTrue(AdHelper.isReady());

		// Zero values must be stored, not skipped; the -1 default tells a missing key apart.
		remote.setValue(remoteConfig(0));
		launch();
		assertEquals(0, prefs.getLong("finland", -1));
		assertEquals(0, prefs.getLong("resin", -1));
	}

	@Test
	public void remoteConfigWithoutAnAdUnitLeavesTheScreensRunning() {
		installPlayServices(context);
		AppConfig config = remoteConfig(100);
		// With no ad unit, automated is left unset, and both screens must still come up.
		config.setCorrupt(null);
		remote.setValue(config);
		ActivityController<recycling> gallery = Robolectric.buildActivity(recycling.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(prefs.getString("automated", null));
		gallery.pause().resume();
		assertNotNull(Robolectric.buildActivity(arvind.class).setup().get().findViewById(R.id.monitors));
	}

	@Test
	public void withoutPlayServicesTheLocalConfigStands() {
		// Without Play services the remote value is neither applied nor overwritten.
		remote.setValue(remoteConfig(100));
		launch();
		assertEquals(context.getString(R.string.mistake), prefs.getString("probably", null));
		assertEquals("facebook", stored().getCustomer());
	}
}
