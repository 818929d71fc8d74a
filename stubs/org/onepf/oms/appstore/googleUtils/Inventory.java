/*
 * Stand-in for the OpenIAB store library's inventory: the details of each SKU that the store lists.
 */
package org.onepf.oms.appstore.googleUtils;

import java.util.Map;

public class Inventory {

    private final Map<String, SkuDetails> skuDetails;

    public Inventory(Map<String, SkuDetails> skuDetails) {
        this.skuDetails = skuDetails;
    }

    public SkuDetails getSkuDetails(String sku) {
        return skuDetails.get(sku);
    }
}
