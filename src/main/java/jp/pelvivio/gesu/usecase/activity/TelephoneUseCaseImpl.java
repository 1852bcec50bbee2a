/*
 * Implements `TelephoneUseCase` by passing each call, with its arguments and return value
 * unchanged, to the `TelephoneRepository` given at construction. It adds no checks, ordering or
 * state of its own, so ringing, playback, volume, stream switching, releasing sounds and the
 * database updates after a call all behave as the repository defines them. Any order of calls that
 * playback needs, such as preparing a player before ringing or answering, is up to the caller and
 * the repository.
 */
package jp.pelvivio.gesu.usecase.activity;

import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.repository.activity.TelephoneRepository;

public class TelephoneUseCaseImpl implements TelephoneUseCase {

    /**
     * The only state: a final delegate fixed for this object's lifetime.
     */
    private final TelephoneRepository repository;

    public TelephoneUseCaseImpl(TelephoneRepository repository) {
        this.repository = repository;
    }

    @Override
    public Characters selectCharacter(int character_id) {
        return repository.selectCharacter(character_id);
    }

    @Override
    public boolean existVoiceFile(int voice_id) {
        return repository.existVoiceFile(voice_id);
    }

    @Override
    public void setMediaPlayer(int voice_id) {
        repository.setMediaPlayer(voice_id);
    }

    @Override
    public void ringRingStart() {
        repository.ringRingStart();
    }

    @Override
    public void telAnswer() {
        repository.telAnswer();
    }

    @Override
    public void volumeUp() {
        repository.volumeUp();
    }

    @Override
    public void volumeDown() {
        repository.volumeDown();
    }

    @Override
    public void pauseOrReplay() {
        repository.pauseOrReplay();
    }

    @Override
    public void switchVoiceStream() {
        repository.switchVoiceStream();
    }

    @Override
    public void allReleaseSound() {
        repository.allReleaseSound();
    }

    @Override
    public void updateTelEstimatedTime(int character_id) {
        repository.updateTelEstimatedTime(character_id);
    }

    @Override
    public void afterTelDBUpdate(int characterId, int voiceUrlId) {
        repository.afterTelDBUpdate(characterId, voiceUrlId);
    }
}
