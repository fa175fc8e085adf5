// Stand-in for Play Billing (com.android.billingclient.api), which can't be had here: the
// connection succeeds, and the store holds no purchases, so the game stays unpaid.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BillingClient {

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(final BillingClientStateListener listener) {
        // Always OK (0); Play Billing can fail to connect.
        new Handler(Looper.getMainLooper()).post(() -> listener.onBillingSetupFinished(new BillingResult(0)));
    }

    public static class Builder {
        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }
}
