// Stand-in for Play Billing: a purchase.
package com.android.billingclient.api;

public class Purchase {
}
