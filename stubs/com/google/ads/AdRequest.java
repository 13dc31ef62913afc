// Stand-in for the ad SDK's ad request, which AdView.loadAd takes; it carries nothing.
package com.google.ads;

public final class AdRequest {
}
