/*
 * Holds the Realm field names of UserStates as string constants, one for each of its fifteen
 * persisted fields and none for the @Ignore list or ad fields. Queries can name a field through
 * these constants rather than with literal strings.
 */
package jp.pelvivio.gesu.domain.model.entity.realm;

public final class UserStatesFields {
    public static final String CHARACTER_ID = "character_id";
    public static final String CHARACTER_NAME = "character_name";
    public static final String EPISODE = "episode";
    public static final String FAMILY_NAME = "family_name";
    public static final String HAS_NEW_CHAPTER = "has_new_chapter";
    public static final String HAS_NEW_TALK = "has_new_talk";
    /**
     * Names the primary key field.
     */
    public static final String ID = "id";
    public static final String IS_BAD_END = "is_bad_end";
    public static final String IS_COMPLETE = "is_complete";
    public static final String IS_FINAL_END = "is_final_end";
    public static final String IS_NEED_TEL = "is_need_tel";
    public static final String IS_WOMAN = "is_woman";
    public static final String LIST_WORD = "list_word";
    public static final String TEL_STAGE = "tel_stage";
    public static final String UPDATE_DATE = "update_date";
}
