/*
 * Serves the timeline tab. It reads timeline posts and their count from UserTimelinesDao and the
 * character map from CharactersDao, and builds a timeline ad locally from app resources with no
 * network call. A caller can use getCount to size a request before calling selectTimeline with
 * that count.
 */
package jp.pelvivio.gesu.domain.repository.fragment;

import java.util.List;
import java.util.Map;

import jp.pelvivio.gesu.common.ResourceUtil;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserTimelines;
import jp.pelvivio.gesu.domain.model.vo.RiajuAd;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.realm.UserTimelinesDao;

public class Tab2RepositoryImpl implements Tab2Repository {

    private final UserTimelinesDao userTimelinesDao;
    private final CharactersDao charactersDao;

    public Tab2RepositoryImpl(UserTimelinesDao userTimelinesDao, CharactersDao charactersDao) {
        this.userTimelinesDao = userTimelinesDao;
        this.charactersDao = charactersDao;
    }

    @Override
    public int getCount() {
        return userTimelinesDao.getCount();
    }

    @Override
    public List<UserTimelines> selectTimeline(int count) {
        return userTimelinesDao.selectTimeline(count);
    }

    @Override
    public Map<Integer, Characters> selectAllCharacters() {
        return charactersDao.selectAllToMap();
    }

    @Override
    public RiajuAd getTimelineAd() {
        // Each nested object is created before its fields are set. Without these steps, writing
        // ad.data.ad_data.name would throw a NullPointerException.
        RiajuAd ad = new RiajuAd();
        ad.data = new RiajuAd.Data();
        ad.data.ad_data = new RiajuAd.Data.AdData();
        // The name must be set first, because the next line reads it back to choose the matching
        // body text.
        ad.data.ad_data.name = ResourceUtil.getTimelineAdName();
        ad.data.ad_data.body = ResourceUtil.getTimelineAdText(ad.data.ad_data.name);
        return ad;
    }
}
