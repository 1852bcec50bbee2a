package jp.pelvivio.gesu.domain.model.entity.realm;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

/**
 * Persisted by Realm, which does not generate primary keys, so callers must assign unique ids.
 */
public class CheckReplies extends RealmObject {
    @PrimaryKey
    public int id;
    @Index public int character_id;
    @Index public long estimated_time;
}
