package jp.pelvivio.gesu.domain.repository.fragment;

import java.util.List;
import java.util.Map;

import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserTimelines;
import jp.pelvivio.gesu.domain.model.vo.RiajuAd;

public interface Tab2Repository {

    int getCount();

    /**
     * count is how many of the newest timeline posts to return. The rules live in UserTimelinesDao.
     */
    List<UserTimelines> selectTimeline(int count);

    Map<Integer, Characters> selectAllCharacters();

    RiajuAd getTimelineAd();
}
