/*
 * Wraps a Play Billing client for one-time in-app products. startConnect connects if needed,
 * checkSKU looks up the product's details, and buy opens the purchase screen for the first match.
 * Results arrive in purchasesUpdatedListener, which hands each purchase to handlePurchase; an
 * ITEM_ALREADY_OWNED answer instead queries owned in-app purchases and feeds them through the same
 * path. After a successful consume, handlePurchase maps the product to a stamp id, adds its
 * points, stores the receipt through Realm and posts a ConsumeEvent on the default EventBus.
 * endProcess closes the connection and nulls the client, so it must be the last call on an
 * instance.
 */
package jp.pelvivio.gesu.common.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;

import io.realm.Realm;

import java.util.Date;
import java.util.List;

import jp.pelvivio.gesu.Constant;
import jp.pelvivio.gesu.common.StampUtil;
import jp.pelvivio.gesu.common.billing.util.ConsumeEvent;
import jp.pelvivio.gesu.infra.dao.realm.UserReceiptsDao;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import timber.log.Timber;

public class MyBilling {

    public static final String ITEM_TYPE_SUBS = "subs";
    /**
     * Passed as the type when a consumed purchase is rebuilt as a receipt record in
     * handlePurchase.
     */
    public static final String ITEM_TYPE_INAPP = "inapp";

    /**
     * Wall-clock milliseconds of the last batch handled from a successful update. It is static, so
     * all MyBilling instances share it, and it starts at 0, so the first update is never skipped.
     */
    private static Long purchaseTime = 0L;

