/*
 * Like RiajuAd, but data.ad_data is a list of entries that each carry only an image URL and a link
 * URL.
 */
package jp.pelvivio.gesu.domain.model.vo;

import java.util.List;

public class RiajuTab4Ad {

    public String result;

    public int code;

    public OtherData data;

    public static class OtherData {
        public List<ArrayAdData> ad_data;

        public static class ArrayAdData {
            public String image_url;
            public String link_url;
        }
    }
}
