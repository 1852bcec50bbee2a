/*
 * Looks up the reply options for one chat step, given by character, episode and chat count.
 */
package jp.pelvivio.gesu.infra.dao.orma;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.domain.model.entity.orma.Replies;

@Singleton
public class RepliesDao {

  OrmaDatabase orma;

  @Inject
  public RepliesDao(OrmaDatabase orma) {
    this.orma = orma;
  }

  /**
   * No ordering is applied, so list order is whatever the database returns.
   */
  public List<Replies> selectReplies(int charaId, int episode, int chatcount) {
    return orma.selectFromReplies()
        .character_idEq(charaId)
        .episodeEq(episode)
        .chat_countEq(chatcount)
        .toList();
  }
}
