/*
 * Builds and shows modal dialogs for an Activity. Most use AppCompat AlertDialog; MaterialDialog
 * serves the coloured message and the single-choice purchase list, and one overload uses the
 * framework android.app.AlertDialog. Each helper first checks the activity and does nothing when
 * it is null (get returns null instead). Every helper except get creates and shows its dialog in
 * one chain, while get hands back an unshown dialog. The two showError methods close the calling
 * activity from their only button and pass build or show failures to BugReporter.
 */
package jp.pelvivio.gesu.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.afollestad.materialdialogs.MaterialDialog;

import jp.pelvivio.gesu.R;

public class DialogUtil {

    /**
     * The negative button only dismisses, so all work belongs in listener. The dialog comes back
     * unshown, or null for a null activity, so callers must check for null before calling show().
     */
    public static AlertDialog get(final Activity mActivity, final String text, final DialogInterface.OnClickListener listener) {
        if (mActivity == null) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setMessage(text);
        builder.setPositiveButton("OK", listener);
        builder.setNegativeButton("キャンセル", (di, which) -> {
            di.dismiss();
        });
        return builder.create();
    }

    /**
     * A null listener on OK makes the button simply close the dialog.
     */
    public static void show(final String text, final Activity mActivity) {
        if (mActivity == null) {
            return;
        }
        new AlertDialog.Builder(mActivity)
                .setMessage(text)
                .setPositiveButton("OK", null)
                .create()
                .show();
    }

    /**
     * The message is coloured with R.color.alarm_set_color; OK has no callback and just closes the
     * dialog.
     */
    public static void show(final String title, final String content, final Activity mActivity) {
        if (mActivity == null) {
            return;
        }
        new MaterialDialog.Builder(mActivity)
                .title(title)
                .content(content)
                .contentColorRes(R.color.alarm_set_color)
                .positiveText("OK")
                .show();
    }

    /**
     * With isCancellable false, back presses and outside taps do not close the dialog, leaving OK
     * as the only way out.
     */
    public static void show(final String text, final Activity mActivity, final boolean isCancellable) {
        if (mActivity == null) {
            return;
        }
        new AlertDialog.Builder(mActivity)
                .setMessage(text)
                .setCancelable(isCancellable)
                .setPositiveButton("OK", null)
                .create()
                .show();
    }

