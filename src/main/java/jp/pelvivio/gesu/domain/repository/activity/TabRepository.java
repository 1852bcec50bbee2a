/*
 * Data for the tab screen: unread and alarm badge counts, character totals, the ad timing pattern
 * and every user state.
 */
package jp.pelvivio.gesu.domain.repository.activity;

import io.realm.RealmResults;

import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.domain.model.vo.GesuAd;

import rx.Observable;

public interface TabRepository {
    int getUnreadCount();
    int getAlarmReleaseCount();
    int selectAllCharaCount();
    Observable<GesuAd> getGesuAd();
    RealmResults<UserStates> selectAllUserStates();
}
