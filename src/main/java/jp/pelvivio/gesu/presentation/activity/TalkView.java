/*
 * Lists the operations the talk screen exposes to the code that drives it: loading and progress
 * display, messages and dialogs, enabling buttons, controls and the menu, starting intents and
 * purchases, sharing links, showing replies, background and title updates, and voice playback.
 * Callers reach the screen only through these methods.
 */
package jp.pelvivio.gesu.presentation.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.DrawableRes;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.share.model.ShareLinkContent;

import java.util.List;

import jp.pelvivio.gesu.common.billing.IabHelper;
import jp.pelvivio.gesu.domain.model.entity.orma.Replies;

public interface TalkView {

    void showLoading();

    void showErrorMessage(int id);

    /**
     * The purchase flow receives the caller's IabHelper rather than holding its own.
     */
    void startPurchase(int itemId, IabHelper iabHelper);
    void setButtonEnabled(int id, boolean b);

    void startIntent(Intent stampIntent);

    void startIntentForResult(Intent stampIntent, int requestCode);

    void showChoiceDialog(MaterialDialog.ListCallbackSingleChoice singleChoice);

    void shareLink(ShareLinkContent shareLinkContent);

    void showConfirmDialog(String message, String btnName, String dismissStr, DialogInterface.OnClickListener dismiss, DialogInterface.OnClickListener action);

    void setProgressVisible(boolean b);

    /**
     * isAppend selects between adding the given replies to those shown and showing only these.
     */
    void showReplies(boolean isAppend, List<Replies> replies);

    /**
     * The second flag decides whether the enabled-state change is animated.
     */
    void setControlsEnabled(boolean isEnabled, boolean isAnimate);

    float getScrollOffset();

    void showTextResource(int id);

    void setMenuEnabled(boolean b);

    void refreshView();

    void playNextVoice();

    void setBackgroundImage(@DrawableRes int dst);

    void dismissDialog();

    void updateTitle(int id);
}
