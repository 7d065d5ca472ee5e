/*
 * One static ready flag stands for every placement, and show never displays anything.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad service, which is not rebuilt here. There is no ad network, so only test
 * mode has an ad: initialize in test mode makes a test ad ready for every placement, and without
 * test mode initialization fails. Every report is posted to the added listeners on the main
 * looper.
 */
public final class UnityAds {
    /**
     * Only COMPLETED exists, unlike the real FinishState, which also reports SKIPPED and ERROR.
     */
    public enum FinishState { COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INITIALIZE_FAILED }

    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static boolean ready;

    private UnityAds() {
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    /** The ready report names no placement (null): the test ad serves them all. */
    public static void initialize(Activity activity, final String gameId, boolean testMode) {
        ready = testMode;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                    if (ready) {
                        listener.onUnityAdsReady(null);
                    } else {
                        listener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED,
                                "no ad network for game " + gameId + " outside test mode");
                    }
                }
            }
        });
    }

    public static boolean isReady(String placementId) {
        // The placement id is ignored, unlike the real isReady, which answers per placement.
        return ready;
    }

    public static void show(Activity activity, final String placementId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                    if (ready) {
                        listener.onUnityAdsStart(placementId);
                        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
                    } else {
                        listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, placementId + " is not ready");
                    }
                }
            }
        });
    }
}