    /**
     * The caller supplies both button labels; the negative side still only dismisses.
     */
    public static void show(final Activity mActivity, final String text, final String positiveText, final String negativeText, final DialogInterface.OnClickListener positiveListener) {
        if (mActivity == null) {
            return;
        }
        new AlertDialog.Builder(mActivity)
                .setMessage(text)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, (di, which) -> {
                    di.dismiss();
                })
                .create()
                .show();
    }

    public static void show(final Activity mActivity, final String title, final String text, final DialogInterface.OnClickListener listener) {
        if (mActivity == null) {
            return;
        }
        // Uses the framework AlertDialog rather than the AppCompat class used by the other
        // helpers, with a title, an OK listener and a dismiss-only cancel button.
        new android.app.AlertDialog.Builder(mActivity)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton("OK", listener)
                .setNegativeButton("キャンセル", (di, which) -> {
                    di.dismiss();
                })
                .create()
                .show();
    }

    /**
     * The title argument is shown as the message and text labels the positive button; no dialog
     * title is set. Both buttons call back into the caller.
     */
    public static void show(final Activity mActivity, final String title, final String text, final String cancelText, DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative) {
        if (mActivity == null) {
            return;
        }
        new AlertDialog.Builder(mActivity)
                .setMessage(title)
                .setPositiveButton(text, positive)
                .setNegativeButton(cancelText, negative)
                .create()
                .show();
    }

    /**
     * Both OK and cancel go to caller listeners, unlike the overloads whose cancel button only
     * dismisses.
     */
    public static void show(final Activity mActivity, final String title, final String text, final DialogInterface.OnClickListener positive, final DialogInterface.OnClickListener negative) {
        if (mActivity == null) {
            return;
        }
        new AlertDialog.Builder(mActivity)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton("OK", positive)
                .setNegativeButton("キャンセル", negative)
                .create()
                .show();
    }

    /**
     * Shows items as a tappable list with no buttons; listener receives the tapped index.
     */
    public static void show(final String title, final String[] items, final boolean isCancelable, final Activity mActivity, final DialogInterface.OnClickListener listener) {
        if (mActivity == null) {
            return;
        }
        new AlertDialog.Builder(mActivity)
                .setTitle(title)
                .setItems(items, listener)
                .setCancelable(isCancelable)
                .create()
                .show();
    }

    /**
     * Item 0 starts selected and listener receives the chosen entry. limitIconToDefaultSize keeps
     * the shop icon at the default icon size.
     */
    public static void show(final String title, final String[] items, final boolean isCancelable, final Activity mActivity, final MaterialDialog.ListCallbackSingleChoice listener) {
        if (mActivity == null) {
            return;
        }
        new MaterialDialog.Builder(mActivity)
                .title(title)
                .iconRes(R.drawable.ic_shop_black_36dp)
                .cancelable(isCancelable)
                .limitIconToDefaultSize()
                .items(items)
                .itemsCallbackSingleChoice(0, listener)
                .positiveText("購入する")
                .negativeText("キャンセル")
                .show();
    }

    public static void show(final String title, final String text, final boolean isCancellable, final Activity mActivity, final DialogInterface.OnClickListener listener) {
        if (mActivity == null) {
            return;
        }
        AlertDialog alertDialog = new AlertDialog.Builder(mActivity)
                .setTitle(title)
                .setMessage(text)
                .setCancelable(isCancellable)
                .setPositiveButton("OK", listener)
                .create();
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    public static void show(final String text, final Activity mActivity, final DialogInterface.OnClickListener listener) {
        if (mActivity == null) {
            return;
        }
        AlertDialog alertDialog = new AlertDialog.Builder(mActivity)
                .setMessage(text)
                .setPositiveButton("OK", listener)
                .create();
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * The only button is labelled by the cancel argument and calls listener, and the dialog cannot
     * be cancelled otherwise. The window's gravity is set after create() has built the dialog and
     * before show().
     */
    public static void show(final String cancel, final View view, final Activity mActivity, final DialogInterface.OnClickListener listener) {
        if (mActivity == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setPositiveButton(cancel, listener);
        builder.setView(view);
        builder.setCancelable(false);

        Dialog dialog = builder.create();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Same as the cancellable message overload, but OK runs listener.
     */
    public static void show(final String text, final Activity mActivity, final boolean isCancellable, final DialogInterface.OnClickListener listener) {
        if (mActivity == null) {
            return;
        }
        new AlertDialog.Builder(mActivity)
                .setMessage(text)
                .setCancelable(isCancellable)
                .setPositiveButton("OK", listener)
                .create()
                .show();
    }


    /**
     * The dialog is not cancellable, so its only exit is the close button, which finishes the
     * activity and then calls verticalBackSlide on it. The try covers only building and showing;
     * those failures go to BugReporter.saveCatchLog instead of the caller. An exception thrown
     * later inside the button lambda is not caught here.
     */
    public static void showError(Activity mActivity, String text) {
        if (mActivity == null) {
            return;
        }
        try {
            new AlertDialog.Builder(mActivity)
                    .setMessage(text)
                    .setCancelable(false)
                    .setNegativeButton("閉じる", (di, which) -> {
                        mActivity.finish();
                        ActivityTransitionUtils.verticalBackSlide(mActivity);
                    })
                    .create()
                    .show();
        } catch (Exception e) {
            BugReporter.saveCatchLog(e);
        }
    }

    /**
     * Same as the showError above, with a title added.
     */
    public static void showError(Activity mActivity, String title, String text) {
        if (mActivity == null) {
            return;
        }
        try {
            new AlertDialog.Builder(mActivity)
                    .setTitle(title)
                    .setMessage(text)
                    .setCancelable(false)
                    .setNegativeButton("閉じる", (di, which) -> {
                        mActivity.finish();
                        ActivityTransitionUtils.verticalBackSlide(mActivity);
                    })
                    .create()
                    .show();
        } catch (Exception e) {
            BugReporter.saveCatchLog(e);
        }
    }
}
