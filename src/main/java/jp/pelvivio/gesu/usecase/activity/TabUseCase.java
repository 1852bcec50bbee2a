/*
 * Contract for the tab screen: starting and stopping a timer, loading user states and counts,
 * refreshing badges, and fetching an ad stream.
 */
package jp.pelvivio.gesu.usecase.activity;

import io.realm.RealmResults;

import jp.pelvivio.gesu.common.event.Event;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.domain.model.vo.GesuAd;

import rx.Observable;

public interface TabUseCase {

    void startTickTack();
    void stopTickTack();
    RealmResults<UserStates> selectAllUserStates();
    void setBadgeCounts();
    int selectAllCharaCount();
    Observable<GesuAd> getGesuAd();

    /**
     * Has no members of its own. Its type alone marks the event.
     */
    class UIObserveEvent extends Event { }
}
