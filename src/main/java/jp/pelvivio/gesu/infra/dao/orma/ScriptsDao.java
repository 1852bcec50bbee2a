/*
 * Fetches script words for a character's episode, either one line at a given chat count or the
 * whole episode as a map from chat count to word. selectInitWord and selectEpisodeFirstWord both
 * go through selectWord with chat count 1, the first also fixing episode 1.
 */
package jp.pelvivio.gesu.infra.dao.orma;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.domain.model.entity.orma.Scripts;
import jp.pelvivio.gesu.domain.model.entity.orma.Scripts_Selector;

import rx.Observable;

@Singleton
public class ScriptsDao {

  OrmaDatabase orma;

  @Inject
  public ScriptsDao(OrmaDatabase orma) {
    this.orma = orma;
  }

  private Scripts_Selector selecter() {
    return orma.selectFromScripts();
  }

  public String selectInitWord(int charaId) {
    return selectWord(charaId, 1, 1);
  }

  public String selectEpisodeFirstWord(int charaId, int episode) {
    return selectWord(charaId, episode, 1);
  }

  public String selectWord(int charaId, int episode, int chatCount) {
    return selecter().character_idEq(charaId)
        .episodeEq(episode)
        .chat_countEq(chatCount)
        .value().word;
  }

  private List<Scripts> selectEpisodeList(int charaId, int episode) {
    return selecter().character_idEq(charaId)
        .episodeEq(episode)
        .orderByChat_countAsc()
        .toList();
  }

  /**
   * Rows arrive ordered by chat count, but toMap builds an unordered map, so words are looked up
   * by count: rows (1,"a") and (2,"b") give {1="a", 2="b"}, and a repeated count keeps its last
   * word.
   */
  public Map<Integer, String> selectEpisodeScripts(int charaId, int episode) {
    return Observable.from(selectEpisodeList(charaId, episode))
        .toMap(scripts -> scripts.chat_count, scripts -> scripts.word)
        .toBlocking().first();
  }
}
