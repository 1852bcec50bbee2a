/*
 * Abstracts what the alarm screen needs: loading an alarm and its character, checking for and
 * preparing a voice by character and number, and driving ringing, answering, volume, pause and
 * stream switching. It also covers releasing all sound and storing an alarm's on or off state.
 */
package jp.pelvivio.gesu.domain.repository.activity;

import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserAlarms;
import jp.pelvivio.gesu.infra.file.MediaPlayerUtil;

public interface AlarmRepository {
    UserAlarms selectUserAlarms(int alarmId);
    Characters selectCharacter(int characterId);

    /**
     * voiceNumber is looked up as AlarmUrls.number.
     */
    boolean existVoiceFile(int characterId, int voiceNumber);
    void setMediaPlayer(int characterId, int voiceNumber, MediaPlayerUtil.Rington rington);
    void ringRingStart();
    void telAnswer();
    void volumeUp();
    void volumeDown();
    void pauseOrReplay();
    void switchVoiceStream();
    void allReleaseSound();
    void updateValid(int alarmId, boolean isValid);
}
