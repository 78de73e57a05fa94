// Stand-in for the Adjust Criteo plugin (com.adjust.sdk:adjust-android-criteo), which no registry here serves. Only
// what AnalyticsEventHelper calls. The Criteo data goes into the event's partner parameters, which stay in memory.
package com.adjust.sdk.criteo;

import com.adjust.sdk.AdjustEvent;

import java.util.List;

public final class AdjustCriteo {

    private AdjustCriteo() {
    }

    public static void injectViewProductIntoEvent(AdjustEvent event, String productId) {
        event.addPartnerParameter("criteo_product", productId);
    }

    public static void injectCartIntoEvent(AdjustEvent event, List<CriteoProduct> products) {
        event.addPartnerParameter("criteo_cart", join(products));
    }

    public static void injectTransactionConfirmedIntoEvent(AdjustEvent event, List<CriteoProduct> products,
            String transactionId, String newCustomerId) {
        event.addPartnerParameter("criteo_transaction", join(products));
        event.addPartnerParameter("criteo_transaction_id", transactionId);
        event.addPartnerParameter("criteo_customer_id", newCustomerId);
    }

    private static String join(List<CriteoProduct> products) {
        StringBuilder joined = new StringBuilder();
        for (CriteoProduct product : products) {
            if (joined.length() > 0) {
                joined.append(',');
            }
            joined.append(product);
        }
        return joined.toString();
    }
}
