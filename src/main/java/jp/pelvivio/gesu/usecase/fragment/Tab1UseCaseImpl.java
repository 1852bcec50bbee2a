/*
 * Implements Tab1's use case as pure delegation to the injected Tab1Repository. Each method calls
 * the repository method of the same name and returns its result unchanged, with no filtering,
 * merging or caching of the ad streams here.
 */
package jp.pelvivio.gesu.usecase.fragment;

import io.realm.RealmResults;

import java.util.Map;

import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.domain.model.vo.RiajuAd;
import jp.pelvivio.gesu.domain.model.vo.ThirdPartyAd;
import jp.pelvivio.gesu.domain.repository.fragment.Tab1Repository;

import rx.Observable;

public class Tab1UseCaseImpl implements Tab1UseCase {
    /**
     * Final, so the repository given at construction serves every call for this object's lifetime.
     */
    private final Tab1Repository repository;

    public Tab1UseCaseImpl(final Tab1Repository repository) {
        this.repository = repository;
    }

    @Override
    public RealmResults<UserStates> selectAllUserStates() {
        return this.repository.selectAllUserStates();
    }

    @Override
    public Map<Integer, Characters> selectAllCharacters() {
        return this.repository.selectAllCharacters();
    }

    /**
     * The variable and steady streams come from separate repository calls, so a caller wanting
     * both must subscribe to each.
     */
    @Override
    public Observable<ThirdPartyAd> getTab1VariableAd() {
        return this.repository.getTab1VariableAd();
    }

    @Override
    public Observable<ThirdPartyAd> getTab1SteadyAd() {
        return this.repository.getTab1SteadyAd();
    }

    @Override
    public Observable<RiajuAd> getTab1RiajuAd() {
        return this.repository.getTab1RiajuAd();
    }
}
