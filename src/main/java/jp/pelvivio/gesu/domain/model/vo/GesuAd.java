/*
 * Gson response model for the ad timing pattern: status fields plus a list of Data, where each
 * Data holds one int per app event and SerializedName maps the snake_case JSON keys to these
 * fields.
 */
package jp.pelvivio.gesu.domain.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 広告表示タイミングのパターン
 */
public class GesuAd {

    public String result;

    public int code;

    /**
     * Left null by Gson when the JSON has no data key.
     */
    public List<Data> data;

    public static class Data {

        /**
         * アプリ起動
         */
        @SerializedName("app_launched")
        public int appLaunched;
        /**
         * タブバークリック
         */
        @SerializedName("tabbar_taped")
        public int tabbarTaped;
        /**
         * トーク一覧に戻る
         */
        @SerializedName("talk_list_backed")
        public int talkListBacked;
        /**
         * キャラプロフィール表示
         */
        @SerializedName("profile_opened")
        public int profileOpened;
        /**
         * 設定を閉じる
         */
        @SerializedName("preference_closed")
        public int preferenceClosed;
        /**
         * 電話終了
         */
        @SerializedName("call_end")
        public int callEnd;
    }
}
