/*
 * Field name strings for CheckVoices, one for each of its five stored fields; each must match the
 * field name it stands for.
 */
package jp.pelvivio.gesu.domain.model.entity.realm;

public final class CheckVoicesFields {
    public static final String ID = "id";
    public static final String CHARACTER_ID = "character_id";
    public static final String IS_WOMAN = "is_woman";
    public static final String VOICE_ID = "voice_id";
    public static final String ESTIMATED_TIME = "estimated_time";
}
