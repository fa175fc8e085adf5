// Stand-in for Audience Network: what a load caches.
package com.facebook.ads;

public enum CacheFlag {
    VIDEO
}
