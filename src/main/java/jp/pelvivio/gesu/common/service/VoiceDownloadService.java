/*
 * Downloads character voice files to local storage on the IntentService worker thread. Static
 * entry points queue intents holding a character id and a voice id, where voice id -1 means every
 * voice of that character. checkAll queues one such intent for each character found in the Realm
 * user states. onHandleIntent injects the Orma database, picks the URLs to fetch, and hands each
 * to download, which fetches it with OkHttp and saves the bytes under a file name taken from the
 * URL.
 */
package jp.pelvivio.gesu.common.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.ThreadUtils;
import jp.pelvivio.gesu.common.UrlToFilePathUtil;
import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.domain.model.entity.orma.VoiceUrls;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.infra.dao.orma.VoiceUrlsDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.file.FileUtil;
import jp.pelvivio.gesu.infra.file.SaveMediaUtil;
import jp.pelvivio.gesu.infra.network.OkHttpClientUtil;
import jp.pelvivio.gesu.infra.network.ServerUrl;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;

import timber.log.Timber;

public class VoiceDownloadService extends IntentService {

  public static String KEY_CHARACTER_ID = "chara_id";
  public static String KEY_VOICE_ID = "voice_id";
  @Inject OrmaDatabase orma;

  public VoiceDownloadService() {
    super("VoiceDownloadService");
  }

  public static void checkAll() {
    // Realm is opened and closed inside the task because a Realm instance is bound to the thread
    // that opened it.
    ThreadUtils.doInBackground(() -> {
      Realm realm = Realm.getDefaultInstance();
      try {
        UserStatesDao statesDao = new UserStatesDao(realm);
        List<UserStates> statesList = statesDao.selectAll();
        for (UserStates state : statesList) {
          VoiceDownloadService.start(state.realmGet$character_id(), -1);
        }
      } finally {
        realm.close();
      }
    });
  }

  public static void charaAll(int id) {
    VoiceDownloadService.oneShot(id, -1);
  }

  public static void oneShot(int chara_id, int voice_id) {
    VoiceDownloadService.start(chara_id, voice_id);
  }

  private static void start(int chara_id, int voice_id) {
    Context context = MyApplication.getAppContext();
    Intent intent = new Intent(context, VoiceDownloadService.class);
    intent.putExtra(KEY_CHARACTER_ID, chara_id);
    intent.putExtra(KEY_VOICE_ID, voice_id);
    context.startService(intent);
  }

  @Override protected void onHandleIntent(Intent intent) {
    try {
      MyApplication.appComponent.inject(this);
      int character_id = intent.getIntExtra(KEY_CHARACTER_ID, -1);
      // An intent without a character id is ignored.
      if (character_id == -1) return;
      int voice_id = intent.getIntExtra(KEY_VOICE_ID, -1);

      VoiceUrlsDao voiceUrlsDao = new VoiceUrlsDao(orma);
      if (voice_id == -1) {
        // Only voices whose file is not yet on disk are fetched, so a repeated request for the
        // same character skips finished files; with no scheduler the chain runs on this worker
        // thread.
        Observable.from(voiceUrlsDao.selectVoiceUrls(character_id))
            .filter(voiceUrls -> {
              return !FileUtil.existVoice(UrlToFilePathUtil.getFileName(voiceUrls.getUrl()));
            })
            .subscribe(voiceUrls -> {
              download(voiceUrls.getUrl());
            });
      } else {
        VoiceUrls voiceUrl = voiceUrlsDao.selectVoiceUrl(voice_id);
        download(voiceUrl.getUrl());
      }
      orma = null;
    } catch (Exception e) {
      // Any exception, such as a failed lookup, is logged here and ends only this intent.
      BugReporter.saveCatchLog(e);
    }
  }

  private void download(String url) {
    // ボイスの保存
    try {
      SaveMediaUtil saveMediaUtil = new SaveMediaUtil();
      Timber.i("Voice Download URL : %s", url);
      Request request = new Request.Builder()
          .url(ServerUrl.of(url))
          .get()
          .build();
      Call call = OkHttpClientUtil.getInstance().newCall(request);
      Response response;
      response = call.execute();
      // On a non-success status the body is closed and nothing is saved.
      if (!response.isSuccessful()) {
        response.body().close();
        return;
      }
      saveMediaUtil.saveVoice(UrlToFilePathUtil.getFileName(url), response.body().bytes());
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
