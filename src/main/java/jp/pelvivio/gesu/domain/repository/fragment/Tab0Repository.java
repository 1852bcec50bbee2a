/*
 * Declares the data a tab-0 screen reads: user states from Realm, characters as an Integer-keyed
 * map, an ad delivered as an Observable, and an impression call that takes a name.
 */
package jp.pelvivio.gesu.domain.repository.fragment;

import io.realm.RealmResults;

import java.util.Map;

import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.domain.model.vo.ThirdPartyAd;

import rx.Observable;

/**
 * タブ０について、リポジトリクラスのインタフェース。
 */
public interface Tab0Repository {

    RealmResults<UserStates> selectAllUserStates();

    Map<Integer, Characters> selectAllCharacters();

    Observable<ThirdPartyAd> getAdObj();
    void sendImp(String impName);
}
