/*
 * Concrete binding for fragment_set_voice_dialog. Taps on the three voice rows go to
 * SetVoiceDialogFragment.onSet, and taps on the cancel image go to onCancel. The constructor maps
 * the tree into a thirteen-slot array, gives the slots to the parent, keeps two LinearLayouts the
 * parent has no field for, clears the view tags and calls invalidateAll. mDirtyFlags records
 * pending work as bits: 0x1 for activity and 0x2 for a full refresh. setActivity and invalidateAll
 * set those bits. executeBindings consumes them under the same lock and sets both listener types
 * together.
 */
package jp.pelvivio.gesu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.presentation.fragment.SetVoiceDialogFragment;

public class FragmentSetVoiceDialogBindingImpl extends FragmentSetVoiceDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that no expression uses take fixed slots 6 to 12. Slots 0 to 5 are the root,
        // voiceCancel, the inner LinearLayout and rootVoice1 to 3, and the private constructor's
        // casts depend on this numbering.
        sViewsWithIds.put(R.id.upper_round, 6);
        sViewsWithIds.put(R.id.chara_icon, 7);
        sViewsWithIds.put(R.id.chara_name, 8);
        sViewsWithIds.put(R.id.alarm_voice1, 9);
        sViewsWithIds.put(R.id.alarm_voice2, 10);
        sViewsWithIds.put(R.id.alarm_voice3, 11);
        sViewsWithIds.put(R.id.downer_round, 12);
    }
    /**
     * Root LinearLayout (slot 0) and an inner LinearLayout (slot 2). The parent class exposes
     * neither of them.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Two separate listener objects, because rows and cancel call different fragment methods. Each
     * is created lazily and then reused.
     */
    private OnClickListenerImpl onSetClickListener;
    private OnClickListenerImpl1 onCancelClickListener;
    /**
     * Starts with every bit set, so the binding counts as pending from construction.
     */
    private  long mDirtyFlags = -1L;

    public FragmentSetVoiceDialogBindingImpl(@Nullable DataBindingComponent onBindCallback, @NonNull View view) {
        // 13 slots: six views cast by position (0 to 5) plus the seven ids in sViewsWithIds (6 to
        // 12).
        this(onBindCallback, view, mapBindings(onBindCallback, view, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSetVoiceDialogBindingImpl(DataBindingComponent onBindCallback, View view, Object[] bindings) {
        // Slot 1 holds voiceCancel, which is passed last here, and slot 6 holds upperRound.
        // Argument order follows the parent constructor, not slot order.
        super(onBindCallback, view, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (jp.pelvivio.gesu.presentation.widget.RoundImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (jp.pelvivio.gesu.presentation.widget.RoundImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (jp.pelvivio.gesu.presentation.widget.RoundImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tags from the captured views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rootVoice1.setTag(null);
        this.rootVoice2.setTag(null);
        this.rootVoice3.setTag(null);
        this.voiceCancel.setTag(null);
        // Links this binding to the root view so the library can later find it from that view.
        setRootTag(view);
        // Ensures a first pass runs, which sets null listeners if no fragment has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which still falls inside the 0x3 mask that
                // executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the starting -1L, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 1 and returns false for others. A value of the wrong class for
        // id 1 fails the cast.
        if (1 == variableId) {
            setActivity((SetVoiceDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable SetVoiceDialogFragment Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Uses the same lock as executeBindings, so the bit cannot be lost between that
            // method's read and its reset.
            mDirtyFlags |= 0x1L;
        }
        // Announces the property change and then schedules the rebind that updates the listeners.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags atomically. A setActivity call during the pass then
            // leaves fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetVoiceDialogFragment activity = mActivity;
        android.view.View.OnClickListener activityOnSetJavaLangObjectAndroidViewView = null;
        android.view.View.OnClickListener activityOnCancelJavaLangObjectAndroidViewView = null;
        // Both bits share this mask. For example, flags 0x3 after construction plus setActivity
        // rebuild both listeners in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read activity.onSet(_view)
                    if (onSetClickListener == null) {
                        onSetClickListener = new OnClickListenerImpl();
                    }
                    // Activity is non-null here, so each setValue returns its listener. Both
                    // listeners always point at the same fragment.
                    activityOnSetJavaLangObjectAndroidViewView = onSetClickListener.setValue(activity);

                    // read activity.onCancel(_view)
                    if (onCancelClickListener == null) {
                        onCancelClickListener = new OnClickListenerImpl1();
                    }
                    activityOnCancelJavaLangObjectAndroidViewView = onCancelClickListener.setValue(activity);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three voice rows share one onSet listener, which receives the tapped row's view.
            // When activity is null, all four views get a null listener.
            this.rootVoice1.setOnClickListener(activityOnSetJavaLangObjectAndroidViewView);
            this.rootVoice2.setOnClickListener(activityOnSetJavaLangObjectAndroidViewView);
            this.rootVoice3.setOnClickListener(activityOnSetJavaLangObjectAndroidViewView);
            this.voiceCancel.setOnClickListener(activityOnCancelJavaLangObjectAndroidViewView);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SetVoiceDialogFragment value;
        public OnClickListenerImpl setValue(SetVoiceDialogFragment value) {
            this.value = value;
            // Returns null for a null fragment, so no listener with an empty target is ever
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onSet on the fragment most recently stored, passing the clicked row's view.
            this.value.onSet(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SetVoiceDialogFragment value;
        public OnClickListenerImpl1 setValue(SetVoiceDialogFragment value) {
            this.value = value;
            // Behaves the same as OnClickListenerImpl.setValue: null in, null out.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onCancel on the stored fragment, passing the cancel image's view.
            this.value.onCancel(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
