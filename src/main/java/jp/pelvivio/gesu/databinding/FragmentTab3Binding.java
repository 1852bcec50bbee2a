/*
 * Declares the handles and the one bindable variable of the tab-3 layout. The views are an alarm
 * list, a floating action button, tutorial and no-voice images, two RelativeLayout panels and a
 * LinearLayout. The click listener is held in mOnClickListener and written through the abstract
 * setter; FragmentTab3BindingImpl applies it to views during executeBindings. Static factories
 * inflate or bind R.layout.fragment_tab3 and cast the result, forwarding
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnykov.fab.FloatingActionButton;

import jp.pelvivio.gesu.R;

public abstract class FragmentTab3Binding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mOnClickListener;
    public final ImageView addTutorial;
    public final ListView alarmListView;
    public final FloatingActionButton fab;
    public final ImageView noVoice;
    public final RelativeLayout rootTab3;
    public final RelativeLayout rootTab3Nothing;
    public final LinearLayout rootVoiceRelease;

    protected FragmentTab3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addTutorial
        , ListView alarmListView
        , FloatingActionButton fab
        , ImageView noVoice
        , RelativeLayout rootTab3
        , RelativeLayout rootTab3Nothing
        , LinearLayout rootVoiceRelease
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTutorial = addTutorial;
        this.alarmListView = alarmListView;
        this.fab = fab;
        this.noVoice = noVoice;
        this.rootTab3 = rootTab3;
        this.rootTab3Nothing = rootTab3Nothing;
        this.rootVoiceRelease = rootVoiceRelease;
    }
    /**
     * Implementations store the listener in mOnClickListener and schedule a rebind so the views
     * receive it.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
    /**
     * Returns the last listener set, or null if none has been set yet.
     */
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public static FragmentTab3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTab3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentTab3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab3, root, attachToRoot, bindingComponent);
    }

    public static FragmentTab3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTab3Binding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent; the result is not attached to any view group.
        return (FragmentTab3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab3, null, false, bindingComponent);
    }

    public static FragmentTab3Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTab3Binding bind(View view, Object bindingComponent) {
        return (FragmentTab3Binding)bind(bindingComponent, view, R.layout.fragment_tab3);
    }
}
