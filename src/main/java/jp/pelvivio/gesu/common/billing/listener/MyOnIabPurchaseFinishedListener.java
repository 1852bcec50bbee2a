/*
 * Receives the outcome of a purchase flow. When the purchase succeeded, it starts consuming it
 * with a new MyOnConsumeFinishedListener, but only if the purchase's developer payload equals the
 * payload given to the constructor. A null result is ignored, and a failed result is only logged.
 */
package jp.pelvivio.gesu.common.billing.listener;

import jp.pelvivio.gesu.common.billing.IabHelper;
import jp.pelvivio.gesu.common.billing.IabResult;
import jp.pelvivio.gesu.common.billing.Purchase;

import timber.log.Timber;

/**
 アイテムを購入完了完了したことを知らせる為のリスナー
 */
public class MyOnIabPurchaseFinishedListener implements IabHelper.OnIabPurchaseFinishedListener {

    private IabHelper iabHelper;
    private String payload;

    public MyOnIabPurchaseFinishedListener(IabHelper iabHelper, String payload) {
        this.iabHelper = iabHelper;
        this.payload = payload;
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {

        Timber.d("IabHelper.OnIabPurchaseFinishedListener  アプリ内アイテムを購入完了を知らせるリスナー");

        if (result == null) {
            return;
        }

        if (result.isSuccess()) {
            try {

                //payloadが一致した場合のみ消費する
                if (payload.equals(purchase.getDeveloperPayload())) {
                    iabHelper.consumeAsync(purchase, new MyOnConsumeFinishedListener());
                } else {
                    Timber.e("payloadが違う！！！！");
                    Timber.e("payload = %s purchase = %s", payload, purchase.getDeveloperPayload());
                }

            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        } else {
            //購入処理が失敗している
            Timber.d(result.getMessage());
            // purchase can be null when the purchase failed, so its JSON is read only when it is
            // present.
            Timber.d(purchase == null ? "purchase情報Null" : purchase.getOriginalJson());
        }
    }
}
