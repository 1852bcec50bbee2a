/*
 * Carries out the startup use case. Most calls go straight to SplashRepository. postInstall first
 * writes default preference values and sets up stamps through StampUtil, and only then hands over
 * to the repository.
 */
package jp.pelvivio.gesu.usecase.activity;

import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.common.StampUtil;
import jp.pelvivio.gesu.domain.repository.activity.SplashRepository;
import jp.pelvivio.gesu.infra.pref.PrefUtil;

import rx.Observable;

public class SplashUseCaseImpl implements SplashUseCase {

    private SplashRepository repository;

    public SplashUseCaseImpl(SplashRepository repository){
        this.repository = repository;
    }

    @Override
    public Observable<Boolean> adjustDB() {
        return repository.adjustDB();
    }

    @Override
    public void registerGCM() {
        repository.registerGCM();
    }

    @Override
    public void postInstall() {

        // The value stored under review_first_time comes from DateTimeUtil.plusDays(1).
        PrefUtil.setLong("review_first_time", DateTimeUtil.plusDays(1));
        PrefUtil.setBool("can_notify", true);
        PrefUtil.setBool("can_rington", true);
        PrefUtil.setBool("can_show_chara_icon", false);
        // Stamp setup runs after the preference defaults and before the repository's own
        // post-install step.
        StampUtil.initStamp();
        repository.postInstall();
    }

    @Override
    public int getCharaCount() {
        return repository.getCharaCount();
    }
}
