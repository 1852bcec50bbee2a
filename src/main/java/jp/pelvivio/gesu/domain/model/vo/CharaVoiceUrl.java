/*
 * Pairs a character id and telephone stage with a voice download URL; the private constructor
 * leaves the two factories as the way to build it, and they differ only in the isAlarm flag.
 */
package jp.pelvivio.gesu.domain.model.vo;

import java.io.Serializable;

/**
 * キャラの音声ダウンロードに使う
 */
public class CharaVoiceUrl implements Serializable {

    private static final long serialVersionUID = 1L;

    public int character_id;
    public int tel_stage;
    public String url;
    /**
     * Transient, so Java serialization skips it and a deserialized copy reads false.
     */
    public transient boolean isAlarm;

    private CharaVoiceUrl(int character_id, int tel_stage, String url, boolean isAlarm) {
        this.character_id = character_id;
        this.tel_stage = tel_stage;
        this.url = url;
        this.isAlarm = isAlarm;
    }

    public static CharaVoiceUrl createForVoice(int character_id, int tel_stage, String url) {
        return new CharaVoiceUrl(character_id, tel_stage, url, false);
    }

    public static CharaVoiceUrl createForAlarm(int character_id, int tel_stage, String url) {
        return new CharaVoiceUrl(character_id, tel_stage, url, true);
    }
}
