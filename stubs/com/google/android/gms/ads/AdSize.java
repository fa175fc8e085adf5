// Stand-in for AdMob: a banner size.
package com.google.android.gms.ads;

public enum AdSize {
    BANNER
}
