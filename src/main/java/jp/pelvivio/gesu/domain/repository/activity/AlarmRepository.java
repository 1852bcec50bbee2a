package jp.pelvivio.gesu.domain.repository.activity;

import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserAlarms;
import jp.pelvivio.gesu.infra.file.MediaPlayerUtil;

public interface AlarmRepository {
    UserAlarms selectUserAlarms(int characterId);
    Characters selectCharacter(int characterId);

    /**
     * tel_stage is the alarm voice number (AlarmUrls.number).
     */
    boolean existVoiceFile(int characterId, int tel_stage);
    void setMediaPlayer(int characterId, int tel_stage, MediaPlayerUtil.Rington rington);
    void ringRingStart();
    void telAnswer();
    void volumeUp();
    void volumeDown();
    void pauseOrReplay();
    void switchVoiceStream();
    void allReleaseSound();
    void updateValid(int characterId, boolean isValid);
}
