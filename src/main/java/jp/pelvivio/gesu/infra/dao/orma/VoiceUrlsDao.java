/*
 * Reads voice URL rows by row id, or by character and tel_stage, or lists a character's rows
 * ordered by tel_stage.
 */
package jp.pelvivio.gesu.infra.dao.orma;

import java.util.List;

import javax.inject.Singleton;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.domain.model.entity.orma.VoiceUrls;
import jp.pelvivio.gesu.domain.model.entity.orma.VoiceUrls_Selector;

@Singleton
public class VoiceUrlsDao {

  OrmaDatabase orma;

  public VoiceUrlsDao(OrmaDatabase orma) {
    this.orma = orma;
  }

  private VoiceUrls_Selector selecter() {
    return orma.selectFromVoiceUrls();
  }

  public VoiceUrls selectVoiceUrl(int id) {
    return selecter().idEq(id).value();
  }

  /**
   * The overloads differ by parameter count: two ints select by character and stage, one int
   * selects by row id.
   */
  public VoiceUrls selectVoiceUrl(int charaId, int tel_stage) {
    return selecter().character_idEq(charaId).tel_stageEq(tel_stage).value();
  }

  public List<VoiceUrls> selectVoiceUrls(int charaId) {
    return selecter().character_idEq(charaId).orderByTel_stageAsc().toList();
  }
}
