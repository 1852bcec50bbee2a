/*
 * Backs a tab of grid cells that share the app, open a stamp purchase dialog or open links, and
 * also shows an ad. On resume it requests an ad on the io scheduler, tied to the fragment's
 * lifecycle, and hands it to the fragment on the main thread when the response code is 200.
 * onClick sends each cell by view ID: the first three share, the fourth posts a PurchaseEvent, and
 * the rest open URLs from link_url.
 */
package jp.pelvivio.gesu.presentation.presenter.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseArray;
import android.view.View;

import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

import javax.inject.Inject;

import jp.pelvivio.gesu.Constant;
import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.ActivityTransitionUtils;
import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.CheckHasApp;
import jp.pelvivio.gesu.common.DialogUtil;
import jp.pelvivio.gesu.common.ShowToast;
import jp.pelvivio.gesu.common.StampUtil;
import jp.pelvivio.gesu.common.billing.util.PurchaseEvent;
import jp.pelvivio.gesu.presentation.activity.TwitterActivity;
import jp.pelvivio.gesu.presentation.fragment.Tab4Fragment;
import jp.pelvivio.gesu.usecase.fragment.Tab4UseCase;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class Tab4Presenter implements FragmentPresenter {
    @Inject Tab4UseCase usecase;
    /**
     * Public and filled by other code, keyed by view ID. A cell with no entry or with an empty URL
     * does nothing when clicked.
     */
    public SparseArray<String> link_url = new SparseArray<>(); //グリッドのビューIDとアクセスURLの紐付け
    private Tab4Fragment fragment;

    public Tab4Presenter(Tab4Fragment fragment) {
        this.fragment = fragment;
        MyApplication.appComponent.inject(this);
    }

    @Override
    public void onCreateView() {
    }

    @Override
    public void onResume() {
        getAd();
    }

    public void onPause() {
    }

    @Override
    public void onDestroyView() {
    }

    private void getAd() {
        // The lifecycle binding ties the request to the fragment, and failures go to BugReporter
        // instead of the UI.
        usecase.getTab4Ad().compose(fragment.bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ad -> {
                    // Any other response code is ignored, so the previous ad stays in place.
                    if (ad.code == 200) {
                        fragment.setAd(ad.data.ad_data);
                    }
                }, BugReporter::saveCatchLog);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.grid1:
            case R.id.grid2:
            case R.id.grid3:
                onSNS(view);
                break;
            case R.id.grid4:
                onCharge();
                break;
            case R.id.grid5:
            case R.id.grid6:
            case R.id.grid7:
            case R.id.grid8:
            case R.id.grid9:
            case R.id.grid10:
            case R.id.grid11:
            case R.id.grid12:
            case R.id.grid13:
            case R.id.grid14:
            case R.id.grid15:
                onClickGrid(view);
                break;
            default:
                break;
        }
    }

    private void onCharge() {
        // The index of the chosen stamp option is posted unchanged in a PurchaseEvent, and a
        // subscriber elsewhere handles the purchase.
        DialogUtil.show("スタンプの回数を増やしますか？",
                StampUtil.stamps, true, fragment.getActivity(), (dialog, view, which, sequence) -> {
                    Constant.showBillingLog("Tab4Presenter", "onCharge 購入　callback which:" + Integer.valueOf(which).toString());
                    EventBus.getDefault().post(new PurchaseEvent(which));
                    return true;
                });
    }

    private void onClickGrid(View view) {
        //openExternalBrowser
        Timber.i("onClickGrid %d", view.getId());
        String url = link_url.get(view.getId());
        Timber.i(url);
        // A missing mapping gives null, and an empty string counts as no link as well.
        if (url == null || url.equals("")) return;
        MyApplication.startChrome(fragment.getActivity(), url);
    }

    private void onSNS(View view) {
        Context context = MyApplication.getAppContext();
        // Stays null when the target app is missing, and the check after the switch then stops
        // without starting anything.
        Intent intent = null;
        boolean isLineShare = false;

        switch (view.getId()) {
            case R.id.grid1:
                intent = usecase.getLineIntent(fragment.getActivity(), "もしも、好きになってはいけない人を好きになったら…【ゲス充】ゲス恋？リア充？理性崩壊…！禁断のチャット型恋愛ゲームアプリ Twitter→ https://twitter.com/example_game #ゲス充 https://game-site.example/");
                // Used only to choose the extra toast if starting the share activity fails.
                isLineShare = true;
                break;
            case R.id.grid2:
                // The app is checked by package name before the intent is built, so a missing app
                // gives a toast instead of a failed launch.
                if (CheckHasApp.check(context, "com.twitter.android")) {
                    intent =
                            TwitterActivity.createIntent(fragment.getActivity().getApplicationContext());
                } else {
                    ShowToast.show("Twitterがインストールされていません");
                }
                break;
            case R.id.grid3:
                // Either of two package names is accepted. This case returns early because it
                // shares through the SDK dialog, not through an intent.
                if (CheckHasApp.check(context, "com.facebook.katana") ||
                        CheckHasApp.check(context, "com.facebook.lite")) {
                    postStatusUpdate();
                } else {
                    ShowToast.show("Facebookがインストールされていません");
                }
                return;
        }

        if (intent == null) return;
        // Starting the activity can throw, for example when no app handles the intent; the error
        // is logged instead of ending the app.
        try {
            fragment.startActivity(intent);
            ActivityTransitionUtils.verticalForwardSlide(fragment.getActivity());
        } catch (Exception e) {
            if (isLineShare){ShowToast.show("LINEをご使用になれません");}
            BugReporter.saveCatchLog(e);
        }
    }

    private void postStatusUpdate() {
        Timber.i("postStatusUpdate start");
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            Timber.i("postStatusUpdate ShareDialog.canShow");

            // The shared image is decoded from a bundled drawable and sent with a fixed hashtag
            // through the SDK's share dialog.
            Bitmap image = BitmapFactory.decodeResource(fragment.getActivity().getResources(), R.drawable.other_share);
            SharePhoto photo = new SharePhoto.Builder().setBitmap(image).build();
            SharePhotoContent content = new SharePhotoContent.Builder().addPhoto(photo)
                    .setShareHashtag(new ShareHashtag.Builder().setHashtag("#ゲス充").build()).build();
            ShareDialog.show(fragment, content);
        } else {
            ShowToast.show("Facebookで投稿ができません");
        }
    }
}
