/*
 * Implements Tab1Repository using the same three kinds of collaborator as the tab-0 repository,
 * each set once in the constructor. User states come from UserStatesDao and characters from
 * CharactersDao. The RiajuAd stream comes from RiajuClient.
 */
package jp.pelvivio.gesu.domain.repository.fragment;

import io.realm.RealmResults;

import java.util.Map;

import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.domain.model.vo.RiajuAd;
import jp.pelvivio.gesu.domain.model.vo.ThirdPartyAd;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.network.RiajuClient;

import rx.Observable;

public class Tab1RepositoryImpl implements Tab1Repository {

    private final RiajuClient client;
    private final UserStatesDao userStatesDao;
    private final CharactersDao charactersDao;

    public Tab1RepositoryImpl(RiajuClient client, UserStatesDao userStatesDao, CharactersDao charactersDao) {
        this.client = client;
        this.userStatesDao = userStatesDao;
        this.charactersDao = charactersDao;
    }

    @Override
    public RealmResults<UserStates> selectAllUserStates() {
        // Calls the tab-1 query, a different DAO method from the one tab 0 uses, so the two tabs
        // can get different sets of UserStates.
        return userStatesDao.selectAllForTab1();
    }

    @Override
    public Map<Integer, Characters> selectAllCharacters() {
        // The same selectAllToMap call the other tab repositories use, so every tab looks up
        // characters by the same Integer keys.
        return charactersDao.selectAllToMap();
    }

    @Override
    public Observable<RiajuAd> getTab1RiajuAd() {
        // Passed through from the client unchanged. Subscribing, threading and error handling are
        // left to the caller.
        return client.getTab1RiajuAd();
    }

    @Override
    public Observable<ThirdPartyAd> getTab1SteadyAd() {
        return null;
    }

    @Override
    public Observable<ThirdPartyAd> getTab1VariableAd() {
        return null;
    }
}
