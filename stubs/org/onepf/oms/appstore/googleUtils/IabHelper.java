/*
 * Stand-in for the OpenIAB store library's listener types and response codes.
 */
package org.onepf.oms.appstore.googleUtils;

/**
 * Holds only the response codes and listener types, without any of OpenIAB IabHelper's billing
 * methods.
 */
public class IabHelper {

    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_ALREADY_OWNED = 7;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }
}
