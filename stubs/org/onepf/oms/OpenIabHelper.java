/*
 * Stand-in for the OpenIAB store library, a billing service that is not rebuilt here. Setup connects
 * to the first store the options name; the inventory lists each SKU asked for; every purchase answers
 * unpaid. Only a test, through the private field paid, makes purchases go through: an owned SKU then
 * answers response 7.
 */
package org.onepf.oms;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.onepf.oms.appstore.googleUtils.IabHelper;
import org.onepf.oms.appstore.googleUtils.IabResult;
import org.onepf.oms.appstore.googleUtils.Inventory;
import org.onepf.oms.appstore.googleUtils.Purchase;
import org.onepf.oms.appstore.googleUtils.SkuDetails;

public class OpenIabHelper {

    private static boolean paid = false;
    private static final Set<String> owned = new HashSet<String>();

    private final Options options;
    private String connectedStoreName;

    public OpenIabHelper(Context context, Options options) {
        this.options = options;
    }

    public static void enableDebuglLogging(boolean enabled, String tag) {
    }

    public static List<String> getAllStoreSkus(String storeName) {
        return SkuManager.getInstance().getAllStoreSkus(storeName);
    }

    /**
     * Answers at once and takes the first named store unchecked; OpenIAB's setup is asynchronous
     * and searches for an available store.
     */
    public void startSetup(IabHelper.OnIabSetupFinishedListener listener) {
        connectedStoreName = options.storeNames.get(0);
        listener.onIabSetupFinished(new IabResult(IabHelper.OK, "Setup successful"));
    }

    public String getConnectedAppstoreName() {
        return connectedStoreName;
    }

    public void queryInventoryAsync(boolean querySkuDetails, List<String> skus, IabHelper.QueryInventoryFinishedListener listener) {
        Map<String, SkuDetails> details = new HashMap<String, SkuDetails>();
        for (String sku : skus) {
            details.put(sku, new SkuDetails(""));
        }
        listener.onQueryInventoryFinished(new IabResult(IabHelper.OK, "Inventory refreshed"), new Inventory(details));
    }

    /**
     * Starts no store screen and answers at once; OpenIAB opens the store's purchase flow and
     * answers after the activity result.
     */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, IabHelper.OnIabPurchaseFinishedListener listener, String payload) {
        if (!paid) {
            listener.onIabPurchaseFinished(new IabResult(IabHelper.USER_CANCELED, "The purchase was not paid"), null);
        } else if (!owned.add(sku)) {
            listener.onIabPurchaseFinished(new IabResult(IabHelper.ITEM_ALREADY_OWNED, "Item already owned"), null);
        } else {
            listener.onIabPurchaseFinished(new IabResult(IabHelper.OK, "Purchase successful"), new Purchase(sku, payload));
        }
    }

    public static class Options {

        private final List<String> storeNames;

        private Options(List<String> storeNames) {
            this.storeNames = storeNames;
        }

        public static class Builder {

            private final List<String> storeNames = new ArrayList<String>();

            /**
             * The argument is ignored, as in the next two setters; OpenIAB's builder keeps it.
             */
            public Builder setStoreSearchStrategy(int strategy) {
                return this;
            }

            public Builder setVerifyMode(int verifyMode) {
                return this;
            }

            public Builder addStoreKeys(Map<String, String> storeKeys) {
                return this;
            }

            public Builder addAvailableStoreNames(String storeName) {
                storeNames.add(storeName);
                return this;
            }

            public Options build() {
                return new Options(new ArrayList<String>(storeNames));
            }
        }
    }
}
