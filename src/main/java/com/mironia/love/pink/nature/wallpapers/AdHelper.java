/*
 * Wraps three interstitial ad networks (AdMob, Facebook Audience Network and ironSource) behind
 * static methods that pick a network by the string given to setAdType. Callers are expected to
 * call setAdType, then init with an id and an activity, then isReady and showAd. init loads the
 * first ad, and each network's close callback loads the next one. All state lives in static fields
 * shared by these calls. That state includes the activity used to launch screens and a per-day
 * counter in SharedPreferences, which the AdMob and Facebook listeners raise when the user leaves
 * the app or clicks an ad.
 */
package com.mironia.love.pink.nature.wallpapers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.sql.Date;

public class AdHelper {
    /**
     * Holds the activity passed to the latest init; showAd uses it to call startActivityForResult,
     * so that activity's result must reach onActivityResult for a delayed ad to appear.
     */
    private static Activity currentActivity;
    private static InterstitialAd admobAd;
    private static com.facebook.ads.InterstitialAd facebookAd;
    private static AdRequest adRequest;
    /**
     * Holds the same object as currentActivity, kept as a Context for the listeners'
     * SharedPreferences and Toast calls and for building the Intent.
     */
    private static Context appContext;
    /**
     * Every switch below matches this lower-cased name against "admob", "facebook" or
     * "ironsource"; while it is null, init and isReady end in their catch blocks and dispatch does
     * nothing.
     */
    private static String adType;
    /**
     * Counts init calls since the last reset; zero makes isReady return false, and a value of
     * exactly 1 lets the ironSource branch run its one-time SDK setup.
     */
    private static int initCount;

    public static void setAdType(String type) {
        // Lower-casing lets callers pass "AdMob" or "IRONSOURCE" and still match the switch cases;
        // a null type throws here.
        adType = type.toLowerCase();
    }

    public static void resetInitCount() {
        // After a reset, the next init sees initCount == 1 again, so ironSource setup runs again,
        // and isReady reports false until that init.
        initCount = 0;
    }

    public static long getDailyCount(Activity activity) {

        // java.sql.Date prints as yyyy-mm-dd, so dropping the hyphens gives the fixed prefix plus
        // yyyymmdd; each calendar day gets its own key, and earlier days' keys stay in the file
        // unchanged.
        String name = "fanishwar" + new Date(System.currentTimeMillis()).toString().replace("-", "");

        SharedPreferences shared = activity.getSharedPreferences("buffet", 0);

        // Returns 0 for a day with no recorded events; the AdMob onAdLeftApplication and Facebook
        // onAdClicked listeners build the same key in the same preferences file to raise this
        // value.
        return shared.getLong(name, 0);

    }

