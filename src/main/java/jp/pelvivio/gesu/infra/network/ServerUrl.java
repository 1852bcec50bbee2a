package jp.pelvivio.gesu.infra.network;

/**
 * The app's server URLs stay as written; when the system property gesu.server is set (e.g.
 * http://127.0.0.1:18080), their scheme, host and port are replaced by it.
 */
public class ServerUrl {

    public static String of(String url) {
        String server = System.getProperty("gesu.server");
        return server == null || server.isEmpty() ? url : url.replaceFirst("^https?://[^/]+", server.replaceFirst("/$", ""));
    }
}
