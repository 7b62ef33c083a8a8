// Stand-in for the ironSource mediation SDK, not served by Maven Central: loads at once and shows by logging.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    private static String appKey;
    private static InterstitialListener listener;
    private static boolean ready;

    public static void init(Activity activity, String key) {
        appKey = key;
    }

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    public static void loadInterstitial() {
        if (appKey == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            listener.onInterstitialAdReady();
        });
    }

    public static boolean isInterstitialReady() {
        return ready;
    }

    public static void showInterstitial() {
        if (!ready) {
            if (listener != null) listener.onInterstitialAdShowFailed(new IronSourceError());
            return;
        }
        ready = false;
        Log.i("IronSource", "showing interstitial of " + appKey);
        listener.onInterstitialAdOpened();
        listener.onInterstitialAdShowSucceeded();
        // Closing is reported straight after opening here, while the real SDK reports it only when
        // the user dismisses the ad.
        listener.onInterstitialAdClosed();
    }
}
