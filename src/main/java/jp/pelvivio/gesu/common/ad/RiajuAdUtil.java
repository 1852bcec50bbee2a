package jp.pelvivio.gesu.common.ad;

import android.app.Activity;

import java.util.Locale;
import java.util.Random;

import jp.pelvivio.gesu.infra.pref.PrefUtil;

import net.zucks.view.AdInterstitial;

/**
 * Interstitials shown at set moments of the app, each at the rate (percent) the server gives for
 * it; MyApplication stores the rates as ad_pattern_a..f.
 */
public class RiajuAdUtil {

    /**
     * A 起動, B トーク一覧に戻った, C タブ切替, D プロフィール, E 設定を閉じた, F 通話終了
     */
    public enum AdPattern {A, B, C, D, E, F}

    /**
     * TabPresenter sets these before opening settings or a talk; the tab screen shows E or B on
     * its return and clears them.
     */
    public static boolean isBackFromSetting;
    public static boolean isBackFromTalk;

    private static final Random random = new Random();

    /**
     * Shows one of the two interstitials, picked at random, with the pattern's rate: rate 30 shows
     * about 3 times in 10, 100 always, 0 or no stored rate never. Nothing is shown over one that is
     * already up.
     */
    public static void showInterstitial(AdPattern pattern, AdInterstitial ad1, AdInterstitial ad2) {
        if (ad1.isShowing() || ad2.isShowing()) return;
        int rate = PrefUtil.getInt("ad_pattern_" + pattern.name().toLowerCase(Locale.US));
        if (random.nextInt(100) >= rate) return;
        (random.nextBoolean() ? ad1 : ad2).show();
    }

    /**
     * On the tab screen's resume: back from a talk → pattern B.
     */
    public static void resumeAd(Activity activity, AdInterstitial ad1, AdInterstitial ad2) {
        if (isBackFromTalk) {
            isBackFromTalk = false;
            showInterstitial(AdPattern.B, ad1, ad2);
        }
    }
}
