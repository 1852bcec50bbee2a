/*
 * Queries character rows, with several reads narrowed to the gender chosen in preferences. isWoman
 * turns the stored flag into the 0 or 1 that the is_woman column is compared with. The flag is
 * read again on each query, so a preference change applies to the next call without rebuilding the
 * DAO.
 */
package jp.pelvivio.gesu.infra.dao.orma;

import android.database.Cursor;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters_Selector;
import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.infra.pref.PrefUtil;

@Singleton
public class CharactersDao {

  OrmaDatabase orma;

  public CharactersDao(OrmaDatabase orma) {
    this.orma = orma;
  }

  private int isWoman() {
    return PrefUtil.getBool("is_chara_woman") ? 1 : 0;
  }

  private Characters_Selector selecter() {
    return orma.selectFromCharacters();
  }

  public int selectAllCharaCount() {
    return selecter().count();
  }

  public Characters selectCharacter(int id) {
    return selecter().idEq(id).value();
  }

  /**
   * Keyed by id; only characters whose is_woman matches the current preference are included.
   */
  public Map<Integer, Characters> selectAllToMap() {
    Map<Integer, Characters> result = new HashMap<>();
    for (Characters chara : selecter().is_womanEq(isWoman()).orderByIdAsc().toList()) {
      result.put(chara.id, chara);
    }
    return result;
  }

  /**
   * Unlike selectAllToMap, characters of both genders are included.
   */
  public Map<Integer, Characters> selectAllToMapForAlarm() {
    Map<Integer, Characters> result = new HashMap<>();
    for (Characters chara : selecter().orderByIdAsc().toList()) {
      result.put(chara.id, chara);
    }
    return result;
  }

  /**
   * Returns (id, start_interval) pairs in chara_order, limited to the preferred gender and leaving
   * out one id: 9 when the flag gives 1, 3 when it gives 0.
   */
  public List<Pair<Integer, Integer>> selectOrderAndStartInterval() {
    Cursor cursor = selecter().idNotEq(isWoman() == 1 ? 9 : 3)
        .is_womanEq(isWoman())
        .orderByChara_orderAsc()
        .executeWithColumns("id", "start_interval");
    List<Pair<Integer, Integer>> result = new ArrayList<>();
    // Columns come back in the order named above, so index 0 is id and 1 is start_interval; a
    // query with no rows leaves the list empty.
    while (cursor.moveToNext()) {
      result.add(new Pair<>(cursor.getInt(0), cursor.getInt(1)));
    }
    cursor.close();

    return result;
  }
}
