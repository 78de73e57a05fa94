// Stand-in for the Adjust Criteo plugin (com.adjust.sdk:adjust-android-criteo), which no registry here serves. Only
// what AnalyticsEventHelper calls.
package com.adjust.sdk.criteo;

/** One line of a Criteo cart or transaction: the total price, the quantity and the catalog id. */
public class CriteoProduct {

    final float price;
    final int quantity;
    final String productId;

    public CriteoProduct(float price, int quantity, String productId) {
        this.price = price;
        this.quantity = quantity;
        this.productId = productId;
    }

    @Override
    public String toString() {
        return productId + ":" + price + ":" + quantity;
    }
}
