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
    long crowns;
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
    long rewardTimestamp;
    long sourceCount;
    AppConfig state;
    Button storeButton;
    long storeVisits;
    SharedPreferences templates;
    long thursdayCount;
    long viennaCount;

    class StoreClickListener implements View.OnClickListener {
        final arvind activity;

        StoreClickListener(arvind owner) {
            this.activity = owner;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            if (this.activity.inevitablyCount + this.activity.mobileCount != 0 || this.activity.storeVisits >= 1 || this.activity.crowns >= 3) {
                if ((this.activity.marcCount + this.activity.maalolanCount) % 2 != 0 || !this.activity.state.blogs.toLowerCase().equals("both")) {
                    if (!this.activity.state.blogs.toLowerCase().equals("publisher")) {
                        this.activity.startActivity(new Intent(this.activity, recycling.class));
                        this.activity.finish();
                        return;
                    }
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=" + this.activity.templates.getString("wondering", null)));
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
                    this.activity.editor = this.activity.templates.edit();
                    this.activity.editor.putLong("sexo", this.activity.templates.getLong("sexo", 0L) + 1);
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
            if (this.activity.templates.getLong("resin", 0L) <= this.activity.templates.getLong("mobile", 0L) || ((this.activity.state.nathin != 0 || this.activity.marcCount <= this.activity.state.viresh || !this.activity.state.dicke.equals("AD")) && this.activity.templates.getLong("finland", 0L) <= 0 && this.activity.crowns <= 0)) {
                this.activity.finish();
            } else if (AdHelper.getDailyCount(this.activity) < 3 && this.activity.templates.getLong("sexo", 0L) < 1 && AdHelper.isReady() && AdHelper.getDailyCount(this.activity) < 3) {
                this.activity.editor = this.activity.templates.edit();
                this.activity.editor.putLong("mobile", this.activity.templates.getLong("mobile", 0L) + 1);
                this.activity.editor.putLong("elem", this.activity.templates.getLong("elem", 0L) + 1);
                this.activity.editor.apply();
                this.activity.mobileCount++;
                this.activity.elemCount++;
                String[] split = this.activity.templates.getString("juvenile", "").split(",");
                arvind.this.rewardTimestamp = Long.parseLong(split[1]);
                AdHelper.showAd(arvind.this.rewardTimestamp);
            } else {
                this.activity.finish();
            }
        }
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.resumeCount = 0L;
        this.state = new AppConfig();
        this.templates = getSharedPreferences(getString(R.string.artifacts), 0);
        this.state.customer = this.templates.getString("probably", null);
        this.state.corrupt = this.templates.getString("automated", "");
        this.state.lois = this.templates.getLong("clover", 0L);
        this.state.nathin = this.templates.getLong("finland", 0L);
        this.state.pastoral = this.templates.getLong("bumper", 0L);
        this.state.kimberly = this.templates.getLong("resin", 0L);
        this.state.viresh = this.templates.getLong("towns", 0L);
        this.state.dicke = this.templates.getString("trumpet", null);
        this.state.blogs = this.templates.getString("teresa", null);
        this.state.jairam = this.templates.getString("wondering", null);
        this.inevitablyCount = this.templates.getLong("inevitably", 0L);
        this.mobileCount = this.templates.getLong("mobile", 0L);
        this.queryCount = this.templates.getLong("query", 0L);
        this.elemCount = this.templates.getLong("elem", 0L);
        this.marcCount = this.templates.getLong("marc", 0L);
        this.maalolanCount = this.templates.getLong("maalolan", 0L);
        this.sourceCount = this.templates.getLong("source", 0L);
        this.thursdayCount = this.templates.getLong("thursday", 0L);
        this.viennaCount = this.templates.getLong("vienna", 0L);
        this.storeVisits = this.templates.getLong("sexo", 0L);
        this.crowns = this.templates.getLong("dwarakaa", 0L);
        setContentView(R.layout.clinics);
        this.storeButton = (Button) findViewById(R.id.monitors);
        this.rewardButton = (Button) findViewById(R.id.immigrants);
        this.storeButton.setOnClickListener(new StoreClickListener(this));
        this.rewardButton.setOnClickListener(new RewardClickListener(this));
        ImageView imageView = (ImageView) findViewById(R.id.rate_5star_img);
        Button closeButton = (Button) findViewById(R.id.siyabona);
        closeButton.setVisibility(8);
        closeButton.setOnClickListener(new FinishClickListener(this));
        if (this.inevitablyCount + this.mobileCount != 0 || this.storeVisits >= 1 || this.crowns >= 3) {
            imageView.setImageResource(R.drawable.propane);
        } else {
            imageView.setImageResource(R.drawable.kavi);
            if ((this.state.nathin == 0 || this.state.corrupt.equals("")) && this.marcCount > this.state.viresh && this.state.dicke.equals("RATE") || this.sourceCount + this.thursdayCount > 10 && this.marcCount + this.maalolanCount > 1) {
                // Hide the reward button and center the store button
                this.rewardButton.setVisibility(8);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.storeButton.getLayoutParams();
                layoutParams.addRule(11, 0);
                layoutParams.addRule(13, -1);
                this.storeButton.setLayoutParams(layoutParams);
                closeButton.setVisibility(0);
                this.editor = this.templates.edit();
                this.editor.putLong("dwarakaa", this.templates.getLong("dwarakaa", 0L) + 1);
                this.editor.apply();
                this.crowns++;
            }
        }
        ((TextView) findViewById(R.id.aperture)).setText(this.templates.getString("realize", null));
        if (this.state.corrupt.equals("") || this.state.kimberly == 0 || ((this.state.nathin != 0 || this.marcCount <= this.state.viresh || !this.state.dicke.equals("AD")) && this.state.nathin <= 0 && this.crowns <= 0)) {
            return;
        }
        AdHelper.setAdType(this.state.customer);
        AdHelper.init(this.state.corrupt, this);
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
        super.onResume();
        this.resumeCount++;
        if (this.rewardTimestamp == 0) {
            if (this.resumeCount > 1) {
                finish();
            }
        } else if (this.resumeCount > 2) {
            finish();
        }
    }

    @Override // android.app.Activity
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        AdHelper.onActivityResult(requestCode, resultCode, intent);
    }
}
