/*
 * Stand-in for the OpenIAB store library's purchase: the SKU bought and the payload it was bought with.
 */
package org.onepf.oms.appstore.googleUtils;

public class Purchase {

    private final String sku;
    private final String developerPayload;

    public Purchase(String sku, String developerPayload) {
        this.sku = sku;
        this.developerPayload = developerPayload;
    }

    public String getSku() {
        return sku;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }
}
