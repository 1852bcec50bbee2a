/*
 * Retrofit endpoints that fetch native ads for the tabs as ThirdPartyAd observables, each sending
 * the caller's User-Agent header; the three methods differ only in the frameid query value.
 */
package jp.pelvivio.gesu.infra.network;

import jp.pelvivio.gesu.domain.model.vo.ThirdPartyAd;

import retrofit2.http.GET;
import retrofit2.http.Header;

import rx.Observable;

public interface AdApi {
    /**
     * An absolute URL in the annotation overrides the Retrofit base URL, so these calls go to a
     * different host than RiajuApi's relative paths.
     */
    @GET("http://sh.zucks.net/opt/native/api/v1?frameid=_330d15d07e")
    Observable<ThirdPartyAd> getTab0Ad(
            @Header("User-Agent") String userAgent
    );

    @GET("http://sh.zucks.net/opt/native/api/v1?frameid=_f0a10571f0")
    Observable<ThirdPartyAd> getTab1Ad(
            @Header("User-Agent") String userAgent
    );

    @GET("http://sh.zucks.net/opt/native/api/v1?frameid=_86e6ee95b8")
    Observable<ThirdPartyAd> getTab1SteadyAd(
            @Header("User-Agent") String userAgent
    );
}
