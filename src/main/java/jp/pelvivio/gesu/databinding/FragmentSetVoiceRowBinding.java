/*
 * Declares typed handles to the views of the fragment_set_voice_row layout: a thumbnail, two
 * AppCompatTextView labels, a ProgressBar and a status image under a RelativeLayout root. It also
 * declares static factories that inflate or bind that layout. The class has no bindable variable,
 * so callers fill and update these views directly through the public fields. Every factory passes
 * R.layout.fragment_set_voice_row to the base inflateInternal or bind and casts the result to this
 * type.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentSetVoiceRowBinding extends ViewDataBinding {
    // The six view fields are set once in the constructor and never reassigned. phonebookRoot is
    // the layout's root view.
    @NonNull
    public final AppCompatTextView characterName;
    @NonNull
    public final RelativeLayout phonebookRoot;
    @NonNull
    public final ImageView phonebookThumb;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final AppCompatTextView voiceSelect;
    @NonNull
    public final ImageView voiceStatus;

    // Stores the views as given. The concrete subclass passes 0 for _localFieldCount since the
    // layout observes nothing.
    protected FragmentSetVoiceRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView characterName, RelativeLayout phonebookRoot, ImageView phonebookThumb
        , ProgressBar progressbar, AppCompatTextView voiceSelect, ImageView voiceStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.characterName = characterName;
        this.phonebookRoot = phonebookRoot;
        this.phonebookThumb = phonebookThumb;
        this.progressbar = progressbar;
        this.voiceSelect = voiceSelect;
        this.voiceStatus = voiceStatus;
    }

    // Typical use is as a list row. With attachToRoot false, the parent's layout params apply but
    // the parent does not receive the view.
    @NonNull
    public static FragmentSetVoiceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetVoiceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentSetVoiceRowBinding)inflateInternal(inflater, R.layout.fragment_set_voice_row, root, attachToRoot, bindingComponent);
    }
    // Inflates with no parent, so root layout params from a parent are not applied.
    @NonNull
    public static FragmentSetVoiceRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetVoiceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentSetVoiceRowBinding)inflateInternal(inflater, R.layout.fragment_set_voice_row, null, false, bindingComponent);
    }
    // Wraps a view that was already inflated from fragment_set_voice_row.
    @NonNull
    public static FragmentSetVoiceRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetVoiceRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSetVoiceRowBinding)bind(bindingComponent, view, R.layout.fragment_set_voice_row);
    }
}
