/*
 * Response model for one ad: result and code status, with data.ad_data holding its title, body,
 * image URL, link URL and name.
 */
package jp.pelvivio.gesu.domain.model.vo;

public class RiajuAd {

    public String result;

    public int code;

    public Data data;

    public static class Data {

        public AdData ad_data;

        public static class AdData {

            public String title;
            public String body;
            public String image_url;
            public String link_url;
            public String name;
        }
    }
}
