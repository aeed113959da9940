/*
 * Stand-in for the ad service's flag registry, which can't be had here. a(flag) answers the
 * system property named by the flag's key when one is set, else the flag's default.
 */
package com.google.android.gms.ads.internal.client;

import unnamed.Flag;

public final class zzba {
    private static final zzba instance = new zzba();

    public static zzba zzc() {
        return instance;
    }

    public Object a(Flag flag) {
        String value = System.getProperty(flag.key);
        return value == null ? flag.defaultValue : Boolean.parseBoolean(value);
    }
}
