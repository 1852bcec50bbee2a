package jp.pelvivio.gesu.domain.repository.activity;

import jp.pelvivio.gesu.domain.model.entity.orma.Characters;

public interface TelephoneRepository {
    Characters selectCharacter(int characterId);

    /**
     * Unlike AlarmRepository, voice lookups take only characterId, with no tel_stage argument.
     */
    boolean existVoiceFile(int characterId);
    void ringRingStart();
    void telAnswer();
    void volumeUp();
    void volumeDown();
    void pauseOrReplay();
    void switchVoiceStream();
    void allReleaseSound();
    void setMediaPlayer(int characterId);


    void updateTelEstimatedTime(int characterId);
    /**
     * nextTelStage comes before characterId, the reverse of every other method here.
     */
    void afterTelDBUpdate(int nextTelStage, int characterId);


}
