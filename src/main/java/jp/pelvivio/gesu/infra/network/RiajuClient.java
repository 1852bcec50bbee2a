/*
 * Builds one Retrofit instance on the injected OkHttpClient and exposes both RiajuApi and AdApi
 * through thin pass-through methods. Third-party ad calls add the User-Agent stored in
 * preferences, while the report methods turn int ids into the strings that the form fields expect.
 * sendImp bypasses Retrofit and issues a raw GET on the same client. Every method except sendImp
 * returns a cold Observable, so nothing is sent until a caller subscribes.
 */
package jp.pelvivio.gesu.infra.network;

import com.google.gson.GsonBuilder;

import java.io.IOException;

import javax.inject.Singleton;

import jp.pelvivio.gesu.common.ThreadUtils;
import jp.pelvivio.gesu.domain.model.vo.GesuAd;
import jp.pelvivio.gesu.domain.model.vo.RiajuAd;
import jp.pelvivio.gesu.domain.model.vo.RiajuTab4Ad;
import jp.pelvivio.gesu.domain.model.vo.SimpleResult;
import jp.pelvivio.gesu.domain.model.vo.ThirdPartyAd;
import jp.pelvivio.gesu.infra.pref.PrefUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

@Singleton
public class RiajuClient {
    public final RiajuApi service;
    public final AdApi adService;
    private final OkHttpClient okHttpClient;

    public RiajuClient(OkHttpClient okHttpClient) {
        // The RxJava adapter makes the interface methods return Observables, and the Gson
        // converter handles request and response bodies; AdApi shares this instance but ignores
        // the base URL because its paths are absolute.
        final Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .baseUrl(ServerUrl.of("https://app-server.example:8888/"))
                .build();

        // Kept for sendImp, which needs the client directly rather than through Retrofit.
        this.okHttpClient = okHttpClient;
        this.service = retrofit.create(RiajuApi.class);
        this.adService = retrofit.create(AdApi.class);
    }

    public Observable<ThirdPartyAd> getTab0Ad() {
        // PrefUtil.getString returns "" for a missing key, so until "user_agent" is stored the
        // header is sent with an empty value.
        return adService.getTab0Ad(PrefUtil.getString("user_agent"));
    }

    public Observable<ThirdPartyAd> getTab1Ad() {
        return adService.getTab1Ad(PrefUtil.getString("user_agent"));
    }

    public Observable<ThirdPartyAd> getTab1SteadyAd() {
        return adService.getTab1SteadyAd(PrefUtil.getString("user_agent"));
    }

    public Observable<RiajuAd> getTab1RiajuAd() {
        return service.getTab1RiajuAd();
    }

    public Observable<RiajuTab4Ad> getTab4Ad() {
        return service.getTab4Ad();
    }

    public Observable<RiajuAd> getTimelineAd() {
        return service.getTimelineAd();
    }

    public Observable<GesuAd> getGesuAd() {
        return service.getGesuAd();
    }

    public void sendImp(String imp) {
        // The call runs in the background because execute() blocks; the body is closed right away,
        // since only the request matters, which releases the connection.
        ThreadUtils.doInBackground(() -> {
            try {
                okHttpClient
                        .newCall(new Request.Builder().url(imp).get().build())
                        .execute()
                        .body().close();
            } catch (IOException e) {
                // Only IOException is caught, so a failure is just printed and nothing reaches the
                // caller.
                e.printStackTrace();
            }
        });
    }

    public Observable<SimpleResult> reportInstall() {
        // The body is always an empty string rather than an actual device token.
        return service.postInstall("");
    }

    /**
     * Example: reportStart(3, 12) posts chapter[character_id]=3 and chapter[number]=12.
     */
    public Observable<SimpleResult> reportStart(int gesuCharaId, int chapterNumber) {
        return service.postChatStart(String.valueOf(gesuCharaId), String.valueOf(chapterNumber));
    }

    public Observable<SimpleResult> reportRetry(int gesuCharaId, int chapterNumber) {
        return service.postRetry(String.valueOf(gesuCharaId), String.valueOf(chapterNumber));
    }

    public Observable<SimpleResult> reportComplete(int gesuCharaId, int chapterNumber) {
        return service.postComplete(String.valueOf(gesuCharaId), String.valueOf(chapterNumber));
    }


    /**
     * A logging subscriber for SimpleResult calls: onNext logs the type label, then the result and
     * code, or logs "Null" for a null result; onError logs the throwable; completion does nothing.
     */
    private class RiajuSubscriber extends Subscriber<SimpleResult> {

        private String type;

        public RiajuSubscriber(String type) {
            this.type = type;
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, e.getMessage());

        }

        @Override
        public void onNext(SimpleResult result) {
            if (result == null) {
                Timber.i("Type=%s Null", type);
            } else {
                Timber.i("Type=%s", type);
                Timber.i("result:%s\ncode:%d", result.result, result.code);
            }

        }
    }
}
