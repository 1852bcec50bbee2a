/*
 * Declares typed handles to the views of the fragment_set_voice_dialog layout, including three
 * RoundImageView widgets, a name TextView, three voice rows and a cancel image. It also declares
 * static factories that inflate or bind that layout. A nullable SetVoiceDialogFragment variable
 * lets the concrete subclass connect row and cancel clicks to that fragment. Every factory passes
 * R.layout.fragment_set_voice_dialog to ViewDataBinding's inflateInternal or bind. The cast relies
 * on the library returning the concrete binding for that id. The view fields are fixed once
 * constructed, and only mActivity changes, through setActivity.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.presentation.fragment.SetVoiceDialogFragment;
import jp.pelvivio.gesu.presentation.widget.RoundImageView;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentSetVoiceDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView alarmVoice1;
    @NonNull
    public final ImageView alarmVoice2;
    @NonNull
    public final ImageView alarmVoice3;
    @NonNull
    public final RoundImageView charaIcon;
    @NonNull
    public final TextView charaName;
    @NonNull
    public final RoundImageView downerRound;
    @NonNull
    public final RelativeLayout rootVoice1;
    @NonNull
    public final RelativeLayout rootVoice2;
    @NonNull
    public final RelativeLayout rootVoice3;
    @NonNull
    public final RoundImageView upperRound;
    @NonNull
    public final ImageView voiceCancel;
    // Marked @Bindable so that changes can be announced as property 1. While it is null, the
    // subclass leaves the voice rows and the cancel image without click listeners.
    @Bindable
    @Nullable
    protected SetVoiceDialogFragment mActivity;

    // Stores each view argument as given. The concrete subclass passes 0 for _localFieldCount
    // because it observes no fields.
    protected FragmentSetVoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView alarmVoice1, ImageView alarmVoice2, ImageView alarmVoice3, RoundImageView charaIcon
        , TextView charaName, RoundImageView downerRound, RelativeLayout rootVoice1, RelativeLayout rootVoice2
        , RelativeLayout rootVoice3, RoundImageView upperRound, ImageView voiceCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmVoice1 = alarmVoice1;
        this.alarmVoice2 = alarmVoice2;
        this.alarmVoice3 = alarmVoice3;
        this.charaIcon = charaIcon;
        this.charaName = charaName;
        this.downerRound = downerRound;
        this.rootVoice1 = rootVoice1;
        this.rootVoice2 = rootVoice2;
        this.rootVoice3 = rootVoice3;
        this.upperRound = upperRound;
        this.voiceCancel = voiceCancel;
    }

    // Returns the fragment last passed to setActivity, or null before any call.
    @Nullable
    public SetVoiceDialogFragment getActivity() {
        return mActivity;
    }

    // Abstract so that the concrete binding can mark its dirty flag and request a rebind as it
    // stores the fragment.
    public abstract void setActivity(@Nullable SetVoiceDialogFragment activity);

    // Uses DataBindingUtil's default component. With attachToRoot true and a non-null root, the
    // inflated tree is added to root, as LayoutInflater does.
    @NonNull
    public static FragmentSetVoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetVoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentSetVoiceDialogBinding)inflateInternal(inflater, R.layout.fragment_set_voice_dialog, root, attachToRoot, bindingComponent);
    }
    // Inflates without a parent, so the caller must attach the returned root view itself.
    @NonNull
    public static FragmentSetVoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetVoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentSetVoiceDialogBinding)inflateInternal(inflater, R.layout.fragment_set_voice_dialog, null, false, bindingComponent);
    }
    // Wraps an already inflated view, which must have been inflated from
    // fragment_set_voice_dialog.
    @NonNull
    public static FragmentSetVoiceDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetVoiceDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSetVoiceDialogBinding)bind(bindingComponent, view, R.layout.fragment_set_voice_dialog);
    }
}
