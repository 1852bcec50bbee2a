/*
 * Checks for and reads the timeline entry tied to one chat step of a character's episode.
 */
package jp.pelvivio.gesu.infra.dao.orma;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.domain.model.entity.orma.Timelines;
import jp.pelvivio.gesu.domain.model.entity.orma.Timelines_Selector;

@Singleton
public class TimelinesDao {

  OrmaDatabase orma;

  @Inject
  public TimelinesDao(OrmaDatabase orma) {
    this.orma = orma;
  }

  private Timelines_Selector selecter() {
    return orma.selectFromTimelines();
  }

  /**
   * True only when exactly one row matches; zero rows, or two or more, both give false, so a true
   * result means selectTimeline below finds a single row.
   */
  public boolean canPostTimeline(int charaId, int episode, int chatCount) {
    return selecter().character_idEq(charaId).episodeEq(episode).chat_countEq(chatCount).count()
        == 1;
  }

  public Timelines selectTimeline(int charaId, int episode, int chatCount) {
    return selecter().character_idEq(charaId).episodeEq(episode).chat_countEq(chatCount).value();
  }
}
