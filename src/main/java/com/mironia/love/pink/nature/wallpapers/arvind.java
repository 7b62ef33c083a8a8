/*
 * Shows a prompt screen whose two buttons lead either to a Play Store page or to a rewarded ad,
 * depending on counters and settings kept in shared preferences. onCreate copies those values into
 * an AppConfig and the count fields, picks the image and button layout, and initializes AdHelper
 * only when the ad path could be open. The click listeners then read the same fields and
 * preferences. The store listener always finishes the activity; the reward listener either
 * finishes it or asks AdHelper to show an ad. onResume counts resumes so that coming back from the
 * store or the ad closes the screen.
 */
package com.mironia.love.pink.nature.wallpapers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

public class arvind extends Activity {
    public Activity activity;
    /**
     * Mirrors the "dwarakaa" preference, which goes up by one each time the rate-only layout is
     * shown.
     */
    long rateModeCount;
    String dessert;
    long elemCount;
    SharedPreferences.Editor editor;
    long inevitablyCount;
    private InterstitialAd interstitialAd;
    long maalolanCount;
    long marcCount;
    long mobileCount;
    String pointed;
    long queryCount;
    long resumeCount;
    Button rewardButton;
    /**
     * Stays zero until the reward button parses a value from "juvenile"; once nonzero, onResume
     * allows one extra resume before finishing.
     */
    long rewardAdDelay;
    long sourceCount;
    AppConfig config;
    Button storeButton;
    /**
     * Mirrors the "sexo" preference, which counts store-listing launches that did not throw.
     */
    long storeVisits;
    SharedPreferences prefs;
    long thursdayCount;
    long viennaCount;

    class StoreClickListener implements View.OnClickListener {
        final arvind activity;

