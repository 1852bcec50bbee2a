/*
 * Implements the alarm use case as a thin layer over AlarmRepository. Each method passes its
 * arguments to the repository method of the same name and returns that method's result unchanged.
 * Record lookups, voice-file checks, media-player setup, playback and volume control, sound
 * release, and valid-flag updates all go this way. So any ordering a caller needs, for example
 * setting up the player before ringing or answering, is enforced by the repository, not here.
 */
package jp.pelvivio.gesu.usecase.activity;

import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserAlarms;
import jp.pelvivio.gesu.domain.repository.activity.AlarmRepository;
import jp.pelvivio.gesu.infra.file.MediaPlayerUtil;

public class AlarmUseCaseImpl implements AlarmUseCase {

    /**
     * Set once in the constructor and shared by every call.
     */
    private final AlarmRepository repository;

    public AlarmUseCaseImpl(AlarmRepository repository) {
        this.repository = repository;
    }

    @Override
    public UserAlarms selectUserAlarms(int id) {
        return repository.selectUserAlarms(id);
    }

    @Override
    public Characters selectCharacter(int id) {
        return repository.selectCharacter(id);
    }

    @Override
    public boolean existVoiceFile(int chara_id, int voiceNumber) {
        return repository.existVoiceFile(chara_id, voiceNumber);
    }

    @Override
    public void setMediaPlayer(int chara_id, int voiceNumber, MediaPlayerUtil.Rington callback) {
        // The ringtone callback goes to the repository as given, and this class does not invoke it
        // itself.
        repository.setMediaPlayer(chara_id, voiceNumber, callback);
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
    public void updateValid(int id, boolean isValid) {
        repository.updateValid(id, isValid);
    }
}
