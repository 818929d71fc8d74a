/*
 * Runs ApplicationDemo's purchase bridges against the OpenIabHelper stub. Before each test the
 * static helper and payload are cleared, and the stub's private static paid flag and owned set are
 * reset by reflection, because they are shared by all tests. The stub answers unpaid unless
 * payForPurchases was called. Unlocks are checked through the callbacks recorded in
 * ShadowApplicationDemo.calls.
 */
package com.evneto.abreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.onepf.oms.OpenIabHelper;
import org.onepf.oms.appstore.googleUtils.IabResult;
import org.onepf.oms.appstore.googleUtils.Purchase;
import org.robolectric.util.ReflectionHelpers;

public class PurchaseTest extends GameTestBase {

    @Before
    public void resetStore() {
        ApplicationDemo.mIABHelper = null;
        ApplicationDemo.lastPayload = "";
        ReflectionHelpers.setStaticField(OpenIabHelper.class, "paid", false);
        // owned is final, so it is emptied in place; if it were left filled, buying a SKU an
        // earlier test bought would answer already owned.
        ReflectionHelpers.<Set<String>>getStaticField(OpenIabHelper.class, "owned").clear();
    }

    /** Test code alone sets the store to paid. */
    private static void payForPurchases() {
        ReflectionHelpers.setStaticField(OpenIabHelper.class, "paid", true);
    }

    @Test
    public void buyingUnpaidShowsTheStoreMessage() {
        ApplicationDemo.PurchasePack(1);
        idle();
        // The stub connects to the first store its options name, so this fixes which store name
        // ApplicationDemo adds first.
        assertEquals("com.google.play", ApplicationDemo.mIABHelper.getConnectedAppstoreName());
        assertFalse(ApplicationDemo.lastPayload.isEmpty());
        assertEquals("The purchase was not paid", latestAlertText());
        assertNull(ApplicationDemo.progress);
        assertEquals(Collections.emptyList(), ShadowApplicationDemo.calls);
    }

    @Test
    public void restoringAnOwnedPackUnlocksIt() {
        payForPurchases();
        ApplicationDemo.PurchasePack(1);
        idle();
        String firstPayload = ApplicationDemo.lastPayload;
        ApplicationDemo.RestorePurchases();
        idle();
        // The restore must leave a different payload and record a second unlock, so the same pack
        // is expected to unlock twice.
        assertNotEquals(firstPayload, ApplicationDemo.lastPayload);
        assertEquals(Arrays.asList("unlockPack1", "unlockPack1"), ShadowApplicationDemo.calls);
    }

    @Test
    public void offlineNeedsTheNetworkAndStartsNoSetup() {
        goOffline();
        ApplicationDemo.PurchasePack(1);
        idle();
        assertEquals("Network connection required", latestAlertText());
        ApplicationDemo.RestorePurchases();
        idle();
        // Neither bridge may create a helper while offline.
        assertNull(ApplicationDemo.mIABHelper);
    }

    @Test
    public void paidWithTheRightPayloadUnlocksOnce() {
        payForPurchases();
        ApplicationDemo.PurchasePack(1);
        idle();
        assertEquals(Collections.singletonList("unlockPack1"), ShadowApplicationDemo.calls);
    }

    @Test
    public void aPurchaseWithAnotherPayloadOrSkuDoesNotUnlock() {
        ApplicationDemo.lastPayload = "42";
        // The listener is called directly, without the store. The first purchase has the right SKU
        // but the wrong payload, the second the right payload but another SKU; neither may unlock.
        ApplicationDemo.mPurchaseFinishedListener.onIabPurchaseFinished(new IabResult(0, "ok"), new Purchase("ab_pack_1", "43"));
        ApplicationDemo.mPurchaseFinishedListener.onIabPurchaseFinished(new IabResult(0, "ok"), new Purchase("ab_pack_2", "42"));
        idle();
        assertEquals(Collections.emptyList(), ShadowApplicationDemo.calls);
    }
}
