/*
 * Sets up in-app billing: init fills a map from store name to that store's key string and
 * registers the one product id, SKU_1, with the shared SkuManager. STORE_KEYS_MAP stays null until
 * init runs, so code that reads it must run after init. Calling init again replaces the map with a
 * new one.
 */
package com.evneto.abreaker;

import java.util.HashMap;
import java.util.Map;

import org.onepf.oms.SkuManager;

public final class InAppConfig {

    public static final String APPLAND_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC5idC9c24V7a7qCJu7kdIyOZsk\n" + "W0Rc7/q+K+ujEXsUaAdb5nwmlOJqpoJeCh5Fmq5A1NdF3BwkI8+GwTkH757NBZAS\n" + "SdEuN0pLZmA6LopOiMIy0LoIWknM5eWMa3e41CxCEFoMv48gFIVxDNJ/KAQAX7+K\n" + "ysYzIdlA3W3fBXXyGQIDAQAB";
    public static final String GOOGLE_PLAY_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAyN+Qjct/Ji3T1UD59bienj0of8A+0IK7kO+z9PC4CdikRfqjOezcnDuOkDTn14BI2OtVvbCk7/6QDpu1o25EDiqFfC0jVtx6fO9EbZJ89fzgw/lzpbzob/w9AieWwQTZ5AyoWoIE+MnKahOLlYBYeRe9ABblYIQyKNO6CU3d+1JFoe91I4XEaeGTTmPkUIOK8ump9e+6HmC4GzjCIM0+lF4iRTeraz3FpsWAuAARYgcUHTz6tepf1e6mLNXXA0GR26//fGgZkhH0wiM6RYrqtGyj6JjMIKNVmn1O3HLxxdwUSdQ+XR7az3riHtI9agAMcY6TYFTfUKKnBq7m9FGUewIDAQAB";
    public static final String SLIDEME_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAwRiedByAoS2DUJAkm6qqfhlhNnpNbONf8W4giGERMBAvRA7mRGKa7+vtgJiepvQ/CX0np5MBAMXcL9t9YFZ30lmp4COBdr5nilTyUdLWnscnhYIxneJIG3rzkmnhXaDsiemOlrLC2PEJu6jcek8qurJmQ7gpP0va45MwiTHHto1lSjjvF8xYAZSrTlbIqLo1f98lxg9xszHI6sSXwDqDpJfS0JORtw3Rcc731QFR1rR2EOAEZo6Zdo0cD1uOQJgLkv8drU9BDMsR9ErBuGSbZQzn2FAc4Bkmq/gNGYd1HmdFkofwVkqu/dTYWXOumKDIVqRsLQ213vuvC0lzcLaJxQIDAQAB";

    /**
     * Not final, so readers see whichever map the latest init call built.
     */
    public static Map<String, String> STORE_KEYS_MAP;
    public static final String SKU_1 = "ab_pack_1";
    
    private InAppConfig() {
    }

    public static void init() {
        STORE_KEYS_MAP = new HashMap<String, String>();
        STORE_KEYS_MAP.put("com.google.play", GOOGLE_PLAY_KEY);
        STORE_KEYS_MAP.put("Appland", APPLAND_PUBLIC_KEY);
        STORE_KEYS_MAP.put("SlideME", SLIDEME_PUBLIC_KEY);
        
        // Each mapSku call maps SKU_1 to the same id for one store name and returns the manager,
        // which lets the calls chain. The three store names mapped here differ from the three
        // keyed in the map above; only the Google Play name is in both.
        SkuManager.getInstance()
        .mapSku(SKU_1, "com.google.play", SKU_1)
        .mapSku(SKU_1, "com.yandex.store", SKU_1)
        .mapSku(SKU_1, "com.amazon.apps", SKU_1);
    }
}
