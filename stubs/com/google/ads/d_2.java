// Stand-in for the ad SDK's ad request, which AdView.a takes; it carries nothing.
package com.google.ads;

public final class d_2 {
}
