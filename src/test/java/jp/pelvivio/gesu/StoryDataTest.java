/*
 * Reads the story data that the first start imports into the Orma database back through each of
 * the app's Orma DAOs, and checks that a version-1 database file survives migration with its rows.
 * importStoryData from AppTestCase returns the filled OrmaDatabase. CharactersDao's results depend
 * on PrefUtil's is_chara_woman flag, so the flag is set before each of its queries.
 */
package jp.pelvivio.gesu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import jp.pelvivio.gesu.domain.model.entity.orma.AlarmUrls;
import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.domain.model.entity.orma.VoiceUrls;
import jp.pelvivio.gesu.infra.InfraModule;
import jp.pelvivio.gesu.infra.dao.orma.AlarmUrlsDao;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.orma.EpisodesDao;
import jp.pelvivio.gesu.infra.dao.orma.RepliesDao;
import jp.pelvivio.gesu.infra.dao.orma.ResultsDao;
import jp.pelvivio.gesu.infra.dao.orma.ScriptsDao;
import jp.pelvivio.gesu.infra.dao.orma.TimelinesDao;
import jp.pelvivio.gesu.infra.dao.orma.VoiceUrlsDao;
import jp.pelvivio.gesu.infra.pref.PrefUtil;

/** The story data as the first start imports it into Orma, read back through the app's Orma DAOs. */
public class StoryDataTest extends AppTestCase {

    private static List<Integer> ids(List<Pair<Integer, Integer>> pairs) {
        List<Integer> ids = new ArrayList<>();
        // Keeps the first of each pair; from selectOrderAndStartInterval that is the character id,
        // and the second value is its start_interval.
        for (Pair<Integer, Integer> pair : pairs) ids.add(pair.first);
        return ids;
    }

    @Test
    public void importedStoryIsReadThroughEveryDao() {
        OrmaDatabase orma = importStoryData();

        // Same-side characters but the first one (9 / 3), by chara_order, with their start_interval.
        CharactersDao characters = new CharactersDao(orma);
        // With the flag true the DAO lists women, leaving out the first one, 9, and ordering the
        // rest by chara_order.
        PrefUtil.setBool("is_chara_woman", true);
        List<Pair<Integer, Integer>> women = characters.selectOrderAndStartInterval();
        assertEquals(Arrays.asList(11, 13, 10, 15, 16, 14, 12), ids(women));
        // The first listed woman, 11, has a start_interval of 10.
        assertEquals(10, (int) women.get(0).second);
        // 8 entries, against the 16 rows the import leaves in the Characters table.
        assertEquals(8, characters.selectAllToMap().size());
        PrefUtil.setBool("is_chara_woman", false);
        // With the flag false the men are listed instead, leaving out 3.
        assertEquals(Arrays.asList(2, 4, 5, 7, 8, 1, 6), ids(characters.selectOrderAndStartInterval()));
        assertEquals("chara09_bg", characters.selectCharacter(9).img_bg);

        // Each table keeps its columns in place through the import's SELECT *.
        assertEquals("[reply]", new ScriptsDao(orma).selectEpisodeScripts(9, 1).get(2));
        // Character 9, episode 1 offers three reply choices at 4.
        assertEquals(3, new RepliesDao(orma).selectReplies(9, 1, 4).size());
        assertEquals("第1話「再会のメッセージ」クリア", new ResultsDao(orma).selectGoodEndTitle(9, 1));
        EpisodesDao episodes = new EpisodesDao(orma);
        // The second value of the pair is the episode total for character 9, here 45.
        assertEquals(45, (int) episodes.selectTotalScores(9).second);
        // clear_percent is a double, so it is compared within 1e-9.
        assertEquals(0.6, episodes.select(9, 2).clear_percent, 1e-9);
        TimelinesDao timelines = new TimelinesDao(orma);
        assertTrue(timelines.canPostTimeline(9, 1, 3));
        assertEquals("chara09_tl1", timelines.selectTimeline(9, 1, 3).image_name);
        VoiceUrlsDao voices = new VoiceUrlsDao(orma);
        assertEquals(904, voices.selectVoiceUrl(9, 4).id);
        List<Integer> stages = new ArrayList<>();
        // The voices of character 3 come back in tel_stage order, 1 through 8.
        for (VoiceUrls voice : voices.selectVoiceUrls(3)) stages.add(voice.tel_stage);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8), stages);
        // The map is keyed by character id; character 3 has three alarm URLs.
        List<AlarmUrls> alarms = new AlarmUrlsDao(orma).selectAlarmUrlsToMap().get(3);
        assertEquals(3, alarms.size());
        assertTrue(alarms.get(2).url.endsWith("/alarm/chara03_alarm3"));
    }

    @Test
    public void versionOneFileGetsImageNameAndKeepsItsRows() {
        // Creates the file under the name the app's Orma database opens, with the old Timelines
        // schema that has img_path instead of image_name.
        SQLiteDatabase old = RuntimeEnvironment.getApplication()
                .openOrCreateDatabase("gesuju_orma.db", 0, null);
        old.execSQL("CREATE TABLE `Timelines` (`character_id` INTEGER NOT NULL, `episode` INTEGER NOT NULL, "
                + "`chat_count` INTEGER NOT NULL, `has_image` INTEGER NOT NULL, `img_path` TEXT, "
                + "`word` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        old.execSQL("INSERT INTO Timelines VALUES (9, 1, 3, 1, 'chara09_tl1', 'old post', 1)");
        // Version 1 makes Orma see an older schema and migrate it on the next open.
        old.setVersion(1);
        old.close();

        OrmaDatabase orma = new InfraModule().provideOrmaDatabase(RuntimeEnvironment.getApplication());
        orma.migrate();

        // The old img_path value must come back as image_name after the migration.
        assertEquals("chara09_tl1", new TimelinesDao(orma).selectTimeline(9, 1, 3).image_name);
    }
}
