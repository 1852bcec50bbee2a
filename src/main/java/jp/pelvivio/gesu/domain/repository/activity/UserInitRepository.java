/*
 * Operations for first-time setup: seeding the starting character, scheduling the others, and
 * counting characters.
 */
package jp.pelvivio.gesu.domain.repository.activity;

import android.util.Pair;

import java.util.List;

public interface UserInitRepository {
    void insertFirstChara();

    void insertCheckChara();

    List<Pair<Integer, Integer>> selectOrderCharacterId();

    int getCharaCount();
}
