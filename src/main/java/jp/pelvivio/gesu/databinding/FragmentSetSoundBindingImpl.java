/*
 * Concrete binding for fragment_set_sound that sends taps on the four sound rows to
 * SetSoundFragment.onSet. The constructor maps the inflated tree into a twelve-slot array, passes
 * the slots to the abstract parent, clears the view tags and calls invalidateAll. Pending work is
 * kept as bits in mDirtyFlags: 0x1 for the activity variable and 0x2 for a full refresh.
 * setActivity and invalidateAll set a bit and request a rebind. executeBindings later consumes the
 * bits under the same lock and installs or clears the listeners.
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
import jp.pelvivio.gesu.presentation.fragment.SetSoundFragment;

public class FragmentSetSoundBindingImpl extends FragmentSetSoundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that no expression uses get fixed slots 6 to 11 in the array from mapBindings.
        // Slots 0 to 5 hold the root, rootMultipleChoice and rootSound1 to 4, so the casts in the
        // private constructor must keep to these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alarm_sound1, 6);
        sViewsWithIds.put(R.id.alarm_sound2, 7);
        sViewsWithIds.put(R.id.alarm_sound3, 8);
        sViewsWithIds.put(R.id.alarm_sound4, 9);
        sViewsWithIds.put(R.id.seek_bar_text, 10);
        sViewsWithIds.put(R.id.seek_bar, 11);
    }
    /**
     * The layout's root LinearLayout (slot 0), kept here because the parent class has no field for
     * it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created lazily and reused on every pass, so a rebind only changes which fragment it targets.
     */
    private OnClickListenerImpl onSetClickListener;
    /**
     * Starts at -1L, so every bit is set and hasPendingBindings reports true even before
     * invalidateAll runs.
     */
    private  long mDirtyFlags = -1L;

    public FragmentSetSoundBindingImpl(@Nullable DataBindingComponent onBindCallback, @NonNull View view) {
        // 12 is the slot count: six views cast by position (0 to 5) plus the six ids in
        // sViewsWithIds (6 to 11).
        this(onBindCallback, view, mapBindings(onBindCallback, view, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSetSoundBindingImpl(DataBindingComponent onBindCallback, View view, Object[] bindings) {
        super(onBindCallback, view, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that marked these views for mapping once the views have been captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootMultipleChoice.setTag(null);
        this.rootSound1.setTag(null);
        this.rootSound2.setTag(null);
        this.rootSound3.setTag(null);
        this.rootSound4.setTag(null);
        // Links this binding to the root view so the library can later find it from that view.
        setRootTag(view);
        // Forces a first full pass even if setActivity is never called. In that case all four rows
        // end up with null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending bits are replaced by 0x2. That value
                // still matches the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 (activity) is accepted, and other ids return false. A value for id 1
        // that is not a SetSoundFragment fails the cast.
        if (1 == variableId) {
            setActivity((SetSoundFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable SetSoundFragment Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Uses the same lock as executeBindings, so the bit is either seen by a pass that is
            // already pending or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Announces the @Bindable property change first, then schedules the rebind that applies it
        // to the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock. A setActivity call during the
            // pass then sets new bits rather than being erased at the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetSoundFragment activity = mActivity;
        android.view.View.OnClickListener activityOnSetJavaLangObjectAndroidViewView = null;
        // The mask 0x3 covers both the activity bit and the refresh bit. For example, construction
        // followed by setActivity leaves 0x3, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read activity.onSet(_view)
                    if (onSetClickListener == null) {
                        onSetClickListener = new OnClickListenerImpl();
                    }
                    // Activity is non-null here, so setValue returns the listener itself rather
                    // than null.
                    activityOnSetJavaLangObjectAndroidViewView = onSetClickListener.setValue(activity);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener serves all four rows, and onSet receives the tapped row's view as its
            // argument. With a null activity every row's listener is cleared.
            this.rootSound1.setOnClickListener(activityOnSetJavaLangObjectAndroidViewView);
            this.rootSound2.setOnClickListener(activityOnSetJavaLangObjectAndroidViewView);
            this.rootSound3.setOnClickListener(activityOnSetJavaLangObjectAndroidViewView);
            this.rootSound4.setOnClickListener(activityOnSetJavaLangObjectAndroidViewView);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SetSoundFragment value;
        public OnClickListenerImpl setValue(SetSoundFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller installs no listener instead of one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever fragment setValue stored most recently, passing the clicked view
            // through unchanged.
            this.value.onSet(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
