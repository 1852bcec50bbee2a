/*
 * Declares a count of characters for the selected sex and character setup.
 */
package jp.pelvivio.gesu.usecase.activity;

public interface UserSettingUseCase {
    int getSelectedSexCharaCount();

    void insertFirstChara();

    void insertCheckChara();
}
