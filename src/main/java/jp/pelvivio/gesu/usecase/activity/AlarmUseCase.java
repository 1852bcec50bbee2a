/*
 * Groups the calls behind the alarm screen into lookups (an alarm or a character by id, whether a
 * voice file exists) and playback controls around a media player, plus updateValid to turn an
 * alarm on or off.
 */
package jp.pelvivio.gesu.usecase.activity;

import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserAlarms;
import jp.pelvivio.gesu.infra.file.MediaPlayerUtil;

/**
 * Operations behind the alarm call screen.
 */
public interface AlarmUseCase {

    UserAlarms selectUserAlarms(int id);

    Characters selectCharacter(int id);

    boolean existVoiceFile(int chara_id, int voiceNumber);

    void setMediaPlayer(int chara_id, int voiceNumber, MediaPlayerUtil.Rington callback);

    void ringRingStart();

    void telAnswer();

    void volumeUp();

    void volumeDown();

    void pauseOrReplay();

    void switchVoiceStream();

    void allReleaseSound();

    void updateValid(int id, boolean isValid);
}
