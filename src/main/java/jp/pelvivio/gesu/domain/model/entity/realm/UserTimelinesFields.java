/*
 * Holds the Realm field names of UserTimelines as string constants, one for each of its ten
 * persisted fields. ad_name and ad_body have no constant because they are @Ignore.
 */
package jp.pelvivio.gesu.domain.model.entity.realm;

public final class UserTimelinesFields {
    public static final String CHARACTER_ID = "character_id";
    public static final String CHARACTER_NAME = "character_name";
    public static final String CHAT_COUNT = "chat_count";
    public static final String DATE = "date";
    public static final String EPISODE = "episode";
    public static final String HAS_IMAGE = "has_image";
    public static final String ID = "id";
    public static final String IMAGE_NAME = "image_name";
    public static final String IS_WOMAN = "is_woman";
    public static final String WORD = "word";
}
