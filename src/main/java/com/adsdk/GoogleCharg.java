/*
 * Creates a Play Billing client on GameActivity.activity and starts its connection; the purchase
 * listener and the setup callback only log response codes, so nothing here queries, buys or
 * consumes. init must run after GameActivity.activity is set.
 */
package com.adsdk;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.game.GameActivity;

import java.util.List;

/**
 * Connects Play Billing for GameActivity.activity; the result is only logged.
 */
public class GoogleCharg {
    public static String TAG = AdsManager.TAG;
    private static BillingClient billingClient;

    public static void init() {
        billingClient = BillingClient.newBuilder(GameActivity.activity)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                        Log.e(TAG, "billing purchases updated: " + billingResult.getResponseCode());
                    }
                })
                .enablePendingPurchases()
                .build();
        // startConnection returns at once; the result arrives in onBillingSetupFinished, where
        // code 0 is BillingResponseCode.OK.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.e(TAG, "billing setup finished: " + billingResult.getResponseCode());
            }
        });
    }
}