        StoreClickListener(arvind owner) {
            this.activity = owner;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // Once any reward was taken, the store was visited, or the rate-only layout has been
            // shown three times, this button stops opening the app's own listing and goes to the
            // other branch.
            if (this.activity.inevitablyCount + this.activity.mobileCount != 0 || this.activity.storeVisits >= 1 || this.activity.rateModeCount >= 3) {
                // The developer page opens when blogs is "publisher", or when it is "both" and
                // marc plus maalolan is even (for example 2 + 2). Every other case launches
                // recycling instead.
                if ((this.activity.marcCount + this.activity.maalolanCount) % 2 != 0 || !this.activity.config.blogs.toLowerCase().equals("both")) {
                    if (!this.activity.config.blogs.toLowerCase().equals("publisher")) {
                        this.activity.startActivity(new Intent(this.activity, recycling.class));
                        this.activity.finish();
                        return;
                    }
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=" + this.activity.prefs.getString("wondering", null)));
                intent.addFlags(1208483840);
                try {
                    this.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    this.activity.finish();
                }
            } else {
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + this.activity.getPackageName()));
                intent2.addFlags(1208483840);
                try {
                    this.activity.startActivity(intent2);
                    // The visit is stored only after startActivity returns, so a launch that
                    // throws is not counted.
                    this.activity.editor = this.activity.prefs.edit();
                    this.activity.editor.putLong("sexo", this.activity.prefs.getLong("sexo", 0L) + 1);
                    this.activity.editor.apply();
                    this.activity.storeVisits++;
                } catch (ActivityNotFoundException e) {
                    this.activity.finish();
                }
            }
            this.activity.finish();
        }
    }

    class RewardClickListener implements View.OnClickListener {
        final arvind activity;

        RewardClickListener(arvind owner) {
            this.activity = owner;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // Finishes when the "resin" allowance is already used up by "mobile", or when none of
            // the ad triggers holds. The ad triggers are: "finland" is zero, marc exceeds viresh
            // and dicke is "AD"; or "finland" is positive; or the rate-only layout has been shown.
            if (this.activity.prefs.getLong("resin", 0L) <= this.activity.prefs.getLong("mobile", 0L) || ((this.activity.config.nathin != 0 || this.activity.marcCount <= this.activity.config.viresh || !this.activity.config.dicke.equals("AD")) && this.activity.prefs.getLong("finland", 0L) <= 0 && this.activity.rateModeCount <= 0)) {
                this.activity.finish();
            } else if (AdHelper.getDailyCount(this.activity) < 3 && this.activity.prefs.getLong("sexo", 0L) < 1 && AdHelper.isReady() && AdHelper.getDailyCount(this.activity) < 3) {
                this.activity.editor = this.activity.prefs.edit();
                this.activity.editor.putLong("mobile", this.activity.prefs.getLong("mobile", 0L) + 1);
                this.activity.editor.putLong("elem", this.activity.prefs.getLong("elem", 0L) + 1);
                this.activity.editor.apply();
                this.activity.mobileCount++;
                this.activity.elemCount++;
                // "juvenile" must hold at least two comma-separated fields, and the second must be
                // numeric. Otherwise the index or the parse throws.
                String[] split = this.activity.prefs.getString("juvenile", "").split(",");
                arvind.this.rewardAdDelay = Long.parseLong(split[1]);
                AdHelper.showAd(arvind.this.rewardAdDelay);
            } else {
                this.activity.finish();
            }
        }
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.resumeCount = 0L;
        this.config = new AppConfig();
        // The preferences file name comes from a string resource, opened with mode 0, which is
        // private.
        this.prefs = getSharedPreferences(getString(R.string.artifacts), 0);
        this.config.customer = this.prefs.getString("probably", null);
        this.config.corrupt = this.prefs.getString("automated", "");
        this.config.lois = this.prefs.getLong("clover", 0L);
        this.config.nathin = this.prefs.getLong("finland", 0L);
        this.config.pastoral = this.prefs.getLong("bumper", 0L);
        this.config.kimberly = this.prefs.getLong("resin", 0L);
        this.config.viresh = this.prefs.getLong("towns", 0L);
        this.config.dicke = this.prefs.getString("trumpet", null);
        this.config.blogs = this.prefs.getString("teresa", null);
        this.config.jairam = this.prefs.getString("wondering", null);
        this.inevitablyCount = this.prefs.getLong("inevitably", 0L);
        this.mobileCount = this.prefs.getLong("mobile", 0L);
        this.queryCount = this.prefs.getLong("query", 0L);
        this.elemCount = this.prefs.getLong("elem", 0L);
        this.marcCount = this.prefs.getLong("marc", 0L);
        this.maalolanCount = this.prefs.getLong("maalolan", 0L);
        this.sourceCount = this.prefs.getLong("source", 0L);
        this.thursdayCount = this.prefs.getLong("thursday", 0L);
        this.viennaCount = this.prefs.getLong("vienna", 0L);
        this.storeVisits = this.prefs.getLong("sexo", 0L);
        this.rateModeCount = this.prefs.getLong("dwarakaa", 0L);
        setContentView(R.layout.clinics);
        this.storeButton = (Button) findViewById(R.id.monitors);
        this.rewardButton = (Button) findViewById(R.id.immigrants);
        this.storeButton.setOnClickListener(new StoreClickListener(this));
        this.rewardButton.setOnClickListener(new RewardClickListener(this));
        ImageView imageView = (ImageView) findViewById(R.id.rate_5star_img);
        // The close button starts hidden and becomes visible only in the rate-only layout below.
        Button closeButton = (Button) findViewById(R.id.siyabona);
        closeButton.setVisibility(View.GONE);
        closeButton.setOnClickListener(new FinishClickListener(this));
        // This is the same test the store listener uses, so the image here matches where the store
        // button will lead.
        if (this.inevitablyCount + this.mobileCount != 0 || this.storeVisits >= 1 || this.rateModeCount >= 3) {
            imageView.setImageResource(R.drawable.propane);
        } else {
            imageView.setImageResource(R.drawable.kavi);
            // Because && binds tighter than ||, this reads as (nathin zero or corrupt empty, and
            // marc > viresh, and dicke "RATE") or (source + thursday > 10 and marc + maalolan >
            // 1). For example, source 6, thursday 5, marc 1 and maalolan 1 give 11 > 10 and 2 > 1,
            // which selects the rate-only layout.
            if ((this.config.nathin == 0 || this.config.corrupt.equals("")) && this.marcCount > this.config.viresh && this.config.dicke.equals("RATE") || this.sourceCount + this.thursdayCount > 10 && this.marcCount + this.maalolanCount > 1) {
                // Hide the reward button and center the store button
                this.rewardButton.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.storeButton.getLayoutParams();
                // Passing 0 clears the right-alignment rule, so the centering rule alone positions
                // the button.
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                this.storeButton.setLayoutParams(layoutParams);
                closeButton.setVisibility(View.VISIBLE);
                this.editor = this.prefs.edit();
                this.editor.putLong("dwarakaa", this.prefs.getLong("dwarakaa", 0L) + 1);
                this.editor.apply();
                this.rateModeCount++;
            }
        }
        ((TextView) findViewById(R.id.aperture)).setText(this.prefs.getString("realize", null));
        // This gate mirrors the reward listener's gate, so AdHelper is set up only when an ad
        // could be requested. Unlike the listener, it checks that kimberly is nonzero rather than
        // comparing it with the "mobile" count.
        if (this.config.corrupt.equals("") || this.config.kimberly == 0 || ((this.config.nathin != 0 || this.marcCount <= this.config.viresh || !this.config.dicke.equals("AD")) && this.config.nathin <= 0 && this.rateModeCount <= 0)) {
            return;
        }
        // The ad type is set before init so that init sees it.
        AdHelper.setAdType(this.config.customer);
        AdHelper.init(this.config.corrupt, this);
    }

    class FinishClickListener implements View.OnClickListener {
        final arvind activity;

        FinishClickListener(arvind owner) {
            this.activity = owner;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.activity.finish();
        }
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        AdHelper.dispatch();
        super.onDestroy();
    }

    @Override // android.app.Activity
    protected void onResume() {
        // resumeCount was reset to 0 in onCreate, so the first resume makes it 1. Without a reward
        // delay, the second resume (returning from the store) finishes; with one, the third does.
        super.onResume();
        this.resumeCount++;
        if (this.rewardAdDelay == 0) {
            if (this.resumeCount > 1) {
                finish();
            }
        } else if (this.resumeCount > 2) {
            finish();
        }
    }

    @Override // android.app.Activity
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every activity result goes straight to AdHelper; nothing else here reads it.
        AdHelper.onActivityResult(requestCode, resultCode, intent);
    }
}
