/*
 * Dagger members injector for TabPresenter. It holds one provider per @Inject field, and
 * injectMembers takes a value from each provider and assigns it straight to the package-private
 * field, useCase first and then checkUtil.
 */
package jp.pelvivio.gesu.presentation.presenter.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.common.RobotCheckUtil;
import jp.pelvivio.gesu.usecase.activity.TabUseCase;

public final class TabPresenter_MembersInjector implements MembersInjector<TabPresenter> {
  private final Provider<TabUseCase> useCaseProvider;

  private final Provider<RobotCheckUtil> checkUtilProvider;

  public TabPresenter_MembersInjector(
      Provider<TabUseCase> useCaseProvider, Provider<RobotCheckUtil> checkUtilProvider) {
    this.useCaseProvider = useCaseProvider;
    this.checkUtilProvider = checkUtilProvider;
  }

  public static MembersInjector<TabPresenter> create(
      Provider<TabUseCase> useCaseProvider, Provider<RobotCheckUtil> checkUtilProvider) {
    return new TabPresenter_MembersInjector(useCaseProvider, checkUtilProvider);
  }

  @Override
  public void injectMembers(TabPresenter instance) {
    injectUseCase(instance, useCaseProvider.get());
    injectCheckUtil(instance, checkUtilProvider.get());
  }

  /**
   * The static helpers can assign a field without an injector instance; they write the fields
   * directly, so they must stay in TabPresenter's package.
   */
  public static void injectUseCase(TabPresenter instance, TabUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectCheckUtil(TabPresenter instance, RobotCheckUtil checkUtil) {
    instance.checkUtil = checkUtil;
  }
}
