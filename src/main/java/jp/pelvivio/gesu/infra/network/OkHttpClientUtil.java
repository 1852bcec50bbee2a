/*
 * Lazily creates a single default OkHttpClient and hands back the same instance on every later
 * call.
 */
package jp.pelvivio.gesu.infra.network;

import okhttp3.OkHttpClient;

public class OkHttpClientUtil {
    private static OkHttpClient self;

    private OkHttpClientUtil(){}

    /**
     * Synchronized so that two threads making the first call cannot each build a client.
     */
    public static synchronized OkHttpClient getInstance() {
        if (self == null) {
            self = new OkHttpClient();
        }
        return self;
    }
}
