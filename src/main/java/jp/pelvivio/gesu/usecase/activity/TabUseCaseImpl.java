/*
 * Implements the tab use case on top of TabRepository, and owns a TimerBoy built around a
 * UIObserveEvent. startTickTack and stopTickTack only pass through to that timer. setBadgeCounts
 * compares the repository's unread and alarm-release counts with the values stored in preferences.
 * It stores them and posts an UpdateBadgeEvent on the default EventBus only when either count has
 * changed.
 */
package jp.pelvivio.gesu.usecase.activity;

import io.realm.RealmResults;

import jp.pelvivio.gesu.common.TimerBoy;
import jp.pelvivio.gesu.common.event.UpdateBadgeEvent;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.domain.model.vo.GesuAd;
import jp.pelvivio.gesu.domain.repository.activity.TabRepository;
import jp.pelvivio.gesu.infra.pref.PrefUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class TabUseCaseImpl implements TabUseCase {

    private TabRepository repository;
    private TimerBoy timerBoy;

    public TabUseCaseImpl(TabRepository repository) {
        this.repository = repository;
        // A new timer is built for each use-case instance. The event and the value 5000 are passed
        // to TimerBoy as they are.
        timerBoy = new TimerBoy(new UIObserveEvent(), 5000);
    }

    @Override
    public void startTickTack() {
        timerBoy.startTickTack();
    }

    @Override
    public void stopTickTack() {
        timerBoy.stopTickTack();
    }

    @Override
    public RealmResults<UserStates> selectAllUserStates() {
        return repository.selectAllUserStates();
    }

    @Override
    public void setBadgeCounts() {

        int unreadCount = repository.getUnreadCount();
        int alarmReleaseCount = repository.getAlarmReleaseCount();
        // For example, stored counts of 2 and 0 against current counts of 3 and 0 differ, so both
        // are saved and one event is posted. If both match, nothing is written or posted.
        if (unreadCount != PrefUtil.getInt("unread_count") ||
                alarmReleaseCount != PrefUtil.getInt("alarm_release_count")) {
            PrefUtil.setInt("unread_count", unreadCount);
            PrefUtil.setInt("alarm_release_count", alarmReleaseCount);
            // Posted after both preferences are written, so subscribers that read them see the new
            // counts.
            EventBus.getDefault().post(new UpdateBadgeEvent());
        }
    }

    @Override
    public int selectAllCharaCount() {
        return repository.selectAllCharaCount();
    }

    @Override
    public Observable<GesuAd> getGesuAd() {
        return repository.getGesuAd();
    }
}
