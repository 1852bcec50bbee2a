/*
 * Reads episode rows for a character: a single row, its sns_string text, or the total score of
 * episodes 1 to 4. Each method runs its own query through a fresh selector, and selectTotalScores
 * issues four separate queries, one per episode number.
 */
package jp.pelvivio.gesu.infra.dao.orma;

import jp.pelvivio.gesu.common.Tuple4;
import jp.pelvivio.gesu.domain.model.entity.orma.Episodes;
import jp.pelvivio.gesu.domain.model.entity.orma.Episodes_Selector;
import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;

public class EpisodesDao {

  private OrmaDatabase orma;

  public EpisodesDao(OrmaDatabase orma) {
    this.orma = orma;
  }

  private Episodes_Selector selecter() {
    return orma.selectFromEpisodes();
  }

  public Episodes select(int charaId, int episode) {
    return selecter().character_idEq(charaId).episodeEq(episode).value();
  }

  public String selectSNSContext(int charaId, int episode) {
    Episodes episodes = selecter().character_idEq(charaId).episodeEq(episode).value();
    return episodes.sns_string;
  }

  /**
   * Episode 4 fills the last slot, named final here; each value() result is dereferenced directly,
   * so all four episodes are assumed to exist for the character.
   */
  public Tuple4<Integer, Integer, Integer, Integer> selectTotalScores(int charaId) {
    int total_score_1 = selecter().character_idEq(charaId).episodeEq(1).value().total_score;
    int total_score_2 = selecter().character_idEq(charaId).episodeEq(2).value().total_score;
    int total_score_3 = selecter().character_idEq(charaId).episodeEq(3).value().total_score;
    int total_score_final = selecter().character_idEq(charaId).episodeEq(4).value().total_score;
    return new Tuple4<>(total_score_1, total_score_2, total_score_3, total_score_final);
  }

  /**
   * True when the stored total_score equals the given one: stored 120 with 120 passed gives true,
   * with 119 gives false.
   */
  public boolean isPerfectComplete(int charachaId, int episode, int total_score) {
    return select(charachaId, episode).total_score == total_score;
  }
}
