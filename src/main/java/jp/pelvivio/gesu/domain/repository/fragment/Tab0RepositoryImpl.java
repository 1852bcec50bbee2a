/*
 * Implements Tab0Repository by handing each call to one collaborator: UserStatesDao for the tab-0
 * Realm query, CharactersDao for the character map, and RiajuClient for the ad stream. The three
 * collaborators are set once in the constructor, and no other state is kept.
 */
package jp.pelvivio.gesu.domain.repository.fragment;

import io.realm.RealmResults;

import java.util.Map;

import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.domain.model.vo.ThirdPartyAd;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.network.RiajuClient;

import rx.Observable;

public class Tab0RepositoryImpl implements Tab0Repository {

    private final RiajuClient client;
    private final UserStatesDao userStatesDao;
    private final CharactersDao charactersDao;

    public Tab0RepositoryImpl(RiajuClient client, UserStatesDao userStatesDao, CharactersDao charactersDao) {
        this.client = client;
        this.userStatesDao = userStatesDao;
        this.charactersDao = charactersDao;
    }

    @Override
    public RealmResults<UserStates> selectAllUserStates() {
        // Uses the tab-0 query, not the tab-1 one. The Realm results are returned as they are, and
        // Realm ties them to the thread whose Realm produced them, so callers should read them on
        // that thread.
        return userStatesDao.selectAllForTab0();
    }

    @Override
    public Map<Integer, Characters> selectAllCharacters() {
        return charactersDao.selectAllToMap();
    }

    @Override
    public Observable<ThirdPartyAd> getAdObj() {
        // The client's Observable is passed back unchanged, so the subscriber chooses the
        // scheduler and handles errors.
        return client.getTab0Ad();
    }


    @Override
    public void sendImp(String impName) {
    }
}
