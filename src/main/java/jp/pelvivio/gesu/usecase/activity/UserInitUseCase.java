/*
 * Declares character setup on first launch and a character count query.
 */
package jp.pelvivio.gesu.usecase.activity;

public interface UserInitUseCase {
    void insertFirstChara();

    void insertCheckChara();

    int getCharaCount();
}
