/*
 * Declares final fields for the nine views of fragment_tab3_row, together with static factories
 * that create the binding or attach it to an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding, which builds the concrete class, and then cast the result. The fields are
 * filled only through the protected constructor, so they stay fixed for the life of the binding.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.presentation.widget.CheckedFrameLayout;

/**
 * Holds the views of fragment_tab3_row, one alarm of the alarm list. The layout declares no
 * variables; Tab3Adapter fills and wires the rows itself.
 */
public abstract class FragmentTab3RowBinding extends ViewDataBinding {

    /**
     * Fields are named after the layout's view ids (alarm_is_valid becomes alarmIsValid) and are
     * listed alphabetically; rootAlarm is the layout's root view.
     */
    public final SwitchCompat alarmIsValid;
    public final AppCompatTextView alarmRepeat;
    public final AppCompatTextView alarmTime;
    public final View canDeleteMask;
    public final CheckBox deleteModeCheck;
    public final View isNotValidMask;
    public final CheckedFrameLayout rootAlarm;
    public final FrameLayout rootSwitch;
    public final AppCompatTextView voiceName;

    /**
     * Only the framework-created subclass calls this, passing views already found in the inflated
     * hierarchy; _localFieldCount is the number of observed fields, and the subclass passes zero.
     */
    protected FragmentTab3RowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchCompat alarmIsValid
        , AppCompatTextView alarmRepeat
        , AppCompatTextView alarmTime
        , View canDeleteMask
        , CheckBox deleteModeCheck
        , View isNotValidMask
        , CheckedFrameLayout rootAlarm
        , FrameLayout rootSwitch
        , AppCompatTextView voiceName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmIsValid = alarmIsValid;
        this.alarmRepeat = alarmRepeat;
        this.alarmTime = alarmTime;
        this.canDeleteMask = canDeleteMask;
        this.deleteModeCheck = deleteModeCheck;
        this.isNotValidMask = isNotValidMask;
        this.rootAlarm = rootAlarm;
        this.rootSwitch = rootSwitch;
        this.voiceName = voiceName;
    }

    public static FragmentTab3RowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTab3RowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates fragment_tab3_row and returns whatever binding the framework
        // makes for it, so the cast holds only while that layout maps to this class.
        return (FragmentTab3RowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab3_row, root, attachToRoot, bindingComponent);
    }

    public static FragmentTab3RowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTab3RowBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentTab3RowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab3_row, null, false, bindingComponent);
    }

    /**
     * Convenience form that uses the default component.
     */
    public static FragmentTab3RowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTab3RowBinding bind(View view, Object bindingComponent) {
        // view must be the root of a fragment_tab3_row layout.
        return (FragmentTab3RowBinding)bind(bindingComponent, view, R.layout.fragment_tab3_row);
    }
}
