/*
 * Exercises the Realm DAO for player progress on the app's Realm, which AppTestCase closes after
 * each test. Each test inserts characters with insertChara, changes them through the DAO's update
 * methods and reads them back through its selects and counts. The last test replaces the default
 * Realm configuration to write an older schema and then reopen it through MyMigration.
 */
package jp.pelvivio.gesu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.realm.MyMigration;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.RealmUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.domain.model.entity.realm.UserTimelines;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.pref.PrefUtil;

/** The player's progress as the app's Realm DAOs keep it: inserts, updates, live listeners and the side rules. */
public class ProgressDaoTest extends AppTestCase {

    /**
     * Collects the character ids, so that the list checks ignore order.
     */
    private static Set<Integer> ids(List<UserStates> states) {
        Set<Integer> ids = new HashSet<>();
        for (UserStates state : states) ids.add(state.realmGet$character_id());
        return ids;
    }

    @Test
    public void insertedCharaIsFoundCountedAndUpdated() {
        UserStatesDao dao = new UserStatesDao();
        assertNull(dao.selectUserState(9));
        // The next auto-increment key is 1 on an empty table and 3 after the two inserts below.
        // UserTimelines stays at 1, so inserting a character adds no timeline row.
        assertEquals(1, RealmUtil.getAutoIncrementKey(MyApplication.getRealm(), UserStates.class));
        dao.insertChara(9, "お久しぶりです");
        dao.insertChara(3, "久しぶり");

        UserStates moe = dao.selectUserState(9);
        assertEquals(1, moe.realmGet$episode());
        assertEquals(1, moe.realmGet$is_woman());
        assertEquals("お久しぶりです", moe.realmGet$list_word());
        assertEquals(2, dao.getAllCharaCount());
        assertEquals(3, RealmUtil.getAutoIncrementKey(MyApplication.getRealm(), UserStates.class));
        assertEquals(1, RealmUtil.getAutoIncrementKey(MyApplication.getRealm(), UserTimelines.class));

        dao.updateUserReply(9, "元気です");
        assertEquals("元気です", dao.selectUserState(9).realmGet$list_word());
        // moe was fetched before the update and still shows the new word, because a managed Realm
        // object reads the live row.
        assertEquals("元気です", moe.realmGet$list_word());
        assertEquals(0, dao.selectUserState(9).realmGet$has_new_talk());
    }

    @Test
    public void listenerAsTabRegistersItSeesTheNextWrite() {
        UserStatesDao dao = new UserStatesDao();
        dao.insertChara(9, "お久しぶりです");
        // Idling before the listener is added lets the insert's notification pass, so seen holds
        // only the update.
        idle();
        List<String> seen = new ArrayList<>();
        RealmResults<UserStates> all = dao.selectAll();
        all.addChangeListener(results -> seen.add(results.get(0).realmGet$list_word()));

        dao.updateRobotReply(9, 0, "よかった");
        // The change listener is delivered through the looper, so nothing is seen until idle runs
        // it.
        idle();

        assertEquals(Arrays.asList("よかった"), seen);
    }

    @Test
    public void listsAndUnreadCountKeepToTheChosenSide() {
        // With the women's side chosen, character 3 is left out of both tab lists and out of the
        // unread count.
        PrefUtil.setBool("is_chara_woman", true);
        UserStatesDao dao = new UserStatesDao();
        dao.insertChara(9, "a");
        dao.insertChara(3, "b");
        dao.insertChara(10, "c");

        Set<Integer> women = new HashSet<>(Arrays.asList(9, 10));
        assertEquals(women, ids(dao.selectAllForTab0()));
        assertEquals(women, ids(dao.selectAllForTab1()));
        // Both women count as unread right after they are inserted; clearing 10 drops the count
        // from 2 to 1.
        assertEquals(2, dao.getUnreadCount());
        dao.updateHasNoNewTalk(10);
        assertEquals(1, dao.getUnreadCount());
    }

    @Test
    public void alarmOpensAtTelStageFour() {
        UserStatesDao dao = new UserStatesDao();
        dao.insertChara(9, "a");
        // Tel stage 3 keeps the alarm shut, and stage 4 opens it.
        dao.updateAfterRandomVoice(9, 3);
        assertFalse(dao.canUseAlarm());
        dao.updateAfterRandomVoice(9, 4);
        assertTrue(dao.canUseAlarm());
    }

    @Test
    public void progressOfVersionTwoIsMigratedWhenOpenedAtVersionThree() {
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("old.realm").schemaVersion(2).build());
        Realm old = Realm.getDefaultInstance();
        UserStatesDao dao = new UserStatesDao(old);
        dao.insertChara(9, "a");
        dao.updateInitEpisode(9, 2, "萌「またね」エピソード３へ続く！？続報を待て！");
        dao.insertChara(10, "b");
        // The version-2 Realm is closed before the same file is opened again under version 3,
        // where MyMigration runs.
        old.close();

        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("old.realm").schemaVersion(3)
                .migration(new MyMigration()).build());
        Realm migrated = Realm.getDefaultInstance();
        // Character 9, left at episode 2 with its closing line, comes out with is_final_end 1.
        // Character 10, which stayed at episode 1, comes out with 0.
        assertEquals(1, new UserStatesDao(migrated).selectUserState(9).realmGet$is_final_end());
        assertEquals(0, new UserStatesDao(migrated).selectUserState(10).realmGet$is_final_end());
        migrated.close();
    }
}
