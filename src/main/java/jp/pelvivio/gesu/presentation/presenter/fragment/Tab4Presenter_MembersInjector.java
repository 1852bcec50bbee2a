/*
 * Fills a Tab4Presenter's injected usecase field: injectMembers takes one value from the stored
 * Provider and passes it to injectUsecase, which assigns the package-private field directly.
 */
package jp.pelvivio.gesu.presentation.presenter.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.usecase.fragment.Tab4UseCase;

public final class Tab4Presenter_MembersInjector implements MembersInjector<Tab4Presenter> {
    private final Provider<Tab4UseCase> usecaseProvider;

    public Tab4Presenter_MembersInjector(Provider<Tab4UseCase> usecaseProvider) {
        this.usecaseProvider = usecaseProvider;
    }

    public static MembersInjector<Tab4Presenter> create(Provider<Tab4UseCase> usecaseProvider) {
        return new Tab4Presenter_MembersInjector(usecaseProvider);
    }

    @Override
    public void injectMembers(Tab4Presenter instance) {
        injectUsecase(instance, usecaseProvider.get());
    }

    public static void injectUsecase(Tab4Presenter instance, Tab4UseCase usecase) {
        // Plain field assignment, with no null check on the value.
        instance.usecase = usecase;
    }
}
