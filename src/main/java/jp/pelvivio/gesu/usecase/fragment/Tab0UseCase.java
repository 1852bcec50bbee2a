/*
 * Declares what Tab0 needs from the domain layer: stored user states, characters keyed by integer
 * id, an impression call taking a package name, and a third-party ad stream.
 */
package jp.pelvivio.gesu.usecase.fragment;

import io.realm.RealmResults;

import java.util.Map;

import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.domain.model.vo.ThirdPartyAd;

import rx.Observable;

public interface Tab0UseCase {
    RealmResults<UserStates> selectAllUserStates();

    Map<Integer, Characters> selectAllCharacters();

    void sendImp(String packageName);

    Observable<ThirdPartyAd> getAdObj();
}
