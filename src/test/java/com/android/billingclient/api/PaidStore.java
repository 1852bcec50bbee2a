/*
 * Fakes the billing client for purchase tests, answering every call OK at once on the calling
 * thread. A product query keeps the asked product id and answers one in-app product.
 * launchBillingFlow then hands a finished purchase of that product to the listener given at
 * construction. consumeAsync records the purchase token in consumed, so a test queries, launches
 * and consumes in that order and reads consumed afterwards.
 */
package com.android.billingclient.api;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A store that answers paid, for tests only: it knows the product asked for, its purchase sheet
 * completes the purchase at once through the client's listener, and it consumes what it is asked
 * to (recorded in consumed). In the package of the billing library for ProductDetails' constructor.
 */
public class PaidStore extends BillingClient {
    /**
     * Tokens in the order consumeAsync received them; a token consumed twice appears twice.
     */
    public final List<String> consumed = new ArrayList<>();
    private final PurchasesUpdatedListener listener;
    /**
     * Set by the last product query and read by launchBillingFlow; it is null until a query has
     * run.
     */
    private String productId;

    public PaidStore(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    private static BillingResult ok() {
        return BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();
    }

    @Override public int getConnectionState() { return ConnectionState.CONNECTED; }
    @Override public boolean isReady() { return true; }
    @Override public void startConnection(BillingClientStateListener l) { l.onBillingSetupFinished(ok()); }
    @Override public void endConnection() { }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        try {
            // Only the first product of the query is read, and its id is kept for the purchase
            // that follows.
            productId = ((QueryProductDetailsParams.Product) params.zza().get(0)).zza(); // 5.1.0's names of the list and the id
            // The price of 360000000 micros is 360 JPY, which matches the formatted ¥360.
            l.onProductDetailsResponse(ok(), Collections.singletonList(new ProductDetails("{\"productId\":\"" + productId
                    + "\",\"type\":\"inapp\",\"title\":\"stamps\",\"name\":\"stamps\",\"description\":\"\",\"oneTimePurchaseOfferDetails\":"
                    + "{\"priceAmountMicros\":360000000,\"priceCurrencyCode\":\"JPY\",\"formattedPrice\":\"¥360\",\"offerIdToken\":\"offer\"}}")));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        try {
            // The listener runs before launchBillingFlow returns, so the app sees the purchase
            // before the launch result. The token is built from the product id: product p1 gives
            // token-p1, which consumeAsync later records.
            listener.onPurchasesUpdated(ok(), Collections.singletonList(new Purchase("{\"orderId\":\"GPA.0001\",\"packageName\":\"jp.pelvivio.gesu\",\"productId\":\""
                    + productId + "\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"token-" + productId + "\"}", "signature")));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return ok();
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        consumed.add(params.getPurchaseToken());
        l.onConsumeResponse(ok(), params.getPurchaseToken());
    }

    @Override public BillingResult isFeatureSupported(String feature) { return ok(); }
    @Override public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) { return ok(); }
    /**
     * These calls never invoke their listeners, so code waiting on an acknowledgement, a purchase
     * query or the history never gets an answer here.
     */
    @Override public void acknowledgePurchase(AcknowledgePurchaseParams p, AcknowledgePurchaseResponseListener l) { }
    @Override public void launchPriceChangeConfirmationFlow(Activity a, PriceChangeFlowParams p, PriceChangeConfirmationListener l) { }
    @Override public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams p, PurchaseHistoryResponseListener l) { }
    @Override public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener l) { }
    @Override public void queryPurchasesAsync(QueryPurchasesParams p, PurchasesResponseListener l) { }
    @Override public void queryPurchasesAsync(String type, PurchasesResponseListener l) { }
    @Override public void querySkuDetailsAsync(SkuDetailsParams p, SkuDetailsResponseListener l) { }
}
