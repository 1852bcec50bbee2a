/*
 * Declares Tab1's data needs: three ad streams, one of RiajuAd and a variable and a steady one of
 * ThirdPartyAd, plus characters by integer id and user states.
 */
package jp.pelvivio.gesu.usecase.fragment;

import io.realm.RealmResults;

import java.util.Map;

import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.domain.model.vo.RiajuAd;
import jp.pelvivio.gesu.domain.model.vo.ThirdPartyAd;

import rx.Observable;

public interface Tab1UseCase {

    Observable<RiajuAd> getTab1RiajuAd();

    Observable<ThirdPartyAd> getTab1VariableAd();

    Observable<ThirdPartyAd> getTab1SteadyAd();

    Map<Integer, Characters> selectAllCharacters();

    RealmResults<UserStates> selectAllUserStates();

}