    public static void init(String id, Activity activity) {


        try {
            currentActivity = activity;
            appContext = activity;

            // Incremented before the switch, so a call that then fails into the catch still counts
            // as an init for isReady and for the ironSource check.
            initCount++;
            switch (adType) {
                case "admob":
                    admobAd = new InterstitialAd(activity);
                    admobAd.setAdUnitId(id);
                    adRequest = new AdRequest.Builder().build();
                    admobAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int errorCode) {

                        }

                        @Override
                        public void onAdClosed() {
                            // A fresh request is built and loaded on every close, so the single
                            // admobAd instance starts loading its next ad as soon as one is
                            // dismissed.
                            adRequest = new AdRequest.Builder().build();
                            admobAd.loadAd(adRequest);
                        }

                        @Override
                        public void onAdLeftApplication() {

                            String name = "fanishwar" + new Date(System.currentTimeMillis()).toString().replace("-", "");
                            SharedPreferences shared = appContext.getSharedPreferences("buffet", 0);
                            SharedPreferences.Editor editor = shared.edit();
                            // Reads, adds one and writes back with apply; two events on the same
                            // day give 0+1 and then 1+1 = 2.
                            editor.putLong(name, shared.getLong(name, 0) + 1);
                            editor.apply();

                        }

                        @Override
                        public void onAdOpened() {

                        }

                        @Override
                        public void onAdLoaded() {

                        }

                    });
                    admobAd.loadAd(adRequest);
                    break;
                case "facebook":
                    facebookAd = new com.facebook.ads.InterstitialAd(activity, id);
                    facebookAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Reloads the same Facebook instance after dismissal so that isReady
                            // can become true again.
                            facebookAd.loadAd();
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Load and show errors reach the user as a long toast made of a fixed
                            // label and the SDK's message.
                            Toast.makeText(appContext, "venus: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                            // Uses the same per-day key and increment as the AdMob
                            // onAdLeftApplication handler, so both networks add to the one counter
                            // that getDailyCount reads.
                            String name = "fanishwar" + new Date(System.currentTimeMillis()).toString().replace("-", "");
                            SharedPreferences shared = appContext.getSharedPreferences("buffet", 0);
                            SharedPreferences.Editor editor = shared.edit();
                            editor.putLong(name, shared.getLong(name, 0) + 1);
                            editor.apply();

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    });
                    facebookAd.loadAd();
                    break;

                case "ironsource":
                    // The SDK and its listener are set up only on the first call
                    if (initCount == 1) {
                        // Here id is passed to IronSource.init for the whole SDK, unlike the other
                        // two branches, which use it for a single ad object.
                        IronSource.init(activity, id);

                        IronSource.setInterstitialListener(new InterstitialListener() {
                            @Override
                            public void onInterstitialAdReady() {

                            }

                            @Override
                            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

                            }

                            @Override
                            public void onInterstitialAdOpened() {

                            }

                            @Override
                            public void onInterstitialAdClosed() {
                                // Closing an ironSource ad queues the next load, matching the
                                // AdMob and Facebook close handlers.
                                IronSource.loadInterstitial();
                            }

                            @Override
                            public void onInterstitialAdShowSucceeded() {

                            }

                            @Override
                            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

                            }

                            @Override
                            public void onInterstitialAdClicked() {

                            }
                        });
                    }
                    // Runs on every init call, including later ones that skip setup, so calling
                    // init again just requests another interstitial.
                    IronSource.loadInterstitial();
                    break;
                default:
                    System.out.println("Invalid AD TYPE. CHECK IF AD TYPE IS SET BY setAdType");
                    break;

            }
        } catch (Exception e) {
            // Any failure, including a null adType or an SDK exception, ends init here with only a
            // generic message; fields assigned before the failure keep their new values.
            System.out.println("Exception occurred");
        }
    }

    public static boolean isReady() {

        try {
            // Prevents reading admobAd or facebookAd before any init call has created them.
            if (initCount == 0) return false;
            switch (adType) {
                case "admob":
                    return admobAd.isLoaded();
                case "facebook":
                    return facebookAd.isAdLoaded();
                case "ironsource":
                    // ironSource readiness comes from the SDK's global state, since no instance is
                    // stored for it.
                    return IronSource.isInterstitialReady();
                default:
                    System.out.println("Invalid AD TYPE. CHECK IF AD TYPE IS SET BY setAdType");
                    break;
            }
        } catch (Exception e) {
            System.out.println("Exception occurred");
        }

        // Reached for an unknown type or when a check threw, so callers get "not ready" instead of
        // an exception.
        return false;
    }

    // A non-zero value opens the jokes screen first; the ad follows in onActivityResult
    public static void showAd(long delay) {
        try {
            if (delay != 0) {
                Intent intent = new Intent(appContext, jokes.class);
                // The delay travels to the launched activity as an extra, and request code 789 is
                // the value onActivityResult checks for on return.
                intent.putExtra("docket", delay);
                currentActivity.startActivityForResult(intent, 789);
            } else {
                showAdInternal();
            }
        } catch (Exception e) {
            System.out.println("Exception occurred");
        }
    }

    public static void dispatch() {

        // Because of this null check, calling dispatch before setAdType does nothing instead of
        // throwing.
        if (adType != null) {
            switch (adType) {
                case "admob":
                    break;
                case "facebook":
                    if (facebookAd != null) {
                        // Facebook releases its interstitial here; AdMob takes no action, and
                        // ironSource shows an ad instead.
                        facebookAd.destroy();
                    }
                    break;

                case "ironsource":
                    IronSource.showInterstitial();
                    break;
                default:
                    System.out.println("Invalid AD TYPE. CHECK IF AD TYPE IS SET BY setAdType");
                    break;

            }
        }

    }

    static void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only the result of the activity started by showAd is handled; any other request code is
        // ignored.
        if (requestCode == 789) {

            // An ad appears only when that activity finishes with RESULT_OK; any other result code
            // shows nothing.
            if (resultCode == Activity.RESULT_OK) {
                showAdInternal();
            }

        }

    }

    static void showAdInternal() {

        // This switch has no try, so a null adType throws to the caller; showAd wraps the call in
        // its own catch, but onActivityResult does not.
        switch (adType) {
            case "admob":
                // The null checks skip showing when init never created this network's ad; show is
                // called whether or not the ad has finished loading, and isReady is how a caller
                // can tell.
                if (admobAd != null) {
                    admobAd.show();
                }
                break;
            case "facebook":
                if (facebookAd != null) {
                    facebookAd.show();
                }
                break;

            case "ironsource":
                IronSource.showInterstitial();
                break;
            default:
                System.out.println("Invalid AD TYPE. CHECK IF AD TYPE IS SET BY setAdType");
                break;

        }


    }

}
