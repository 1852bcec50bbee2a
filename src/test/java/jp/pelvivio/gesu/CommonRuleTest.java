package jp.pelvivio.gesu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import jp.pelvivio.gesu.common.UrlToFilePathUtil;
import jp.pelvivio.gesu.common.ad.RiajuAdUtil;
import jp.pelvivio.gesu.common.ad.RiajuAdUtil.AdPattern;
import jp.pelvivio.gesu.infra.pref.PrefUtil;

import net.zucks.view.AdInterstitial;

/** Rules of common/: the interstitials' rate per pattern and the local name of a downloaded voice. */
public class CommonRuleTest extends AppTestCase {

    private final int[] shown = {0};

    private AdInterstitial ad() {
        return new AdInterstitial(RuntimeEnvironment.getApplication(), "frame", null) {
            @Override
            public void show() {
                shown[0]++;
            }
        };
    }

    @Test
    public void interstitialShowsByItsPatternsRate() {
        AdInterstitial ad1 = ad(), ad2 = ad();
        PrefUtil.setInt("ad_pattern_c", 100);
        PrefUtil.setInt("ad_pattern_d", 0);
        for (int i = 0; i < 20; i++) {
            RiajuAdUtil.showInterstitial(AdPattern.C, ad1, ad2);
            RiajuAdUtil.showInterstitial(AdPattern.D, ad1, ad2);
            RiajuAdUtil.showInterstitial(AdPattern.B, ad1, ad2); // no rate stored
        }
        assertEquals(20, shown[0]);
    }

    @Test
    public void voiceFileNameIsTheUrlPathAfterTheHost() {
        assertEquals("alarm_9_1.ogg", UrlToFilePathUtil.getFileName("https://app-server.example:8888/alarm/9/1.ogg"));
    }
}
