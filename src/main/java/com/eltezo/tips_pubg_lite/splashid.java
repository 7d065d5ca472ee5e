/*
 * Registers an ads listener and initializes the Unity Ads SDK. When a placement is reported ready,
 * it waits five seconds and shows the interstitial. Two seconds after an ad finishes, it opens
 * activity_content and finishes itself, and an ads error jumps straight to activity_content. Each
 * of these steps checks ontime first; while paused, the step is stored in pending, and onResume
 * runs it once and clears it. The listener is removed in onDestroy.
 */
package com.eltezo.tips_pubg_lite;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Splash screen that shows an interstitial once ads are ready, then moves on to activity_content.
 */
public class splashid extends AppCompatActivity {

    /**
     * This flag is false while the activity is paused. The delayed callbacks check it, and a
     * callback that fires while paused is kept in pending and run on resume.
     */
    boolean ontime = true;
    /**
     * Holds at most one deferred step; a later deferral overwrites an earlier one.
     */
    Runnable pending;

    private String unityGameID = "YOUR_UNITY_GAME_ID";
    private Boolean testMode = true;
    private String surfacingId = "interstitial";
    /**
     * Kept in a field so the same object that was added can be removed in onDestroy.
     */
    private final UnityAdsListener listener = new UnityAdsListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashid);

        UnityAds.addListener(listener);
        UnityAds.initialize(this, unityGameID, testMode);


    }

    @Override
    protected void onPause() {
        super.onPause();
        ontime = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ontime = true;
        // This runs after ontime is set back to true, so the deferred step takes its normal path
        // instead of deferring itself again.
        if (pending != null) {
            pending.run();
            pending = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UnityAds.removeListener(listener);
    }

    public void DisplayInterstitialAd() {
        // Shows only when the SDK reports this placement ready; otherwise the call does nothing.
        if (UnityAds.isReady(surfacingId)) {
            UnityAds.show(this, surfacingId);
        }
    }

    private class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String zoneId) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (ontime){
                        DisplayInterstitialAd();
                    } else {
                        // this is the Runnable itself, so on resume the same ontime check runs
                        // again, now with ontime true.
                        pending = this;
                    }
                }
            }, 5000);
        }

        @Override
        public void onUnityAdsStart(String zoneId) {

        }

        @Override
        public void onUnityAdsFinish(String zone, UnityAds.FinishState result) {
            // After any finish state (completed, skipped or error), a two-second wait leads on to
            // activity_content.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (ontime){
                        Intent intent = new Intent(splashid.this, activity_content.class);
                        startActivity(intent);
                        finish();
                    } else {
                        pending = this;
                    }
                }
            }, 2000);
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            if (ontime){
                Intent intent = new Intent(splashid.this, activity_content.class);
                startActivity(intent);
                finish();
            } else {
                // Wraps a repeat call with the same error and message, so on resume the whole
                // decision is made again.
                pending = new Runnable() {
                    public void run() {
                        onUnityAdsError(error, message);
                    }
                };
            }
        }
    }
}
