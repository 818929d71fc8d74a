/*
 * Stand-in for the OpenIAB store library's details of one SKU.
 */
package org.onepf.oms.appstore.googleUtils;

public class SkuDetails {

    private final String price;

    public SkuDetails(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }
}
