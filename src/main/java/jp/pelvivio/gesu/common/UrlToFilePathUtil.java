package jp.pelvivio.gesu.common;

public class UrlToFilePathUtil {

    /**
     * ダウンロードしたボイスのローカルファイル名。
     * The URL's path after the host with "/" turned into "_", so
     * "https://host/voice/9/1.ogg" is saved as "voice_9_1.ogg" and two characters' "1.ogg" stay
     * apart. Downloads and players must both go through this to find the same file.
     */
    public static String getFileName(String url) {
        return url.replaceFirst("^[^:/]+://[^/]*/", "").replace('/', '_');
    }
}
