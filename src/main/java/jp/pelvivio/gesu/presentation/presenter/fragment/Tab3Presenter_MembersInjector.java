/*
 * Fills a Tab3Presenter's injected usecase field: injectMembers takes one value from the stored
 * Provider and passes it to injectUsecase, which assigns the package-private field directly.
 */
package jp.pelvivio.gesu.presentation.presenter.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.usecase.fragment.Tab3UseCase;

public final class Tab3Presenter_MembersInjector implements MembersInjector<Tab3Presenter> {
    private final Provider<Tab3UseCase> usecaseProvider;

    public Tab3Presenter_MembersInjector(Provider<Tab3UseCase> usecaseProvider) {
        this.usecaseProvider = usecaseProvider;
    }

    public static MembersInjector<Tab3Presenter> create(Provider<Tab3UseCase> usecaseProvider) {
        return new Tab3Presenter_MembersInjector(usecaseProvider);
    }

    @Override
    public void injectMembers(Tab3Presenter instance) {
        injectUsecase(instance, usecaseProvider.get());
    }

    public static void injectUsecase(Tab3Presenter instance, Tab3UseCase usecase) {
        // Plain field assignment, with no null check on the value.
        instance.usecase = usecase;
    }
}
