package jp.pelvivio.gesu.domain.repository.activity;

import jp.pelvivio.gesu.domain.model.entity.orma.Characters;

public interface TelephoneRepository {
    Characters selectCharacter(int characterId);

    /**
     * Unlike AlarmRepository, voice lookups take only voiceUrlId, with no characterId or
     * voiceNumber argument.
     */
    boolean existVoiceFile(int voiceUrlId);
    void ringRingStart();
    void telAnswer();
    void volumeUp();
    void volumeDown();
    void pauseOrReplay();
    void switchVoiceStream();
    void allReleaseSound();
    void setMediaPlayer(int voiceUrlId);


    void updateTelEstimatedTime(int characterId);
    /**
     * voiceUrlId is the VoiceUrls id of the call that just ended.
     */
    void afterTelDBUpdate(int characterId, int voiceUrlId);


}
