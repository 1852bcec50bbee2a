/*
 * Reads the result row of a character's episode, or only its bad-end or good-end title. All three
 * lookups filter by character id and episode. selecter is public, so callers can build their own
 * queries on the results table.
 */
package jp.pelvivio.gesu.infra.dao.orma;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.domain.model.entity.orma.Results;
import jp.pelvivio.gesu.domain.model.entity.orma.Results_Selector;

@Singleton
public class ResultsDao {

  OrmaDatabase orma;

  @Inject
  public ResultsDao(OrmaDatabase orma) {
    this.orma = orma;
  }

  public Results_Selector selecter() {
    return orma.selectFromResults();
  }

  public Results selectResult(int charaId, int episode) {
    return selecter().character_idEq(charaId).episodeEq(episode).value();
  }

  /**
   * Runs its own query instead of reusing selectResult, and the row is dereferenced directly, so a
   * matching row is assumed.
   */
  public String selectBadEndTitle(int charaId, int episode) {
    return selecter().character_idEq(charaId).episodeEq(episode).value().bad_end_title;
  }

  public String selectGoodEndTitle(int charaId, int episode) {
    return selecter().character_idEq(charaId).episodeEq(episode).value().good_end_title;
  }
}