    // 購入フロー完了時の処理
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        // Called by the client after a purchase flow ends; the constructor registers this listener
        // on the client, so each update for this instance lands here.
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<com.android.billingclient.api.Purchase> list) {
            Constant.showBillingLog("MyBilling ", "【購入結果・受取】onPurchasesUpdated　resCode:" + billingResult.getResponseCode());
            Constant.showBillingLog("MyBilling", "【購入受取】code:" + Integer.valueOf(billingResult.getResponseCode()).toString() + " message:" + billingResult.getDebugMessage());

            // 直前の購入処理から3秒以内の場合はreturnして処理しない
            if (new Date().getTime() - purchaseTime <= 3000) {
                // Example: an update 2500 ms after the last handled batch gives 2500 <= 3000 and
                // is dropped, while one at 3001 ms goes on to be processed.
                Constant.showBillingLog("MyBilling ", "【購入結果・受取】前回処理から3秒以内のためreturn:" + String.valueOf(new Date().getTime() - purchaseTime) + "ミリ秒差");
                return;
            }

            // Only an OK code with a non-null list is processed; each purchase goes to
            // handlePurchase, which itself skips any that are not yet PURCHASED.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                Constant.showBillingLog("MyBilling", "【消費】list.size:" + list.size());
                Constant.showBillingLog("MyBilling", "【消費】list.String:" + list.toString());

                try {
                    for (com.android.billingclient.api.Purchase purchase : list) {
                        handlePurchase(purchase);
                    }
                    // The timestamp is set only after the loop, so the three-second window starts
                    // only if every purchase in the batch was dispatched without an
                    // IllegalStateException.
                    purchaseTime = new Date().getTime();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                // already_ownedを受信したらqueryPurchasesを行い、未消費の購入があれば消費処理を行う
                Constant.showBillingLog("MyBilling ", "【購入結果・受取】アイテム未消費 消費処理へ");

                // Only INAPP purchases are queried, and each owned one goes through handlePurchase
                // so it is consumed and can be bought again. This path does not update
                // purchaseTime.
                client.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(), new PurchasesResponseListener() {
                            @Override
                            public void onQueryPurchasesResponse(BillingResult billingResult, List<com.android.billingclient.api.Purchase> list) {
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                                    try {
                                        for (com.android.billingclient.api.Purchase purchase : list) {
                                            handlePurchase(purchase);
                                        }
                                    } catch (IllegalStateException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });

            } else {
                // Other codes such as USER_CANCELED end here; with a non-null list only the first
                // purchase is logged, as its signature, or as a placeholder when its developer
                // payload is null.
                if (list == null) {
                    Timber.w("list null");
                    return;
                }
                Timber.w(list.get(0).getDeveloperPayload() == null ? "purchase情報Null" : list.get(0).getSignature());
            }
        }
    };

    /**
     * Set in the constructor and cleared by endProcess; every other method dereferences it
     * directly.
     */
    private BillingClient client;

    public MyBilling(Context context) {
        Constant.showBillingLog("MyBilling ", "【インスタンス作成】MyBilling コンストラクタ1");
        // enablePendingPurchases lets the client report purchases in the PENDING state;
        // handlePurchase leaves those alone until they reach PURCHASED.
        client = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
    }

    /**
     * Entry point for a purchase. When the client is CONNECTED or CONNECTING it goes straight to
     * checkSKU; otherwise it connects first and calls checkSKU only if setup returns OK. A failed
     * setup or a later disconnect is only logged, and nothing retries.
     */
    public void startConnect(final Activity activity, final String productId) {
        Constant.showBillingLog("MyBilling ", "【接続開始】startConnect state:" + Integer.valueOf(client.getConnectionState()).toString());
        //まだBillingClientが接続されていなければ接続開始
        if (client.getConnectionState() == BillingClient.ConnectionState.CONNECTED || client.getConnectionState() == BillingClient.ConnectionState.CONNECTING) {
            checkSKU(activity, productId);
        } else {
            client.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    Constant.showBillingLog("MyBilling", "【接続完了】onBillingSetupFinished code:" + Integer.valueOf(billingResult.getResponseCode()).toString() + "  state:" + Integer.valueOf(client.getConnectionState()).toString());
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Constant.showBillingLog("MyBilling", "【接続完了】【SKU確認】へ");
                        checkSKU(activity, productId);
                    }

                }

                @Override
                public void onBillingServiceDisconnected() {
                    Constant.showBillingLog("MyBilling", "【接続終了】onBillingSetupFinished  state:" + Integer.valueOf(client.getConnectionState()).toString());
                }
            });
        }
    }

    /**
     * アイテムの存在確認
     */
    public void checkSKU(final Activity activity, String productId) {
        Constant.showBillingLog("MyBilling", "【SKU確認】スタート checkSKU");
        // Asks for the details of one INAPP product by id; the answer comes back asynchronously in
        // the listener below.
        final QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(productId)
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build()))
                        .build();
        Constant.showBillingLog("MyBilling", "【SKU確認】queryProductDetailsParams:" + queryProductDetailsParams.toString());

        if (queryProductDetailsParams == null) {
            Constant.showBillingLog("MyBilling", "【SKU確認】detail が null");
        }

        Constant.showBillingLog("MyBilling", "【SKU確認】queryProductDetailsAsync 開始");
        client.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(
                            BillingResult billingResult,
                            List<ProductDetails> productDetailsList) {
                        Constant.showBillingLog("MyBilling", "【SKU確認】billingResult Code:" + billingResult.getResponseCode());
                        // Only the first returned detail is bought. An empty list ends the flow,
                        // with only the response code logged above.
                        if (!productDetailsList.isEmpty()) {
                            Constant.showBillingLog("MyBilling", "【SKU確認】【購入へ】 productDetailsList(0):" + productDetailsList.get(0).toString());
                            buy(activity, productDetailsList.get(0));
                        }
                    }
                }
        );
    }

    /**
     * 購入開始
     */
    public void buy(final Activity activity, ProductDetails productDetails) {
        Constant.showBillingLog("MyBilling", "【購入】start");

        // One ProductDetailsParams holding just the details; no offer token is set, which matches
        // the INAPP query in checkSKU.
        ImmutableList productDetailsParamsList =
                ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                .setProductDetails(productDetails)
                                .build()
                );
        Constant.showBillingLog("MyBilling", "【購入】productDetailsParamsList作成");

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();
        Constant.showBillingLog("MyBilling", "【購入】billingFlowParams作成 launchBillingFlow");

        // Launch the billing flow
        BillingResult billingResult = client.launchBillingFlow(activity, billingFlowParams);
        // launchBillingFlow only reports whether the purchase screen could be shown; the purchase
        // itself arrives later in onPurchasesUpdated.
        Constant.showBillingLog("MyBilling", "【購入】billingResult code:" + Integer.valueOf(billingResult.getResponseCode()) + "message:" + billingResult.getDebugMessage());
    }

    /**
     * 購入処理
     */
    public void handlePurchase(final com.android.billingclient.api.Purchase purchase) {
        // Called from both update paths in the listener. Consuming is asynchronous, so points, the
        // receipt and the event are all handled inside the consume callback.
        Constant.showBillingLog("MyBilling", "【消費】開始　handlePurchase");

        // 支払いが完了していない購入（保留中など）は消費・付与しない
        if (purchase.getPurchaseState() != com.android.billingclient.api.Purchase.PurchaseState.PURCHASED) {
            Constant.showBillingLog("MyBilling", "【消費】購入未完了のため処理しない state:" + purchase.getPurchaseState());
            return;
        }

        // Consuming by token removes the purchase from the owned list; this lets the same product
        // be bought again and clears the ITEM_ALREADY_OWNED state.
        final ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        Constant.showBillingLog("MyBilling", "【消費】consumeParams");

        final ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {

                Constant.showBillingLog("MyBilling", "【消費結果】　onConsumeResponse　resultCode:" + Integer.valueOf(billingResult.getResponseCode()).toString());

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // 消費処理成功

                    // 購入したアイテムのプロダクトID（先頭のみ使用）
                    String buyItemName = purchase.getProducts().get(0);
                    Timber.i(buyItemName);

                    // ポイント取得
                    int point = 0;
                    // Stamp id to points: 2 gives 20, 3 gives 50, 4 gives 100 and 5 gives 150. Ids
                    // 0, 1 and any other value return here without adding points, storing a
                    // receipt or posting an event, although the purchase has already been
                    // consumed.
                    switch (StampUtil.getStampId(buyItemName)) {
                        case 2:
                            point = 20;
                            break;
                        case 3:
                            point = 50;
                            break;
                        case 4:
                            point = 100;
                            break;
                        case 5:
                            point = 150;
                            break;
                        case 0:
                        case 1:
                        default:
                            return;
                    }

                    Timber.w("アイテム消費に成功しました:%s ", billingResult.getDebugMessage());

                    // スタンプ数を加算
                    StampUtil.plusStampCount(point);

                    // A default Realm is opened for this one insert. ConsumeEvent is posted only
                    // after the receipt is built and inserted; a JSONException skips both the
                    // insert and the event, though the stamp count was already raised above.
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        Constant.showBillingLog("MyBilling", "消費処理 レシート変換開始");
                        Purchase receiptp = new Purchase(
                                ITEM_TYPE_INAPP,
                                purchase.getOriginalJson(),
                                purchase.getSignature());

                        Constant.showBillingLog("MyBilling", "消費処理 レシートDB挿入");
                        // 購入情報の保存
                        UserReceiptsDao userReceiptsDao = new UserReceiptsDao(realm);
                        userReceiptsDao.insertReceipt(receiptp);
                        Constant.showBillingLog("MyBilling", "消費処理 レシート処理完了");
                        realm.close();

                        Constant.showBillingLog("MyBilling", "消費処理 イベント送信 point");
                        // Subscribers on the default EventBus receive the granted points, for
                        // example 50 for stamp id 3.
                        EventBus.getDefault().post(new ConsumeEvent(point));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Timber.w("アイテム消費に失敗しました:%s ", billingResult.getDebugMessage());
                }
            }
        };
        client.consumeAsync(consumeParams, consumeListener);
    }

    /**
     * A second call does nothing because client is already null; after this the instance has no
     * client for the other methods to use.
     */
    public void endProcess() {
        if (client != null) {
            client.endConnection();
            client = null;
        }
    }

}
