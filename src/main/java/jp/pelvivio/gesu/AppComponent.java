/*
 * Builds the Dagger object graph for the app as one @Singleton component made from AppModule,
 * DomainModule and InfraModule. Its inject overloads cover the application class, RobotReceiver,
 * VoiceDownloadService, three activities, seven fragments and twelve presenters. Each overload
 * fills the target's injected fields from the bindings those modules supply. A target must call
 * its own overload after it is constructed and before it reads any injected field. @Singleton
 * bindings, such as the use cases in AppModule, are then shared by every target injected through
 * the same component instance.
 */
package jp.pelvivio.gesu;

import dagger.Component;

import javax.inject.Singleton;

import jp.pelvivio.gesu.common.receiver.RobotReceiver;
import jp.pelvivio.gesu.common.service.VoiceDownloadService;
import jp.pelvivio.gesu.domain.DomainModule;
import jp.pelvivio.gesu.infra.InfraModule;
import jp.pelvivio.gesu.presentation.activity.SetAlarmActivity;
import jp.pelvivio.gesu.presentation.activity.TwitterActivity;
import jp.pelvivio.gesu.presentation.activity.VoiceDownloadActivity;
import jp.pelvivio.gesu.presentation.fragment.ProfileDetailDialogFragment;
import jp.pelvivio.gesu.presentation.fragment.ProfileDialogFragment;
import jp.pelvivio.gesu.presentation.fragment.SetAlarmFragment;
import jp.pelvivio.gesu.presentation.fragment.SetVoiceDialogFragment;
import jp.pelvivio.gesu.presentation.fragment.SetVoiceFragment;
import jp.pelvivio.gesu.presentation.fragment.UserProfileDialogFragment;
import jp.pelvivio.gesu.presentation.fragment.VoiceDownloadDialogFragment;
import jp.pelvivio.gesu.presentation.presenter.activity.AlarmPresenter;
import jp.pelvivio.gesu.presentation.presenter.activity.SplashPresenter;
import jp.pelvivio.gesu.presentation.presenter.activity.TabPresenter;
import jp.pelvivio.gesu.presentation.presenter.activity.TalkPresenter;
import jp.pelvivio.gesu.presentation.presenter.activity.TelephonePresenter;
import jp.pelvivio.gesu.presentation.presenter.activity.UserInitPresenter;
import jp.pelvivio.gesu.presentation.presenter.activity.UserSettingPresenter;
import jp.pelvivio.gesu.presentation.presenter.fragment.Tab0Presenter;
import jp.pelvivio.gesu.presentation.presenter.fragment.Tab1Presenter;
import jp.pelvivio.gesu.presentation.presenter.fragment.Tab2Presenter;
import jp.pelvivio.gesu.presentation.presenter.fragment.Tab3Presenter;
import jp.pelvivio.gesu.presentation.presenter.fragment.Tab4Presenter;

@Singleton
@Component(modules = {AppModule.class, DomainModule.class, InfraModule.class})

public interface AppComponent {

    // Members injection returns nothing. The caller keeps its component instance, and other
    // targets must be injected through that same instance to share its singletons.
    void inject(MyApplication target);

    void inject(RobotReceiver target);

    void inject(VoiceDownloadService target);

    // Overloads are chosen by the static type of the argument. A subclass passed here gets only
    // the fields declared in the listed type injected, not its own.
    void inject(SetAlarmActivity target);

    void inject(TwitterActivity target);

    void inject(VoiceDownloadActivity target);

    void inject(ProfileDetailDialogFragment target);

    void inject(ProfileDialogFragment target);

    void inject(SetAlarmFragment target);

    void inject(SetVoiceDialogFragment target);

    void inject(SetVoiceFragment target);

    void inject(UserProfileDialogFragment target);

    void inject(VoiceDownloadDialogFragment target);

    // Presenters take their use cases through field injection, so those fields stay null until the
    // presenter calls this method.
    void inject(AlarmPresenter target);

    void inject(SplashPresenter target);

    void inject(TabPresenter target);

    void inject(TalkPresenter target);

    void inject(TelephonePresenter target);

    void inject(UserInitPresenter target);

    void inject(UserSettingPresenter target);

    void inject(Tab0Presenter target);

    void inject(Tab1Presenter target);

    void inject(Tab2Presenter target);

    void inject(Tab3Presenter target);

    void inject(Tab4Presenter target);
}
