/*
 * Supplies the tab screen's counts and ad pattern by delegating to Realm and Orma DAOs and the
 * network client. getAlarmReleaseCount is the only computed value: it joins Realm user states with
 * Orma alarm URLs grouped by character id and counts characters whose alarm voices are not all in
 * local storage.
 */
package jp.pelvivio.gesu.domain.repository.activity;

import io.realm.RealmResults;

import java.util.List;
import java.util.Map;

import jp.pelvivio.gesu.common.UrlToFilePathUtil;
import jp.pelvivio.gesu.domain.model.entity.orma.AlarmUrls;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.domain.model.vo.GesuAd;
import jp.pelvivio.gesu.infra.dao.orma.AlarmUrlsDao;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.file.FileUtil;
import jp.pelvivio.gesu.infra.network.RiajuClient;

import rx.Observable;

public class TabRepositoryImpl implements TabRepository {

    private final RiajuClient client;
    private final UserStatesDao userStatesDao;
    private final CharactersDao charactersDao;
    private final AlarmUrlsDao alarmUrlsDao;

    public TabRepositoryImpl(RiajuClient client, UserStatesDao userStatesDao, CharactersDao charactersDao, AlarmUrlsDao alarmUrlsDao) {
        this.client = client;
        this.userStatesDao = userStatesDao;
        this.charactersDao = charactersDao;
        this.alarmUrlsDao = alarmUrlsDao;
    }

    @Override
    public RealmResults<UserStates> selectAllUserStates() {
        return userStatesDao.selectAll();
    }

    @Override
    public int getUnreadCount() {
        return userStatesDao.getUnreadCount();
    }

    @Override
    public int getAlarmReleaseCount() {
        Map<Integer, List<AlarmUrls>> urlMap = alarmUrlsDao.selectAlarmUrlsToMap();
        List<UserStates> userStatesList = userStatesDao.selectAllForAlarm();
        int alarmUnreadCount = 0;
        for (UserStates userStates : userStatesList) {
            // Only characters at tel_stage 4 or higher count: stages 2, 4 and 6, with the last two
            // missing a voice file, give 2.
            if (userStates.realmGet$tel_stage() >= 4) {
                // The map is keyed by character id, so this is that character's list of alarm
                // URLs.
                List<AlarmUrls> alarmUrls = urlMap.get(userStates.realmGet$character_id());
                // A character adds one no matter how many of its voices are missing.
                if (!hasAllLocal(alarmUrls)) {
                    alarmUnreadCount++;
                }
            }
        }
        return alarmUnreadCount;
    }

    // 3つのアラーム音声がすべてローカルにあるか
    private boolean hasAllLocal(List<AlarmUrls> alarmUrls) {
        // Reads exactly indexes 0, 1 and 2, so the list needs at least three entries, any further
        // ones are ignored, and checking stops at the first missing file.
        String firstUrl = alarmUrls.get(0).getUrl();
        String firstFileName = UrlToFilePathUtil.getFileName(firstUrl);
        if (!FileUtil.existAlarmVoice(firstFileName)) {
            return false;
        }
        String secondUrl = alarmUrls.get(1).getUrl();
        String secondFileName = UrlToFilePathUtil.getFileName(secondUrl);
        if (!FileUtil.existAlarmVoice(secondFileName)) {
            return false;
        }
        String thirdUrl = alarmUrls.get(2).getUrl();
        String thirdFileName = UrlToFilePathUtil.getFileName(thirdUrl);
        return FileUtil.existAlarmVoice(thirdFileName);
    }

    @Override
    public int selectAllCharaCount() {
        return charactersDao.selectAllCharaCount();
    }

    @Override
    public Observable<GesuAd> getGesuAd() {
        // Passes the client's Observable through unchanged.
        return client.getGesuAd();
    }
}
