/*
 * Shows one character's profile as a frameless dialog and acts on the player's picks from it.
 * onCreate reads the character id and a talk flag from the arguments and loads the player's state
 * and the character record. onCreateView fills the layout with images and text, and
 * onActivityCreated sizes the window. The public View-taking handlers open a voice list, a retry
 * list or a detail dialog. They and dismiss run only if a host activity was present when the view
 * was built.
 */
package jp.pelvivio.gesu.presentation.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.eccyan.optional.Optional;

import java.util.Locale;

import javax.inject.Inject;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.ActivityTransitionUtils;
import jp.pelvivio.gesu.common.CharacterUtil;
import jp.pelvivio.gesu.common.DialogUtil;
import jp.pelvivio.gesu.common.ResourceUtil;
import jp.pelvivio.gesu.common.ShowToast;
import jp.pelvivio.gesu.common.event.FragmentTransitionEvent;
import jp.pelvivio.gesu.databinding.FragmentProfileDialogBinding;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.orma.VoiceUrls;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.orma.EpisodesDao;
import jp.pelvivio.gesu.infra.dao.orma.VoiceUrlsDao;
import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.db.RetryEpisodeUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * The DAOs below must be injected before onCreate, because onCreate queries userStatesDao and
 * charactersDao.
 */
public class ProfileDialogFragment extends DialogFragment {
    /**
     * These argument keys are written by createBundle and read back in onCreate.
     */
    public static final String KEY_CHARACTER_ID = "chara_id";
    public static final String KEY_IS_TALK_ACTIVITY = "is_talk";

    @Inject
    UserStatesDao userStatesDao;

    @Inject
    UserEpisodeHistoriesDao userEpisodeHistoriesDao;

    @Inject
    EpisodesDao episodesDao;

    @Inject
    CharactersDao charactersDao;

    @Inject
    RetryEpisodeUtil retryEpisodeUtil;

    @Inject
    VoiceUrlsDao voiceUrlsDao;

    private FragmentProfileDialogBinding binding;
    private UserStates userState;
    private Characters character;
    private int character_id;
    private boolean isTalkActivity;

