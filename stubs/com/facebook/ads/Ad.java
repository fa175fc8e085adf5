// Stand-in for Audience Network (com.facebook.ads), which can't be had here: an ad, and the load
// config that carries the listener to its load.
package com.facebook.ads;

import java.util.EnumSet;

public interface Ad {

    @SuppressWarnings("unchecked")
    abstract class LoadAdConfig<C extends LoadAdConfig<C>> {
        AdListener listener;

        public C withAdListener(AdListener listener) {
            this.listener = listener;
            return (C) this;
        }

        /**
         * Ignored here; Audience Network applies these options.
         */
        public C withCacheFlags(EnumSet<CacheFlag> flags) {
            return (C) this;
        }

        public C withRewardData(RewardData rewardData) {
            return (C) this;
        }

        public C withFailOnCacheFailureEnabled(boolean enabled) {
            return (C) this;
        }

        public C withAdExperience(AdExperienceType type) {
            return (C) this;
        }

        public C build() {
            return (C) this;
        }
    }
}
