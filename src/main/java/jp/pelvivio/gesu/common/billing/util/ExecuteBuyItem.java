/*
 * Turns a menu choice into a product id and starts the purchase through MyBilling.startConnect; an
 * IllegalStateException raised while starting is caught and printed.
 */
package jp.pelvivio.gesu.common.billing.util;

import android.app.Activity;

import jp.pelvivio.gesu.common.billing.MyBilling;

/**
 * 購入時の処理
 */
public class ExecuteBuyItem {

    public static void buy(Activity activity, int which, MyBilling myBiling) {
        try {
            String itemName = getProductID(which);
            myBiling.startConnect(activity, itemName);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 選択したスタンプアイテムのプロダクトIDを取得する
     *
     * @param which スタンプ選択アイテムID
     */
    private static String getProductID(int which) {
        // Choices 0, 1 and 2 each map to their own id, and any other value falls back to the
        // default id; for example, 3, -1 and 7 all buy the same item.
        switch (which) {
            case 0:
                return "jp.pelvivio.gesu.a";
            case 1:
                return "jp.pelvivio.gesu.b";
            case 2:
                return "jp.pelvivio.gesu.c";
            default:
                return "jp.pelvivio.gesu.d";
        }
    }


}
