/*
 * Downloads one character voice file on a background thread, saves it, and reports the outcome on
 * the default EventBus. The response body is wrapped in a ProgressResponseBody carrying the
 * caller's listener, and the bytes are saved as an alarm voice or a normal voice depending on the
 * isAlarm flag. A true DownloadFinishEvent is posted after saving, and a false one after any
 * exception is logged, so a listener always receives exactly one event.
 */
package jp.pelvivio.gesu.infra.network;

import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.ThreadUtils;
import jp.pelvivio.gesu.common.UrlToFilePathUtil;
import jp.pelvivio.gesu.domain.model.vo.CharaVoiceUrl;
import jp.pelvivio.gesu.infra.file.SaveMediaUtil;
import jp.pelvivio.gesu.presentation.fragment.VoiceDownloadDialogFragment;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class ProgressVoiceDownload {

    public static void download(final CharaVoiceUrl charaVoiceUrl, final ProgressResponseBody.ProgressListener progressListener) {
        ThreadUtils.doInBackground(() -> {
            try {
                // A new client is built for each download because the interceptor has to capture
                // this call's progressListener, so the shared OkHttpClientUtil instance cannot be
                // used.
                OkHttpClient client = new OkHttpClient.Builder()
                        .addInterceptor(chain -> {
                            Response response = chain.proceed(chain.request());
                            return response.newBuilder()
                                    .body(new ProgressResponseBody(response.body(), progressListener))
                                    .build();
                        })
                        .build();
                // execute() blocks, which is acceptable here only because the whole lambda runs
                // inside doInBackground.
                Response response = client.newCall(new Request.Builder().url(ServerUrl.of(charaVoiceUrl.url)).get().build()).execute();
                if (!response.isSuccessful()) {
                    // The response is closed before throwing to release the connection; the throw
                    // lands in the catch below, which posts the failure event.
                    response.close();
                    throw new IOException("Unexpected response code " + response.code());
                }

                SaveMediaUtil saveMediaUtil = new SaveMediaUtil();
                if (charaVoiceUrl.isAlarm) {
                    // bytes() reads the entire body into memory through the wrapped body, then
                    // saves it under the file name derived from the same URL.
                    saveMediaUtil.resaveAlarmVoice(UrlToFilePathUtil.getFileName(charaVoiceUrl.url), response.body().bytes());
                } else {
                    saveMediaUtil.resaveVoice(UrlToFilePathUtil.getFileName(charaVoiceUrl.url), response.body().bytes());
                }
                EventBus.getDefault().post(new VoiceDownloadDialogFragment.DownloadFinishEvent(true));
            } catch (Exception e) {
                BugReporter.saveCatchLog(e);
                EventBus.getDefault().post(new VoiceDownloadDialogFragment.DownloadFinishEvent(false));
            }
        });
    }
}
