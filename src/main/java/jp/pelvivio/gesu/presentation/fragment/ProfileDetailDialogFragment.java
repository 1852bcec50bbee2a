/*
 * Shows a full-screen profile dialog. A character id loads that character's introduction and full
 * image through an injected CharactersDao, and the id -1 shows the user's own introduction and
 * background image. Injection in onAttach must come before onCreate, which uses the DAO. Tapping
 * toggles the introduction panel, and the cancel action dismisses the dialog.
 */
package jp.pelvivio.gesu.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.trello.rxlifecycle.components.support.RxDialogFragment;

import javax.inject.Inject;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.ResourceUtil;
import jp.pelvivio.gesu.databinding.FragmentProfileDetailBinding;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.pref.PrefUtil;

public class ProfileDetailDialogFragment extends RxDialogFragment {
    //キャラのid
    public static final String KEY_CHARACTER_ID = "chara_id";
    private FragmentProfileDetailBinding binding;
    /**
     * False while the introduction panel is visible, which is its initial state.
     */
    private boolean isIntroductionGone = false;
    private int character_id;
    Characters character;
    /**
     * The user introduction texts are chosen in onCreateView for the id -1 case.
     */
    private final String men_user_intro = "俺は今まで、ごく平凡に、普通にそれなりに恋愛してきた…つもりだった。\n" +
            "\n" +
            "それがある日「ゲス充」ってアプリをインストールしたら急に色んな人が気になってきてしまって…。\n" +
            "あの人も、この娘も、ってそれぞれ惹かれてしまうし…このままだといけない恋愛にハマりそうだなぁ俺。。ただ、こうなってしまった以上は今の状況をめいっぱい楽しもうと思ってるけどね！ｗ\n" +
            "\n" +
            "そんな、ある日突然「禁断の恋愛」のスリリングな緊張感に目覚めてしまった俺のちょっと変わった、いくつかの恋の話。";

    private final String women_user_intro = "わたしは今まで、ごく平凡に、普通にそれなりに恋愛してきた…つもりだった。\n" +
            "\n" +
            "それがある日「ゲス充」ってアプリをインストールしたら急に色んな人が気になってきちゃって…。\n" +
            "あの人も、この人も、ってそれぞれ惹かれちゃうし…このままだといけない恋愛しちゃいそうだなぁ。。ただ、こうなってしまった以上は今の状況をめいっぱい楽しもうと思ってるんだけどね！ｗ\n" +
            "\n" +
            "そんな、ある日突然「禁断の恋愛」のスリルやドキドキに目覚めてしまったわたしのちょっと変わった、いくつかの恋のお話。";

    @Inject
    CharactersDao charactersDao;

    public static synchronized ProfileDetailDialogFragment getInstance(int characterId) {
        ProfileDetailDialogFragment fragment = new ProfileDetailDialogFragment();
        Bundle args = createBundle(characterId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The id -1 marks the user's own profile, and no character is loaded for it.
     */
    public static synchronized ProfileDetailDialogFragment getInstance() {
        ProfileDetailDialogFragment fragment = new ProfileDetailDialogFragment();
        Bundle args = createBundle(-1);
        fragment.setArguments(args);
        return fragment;
    }

    private static Bundle createBundle(int characterId) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CHARACTER_ID, characterId);
        return bundle;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The DAO has to be injected here because onCreate queries it before any view exists.
        MyApplication.appComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must come from getInstance. A bundle without the key returns 0, which is
        // then looked up as a real character id.
        character_id = getArguments().getInt(KEY_CHARACTER_ID);
        if (character_id != -1) {
            character = charactersDao.selectCharacter(character_id);
        }
        setStyle(STYLE_NO_FRAME, R.style.FullscreenTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_detail, container, false);
        binding.setActivity(this);
        if (character_id == -1) {
            // When the "is_chara_woman" preference is true the men_user_intro text is shown, and
            // otherwise women_user_intro.
            binding.introductionText.setText(PrefUtil.getBool("is_chara_woman") ? men_user_intro : women_user_intro);
        } else {
            // This relies on onCreate having loaded a non-null character for this id.
            binding.introductionText.setText(character.introduction);
        }

        int imageResId;

        if (character_id == -1) {
            imageResId = ResourceUtil.getUserBack();
        } else {
            imageResId = ResourceUtil.getResId(character.img_full);
        }

        // The image is decoded through ResourceUtil with a requested size of 1080 by 1548.
        binding.characterImage.setImageBitmap(ResourceUtil.decodeSampledBitmapFromResource(imageResId, 1080, 1548));
        return binding.getRoot();
    }

    public void onCancel(View view) {
        dismiss();
    }

    public void onTap(View view) {
        // The panel is hidden when the flag is false and shown when it is true, and the flag then
        // flips. Starting from false, the first tap hides the panel and the second shows it again.
        binding.introductionBg.setVisibility(isIntroductionGone ? View.VISIBLE : View.GONE);
        isIntroductionGone = !isIntroductionGone;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void dismiss() {
        // Dismissal is skipped when the fragment is not attached to an activity, so a late call
        // does nothing.
        if (getActivity() != null) {
            super.dismiss();
        }
    }
}
