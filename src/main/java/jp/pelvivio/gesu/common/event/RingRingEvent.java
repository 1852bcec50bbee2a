/*
 * Message carrying character_id and voice_id; the constructor takes character_id first, then
 * voice_id.
 */
package jp.pelvivio.gesu.common.event;

/**
 * 発信中画面からコール画面への遷移用　BUS
 */
public class RingRingEvent {

    public int voice_id;
    public int character_id;

    public RingRingEvent(int character_id, int voice_id) {
        this.character_id = character_id;
        this.voice_id = voice_id;
    }
}
