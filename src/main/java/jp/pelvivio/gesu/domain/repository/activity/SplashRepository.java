/*
 * Startup steps: database preparation, character count and two registration hooks.
 */
package jp.pelvivio.gesu.domain.repository.activity;

import rx.Observable;

public interface SplashRepository {
    Observable<Boolean> adjustDB();
    int getCharaCount();
    void registerGCM();
    void postInstall();
}
