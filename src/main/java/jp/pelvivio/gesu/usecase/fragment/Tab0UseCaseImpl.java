/*
 * Implements Tab0's use case by handing each of its three queries straight to the injected
 * Tab0Repository, so results and error behaviour are the repository's own. The Realm results and
 * the Observable are returned as obtained, with no copying, caching or subscribing in this layer.
 */
package jp.pelvivio.gesu.usecase.fragment;

import io.realm.RealmResults;

import java.util.Map;

import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.domain.model.vo.ThirdPartyAd;
import jp.pelvivio.gesu.domain.repository.fragment.Tab0Repository;

import rx.Observable;

public class Tab0UseCaseImpl implements Tab0UseCase {

    /**
     * Set once by the constructor and read by the three query methods.
     */
    private Tab0Repository repository;

    public Tab0UseCaseImpl(final Tab0Repository repository){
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

    @Override
    public void sendImp(final String packageName) {

    }

    @Override
    public Observable<ThirdPartyAd> getAdObj() {
        return this.repository.getAdObj();
    }
}
