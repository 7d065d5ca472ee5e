/*
 * AdView.destroy is empty here, whereas the real banner view frees its ad.
 */
package com.facebook.ads;

/**
 * Stand-in for the ad network's banner view; the ad service is not rebuilt here. It has only
 * destroy(), the one member the app calls, and nothing to release.
 */
public class AdView {
    public void destroy() {
    }
}
