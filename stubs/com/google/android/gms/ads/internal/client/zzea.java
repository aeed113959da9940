/* Stand-in for the ad service's client type that a mediation adapter gives; it holds nothing. */
package com.google.android.gms.ads.internal.client;

public class zzea {
}
