package jp.pelvivio.gesu.common;

import jp.pelvivio.gesu.infra.pref.PrefUtil;

/**
 * The user's stamp wallet, kept in preferences. Sending a stamp costs one; purchases and the stamp
 * lady's video add to it.
 */
public class StampUtil {

    private static final String STAMP_COUNT = "stamp_count";
    private static final String STAMP_LADY_SHOW_TIME = "stamp_lady_show_time";
    /**
     * 動画を見た後、スタンプレディが再び出るまでの分数
     */
    private static final int STAMP_LADY_INTERVAL_MINUTES = 30;

    /**
     * 購入ダイアログの項目。並びはExecuteBuyItemのwhich(0:a 1:b 2:c 3:d)と同じ
     */
    public static final String[] stamps = new String[]{"20回 120円", "50回 240円", "100回 360円", "150回 480円"};

    /**
     * 初回起動時に残り回数を0にする
     */
    public static void initStamp() {
        PrefUtil.setInt(STAMP_COUNT, 0);
    }

    public static int getStampCount() {
        return PrefUtil.getInt(STAMP_COUNT);
    }

    public static void plusStampCount(int count) {
        PrefUtil.setInt(STAMP_COUNT, getStampCount() + count);
    }

    public static boolean canUseStamp() {
        return getStampCount() > 0;
    }

    public static void useStamp() {
        PrefUtil.setInt(STAMP_COUNT, getStampCount() - 1);
    }

    /**
     * Product id to the id MyBilling turns into stamps: a 2 (20), b 3 (50), c 4 (100), d 5 (150).
     * Any other product gives 0, which grants nothing.
     */
    public static int getStampId(String productId) {
        switch (productId) {
            case "jp.pelvivio.gesu.a":
                return 2;
            case "jp.pelvivio.gesu.b":
                return 3;
            case "jp.pelvivio.gesu.c":
                return 4;
            case "jp.pelvivio.gesu.d":
                return 5;
            default:
                return 0;
        }
    }

    /**
     * True once the time set by setShowTime has come; before the first video there is no time
     * stored (-1), so she shows.
     */
    public static boolean canShowStampLady() {
        return DateTimeUtil.nowUnixTime() >= PrefUtil.getLong(STAMP_LADY_SHOW_TIME);
    }

    /**
     * 動画視聴後に呼ぶ。次に出せるのは30分後
     */
    public static void setShowTime() {
        PrefUtil.setLong(STAMP_LADY_SHOW_TIME, DateTimeUtil.plusMinutes(STAMP_LADY_INTERVAL_MINUTES));
    }
}
