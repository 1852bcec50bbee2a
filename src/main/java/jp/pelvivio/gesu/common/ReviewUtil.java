/*
 * Decides when to prompt the user to rate the app and shows the prompt as a non-cancelable dialog
 * fragment. countLaunch adds one to the count under review_launch_count on each call.
 * showReviewIfNeeded shows the dialog once on first eligibility and afterwards when that count
 * reaches 9, then resets it. The rate button opens the store listing, and only a successful launch
 * passes true for review_already_review, the key both entry points check first.
 */
package jp.pelvivio.gesu.common;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RatingBar;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.databinding.ReviewBinding;
import jp.pelvivio.gesu.infra.pref.PrefUtil;

import timber.log.Timber;

public class ReviewUtil {

    /**
     * Returns true whenever it calls showReviewDialog, even if that call shows nothing because a
     * dialog is already up or an exception was caught.
     */
    public static boolean showReviewIfNeeded(AppCompatActivity act) {

        // 未評価かつ初回表示時刻を過ぎていれば表示を検討する
        if (!PrefUtil.c("review_already_review") &&
                PrefUtil.b("review_first_time") <= DateTimeUtil.a()) {

            boolean ret = false;
            // if not already asked for review
            if (!PrefUtil.c("review_already_first")) {

                // 初回表示済みフラグ
                PrefUtil.a("review_already_first", true);

                showReviewDialog(act);
                ret = true;

            } else if (PrefUtil.a("review_launch_count") >= 9) {

                // 起動回数クリア
                PrefUtil.a("review_launch_count", 0);

                // Example: after the reset to 0, nine countLaunch calls bring the count to 9, so
                // the next call here shows the dialog again.
                showReviewDialog(act);
                ret = true;
            }

            return ret;
        }

        return false;
    }

    public static void countLaunch() {
        if (!PrefUtil.c("review_already_review")) {

            // カウントアップ
            int count = PrefUtil.a("review_launch_count");
            count++;

            // プリファレンスに書き込む
            PrefUtil.a("review_launch_count", count);

            Timber.b("起動回数 = %d", count);
        }
    }

    /**
     * The fixed tag lets the lookup skip a second dialog while one is showing; any exception from
     * the lookup or show goes to BugReporter.a and is not rethrown.
     */
    public static void showReviewDialog(AppCompatActivity act) {
        try {
            // ダイアログ表示中なら表示しない
            if (act.getSupportFragmentManager().findFragmentByTag("ReviewDialog") == null) {

                DialogFragment dialog = new ReviewDialog();
                dialog.show(act.getSupportFragmentManager(), "ReviewDialog");
            }

        } catch (Exception e) {
            BugReporter.a(e);
        }
    }

    public static class ReviewDialog extends DialogFragment {

        private ReviewBinding binding;// レビューダイアログ

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Back press and outside touches leave it open, so only the click handlers below close
            // it.
            setCancelable(false);
            setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ReviewDialog);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = ReviewBinding.a(inflater, container, false);

            String content = ReviewDialog.this.getResources().getString(R.string.review_content);
            binding.d.setText(Html.fromHtml(content));

            // 評価結果に従って「評価する」ボタンの色や有効無効を変える
            binding.g.setOnRatingBarChangeListener(this::updateRatingState);

            // 「今すぐ評価する」ボタンリスナ
            binding.f.setOnClickListener(this::onRateClick);

            // 「後で評価する」ボタンリスナ
            binding.e.setOnClickListener(this::onLaterClick);

            return binding.i();
        }

        /**
         * Example: a rating of 3.5 leaves binding.f unclickable in the below-4 color, while 4.0
         * makes it clickable in the other. A rating of 0 is raised to 1 through setRating, which
         * fires this listener again with 1.
         */
        final void updateRatingState(RatingBar ratingBar, float rating, boolean fromUser) {

            // 4以上のときだけ押せるようにする
            binding.f.setClickable(rating >= 4.0f);

            // 評価未選択のときは1にしておく
            if (rating == 0f) {
                binding.g.setRating(1);
            }

            if (rating < 4f) {
                binding.f.setTextColor(0xFF9E9E9E);
            } else {
                binding.f.setTextColor(0xFF47A408);
            }
        }

        final void onRateClick(View view) {
            if (ReviewDialog.this.getActivity() != null) {

                Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + ReviewDialog.this.getActivity().getPackageName()));
                try {
                    ReviewDialog.this.getActivity().startActivity(intent);

                    // 評価済みフラグ
                    PrefUtil.a("review_already_review", true);
                } catch (ActivityNotFoundException e) {
                    BugReporter.a(e);
                }

                ReviewDialog.this.dismiss();
            }
        }

        final void onLaterClick(View view) {
            ReviewDialog.this.dismiss();
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

            // 画面サイズに従ってレイアウトのサイズを調整
            Dialog dialog = getDialog();
            // On a 1080x1920 screen, 1080*0.86 = 928.8 and 1920*0.72 = 1382.4, which the int casts
            // truncate to a 928 by 1382 pixel window.
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            DisplayMetrics dm = getResources().getDisplayMetrics();
            params.width = (int)(dm.widthPixels * 0.86);
            params.height = (int)(dm.heightPixels * 0.72);
            dialog.getWindow().setAttributes(params);
        }
    }
}
