package jp.pelvivio.gesu.common.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase receipt as kept in UserReceipts: the purchase JSON and its signature exactly as
 * received, with the order id read from the JSON.
 */
public class Purchase {

    private final String originalJson;
    private final String signature;
    private final String orderId;

    /**
     * itemType ("inapp") is not kept: every receipt stored is a consumable stamp purchase.
     *
     * @throws JSONException when json is not a JSON object
     */
    public Purchase(String itemType, String json, String signature) throws JSONException {
        this.originalJson = json;
        this.signature = signature;
        this.orderId = new JSONObject(json).optString("orderId");
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
