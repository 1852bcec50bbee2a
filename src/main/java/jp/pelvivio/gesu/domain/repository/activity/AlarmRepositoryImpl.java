/*
 * Backs the alarm screen by combining Realm user alarms, Orma characters and alarm URLs, and one
 * shared MediaPlayerUtil. Voice lookups turn a characterId and voiceNumber into an AlarmUrls row,
 * keep only the file name of its URL, and resolve that name in FileUtil's alarm voice storage.
 * setMediaPlayer loads the resolved file into the shared player, and the playback methods below
 * forward to that same instance without keeping state here.
 */
package jp.pelvivio.gesu.domain.repository.activity;

import jp.pelvivio.gesu.common.UrlToFilePathUtil;
import jp.pelvivio.gesu.domain.model.entity.orma.AlarmUrls;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserAlarms;
import jp.pelvivio.gesu.infra.dao.orma.AlarmUrlsDao;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.realm.UserAlarmsDao;
import jp.pelvivio.gesu.infra.file.FileUtil;
import jp.pelvivio.gesu.infra.file.MediaPlayerUtil;

public class AlarmRepositoryImpl implements AlarmRepository {

    private final UserAlarmsDao userAlarmsDao;
    private final CharactersDao charactersDao;
    /**
     * Injected, so whatever else holds this MediaPlayerUtil sees the same player.
     */
    private final MediaPlayerUtil mediaPlayerUtil;
    private final AlarmUrlsDao alarmUrlsDao;

    public AlarmRepositoryImpl(UserAlarmsDao userAlarmsDao, CharactersDao charactersDao, MediaPlayerUtil mediaPlayerUtil, AlarmUrlsDao alarmUrlsDao) {
        this.userAlarmsDao = userAlarmsDao;
        this.charactersDao = charactersDao;
        this.mediaPlayerUtil = mediaPlayerUtil;
        this.alarmUrlsDao = alarmUrlsDao;
    }

    @Override
    public UserAlarms selectUserAlarms(int alarmId) {
        return userAlarmsDao.select(alarmId);
    }

    @Override
    public Characters selectCharacter(int characterId) {
        return charactersDao.selectCharacter(characterId);
    }

    @Override
    public boolean existVoiceFile(int characterId, int voiceNumber) {
        // Needs an AlarmUrls row for this characterId and voiceNumber. Only the file name of the
        // stored URL is used to find the local file.
        AlarmUrls url = alarmUrlsDao.selectAlarmUrl(characterId, voiceNumber);
        String fileName = UrlToFilePathUtil.getFileName(url.getUrl());
        return FileUtil.existAlarmVoice(fileName);
    }

    @Override
    public void setMediaPlayer(int characterId, int voiceNumber, MediaPlayerUtil.Rington rington) {
        AlarmUrls url = alarmUrlsDao.selectAlarmUrl(characterId, voiceNumber);
        // Same row-to-file-name step as existVoiceFile, but expanded to a full path; whether the
        // file exists is not checked here.
        String filePath = FileUtil.getAlarmVoiceFilePath(UrlToFilePathUtil.getFileName(url.getUrl()));
        // rington is passed through as given, and the third argument is true for every alarm
        // voice.
        mediaPlayerUtil.setMediaPlayer(filePath, rington, true);
    }

    /**
     * This and the following control methods are one-line forwards to mediaPlayerUtil, so their
     * behaviour and allowed call order are those of MediaPlayerUtil.
     */
    @Override
    public void ringRingStart() {
        mediaPlayerUtil.ringRingStart();
    }

    @Override
    public void telAnswer() {
        mediaPlayerUtil.telAnswer();
    }

    @Override
    public void volumeUp() {
        mediaPlayerUtil.volumeUp();
    }

    @Override
    public void volumeDown() {
        mediaPlayerUtil.volumeDown();
    }

    @Override
    public void pauseOrReplay() {
        mediaPlayerUtil.pauseOrReplay();
    }

    @Override
    public void switchVoiceStream() {
        mediaPlayerUtil.switchVoiceStream();
    }

    @Override
    public void allReleaseSound() {
        mediaPlayerUtil.allReleaseSound();
    }

    /**
     * Writes only the Realm alarm row with this alarmId; files and player are untouched.
     */
    @Override
    public void updateValid(int alarmId, boolean isValid) {
        userAlarmsDao.updateValid(alarmId, isValid);
    }
}
