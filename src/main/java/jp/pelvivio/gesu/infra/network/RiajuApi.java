/*
 * Retrofit endpoints resolved against the base URL that RiajuClient configures: a device install
 * report, several ad-data fetches, and three chapter-progress posts that share the same form
 * fields.
 */
package jp.pelvivio.gesu.infra.network;

import jp.pelvivio.gesu.domain.model.vo.GesuAd;
import jp.pelvivio.gesu.domain.model.vo.RiajuAd;
import jp.pelvivio.gesu.domain.model.vo.RiajuTab4Ad;
import jp.pelvivio.gesu.domain.model.vo.SimpleResult;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface RiajuApi {

    /**
     * The device token goes out as the whole request body and is serialized by the converter
     * registered in RiajuClient.
     */
    @POST("api/installation")
    Observable<SimpleResult> postInstall(
            @Body String deviceToken
    );

    @GET("api/app_data/ad/2/2")
    Observable<RiajuAd> getTab1RiajuAd();

    @GET("api/app_data/other_ad/2/2")
    Observable<RiajuTab4Ad> getTab4Ad();

    @GET("api/app_data/timeline_ad")
    Observable<RiajuAd> getTimelineAd();

    /**
     * The leading slash makes Retrofit resolve this path from the host root, discarding any path
     * segment in the base URL.
     */
    @GET("/api/ad_preferences/android.json")
    Observable<GesuAd> getGesuAd();

    /**
     * Form-encoded bodies use bracketed field names; the id and chapter number arrive here as
     * strings that RiajuClient has already converted from ints.
     */
    @FormUrlEncoded
    @POST("api/chapters/start")
    Observable<SimpleResult> postChatStart(
            @Field("chapter[character_id]") String gesuCharaId,
            @Field("chapter[number]") String chapterNumber
    );

    @FormUrlEncoded
    @POST("api/chapters/again")
    Observable<SimpleResult> postRetry(
            @Field("chapter[character_id]") String gesuCharaId,
            @Field("chapter[number]") String chapterNumber
    );

    @FormUrlEncoded
    @POST("api/chapters/clear")
    Observable<SimpleResult> postComplete(
            @Field("chapter[character_id]") String gesuCharaId,
            @Field("chapter[number]") String chapterNumber
    );
}
