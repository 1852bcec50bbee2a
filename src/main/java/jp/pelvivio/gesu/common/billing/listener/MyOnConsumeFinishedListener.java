/*
 * Handles the end of a consume request for an in-app item: it maps the purchased SKU's product
 * type to a price and a stamp count, and on success adds the stamps, saves the purchase receipt
 * through UserReceiptsDao and builds a ConsumeEvent with the stamp count for EventBus. A failed
 * consume is only logged.
 */
package jp.pelvivio.gesu.common.billing.listener;

import io.realm.Realm;

import it.partytrack.sdk.Track;

import jp.pelvivio.gesu.common.StampUtil;
import jp.pelvivio.gesu.common.billing.IabHelper;
import jp.pelvivio.gesu.common.billing.IabResult;
import jp.pelvivio.gesu.common.billing.Purchase;
import jp.pelvivio.gesu.common.billing.util.ConsumeEvent;
import jp.pelvivio.gesu.infra.dao.realm.UserReceiptsDao;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 アイテムを消費完了したことを知らせる為のリスナー
 */
public class MyOnConsumeFinishedListener  implements IabHelper.OnConsumeFinishedListener {

    @Override
    public void onConsumeFinished(Purchase purchase, IabResult result) {

        String sku = purchase.getSku();
        Timber.c(sku);
        float price = 0;
        int productId = 0;

        // Types 2 to 5 map to prices 120, 240, 360 and 480 and to stamp counts 20, 50, 100 and
        // 150; type 3, for example, gives price 240 and 50 stamps. Any other type returns here
        // before the result is checked, so nothing is logged or saved.
        switch (StampUtil.getProductType(sku)) {
            case 2: {
                price = 120;
                productId = 20;
                break;
            }
            case 3: {
                price = 240;
                productId = 50;
                break;
            }
            case 4: {
                price = 360;
                productId = 100;
                break;
            }
            case 5: {
                price = 480;
                productId = 150;
                break;
            }
            default: {
                return;
            }
        }

        if (result.isSuccess()) {

            Timber.d("アイテム消費に成功しました:%s ", result.getMessage());
            Track.a(sku, price, "JPY", 1);

            StampUtil.addStamps(productId);

            // The Realm instance is opened only for this one save and is closed straight after it.
            Realm realm = Realm.x();
            UserReceiptsDao userReceiptsDao = new UserReceiptsDao(realm);
            userReceiptsDao.save(purchase);
            realm.close();

            ConsumeEvent consumeEvent = new ConsumeEvent(productId);
            EventBus.a().d(consumeEvent);

        } else {
            Timber.d("アイテム消費に失敗しました:%s ", result.getMessage());
        }
    }
}
