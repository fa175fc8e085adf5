// Stand-in for Audience Network: the kind of experience a rewarded ad offers.
package com.facebook.ads;

public enum AdExperienceType {
    AD_EXPERIENCE_TYPE_REWARDED
}
