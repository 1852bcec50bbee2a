/*
 * Shows a user profile dialog with an icon, a cropped background image, the stored user name, and
 * five "done / total" counters read from two DAOs. onAttach injects the DAOs through the
 * application component, which must happen before onCreateView reads them in calcCompleteEpisode.
 * onActivityCreated then resizes the dialog window to 80% of the screen width and 70% of its
 * height. The layout binding receives this fragment so its views can call onProfileDetail and
 * onCancel.
 */
package jp.pelvivio.gesu.presentation.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import java.util.Locale;

import javax.inject.Inject;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.ResourceUtil;
import jp.pelvivio.gesu.common.Tuple4;
import jp.pelvivio.gesu.databinding.FragmentProfileUserBinding;
import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.pref.PrefUtil;

public class UserProfileDialogFragment extends DialogFragment {
    @Inject
    UserEpisodeHistoriesDao userEpisodeHistoriesDao;
    @Inject
    UserStatesDao userStatesDao;

    synchronized public static UserProfileDialogFragment getInstance() {
        return new UserProfileDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills the @Inject fields; onCreateView uses them, so this must run before the view is
        // built.
        MyApplication.appComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ProfileDialog);
    }

    FragmentProfileUserBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_user, container, false);

        // Gives the layout a reference to this fragment so its click bindings can reach
        // onProfileDetail and onCancel.
        binding.setActivity(this);
        binding.charaIcon.setImageResource(ResourceUtil.getUserIcon());
        binding.characterImageHalf.setImageBitmap(createHalfSizeBitmap());
        binding.userName.setText(PrefUtil.getString("user_name"));


        calcCompleteEpisode();

        return binding.getRoot();
    }

    private void calcCompleteEpisode() {
        // complete holds four counts, each shown against the same total; for example first = 3
        // with 12 selected characters reads "3 / 12".
        Tuple4 complete = userEpisodeHistoriesDao.selectEpisodesCompleteCounts();

        int all_voices_length = userStatesDao.selectRiajuVoiceCount();
        // This one count is the denominator for all five lines, including the voice line.
        int selected_chara_length = userStatesDao.getSelectedSexCharaCount();

        // Locale.US keeps the digits in ASCII whatever the device locale is.
        binding.completeCount1.setText(String.format(Locale.US, "%d / %d", complete.first, selected_chara_length));
        binding.completeCount2.setText(String.format(Locale.US, "%d / %d", complete.second, selected_chara_length));
        binding.completeCount3.setText(String.format(Locale.US, "%d / %d", complete.third, selected_chara_length));
        binding.completeCount4.setText(String.format(Locale.US, "%d / %d", complete.fourth, selected_chara_length));
        binding.riajuVoice.setText(String.format(Locale.US, "%d / %d", all_voices_length, selected_chara_length));

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //ダイアログのサイズを変更
        Dialog dialog = getDialog();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        DisplayMetrics d = getResources().getDisplayMetrics();
        // Casting truncates; a 1080 x 1920 screen gives a window of 864 x 1344.
        int dialogWidth = (int) (d.widthPixels * 0.8);

        int dialogHeight = (int) (d.heightPixels * 0.7);

        params.width = dialogWidth;
        params.height = dialogHeight;
        // The edited params are written back here; changing the copy alone does not resize the
        // window.
        dialog.getWindow().setAttributes(params);
    }


    /**
     * ユーザー背景画像から高さ1/3の部分を切り出す
     *
     * @return
     */
    private Bitmap createHalfSizeBitmap() {

        // The full background resource is decoded at its natural size every time the view is
        // created.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), ResourceUtil.getUserBack());
        int width = bmp.getWidth();
        // Integer division: a 1000-row image keeps 333 rows.
        int height = bmp.getHeight() / 3;

        boolean isCharaWoman = PrefUtil.getBool("is_chara_woman");
        // !isCharaWoman crops start at y=100, so the image must be at least 150 rows tall (100 + h/3 <=
        // h), or createBitmap throws. E.g. 1500 rows keeps rows 100 to 599.
        return Bitmap.createBitmap(bmp, 0, isCharaWoman ? 0 : 100, width, height, null, true);
    }

    public void onProfileDetail(View v) {
        // The tag lookup prevents opening a second detail dialog while one is already showing.
        if (getFragmentManager().findFragmentByTag("ProfileDetailDialogFragment") == null) {
            ProfileDetailDialogFragment fragment = ProfileDetailDialogFragment.getInstance();
            fragment.show(getFragmentManager(), "ProfileDetailDialogFragment");
        }

    }

    public void onCancel(View v) {
        // Bound to the layout's cancel view; it closes only this dialog, not any detail dialog
        // opened from it.
        this.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
