// Stand-in for Play Billing's ProductDetails: the stand-in client never has any to give.
package com.android.billingclient.api;

public class ProductDetails {
    private ProductDetails() {
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return null;
    }

    public static class OneTimePurchaseOfferDetails {
        public String getFormattedPrice() {
            return "";
        }
    }
}
