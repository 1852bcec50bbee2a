/*
 * Holds a Realm record keyed by id with an episode number, a chat count, a score, several int
 * status fields and a chat history string, tied to a character by character_id. The four fields
 * character_id, is_woman, episode and chat_count are indexed for queries on them. toString renders
 * every field, and the realmGet$/realmSet$ accessors reach only some of the fields.
 */
package jp.pelvivio.gesu.domain.model.entity.realm;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class UserEpisodeHistories extends RealmObject {
    @PrimaryKey
    public int id;
    @Index public int character_id;
    @Index public int is_woman;
    @Index public int episode;
    @Index public int chat_count;
    public int score;
    public int is_read;
    public int is_first_challenge;
    public int is_complete;
    public int is_perfect_complete;
    public String chat_history;

    /**
     * Writes each of the eleven fields as a "name = value" line, and every line ends in the line
     * separator, the last one included; a null chat_history prints as null. For example, id 5
     * gives a first line "id = 5".
     */
    @Override
    public String toString() {
        // Read from the line.separator system property on each call, so the output follows the
        // platform's line ending.
        final String LINE_SEPARATOR = System.getProperty("line.separator");
        return "id = " + id + LINE_SEPARATOR +
                "character_id = " + character_id + LINE_SEPARATOR +
                "is_woman = " + is_woman + LINE_SEPARATOR +
                "episode = " + episode + LINE_SEPARATOR +
                "chat_count = " + chat_count + LINE_SEPARATOR +
                "score = " + score + LINE_SEPARATOR +
                "is_read = " + is_read + LINE_SEPARATOR +
                "is_first_challenge = " + is_first_challenge + LINE_SEPARATOR +
                "is_complete = " + is_complete + LINE_SEPARATOR +
                "is_perfect_complete = " + is_perfect_complete + LINE_SEPARATOR +
                "chat_history = " + chat_history + LINE_SEPARATOR;
    }

    // Accessors as Realm's build step adds them: they read and write the fields directly, and a Realm
    // proxy subclass overrides them to reach stored data.
    public String realmGet$chat_history() { return chat_history; }
    public int realmGet$is_perfect_complete() { return is_perfect_complete; }
    public int realmGet$is_read() { return is_read; }
    public int realmGet$score() { return score; }
    public void realmSet$character_id(int character_id) { this.character_id = character_id; }
    public void realmSet$chat_count(int chat_count) { this.chat_count = chat_count; }
    public void realmSet$chat_history(String chat_history) { this.chat_history = chat_history; }
    public void realmSet$episode(int episode) { this.episode = episode; }
    public void realmSet$is_complete(int is_complete) { this.is_complete = is_complete; }
    public void realmSet$is_first_challenge(int is_first_challenge) { this.is_first_challenge = is_first_challenge; }
    public void realmSet$is_perfect_complete(int is_perfect_complete) { this.is_perfect_complete = is_perfect_complete; }
    public void realmSet$is_read(int is_read) { this.is_read = is_read; }
    public void realmSet$is_woman(int is_woman) { this.is_woman = is_woman; }
    public void realmSet$score(int score) { this.score = score; }
}
