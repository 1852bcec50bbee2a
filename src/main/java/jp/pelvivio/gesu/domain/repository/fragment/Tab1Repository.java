/*
 * Declares the data a tab-1 screen reads: user states from Realm, the Integer-keyed character map,
 * and three ad streams, one typed RiajuAd and two typed ThirdPartyAd.
 */
package jp.pelvivio.gesu.domain.repository.fragment;

import io.realm.RealmResults;

import java.util.Map;

import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.domain.model.vo.RiajuAd;
import jp.pelvivio.gesu.domain.model.vo.ThirdPartyAd;

import rx.Observable;

public interface Tab1Repository {

    RealmResults<UserStates> selectAllUserStates();

    Map<Integer, Characters> selectAllCharacters();

    Observable<RiajuAd> getTab1RiajuAd();
    Observable<ThirdPartyAd> getTab1SteadyAd();
    Observable<ThirdPartyAd> getTab1VariableAd();
}
