/*
 * String constants equal to all eleven persisted field names of UserEpisodeHistories, for code
 * that must name a field as a string, such as a Realm query; they must change with the fields.
 */
package jp.pelvivio.gesu.domain.model.entity.realm;

public final class UserEpisodeHistoriesFields {
    public static final String ID = "id";
    public static final String CHARACTER_ID = "character_id";
    public static final String IS_WOMAN = "is_woman";
    public static final String EPISODE = "episode";
    public static final String CHAT_COUNT = "chat_count";
    public static final String SCORE = "score";
    public static final String IS_READ = "is_read";
    public static final String IS_FIRST_CHALLENGE = "is_first_challenge";
    public static final String IS_COMPLETE = "is_complete";
    public static final String IS_PERFECT_COMPLETE = "is_perfect_complete";
    public static final String CHAT_HISTORY = "chat_history";

}
