/*
 * Declares what a phone-call screen needs: loading the caller, checking for and preparing a voice
 * file, ringing, answering, volume, pause, output stream, releasing sounds, and storing call
 * timing and results.
 */
package jp.pelvivio.gesu.usecase.activity;

import jp.pelvivio.gesu.domain.model.entity.orma.Characters;

public interface TelephoneUseCase {

    Characters selectCharacter(int character_id);

    boolean existVoiceFile(int voice_id);

    void setMediaPlayer(int voice_id);

    void ringRingStart();

    void telAnswer();

    void volumeDown();

    void volumeUp();

    void pauseOrReplay();

    void switchVoiceStream();

    void allReleaseSound();

    void updateTelEstimatedTime(int character_id);

    void afterTelDBUpdate(int characterId, int voiceUrlId);
}
