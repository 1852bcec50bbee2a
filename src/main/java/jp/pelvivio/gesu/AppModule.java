/*
 * Supplies the application Context and the use-case objects to the Dagger graph. The constructor
 * stores the application context, which provideContext hands to any binding that asks for Context.
 * Each use-case method receives its repository, and in the talk case two helper objects, from the
 * graph and wraps them in the matching Impl class. Because these methods are marked @Singleton,
 * each use case is built once per component and reused by every target that asks for it.
 */
package jp.pelvivio.gesu;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.common.RobotCheckUtil;
import jp.pelvivio.gesu.domain.repository.activity.AlarmRepository;
import jp.pelvivio.gesu.domain.repository.activity.SplashRepository;
import jp.pelvivio.gesu.domain.repository.activity.TabRepository;
import jp.pelvivio.gesu.domain.repository.activity.TalkRepository;
import jp.pelvivio.gesu.domain.repository.activity.TelephoneRepository;
import jp.pelvivio.gesu.domain.repository.activity.UserInitRepository;
import jp.pelvivio.gesu.domain.repository.activity.UserSettingRepository;
import jp.pelvivio.gesu.domain.repository.fragment.Tab0Repository;
import jp.pelvivio.gesu.domain.repository.fragment.Tab1Repository;
import jp.pelvivio.gesu.domain.repository.fragment.Tab2Repository;
import jp.pelvivio.gesu.domain.repository.fragment.Tab3Repository;
import jp.pelvivio.gesu.domain.repository.fragment.Tab4Repository;
import jp.pelvivio.gesu.usecase.activity.AlarmUseCase;
import jp.pelvivio.gesu.usecase.activity.AlarmUseCaseImpl;
import jp.pelvivio.gesu.usecase.activity.SplashUseCase;
import jp.pelvivio.gesu.usecase.activity.SplashUseCaseImpl;
import jp.pelvivio.gesu.usecase.activity.TabUseCase;
import jp.pelvivio.gesu.usecase.activity.TabUseCaseImpl;
import jp.pelvivio.gesu.usecase.activity.TalkUseCase;
import jp.pelvivio.gesu.usecase.activity.TalkUseCaseImpl;
import jp.pelvivio.gesu.usecase.activity.TelephoneUseCase;
import jp.pelvivio.gesu.usecase.activity.TelephoneUseCaseImpl;
import jp.pelvivio.gesu.usecase.activity.UserInitUseCase;
import jp.pelvivio.gesu.usecase.activity.UserInitUseCaseImpl;
import jp.pelvivio.gesu.usecase.activity.UserSettingUseCase;
import jp.pelvivio.gesu.usecase.activity.UserSettingUseCaseImpl;
import jp.pelvivio.gesu.usecase.fragment.Tab0UseCase;
import jp.pelvivio.gesu.usecase.fragment.Tab0UseCaseImpl;
import jp.pelvivio.gesu.usecase.fragment.Tab1UseCase;
import jp.pelvivio.gesu.usecase.fragment.Tab1UseCaseImpl;
import jp.pelvivio.gesu.usecase.fragment.Tab2UseCase;
import jp.pelvivio.gesu.usecase.fragment.Tab2UseCaseImpl;
import jp.pelvivio.gesu.usecase.fragment.Tab3UseCase;
import jp.pelvivio.gesu.usecase.fragment.Tab3UseCaseImpl;
import jp.pelvivio.gesu.usecase.fragment.Tab4UseCase;
import jp.pelvivio.gesu.usecase.fragment.Tab4UseCaseImpl;

@Module
public class AppModule {
    /**
     * Set once in the constructor and never reassigned. It holds the application-wide context
     * rather than an activity's, so long-lived singletons can keep it without holding an activity.
     */
    private Context context;

    public AppModule(final Application application){
        context = application.getApplicationContext();
    }

    /**
     * This method is unscoped, but every call returns the same stored field, so each consumer of
     * Context receives one object.
     */
    @Provides
    public Context provideContext(){
        return context;
    }

    //UseCase
    @Provides
    @Singleton
    public SplashUseCase provideSplashUseCase(final SplashRepository repository){
        // No repository is bound in this class, so the SplashRepository must come from another
        // module listed on the component; otherwise the graph fails to build.
        return new SplashUseCaseImpl(repository);
    }

    @Provides
    @Singleton
    public UserInitUseCase provideUserInitUseCase(final UserInitRepository repository){
        // Same shape as the splash case: one repository in, and the Impl is returned as its
        // interface, so the binding key is UserInitUseCase.
        return new UserInitUseCaseImpl(repository);
    }

    @Provides
    @Singleton
    public UserSettingUseCase provideUserSettingUseCase(final UserSettingRepository repository){
        return new UserSettingUseCaseImpl(repository);
    }

    @Provides
    @Singleton
    public TalkUseCase provideTalkUseCase(final TalkRepository repository, final ChatHistoryUtil chatHistoryUtil, final RobotCheckUtil checkUtil){
        // This is the only use case with extra dependencies. ChatHistoryUtil and RobotCheckUtil
        // are resolved by the graph as well, so each needs a binding or an @Inject constructor
        // somewhere, or the component does not compile.
        return new TalkUseCaseImpl(repository, chatHistoryUtil, checkUtil);
    }

    @Provides
    @Singleton
    public TabUseCase provideTabUseCase(final TabRepository repository){
        return new TabUseCaseImpl(repository);
    }

    @Provides
    @Singleton
    public TelephoneUseCase provideTelephoneUseCase(final TelephoneRepository repository){
        return new TelephoneUseCaseImpl(repository);
    }

    @Provides
    @Singleton
    public AlarmUseCase provideAlarmUseCase(final AlarmRepository repository){
        // The return type is AlarmUseCase, so requests for that interface get this Impl. Swapping
        // the implementation only means changing this line.
        return new AlarmUseCaseImpl(repository);
    }

    // 以降、Tab0~4のフラグメントの分
    @Provides
    @Singleton
    public Tab0UseCase provideTab0UseCase(final Tab0Repository repository){
        // The tab use cases follow the same pattern as the activity ones: one repository in, one
        // shared Impl out for the component's lifetime.
        return new Tab0UseCaseImpl(repository);
    }

    @Provides
    @Singleton
    public Tab1UseCase provideTab1UseCase(final Tab1Repository repository){
        return new Tab1UseCaseImpl(repository);
    }

    @Provides
    @Singleton
    public Tab2UseCase provideTab2UseCase(final Tab2Repository repository){
        return new Tab2UseCaseImpl(repository);
    }

    @Provides
    @Singleton
    public Tab3UseCase provideTab3UseCase(final Tab3Repository repository){
        return new Tab3UseCaseImpl(repository);
    }

    @Provides
    @Singleton
    public Tab4UseCase provideTab4UseCase(final Tab4Repository repository){
        // The last binding here. Adding a new use case means adding a method like this one and an
        // inject overload, or a constructor, for the class that consumes it.
        return new Tab4UseCaseImpl(repository);
    }

}
