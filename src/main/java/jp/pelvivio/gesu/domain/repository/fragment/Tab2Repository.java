package jp.pelvivio.gesu.domain.repository.fragment;

import java.util.List;
import java.util.Map;

import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserTimelines;
import jp.pelvivio.gesu.domain.model.vo.RiajuAd;

public interface Tab2Repository {

    int getCount();

    /**
     * pageNo picks one page of the timeline. The paging rules live in UserTimelinesDao.
     */
    List<UserTimelines> selectTimeline(int pageNo);

    Map<Integer, Characters> selectAllCharacters();

    RiajuAd getTimelineAd();
}
