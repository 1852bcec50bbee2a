/*
 * Declares typed handles to the views of the fragment_set_sound layout and static factories that
 * inflate or bind that layout. It also holds one nullable SetSoundFragment variable, which the
 * concrete subclass uses to attach click handlers. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_set_sound. The cast to this type depends on the
 * data binding library returning the concrete binding for that layout id. The view fields are
 * final and set once in the constructor, while mActivity changes only through setActivity.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.presentation.fragment.SetSoundFragment;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentSetSoundBinding extends ViewDataBinding {
    @NonNull
    public final ImageView alarmSound1;
    @NonNull
    public final ImageView alarmSound2;
    @NonNull
    public final ImageView alarmSound3;
    @NonNull
    public final ImageView alarmSound4;
    @NonNull
    public final LinearLayout rootMultipleChoice;
    @NonNull
    public final RelativeLayout rootSound1;
    @NonNull
    public final RelativeLayout rootSound2;
    @NonNull
    public final RelativeLayout rootSound3;
    @NonNull
    public final RelativeLayout rootSound4;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView seekBarText;
    // Marked @Bindable so that changes can be announced as property 1. It is null until
    // setActivity runs, and while it is null the subclass installs no click listeners on the sound
    // rows.
    @Bindable
    @Nullable
    protected SetSoundFragment mActivity;

    // Stores each view argument as given. _localFieldCount tells the base class how many
    // observable fields it must track, and the concrete subclass passes 0.
    protected FragmentSetSoundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView alarmSound1, ImageView alarmSound2, ImageView alarmSound3, ImageView alarmSound4
        , LinearLayout rootMultipleChoice, RelativeLayout rootSound1, RelativeLayout rootSound2
        , RelativeLayout rootSound3, RelativeLayout rootSound4, SeekBar seekBar, TextView seekBarText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmSound1 = alarmSound1;
        this.alarmSound2 = alarmSound2;
        this.alarmSound3 = alarmSound3;
        this.alarmSound4 = alarmSound4;
        this.rootMultipleChoice = rootMultipleChoice;
        this.rootSound1 = rootSound1;
        this.rootSound2 = rootSound2;
        this.rootSound3 = rootSound3;
        this.rootSound4 = rootSound4;
        this.seekBar = seekBar;
        this.seekBarText = seekBarText;
    }

    // Returns whatever setActivity last stored, or null if setActivity has not been called.
    @Nullable
    public SetSoundFragment getActivity() {
        return mActivity;
    }

    // Abstract so that the concrete binding can also mark its dirty flag and schedule a rebind
    // when it stores the value.
    public abstract void setActivity(@Nullable SetSoundFragment activity);

    // Uses the default component registered with DataBindingUtil. attachToRoot follows
    // LayoutInflater rules: with true and a non-null root, the inflated tree is added to root.
    @NonNull
    public static FragmentSetSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentSetSoundBinding)inflateInternal(inflater, R.layout.fragment_set_sound, root, attachToRoot, bindingComponent);
    }
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // somewhere itself.
    @NonNull
    public static FragmentSetSoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentSetSoundBinding)inflateInternal(inflater, R.layout.fragment_set_sound, null, false, bindingComponent);
    }
    // Wraps a view that is already inflated. The view must come from fragment_set_sound for the
    // base bind to produce this type.
    @NonNull
    public static FragmentSetSoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetSoundBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSetSoundBinding)bind(bindingComponent, view, R.layout.fragment_set_sound);
    }
}
