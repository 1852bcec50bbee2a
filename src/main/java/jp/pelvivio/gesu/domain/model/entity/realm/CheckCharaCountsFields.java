/*
 * Field name strings for CheckCharaCounts; each must match its field's name exactly.
 */
package jp.pelvivio.gesu.domain.model.entity.realm;

public final class CheckCharaCountsFields {
    public static final String ID = "id";
    public static final String CHARACTER_ID = "character_id";
    public static final String ESTIMATED_TIME = "estimated_time";
}
