/*
 * Obtains a push registration ID and posts it to a server as the form field push_token[token]. The
 * blocking OkHttp execute call runs on the IntentService worker thread. An empty ID, an exception
 * and a reply without "success" all end in the same error log line.
 */
package jp.pelvivio.gesu.common.gcm;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.iid.InstanceID;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import timber.log.Timber;

@SuppressWarnings("ALL")
public class GCMRegisterService extends IntentService {


    public GCMRegisterService() {
        super("GCMRegisterService");
    }


    @Override
    protected void onHandleIntent(Intent intent) {

        try {

            InstanceID instanceID = InstanceID.c(getApplicationContext());
            String registrationId = instanceID.b("YOUR_GCM_SENDER_ID", "GCM", null);

            Timber.c("RegistrationID = %s", registrationId);

            if (registrationId == null || registrationId.equals("") ) {
                // Throwing here sends a null or empty ID straight into the catch block, so no
                // request is sent and the error line is logged.
                throw new Exception("Empty RegistrationID");
            }

            RequestBody requestBody = new FormBody.Builder()
                    .add("push_token[token]", registrationId)
                    .build();

            Request request = new Request.Builder()
                    .url("https://push.example:8888/api/push_tokens")
                    .post(requestBody)
                    .build();

            OkHttpClient okHttpClient = new OkHttpClient();
            Response response = okHttpClient.newCall(request).execute();

            String responseText = response.body().string();

            Timber.c(responseText);

            // Success is judged only by whether the body text contains "success" anywhere; the
            // HTTP status code is not checked.
            String log = responseText.contains("success") ? "GCM = successーーーーーーーーー" : "GCM = errorーーーーーーーーー";
            Timber.c(log);

        } catch (Exception e) {
            Timber.c(e, e.getMessage());
            Timber.c("GCM = errorーーーーーーーーー");
        }

    }
}
