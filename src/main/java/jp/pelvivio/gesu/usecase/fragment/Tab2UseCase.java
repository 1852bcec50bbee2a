package jp.pelvivio.gesu.usecase.fragment;

import java.util.List;
import java.util.Map;

import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserTimelines;
import jp.pelvivio.gesu.domain.model.vo.RiajuAd;

/**
 * Timeline tab contract: a count, the newest entries, characters by id, and one RiajuAd.
 */
public interface Tab2UseCase {
    int getCount();

    List<UserTimelines> selectTimeline(int count);

    Map<Integer, Characters> selectAllCharacters();

    RiajuAd getTimelineAd();

}
