/*
 * Stand-in for the OpenIAB store library's SKU map: each store's SKU for an item of the game.
 */
package org.onepf.oms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SkuManager {

    private static final SkuManager INSTANCE = new SkuManager();

    private final Map<String, Map<String, String>> storeSkus = new HashMap<String, Map<String, String>>();

    public static SkuManager getInstance() {
        return INSTANCE;
    }

    /**
     * Any null or empty SKU or store name is accepted, unlike OpenIAB, which throws
     * SkuMappingException for such arguments.
     */
    public SkuManager mapSku(String sku, String storeName, String storeSku) {
        Map<String, String> skus = storeSkus.get(storeName);
        if (skus == null) {
            skus = new HashMap<String, String>();
            storeSkus.put(storeName, skus);
        }
        skus.put(sku, storeSku);
        return this;
    }

    List<String> getAllStoreSkus(String storeName) {
        Map<String, String> skus = storeSkus.get(storeName);
        return skus == null ? new ArrayList<String>() : new ArrayList<String>(skus.values());
    }
}
