/*
 * Prepares local data at launch. adjustDB runs one-time preference migrations synchronously on the
 * calling thread, then returns an Observable whose subscription migrates Orma, refreshes its
 * content and seeds Realm from it; the character count comes from Realm user states.
 */
package jp.pelvivio.gesu.domain.repository.activity;

import android.content.Context;

import com.twitter.sdk.android.core.TwitterCore;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.db.OrmaUpdater;
import jp.pelvivio.gesu.infra.db.RealmUpdater;
import jp.pelvivio.gesu.infra.network.RiajuClient;
import jp.pelvivio.gesu.infra.pref.PrefUtil;

import rx.Observable;

import timber.log.Timber;

public class SplashRepositoryImpl implements SplashRepository {

    private final Context context;
    private final RiajuClient client;
    private final OrmaDatabase orma;
    private final UserStatesDao userStatesDao;

    public SplashRepositoryImpl(Context context, RiajuClient client, OrmaDatabase orma, UserStatesDao userStatesDao) {
        this.context = context;
        this.client = client;
        this.orma = orma;
        this.userStatesDao = userStatesDao;
    }

    @Override
    public Observable<Boolean> adjustDB() {
        // Each block runs once per install: its flag is set only after its steps, so an exception
        // earlier leaves the block to run again on the next launch.
        if (!PrefUtil.getBool("v101")) {
            // アクセストークンの残りカスクリア
            PrefUtil.removeValue("twitter_accesstoken");
            PrefUtil.removeValue("twitter_accesstoken_secret");
            TwitterCore.getInstance().getSessionManager().clearActiveSession();
            userStatesDao.patchTelStage8();
            PrefUtil.setBool("v101", true);
        }
        if (!PrefUtil.getBool("v103")) {
            // 広告パターンの初期値
            PrefUtil.setInt("ad_pattern_a", 100);
            PrefUtil.setInt("ad_pattern_b", 100);
            PrefUtil.setInt("ad_pattern_c", 100);
            PrefUtil.setInt("ad_pattern_d", 100);
            PrefUtil.setInt("ad_pattern_e", 100);
            PrefUtil.setInt("ad_pattern_f", 100);
            PrefUtil.setBool("v103", true);
        }
        // Observable.create defers the work until subscription and repeats it for each subscriber.
        return Observable.create(subscriber -> {
            //orma migrate
            try {
                orma.migrate();
                Timber.i("キャラ数 = %d", orma.selectFromCharacters().count());
                //コンテンツ更新
                new OrmaUpdater(context).ormaUpdate(orma);
                // Runs after migration and OrmaUpdater, on the same orma instance.
                RealmUpdater.firstUpdate(orma);
                subscriber.onNext(true);
            } catch (Exception e) {
                Timber.e(e);
                // On failure subscribers get false and then the error; success emits true without
                // onCompleted.
                subscriber.onNext(false);
                subscriber.onError(e);
            }
        });
    }

    @Override
    public int getCharaCount() {
        return userStatesDao.getAllCharaCount();
    }

    @Override
    public void registerGCM() {

    }

    @Override
    public void postInstall() {

    }
}
