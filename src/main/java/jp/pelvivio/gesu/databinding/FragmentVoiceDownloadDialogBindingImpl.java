/*
 * Finds the dialog's views in an inflated tree and applies the single bindable listener to the
 * download button and the eleven row layouts. mapBindings fills a 59-slot array: slots 14 to 58
 * come from the view ids in sViewsWithIds, and slots 0 to 13 hold views that carry binding tags.
 * The constructor casts each slot into the parent's fields. Changes go through the mDirtyFlags
 * bits: setOnClickListener and invalidateAll set bits and request a rebind, and executeBindings
 * later reads and clears them under the object's lock and pushes the listener to the views.
 */
package jp.pelvivio.gesu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;

public class FragmentVoiceDownloadDialogBindingImpl extends FragmentVoiceDownloadDialogBinding {

    /**
     * The layout has no included layouts to resolve, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to the slot in the bindings array where mapBindings stores that
        // view; for example, the view with id R.id.chara_name goes to slot 16 and becomes
        // charaName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upper_round, 14);
        sViewsWithIds.put(R.id.chara_icon, 15);
        sViewsWithIds.put(R.id.chara_name, 16);
        sViewsWithIds.put(R.id.root_explanation, 17);
        sViewsWithIds.put(R.id.alarm_voice1, 18);
        sViewsWithIds.put(R.id.progressbar1, 19);
        sViewsWithIds.put(R.id.progress_text1, 20);
        sViewsWithIds.put(R.id.alarm_voice2, 21);
        sViewsWithIds.put(R.id.progressbar2, 22);
        sViewsWithIds.put(R.id.progress_text2, 23);
        sViewsWithIds.put(R.id.alarm_voice3, 24);
        sViewsWithIds.put(R.id.progressbar3, 25);
        sViewsWithIds.put(R.id.progress_text3, 26);
        sViewsWithIds.put(R.id.alarm_voice4, 27);
        sViewsWithIds.put(R.id.progressbar4, 28);
        sViewsWithIds.put(R.id.progress_text4, 29);
        sViewsWithIds.put(R.id.line_4, 30);
        sViewsWithIds.put(R.id.alarm_voice5, 31);
        sViewsWithIds.put(R.id.progressbar5, 32);
        sViewsWithIds.put(R.id.progress_text5, 33);
        sViewsWithIds.put(R.id.line_5, 34);
        sViewsWithIds.put(R.id.alarm_voice6, 35);
        sViewsWithIds.put(R.id.progressbar6, 36);
        sViewsWithIds.put(R.id.progress_text6, 37);
        sViewsWithIds.put(R.id.line_6, 38);
        sViewsWithIds.put(R.id.alarm_voice7, 39);
        sViewsWithIds.put(R.id.progressbar7, 40);
        sViewsWithIds.put(R.id.progress_text7, 41);
        sViewsWithIds.put(R.id.line_7, 42);
        sViewsWithIds.put(R.id.alarm_voice8, 43);
        sViewsWithIds.put(R.id.progressbar8, 44);
        sViewsWithIds.put(R.id.progress_text8, 45);
        sViewsWithIds.put(R.id.alarm_alarm_voice1, 46);
        sViewsWithIds.put(R.id.alarm_progressbar1, 47);
        sViewsWithIds.put(R.id.alarm_progress_text1, 48);
        sViewsWithIds.put(R.id.alarm_line_1, 49);
        sViewsWithIds.put(R.id.alarm_alarm_voice2, 50);
        sViewsWithIds.put(R.id.alarm_progressbar2, 51);
        sViewsWithIds.put(R.id.alarm_progress_text2, 52);
        sViewsWithIds.put(R.id.alarm_line_2, 53);
        sViewsWithIds.put(R.id.alarm_alarm_voice3, 54);
        sViewsWithIds.put(R.id.alarm_progressbar3, 55);
        sViewsWithIds.put(R.id.alarm_progress_text3, 56);
        sViewsWithIds.put(R.id.alarm_line_3, 57);
        // downer_round has the highest slot, 58, which is why mapBindings is asked for 59 slots.
        sViewsWithIds.put(R.id.downer_round, 58);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentVoiceDownloadDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor takes the array so that its casts can feed the parent
        // constructor call, which has to be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order here must match the parent's parameter list. For example, the first view
     * argument is bindings[46], the view with R.id.alarm_alarm_voice1, and it becomes
     * alarmAlarmVoice1.
     */
    private FragmentVoiceDownloadDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because this binding tracks no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[54]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[57]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ProgressBar) bindings[47]
            , (android.widget.ProgressBar) bindings[51]
            , (android.widget.ProgressBar) bindings[55]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[43]
            , (jp.pelvivio.gesu.presentation.widget.RoundImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (jp.pelvivio.gesu.presentation.widget.RoundImageView) bindings[58]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[42]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.ProgressBar) bindings[44]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (jp.pelvivio.gesu.presentation.widget.RoundImageView) bindings[14]
            );
        // These setTag(null) calls cover exactly the tagged slots 0 to 13 (doDownload is 13, the
        // root is 0) and clear the tags that were used to locate them.
        this.doDownload.setTag(null);
        // Slot 1 is a LinearLayout that has no field in the parent, so it is kept privately here.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootAlarmVoice1.setTag(null);
        this.rootAlarmVoice2.setTag(null);
        this.rootAlarmVoice3.setTag(null);
        this.rootVoice1.setTag(null);
        this.rootVoice2.setTag(null);
        this.rootVoice3.setTag(null);
        this.rootVoice4.setTag(null);
        this.rootVoice5.setTag(null);
        this.rootVoice6.setTag(null);
        this.rootVoice7.setTag(null);
        this.rootVoice8.setTag(null);
        this.rootVoiceDownload.setTag(null);
        // Stores this binding on the root view, so that a later lookup on the same root returns
        // this instance.
        setRootTag(root);
        // Makes the first bindings pass pending, so the listener, null at this point, is applied
        // to all twelve views on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2L replaces the all-ones starting value of mDirtyFlags; the field
                // initializer has already run before this call in the constructor. Bit 1 alone is
                // enough, because executeBindings reacts to either bit of 0x3L.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings, for example right after
            // construction, when mDirtyFlags is 2L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is accepted. Any other id returns false and changes nothing, and passing a
        // value at id 2 that is not an OnClickListener throws ClassCastException.
        boolean variableSet = true;
        // 2 is the generated binding id of onClickListener
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the lock is taken, and then bit 0 is set under the lock.
        // notifyPropertyChanged(2) informs observers of this binding, and requestRebind schedules
        // executeBindings. A null value is allowed and later clears the listener on every bound
        // view.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in the same locked block means that a setter call made
            // during this pass sets a new bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags have been cleared, so the listener applied is at least
        // as recent as the change that set the bit.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x3L covers bit 0 (the listener changed) and bit 1 (invalidateAll). After construction
        // dirtyFlags is 2, and 2 & 3 = 2, so the listener is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener instance receives clicks from all twelve views, so telling them apart
            // is left to the listener, for example by the clicked view's id.
            this.doDownload.setOnClickListener(onClickListener);
            this.rootAlarmVoice1.setOnClickListener(onClickListener);
            this.rootAlarmVoice2.setOnClickListener(onClickListener);
            this.rootAlarmVoice3.setOnClickListener(onClickListener);
            this.rootVoice1.setOnClickListener(onClickListener);
            this.rootVoice2.setOnClickListener(onClickListener);
            this.rootVoice3.setOnClickListener(onClickListener);
            this.rootVoice4.setOnClickListener(onClickListener);
            this.rootVoice5.setOnClickListener(onClickListener);
            this.rootVoice6.setOnClickListener(onClickListener);
            this.rootVoice7.setOnClickListener(onClickListener);
            this.rootVoice8.setOnClickListener(onClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is ever registered, so there is no
        // change to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
