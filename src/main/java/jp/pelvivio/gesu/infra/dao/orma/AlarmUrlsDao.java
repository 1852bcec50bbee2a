/*
 * Reads alarm URL rows from the Orma database by character id and alarm number. Each method starts
 * from a fresh selector, so calls share no query state. The map method builds its lists by calling
 * the per-character list query.
 */
package jp.pelvivio.gesu.infra.dao.orma;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.pelvivio.gesu.domain.model.entity.orma.AlarmUrls;
import jp.pelvivio.gesu.domain.model.entity.orma.AlarmUrls_Selector;
import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;

import rx.Observable;

@Singleton
public class AlarmUrlsDao {

  OrmaDatabase orma;

  @Inject
  public AlarmUrlsDao(OrmaDatabase orma) {
    this.orma = orma;
  }

  private AlarmUrls_Selector selecter() {
    return orma.selectFromAlarmUrls();
  }

  public AlarmUrls selectAlarmUrl(int chara, int alarmIndex) {
    return selecter().character_idEq(chara).numberEq(alarmIndex).value();
  }

  public List<AlarmUrls> selectAlarmUrls(int charaId) {
    return selecter().character_idEq(charaId).orderByNumberAsc().toList();
  }

  /**
   * Walks every row in id order and runs selectAlarmUrls again for each row's character_id. toMap
   * keeps the last value per key, so a character with three rows is queried three times but
   * appears once, mapped to its rows sorted by number.
   */
  public Map<Integer, List<AlarmUrls>> selectAlarmUrlsToMap() {
    return Observable.from(selecter().orderByIdAsc())
        .toMap(alarmUrls -> alarmUrls.character_id,
            alarmUrls -> selectAlarmUrls(alarmUrls.character_id)).toBlocking().first();
  }
}
