/*
 * Contract for the work done at startup on the splash screen.
 */
package jp.pelvivio.gesu.usecase.activity;

import rx.Observable;

public interface SplashUseCase {

    Observable<Boolean> adjustDB();
    void registerGCM();
    void postInstall();
    int getCharaCount();
}
