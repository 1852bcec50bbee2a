package jp.pelvivio.gesu.usecase.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URLEncoder;

import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.CheckHasApp;
import jp.pelvivio.gesu.common.ShowToast;
import jp.pelvivio.gesu.domain.model.vo.RiajuTab4Ad;
import jp.pelvivio.gesu.domain.repository.fragment.Tab4Repository;

import rx.Observable;

import timber.log.Timber;

public class Tab4UseCaseImpl implements Tab4UseCase {

    private final Tab4Repository repository;

    public Tab4UseCaseImpl(final Tab4Repository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<RiajuTab4Ad> getTab4Ad() {
        return this.repository.getTab4Ad();
    }

    @Override
    public Intent getLineIntent(final Context context, final String message) {
        if (CheckHasApp.check(context, "jp.naver.line.android")) {
            try {
                final String utf8 = URLEncoder.encode(message, "utf-8");
                Timber.d(utf8);
                final Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("line://msg/text/" + utf8));
                return intent;

            } catch (final Exception e) {
                ShowToast.show("お客様の端末ではLINEをご使用になれません");
                // Records the exception before the null return, so failures are logged rather than
                // thrown to the caller.
                BugReporter.saveCatchLog(e);
                return null;
            }

        } else {
            ShowToast.show("LINEがインストールされていません");
            return null;
        }
    }
}
