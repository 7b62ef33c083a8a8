/*
 * Shows a gallery of bundled wallpaper thumbnails with a large preview, and lets the user set the
 * selected image as the wallpaper or copy it into Downloads. Resource ids are resolved from two
 * string arrays before the layout is bound, and gallery positions index those lists. Ad settings
 * are seeded into shared preferences from resources on create and then overwritten by a one-time
 * Firebase read. Those preference keys decide whether AdHelper is initialised and when
 * claimDailyBonus shows an ad during thumbnail scrolling. Selecting a thumbnail decodes the full
 * image on an AsyncTask, which replaces the previous preview bitmap.
 */
package com.mironia.love.pink.nature.wallpapers;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

public class recycling extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
	
	/**
	 * Names that resolve to id 0 are skipped, so this list and wallpaperIds line up by position
	 * only when every name in both arrays resolves.
	 */
	private ArrayList<Integer> thumbnailIds;
	private ArrayList<Integer> wallpaperIds;

	/**
	 * The pending preview decode; it is cleared when a decode is installed or the activity is
	 * destroyed.
	 */
	private WallpaperLoader loader;
	private Gallery gallery;
	private ImageView previewView;
	private Bitmap currentBitmap;
	/**
	 * Counts adapter getView calls since the last bonus check; it is compared with the "bumper"
	 * preference.
	 */
	int viewCount = 0;
	/**
	 * Set once an ad has been shown and cleared in onResume; while it is true, selecting a
	 * thumbnail starts no new preview decode.
	 */
	boolean bonusGiven;
	String wallpaperName;
	boolean home;

	/**
	 * Rolled once per onCreate in 1..100, and compared against the local and the remote "lois"
	 * value.
	 */
	long randomRoll;

	FirebaseDatabase database;
	AppConfig config;
	SharedPreferences prefs;
	SharedPreferences.Editor editor;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before the adapter is set, because getCount reads thumbnailIds.
		initLists();
		setContentView(R.layout.openoffice);
		gallery = (Gallery) findViewById(R.id.nurse);
		gallery.setAdapter(new ImageAdapter(this));
		gallery.setOnItemSelectedListener(this);
		// Selection callbacks then fire only after a fling settles, so a full-size decode is not
		// started for every item passed.
		gallery.setCallbackDuringFling(false);
		findViewById(R.id.ascertain).setOnClickListener(this);

		findViewById(R.id.visions).setOnClickListener(this);


		previewView = (ImageView) findViewById(R.id.mahtab);
		viewCount = 0;


		prefs = getSharedPreferences(getString(R.string.artifacts), 0);

		config=new AppConfig();
		config.setCustomer(getString(R.string.mistake));
		config.setCorrupt(getString(R.string.complex));
		config.setLois(Long.parseLong(getString(R.string.existence)));
		config.setNathin(Long.parseLong(getString(R.string.presently)));
		config.setPastoral(Long.parseLong(getString(R.string.spikes)));
		config.setKimberly(Long.parseLong(getString(R.string.paragon)));
		config.setViresh(Long.parseLong(getString(R.string.desert)));
		config.setDicke(getString(R.string.celine));
		config.setBlogs(getString(R.string.chemical));
		config.setJairam(getString(R.string.builders));
		config.setShinedown(getString(R.string.darfur));

		editor = prefs.edit();
		// "unsecured" becomes one more than the "vienna" value, which the Firebase callback
		// writes.
		editor.putLong("unsecured", 1+prefs.getLong("vienna",0));
		// These counters restart at 0 on every create, so the per-session limits in
		// claimDailyBonus count from here.
		editor.putLong("inevitably", 0);
		editor.putLong("mobile", 0);
		editor.putLong("marc", 0);
		editor.putLong("maalolan", 0);
		editor.putLong("dwarakaa", 0);
		editor.putString("probably", config.getCustomer());
		editor.putString("automated", config.getCorrupt());
		editor.putLong("clover", config.getLois());
		editor.putLong("finland", config.getNathin());
		editor.putLong("bumper", config.getPastoral());
		editor.putLong("resin", config.getKimberly());
		editor.putLong("towns", config.getViresh());
		editor.putString("trumpet", config.getDicke());
		editor.putString("teresa", config.getBlogs());
		editor.putString("wondering", config.getJairam());
		editor.putString("juvenile", config.getShinedown());
		AdHelper.resetInitCount();
		Random rand = new Random();
		// For example, with "lois" at 30 and a roll of 45, "finland" is zeroed and "mobile" is 0,
		// so the init check below fails for this session unless the remote config changes it.
		randomRoll = rand.nextInt(100) + 1;
		if(randomRoll > config.getLois())
		{
			editor.putLong("finland", 0);
		}

		// apply updates the in-memory preferences at once, so the reads just below already see
		// these values.
		editor.apply();

		if(AdHelper.getDailyCount(this) < 3){
			// "automated" was just written, so the null default is never returned here.
			if(!(prefs.getString("automated", null).equals("")) && (prefs.getLong("finland", 0) != 0 || prefs.getLong("mobile", 0) != 0) ){
				AdHelper.setAdType(prefs.getString("probably", null));
				AdHelper.init(prefs.getString("automated", null), this);
			}
		}


		try {

			if(isGooglePlayAvailable(this)){
				database = FirebaseDatabase.getInstance();
				// The node path is "VC" followed by the preferences file name, so each build reads
				// and writes its own node.
				DatabaseReference myRef = database.getReference("VC"+getString(R.string.artifacts));
				myRef.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot dataSnapshot) {
						// Called once with the stored configuration
						Log.e(TAG, "configuration is fetched");
						// Returns null when the node does not exist yet, which leads to the upload
						// branch.
						AppConfig apcfg = dataSnapshot.getValue(AppConfig.class);

						if(apcfg != null)
						{
							editor = prefs.edit();
							// "vienna" is one more than the stored "openCount".
							editor.putLong("vienna", 1+prefs.getLong("openCount",0));

							editor.putLong("inevitably", 0);
							editor.putLong("mobile", 0);
							editor.putString("probably", apcfg.getCustomer());
							editor.putString("automated", apcfg.getCorrupt());
							editor.putLong("clover", apcfg.getLois());
							editor.putLong("finland", apcfg.getNathin());
							editor.putLong("bumper", apcfg.getPastoral());
							editor.putLong("resin", apcfg.getKimberly());
							editor.putLong("towns", apcfg.getViresh());
							editor.putString("trumpet", apcfg.getDicke());
							editor.putString("teresa", apcfg.getBlogs());
							editor.putString("wondering", apcfg.getJairam());
							editor.putString("juvenile", apcfg.getShinedown());

							// The same roll from onCreate is reused, so the local and remote
							// thresholds apply to one draw; this path also zeroes "resin".
							if(randomRoll > apcfg.getLois())
							{
								editor.putLong("finland", 0);
								editor.putLong("resin", 0);
							}
							editor.apply();
							if(AdHelper.getDailyCount(recycling.this) < 3){
								// Unlike onCreate, this check ignores "mobile", which was just
								// reset to 0 anyway.
								if(!(prefs.getString("automated", "").equals("")) && prefs.getLong("finland", 0) != 0){
									AdHelper.setAdType(prefs.getString("probably", null));
									AdHelper.init(prefs.getString("automated", null), recycling.this);
								}
							}

						}
						else
						{
							// No stored configuration yet: upload the local defaults
							database.getReference("VC"+getString(R.string.artifacts)).setValue(config);
						}
					}

					@Override
					public void onCancelled(DatabaseError error) {
						// Failed to read value
						Log.e(TAG, "Failed to read app title value.", error.toException());
					}
				});
			}
		}catch(Exception e) {
			// Any exception from the Play Services check or the Firebase setup is swallowed, and
			// the activity keeps the resource defaults.
			System.out.println("Exception occurred");
		}
	}

	/**
	 * Static helpers that the loader's onPostExecute uses to update this activity's fields.
	 */
	static void setCurrentBitmap(recycling activity, Bitmap bitmap) {
		activity.currentBitmap = bitmap;
	}

	static void setLoader(recycling activity, WallpaperLoader loader) {
		activity.loader = loader;
	}

	/**
	 * Streams the raw resource for the selected position into Context.setWallpaper. On IOException
	 * it only logs, and neither the result nor the follow-up screen is set.
	 */
	private void setWallpaperAt(int position) {
		try {
			InputStream stream = getResources().openRawResource(wallpaperIds.get(position));
			setWallpaper(stream);
			setResult(RESULT_OK);
			onWallpaperSet();
		} catch (IOException e) {
			Log.e("aust System", "Failed to set wallpaper: " + e);
		}
	}

	/**
	 * Shows at most one ad per resume. It needs fewer shows this session than "finland" (or a
	 * nonzero "mobile"), "sexo" below 1, a ready AdHelper and a daily count below 3. The ad
	 * argument is the first comma-separated field of "juvenile", so "5,10" passes 5.
	 */
	private void claimDailyBonus(){
		if( (prefs.getLong("inevitably", 0) < prefs.getLong("finland", 0) || prefs.getLong("mobile", 0) != 0) && (prefs.getLong("sexo", 0) < 1 ) ){
			if( AdHelper.isReady()){
				if(AdHelper.getDailyCount(recycling.this) < 3 ){
					if(!bonusGiven){
						AdHelper.showAd(Long.parseLong(prefs.getString("juvenile", "").split(",")[0]));
						editor = prefs.edit();
						editor.putLong("inevitably", 1+prefs.getLong("inevitably",0));
						editor.putLong("dunno", 1+prefs.getLong("query",0));
						editor.apply();
						bonusGiven = true;
					}
				}
			}
		}
	}

	/**
	 * getIdentifier returns 0 for a name with no drawable, and those names are dropped.
	 */
	private void loadResourceIds(Resources res, String pkg, int wallpapers, int thumbs) {

		String[] wallpaperNames = res.getStringArray(wallpapers);
		for (String name : wallpaperNames) {
			int resId = res.getIdentifier(name, "drawable", pkg);
			if (resId != 0) {
				wallpaperIds.add(resId);
			}
		}
		String[] thumbnailNames = res.getStringArray(thumbs);
		for (String name : thumbnailNames) {
			int resId = res.getIdentifier(name, "drawable", pkg);
			if (resId != 0) {
				thumbnailIds.add(resId);
			}
		}
	}

	private void initLists() {
		// 24 is only the starting capacity; the lists grow to the array lengths.
		thumbnailIds = new ArrayList<Integer>(24);
		wallpaperIds = new ArrayList<Integer>(24);
		Resources res = getResources();
		String pkg = getApplication().getPackageName();
		loadResourceIds(res, pkg, R.array.merely, R.array.cylinder);
	}

	/**
	 * Stores the message under "realize", counts the set in "marc" and "source", and then opens
	 * arvind.
	 */
	public void onWallpaperSet(){

		editor = prefs.edit();
		editor.putString("realize","Your wallpaper is set successfully.");

		editor.putLong("marc",1+prefs.getLong("marc",0));
		editor.putLong("source",1+prefs.getLong("source",0));
		editor.apply();
		this.startActivity(new Intent(this, arvind.class));
	}

	public void onWallpaperDownloaded(){
		editor = prefs.edit();
		// The message names the same file that downloadWallpaper writes, built from the name that
		// method stored in wallpaperName.
		editor.putString("realize","Your wallpaper is downloaded as Download/"+getString(R.string.shamshushamshad)+"_"+wallpaperName+".jpg");
		editor.putLong("maalolan",1+prefs.getLong("maalolan",0));
		editor.putLong("thursday",1+prefs.getLong("thursday",0));
		editor.apply();
		startActivity(new Intent(this, arvind.class));
	}
	@Override
	public void onClick(View v) {
		int which = v.getId();
		switch (which) {
		case R.id.ascertain:
			// Both buttons act on the gallery's current selection rather than the item that was
			// last previewed.
			setWallpaperAt(gallery.getSelectedItemPosition());
			break;

		case R.id.visions:
			int position = gallery.getSelectedItemPosition();
			downloadWallpaper(position);
			break;
		}

	}
	@Override
	protected void onDestroy() {
		// AdHelper is released first, and then any unfinished decode is cancelled so that it does
		// not touch the destroyed views.
		AdHelper.dispatch();
		super.onDestroy();

		if (loader != null && loader.getStatus() != WallpaperLoader.Status.FINISHED) {
			loader.cancel(true);
			loader = null;
		}

	}

	public void onNothingSelected(AdapterView parent) {
	}

	public void onItemSelected(AdapterView parent, View v, int position, long id)
	{
		// An unfinished decode is cancelled so that only the latest selection reaches the preview.
		if (loader != null && loader.getStatus() != WallpaperLoader.Status.FINISHED) {
			loader.cancel();
		}
		if(!bonusGiven)
		{
			loader = (WallpaperLoader) new WallpaperLoader(this).execute(position);
		}

	}

	/**
	 * Supplies thumbnail views by position; item and id are just the position.
	 */
	private class ImageAdapter extends BaseAdapter {
		recycling app;
		private LayoutInflater inflater;

		ImageAdapter(recycling context) {
			this.app = context;
			inflater = app.getLayoutInflater();
		}

		public int getCount() {
			return app.thumbnailIds.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent){
			ImageView image;
			// every "bumper" thumbnail views, trigger claimDailyBonus once
			viewCount++;
			// The check uses equality, so with "bumper" at 5 it fires on the 5th and the 10th call
			// and so on. A value of 0 never matches, because viewCount is at least 1 here.
			// Recycled and re-laid-out views also count.
			if(viewCount==prefs.getLong("bumper",0)){
				claimDailyBonus();
				viewCount=0;
			}
			// A recycled view is reused, and its image is replaced below.
			if (convertView == null) {
				image = (ImageView) inflater.inflate(R.layout.nearly, parent, false);
			} else {
				image = (ImageView) convertView;
			}
			int thumbRes = app.thumbnailIds.get(position);
			image.setImageResource(thumbRes);
			// A null drawable means the resource failed to decode, and it is only logged.
			Drawable thumbDrawable = image.getDrawable();
			if (thumbDrawable != null) {
				thumbDrawable.setDither(true);
			} else {
				Log.e("aust System", String.format("Error decoding thumbnail resId=%d for wallpaper #%d", thumbRes, position));
			}
			return image;
		}
	}

	/**
	 * Decodes one full-size wallpaper off the main thread and installs it as the preview.
	 */
	class WallpaperLoader extends AsyncTask<Integer, Void, Bitmap> {
		BitmapFactory.Options options;
		recycling activity;

		WallpaperLoader(recycling activity) {
			this.activity = activity;
			options = new BitmapFactory.Options();
			options.inDither = false;
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		}

		/**
		 * requestCancelDecode aborts a decode already running inside BitmapFactory and sets
		 * options.mCancel, which onPostExecute checks.
		 */
		void cancel() {
			options.requestCancelDecode();
			super.cancel(true);
		}

		protected Bitmap doInBackground(Integer... params) {
			// Skips the decode if the task was cancelled before it started.
			if (isCancelled()) return null;
			try {
				return BitmapFactory.decodeResource(activity.getResources(), wallpaperIds.get(params[0]), options);
			} catch (OutOfMemoryError e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(Bitmap b) {
			if (b == null) return;

			// The old preview bitmap is recycled before it is replaced. A decode that finished
			// after cancellation is recycled because nothing else holds it.
			if (!isCancelled() && !options.mCancel) {
				if (activity.currentBitmap != null) activity.currentBitmap.recycle();
				ImageView view = activity.previewView;
				view.setImageBitmap(b);
				recycling.setCurrentBitmap(recycling.this, b);
				Drawable drawable = view.getDrawable();
				drawable.setFilterBitmap(true);
				drawable.setDither(true);
				view.postInvalidate();
				// Clearing the loader here marks that no decode is pending.
				recycling.setLoader(recycling.this, null);
			} else {
				b.recycle();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Clearing bonusGiven allows one more ad and lets previews load again after returning to
		// this screen.
		home=false;
		bonusGiven=false;

		if(AdHelper.getDailyCount(this) < 3){
			// This repeats the onCreate init check with an empty default, because onResume runs
			// again after each return.
			if(!(prefs.getString("automated", "").equals("")) && (prefs.getLong("finland", 0) != 0 || prefs.getLong("mobile", 0) != 0) ){
				AdHelper.setAdType(prefs.getString("probably", null));
				AdHelper.init(prefs.getString("automated", null), this);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results are forwarded only to AdHelper; super is not called.
		AdHelper.onActivityResult(requestCode, resultCode, data);
	}

	private void downloadWallpaper(int position){
		Bitmap selectedImage = BitmapFactory.decodeStream(getResources().openRawResource(wallpaperIds.get(position)));
		// The file name comes from the same string array at this position, so the position must
		// also be valid there.
		wallpaperName = getResources().getStringArray(R.array.merely)[position];
		String stringPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
		stringPath+="/"+getString(R.string.shamshushamshad)+"_"+wallpaperName+".jpg";
		File file = new File(stringPath);
		// The raw drawable bytes are copied unchanged, so the .jpg file holds whatever format the
		// resource has.
		InputStream is = getResources().openRawResource(getResources().getIdentifier(wallpaperName, "drawable", getPackageName()));
		try {
			copyStream(is, file);
			onWallpaperDownloaded();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Creates the parent directories and overwrites any existing file. It copies in 1024-byte
	 * chunks until read returns -1, then registers the file with MediaStore.
	 */
	public void copyStream(InputStream is, File file) throws IOException
	{
		int readBytes;
		byte[] buffer = new byte[1024];

		file.getParentFile().mkdirs();
		file.createNewFile();
		OutputStream os = new FileOutputStream(file, false);



		while ((readBytes = is.read(buffer)) > 0)
		{
			os.write(buffer, 0, readBytes);
		}
		is.close();
		os.close();
		scanFile(file);
	}

	/**
	 * Inserting a row with the DATA path makes the file visible to gallery apps without a media
	 * scan.
	 */
	private void scanFile(File imageFile)
	{
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DATA, imageFile.getAbsolutePath());
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
		values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
		getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	}

	/**
	 * Returns true when the folder already exists or mkdirs creates it, and false only when
	 * creation fails.
	 */
	public static boolean ensureFolder(String file_path){
		File mImageFolder = new File(file_path);
		if(!mImageFolder.exists()){
			if (!mImageFolder.mkdirs()) {
				Log.e("terra :: ", "Error creating Image folder");
				return false;
			} else{
				return true;
			}
		}
		else
			return true;
	}

	/**
	 * Only ConnectionResult.SUCCESS counts; any other status, such as a needed update, returns
	 * false, and Firebase is not used.
	 */
	public boolean isGooglePlayAvailable(Context context)
	{
		int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);

		return (result == ConnectionResult.SUCCESS);

	}

}
