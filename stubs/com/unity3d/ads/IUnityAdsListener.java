/*
 * Callbacks match the ad service's listener.
 */
package com.unity3d.ads;

/**
 * Stand-in for the ad service's listener: the four callbacks that UnityAds reports to.
 */
public interface IUnityAdsListener {
    void onUnityAdsReady(String placementId);

    void onUnityAdsStart(String placementId);

    void onUnityAdsFinish(String placementId, UnityAds.FinishState result);

    void onUnityAdsError(UnityAds.UnityAdsError error, String message);
}
