/*
 * Implements the timeline tab's use case by delegating each call to the injected Tab2Repository
 * with no caching or transformation. Results, including an empty timeline or character map, reach
 * the caller exactly as the repository returns them.
 */
package jp.pelvivio.gesu.usecase.fragment;

import java.util.List;
import java.util.Map;

import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserTimelines;
import jp.pelvivio.gesu.domain.model.vo.RiajuAd;
import jp.pelvivio.gesu.domain.repository.fragment.Tab2Repository;

public class Tab2UseCaseImpl implements Tab2UseCase {

    private final Tab2Repository repository;

    public Tab2UseCaseImpl(final Tab2Repository repository) {
        this.repository = repository;
    }

    @Override
    public int getCount() {
        return this.repository.getCount();
    }

    @Override
    public List<UserTimelines> selectTimeline(final int count) {
        // count is passed through as is. Its valid range is whatever the repository accepts.
        return this.repository.selectTimeline(count);
    }

    @Override
    public Map<Integer, Characters> selectAllCharacters() {
        return this.repository.selectAllCharacters();
    }

    /**
     * Unlike the Observable-based ad methods of the other tabs, this returns a RiajuAd directly,
     * so the repository's work runs on the calling thread.
     */
    @Override
    public RiajuAd getTimelineAd() {
        return this.repository.getTimelineAd();
    }

}
