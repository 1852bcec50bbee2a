package jp.pelvivio.gesu.domain.model.entity.realm;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

/**
 * Persisted by Realm, which does not generate primary keys, so callers must assign unique ids.
 */
public class CheckVoices extends RealmObject {
    @PrimaryKey public int id;
    @Index public int character_id;
    @Index public int is_woman;
    public int voice_id;
    @Index public long estimated_time;

    // Accessors as Realm's build step adds them: they read and write the fields directly, and a Realm
    // proxy subclass overrides them to reach stored data.
    public void realmSet$character_id(int character_id) { this.character_id = character_id; }
    public void realmSet$estimated_time(long estimated_time) { this.estimated_time = estimated_time; }
    public void realmSet$is_woman(int is_woman) { this.is_woman = is_woman; }
    public void realmSet$voice_id(int voice_id) { this.voice_id = voice_id; }
}
