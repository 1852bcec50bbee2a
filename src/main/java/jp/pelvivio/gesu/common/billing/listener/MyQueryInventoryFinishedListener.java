/*
 * After an inventory query succeeds, looks up the purchases for four fixed SKUs. It starts a
 * separate consume request for each one found, each with its own MyOnConsumeFinishedListener, so
 * stamps, receipts and events go through the same path as a fresh purchase. A failed query does
 * nothing.
 */
package jp.pelvivio.gesu.common.billing.listener;

import jp.pelvivio.gesu.common.billing.IabHelper;
import jp.pelvivio.gesu.common.billing.IabResult;
import jp.pelvivio.gesu.common.billing.Inventory;
import jp.pelvivio.gesu.common.billing.Purchase;

import timber.log.Timber;

public class MyQueryInventoryFinishedListener implements IabHelper.QueryInventoryFinishedListener {

    private IabHelper iabHelper;

    public MyQueryInventoryFinishedListener(IabHelper iabHelper) {
        this.iabHelper = iabHelper;
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {

        if (result.isSuccess()) {

            Timber.d("IabHelper.QueryInventoryFinishedListener   アプリ内アイテムの未消費チェックリスナー result success");

            final String itemSku1 = "jp.pelvivio.gesu.a";
            // Each lookup result is checked for null below, and only the non-null purchases are
            // consumed.
            Purchase purchaseA = inventory.getPurchase(itemSku1);

            final String itemSku2 = "jp.pelvivio.gesu.b";
            Purchase purchaseB = inventory.getPurchase(itemSku2);

            final String itemSku3 = "jp.pelvivio.gesu.c";
            Purchase purchaseC = inventory.getPurchase(itemSku3);

            final String itemSku4 = "jp.pelvivio.gesu.d";
            Purchase purchaseD = inventory.getPurchase(itemSku4);

            // consumeAsync is called once for each purchase found, so a single query can issue up
            // to four consume requests.
            if (purchaseA != null) {
                iabHelper.consumeAsync(
                        purchaseA, new MyOnConsumeFinishedListener());
            }

            if (purchaseB != null) {
                iabHelper.consumeAsync(
                        purchaseB, new MyOnConsumeFinishedListener());
            }

            if (purchaseC != null) {
                iabHelper.consumeAsync(
                        purchaseC, new MyOnConsumeFinishedListener());
            }

            if (purchaseD != null) {
                iabHelper.consumeAsync(
                        purchaseD, new MyOnConsumeFinishedListener());
            }

        }
    }
}