    /**
     * This is captured once in onCreateView. If it is empty, onVoice, onRetry and dismiss do
     * nothing.
     */
    private Optional<Activity> activityOptional;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This runs in onAttach, which comes before onCreate, so the injected DAOs are set by the
        // time onCreate queries them.
        MyApplication.appComponent.inject(this);
    }

    /**
     * Same as the two-argument form with the talk flag set to false.
     */
    public static synchronized ProfileDialogFragment getInstance(int character_id) {
        ProfileDialogFragment fragment = new ProfileDialogFragment();
        Bundle arguments = createBundle(character_id, false);
        fragment.setArguments(arguments);
        return fragment;
    }

    public static synchronized ProfileDialogFragment getInstance(int character_id, boolean is_talk) {
        ProfileDialogFragment fragment = new ProfileDialogFragment();
        Bundle arguments = createBundle(character_id, is_talk);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Values go into the arguments Bundle rather than fields so the fragment can read them again
     * after it is recreated.
     */
    private static Bundle createBundle(int character_id, boolean is_talk) {
        Bundle arguments = new Bundle();
        arguments.putInt(KEY_CHARACTER_ID, character_id);
        arguments.putBoolean(KEY_IS_TALK_ACTIVITY, is_talk);
        return arguments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This needs a fragment built through getInstance, since only that path sets arguments.
        Bundle bundle = getArguments();
        character_id = bundle.getInt(KEY_CHARACTER_ID);
        isTalkActivity = bundle.getBoolean(KEY_IS_TALK_ACTIVITY);
        userState = userStatesDao.selectUserState(character_id);
        character = charactersDao.selectCharacter(character_id);
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than in a later callback.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ProfileDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_dialog, container, false);
        // Passes this fragment to the layout as its binding variable, so the layout can reach the
        // public View-taking handlers below.
        binding.setActivity(this);
        activityOptional = Optional.ofNullable(getActivity());

        binding.characterImageHalf.setImageBitmap(createHalfSizeBitmap());
        binding.charaIcon.setImageBitmap(ResourceUtil.decodeRGB565BitmapFromResource(ResourceUtil.getResId(character.img_icon)));
        binding.lastName1.setText(character.last_name1);
        binding.lastName2.setText(character.last_name2);
        binding.firstName1.setText(character.first_name1);
        binding.firstName2.setText(character.first_name2);
        binding.age.setText(character.age);
        //特定キャラクターの職業欄は中央寄せ・小さい文字で表示
        if (character_id == 10 || character_id == 13 || character_id == 14) {
            // Padding values are raw pixels, not dp.
            binding.occupation.setPadding(0, 10, 0, 0);
            binding.occupation.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            // The dimension is already converted to pixels, so COMPLEX_UNIT_PX stops it from being
            // scaled a second time.
            binding.occupation.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimensionPixelSize(R.dimen.text_size_micro));
        }
        binding.occupation.setText(character.occupation);
        binding.height.setText(character.height);
        binding.bloodtype.setText(character.blood_type);
        // A tel_stage of zero means no voices yet, which is the same test onVoice uses to choose
        // between the list and the toast.
        boolean voice_flag = userState.realmGet$tel_stage() != 0;
        if (!voice_flag) {
            binding.profileVoice.setBackgroundResource(R.drawable.profile_voice_off);
        } else {
            binding.profileVoice.setBackgroundResource(R.drawable.profile_voice_on);
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Dialog dialog = getDialog();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Example: on a 1080x1920 screen the dialog becomes 864x1344 pixels. Casting to int
        // truncates any fraction.
        params.width = (int) (dm.widthPixels * 0.8);
        params.height = (int) (dm.heightPixels * 0.7);
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Cuts a strip of full width and one third of the full image's height. The strip starts at the
     * character-specific y offset. For example, a 900x2700 image gives a 900x900 strip.
     * createBitmap throws if offset plus height runs past the bottom.
     */
    private Bitmap createHalfSizeBitmap() {
        int resId = ResourceUtil.getResId(character.img_full);
        Bitmap full_size_bitmap = ResourceUtil.decodeRGB565BitmapFromResource(resId);
        int width = full_size_bitmap.getWidth();
        int height = full_size_bitmap.getHeight() / 3;
        return Bitmap.createBitmap(full_size_bitmap, 0, CharacterUtil.getProfileAdjustY(character_id), width, height, null, true);
    }

    /**
     * Lists voices 1 to tel_stage. A tap at position p opens the voice with seq p+1. For example,
     * with tel_stage 3, tapping "2" looks up seq 2. The actual screen change is left to whoever
     * subscribes to the posted event.
     */
    public void onVoice(View v) {
        activityOptional.ifPresent(
                activity -> {
                    boolean voice_flag = userState.realmGet$tel_stage() != 0;
                    if (voice_flag) {
                        String[] items = new String[userState.realmGet$tel_stage()];
                        for (int i = 1; i <= userState.realmGet$tel_stage(); i++) {
                            items[i - 1] = String.valueOf(i);
                        }
                        new AlertDialog.Builder(getActivity())
                                .setTitle("どのボイスを開きますか？")
                                .setItems(items, (dialog2, position) -> {
                                    int seq = position + 1;
                                    VoiceUrls voiceUrls = voiceUrlsDao.selectVoiceUrl(character_id, seq);
                                    EventBus.getDefault().post(FragmentTransitionEvent.createListenToAlarm(character_id, voiceUrls.id));
                                    // Closes only the chooser, while the profile dialog stays
                                    // open.
                                    dialog2.dismiss();
                                }).show();
                    } else {
                        ShowToast.show("まだボイスがありません");
                    }
                }
        );
    }

    /**
     * Lists episodes 1 to the stored episode count, and which+1 turns the tapped row into the
     * episode number. For example, tapping the first row retries episode 1. An episode count of
     * zero gives an empty list.
     */
    public void onRetry(View v) {
        activityOptional.ifPresent(
                activity -> {
                    String[] items = new String[userState.realmGet$episode()];
                    for (int i = 1; i <= userState.realmGet$episode(); i++) {
                        items[i - 1] = String.format(Locale.US, "エピソード %d", i);
                    }
                    DialogUtil.show("再挑戦", items, true, getActivity(),
                            (DialogInterface dialog, int which) -> {
                                retryEpisodeUtil.retry(character_id, which + 1);
                                // When opened from the talk screen, that screen is finished after
                                // the retry and leaves with the vertical slide transition.
                                if (isTalkActivity) {
                                    getActivity().finish();
                                    ActivityTransitionUtils.verticalBackSlide(getActivity());
                                }
                                // The list dialog and then this profile dialog are both closed.
                                dialog.dismiss();
                                dismiss();
                            });
                }
        );
    }

    @Override
    public void dismiss() {
        // Dismisses only if a host activity was captured in onCreateView. Otherwise the call does
        // nothing.
        activityOptional.ifPresent(a -> super.dismiss());
    }

    public void onProfileDetail(View v) {
        // The tag lookup stops repeated taps from stacking a second detail dialog while one is
        // already showing under that tag.
        Fragment fragment = getFragmentManager().findFragmentByTag("ProfileDetailDialogFragment");
        if (fragment == null) {
            ProfileDetailDialogFragment dialogFragment = ProfileDetailDialogFragment.getInstance(character_id);
            dialogFragment.show(getFragmentManager(), "ProfileDetailDialogFragment");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
