/*
 * Converts a third-party NativeAd into this app's four-string ad shape.
 */
package jp.pelvivio.gesu.domain.model.vo;

import net.zucks.nativead.NativeAd;

/**
 * 他社広告
 */
public class ThirdPartyAd {
    public String title;
    public String text;
    public String link_url;
    public String img_url;

    /**
     * Copies title, body text, landing URL and image source one to one; a null ad throws
     * NullPointerException.
     */
    public static ThirdPartyAd createZucksAd(NativeAd ad) {
        ThirdPartyAd thirdPartyAd = new ThirdPartyAd();
        thirdPartyAd.title = ad.title;
        thirdPartyAd.text = ad.bodyText;
        thirdPartyAd.link_url = ad.landingUrl;
        thirdPartyAd.img_url = ad.imageSrc;
        return thirdPartyAd;
    }
}
