/*
 * Operations for the settings flow: counting characters of the chosen sex, then seeding and
 * scheduling characters.
 */
package jp.pelvivio.gesu.domain.repository.activity;

import android.util.Pair;

import java.util.List;

public interface UserSettingRepository {
    int getSelectedSexCharaCount();

    void insertFirstChara();

    void insertCheckChara();

    List<Pair<Integer, Integer>> selectOrderCharacterId();
}
