/*
 * Keeps the server's copy of this device's push token current. onNewToken compares the new token
 * with the one stored under fcm_push_token. When they differ or none is stored,
 * sendRegistrationToServer posts the token as a form field with a blocking OkHttp call. The
 * preference is written only when the response body contains success, so it holds the last token
 * whose response contained that word.
 */
package jp.pelvivio.gesu.common.fcm;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import jp.pelvivio.gesu.infra.network.ServerUrl;
import jp.pelvivio.gesu.infra.pref.PrefUtil;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import timber.log.Timber;

public class FcmInstanceIdService extends FirebaseMessagingService {

    private static final String TAG = "FcmInstanceIdService";

    /**
     * 新しいトークンが生成されたときを呼ばれる
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        Log.d(TAG, "ゲス充 Refreshed token");

        // 既に同じtokenを送信している場合はsendRegistrationToServerをスキップする
        String prefPushToken = PrefUtil.getString("fcm_push_token");
        // A missing stored token and an empty one both count as unregistered; an equal non-empty
        // token skips the request.
        if (prefPushToken == null) {
            sendRegistrationToServer(token);
        } else if (prefPushToken.equals("") || !token.equals(prefPushToken)) {
            sendRegistrationToServer(token);
        }
    }

    private void sendRegistrationToServer(String token) {
        try {
            // The token is saved only after the server reports success, so a later onNewToken
            // with the same token sends it again if this request failed.
            RequestBody formBody = new FormBody.Builder()
                    .add("push_token[token]", token)
                    .build();
            Request request = new Request.Builder()
                    .url(ServerUrl.of("https://api.example:8888/api/push_tokens"))
                    .post(formBody)
                    .build();
            OkHttpClient client = new OkHttpClient();
            // execute blocks the calling thread until the server answers or the call fails.
            Response response = client.newCall(request).execute();
            String resStr = response.body().string();
            Timber.i(resStr);
            Timber.i(resStr.contains("success") ? "FCM = success\u30fc\u30fc\u30fc\u30fc\u30fc\u30fc\u30fc\u30fc\u30fc" : "FCM = error\u30fc\u30fc\u30fc\u30fc\u30fc\u30fc\u30fc\u30fc\u30fc");
            // Any response body containing the substring success counts as accepted.
            if (resStr.contains("success")) {
                PrefUtil.setString("fcm_push_token", token);
            }
        } catch (Exception e) {
            // Network errors and a failed body read are only logged; no retry is scheduled here.
            Timber.i(e, e.getMessage());
            Timber.i("FCM = error\u30fc\u30fc\u30fc\u30fc\u30fc\u30fc\u30fc\u30fc\u30fc");
        }
    }
}
