/*
 * Wraps a single int purchase_item value in an event object.
 */
package jp.pelvivio.gesu.common.billing.util;

public class PurchaseEvent {

    public int purchase_item;

    public PurchaseEvent(int purchase_item) {
        this.purchase_item = purchase_item;
    }
}
