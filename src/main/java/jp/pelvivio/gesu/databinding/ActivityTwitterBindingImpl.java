/*
 * Keeps the Twitter screen's views in step with a TwitterViewModel. Each of nine observable fields
 * of the view model owns one bit in mDirtyFlags, bit 0x200 marks a new view model, and bit 0x400
 * marks a full refresh. setViewModel, invalidateAll and the onChangeViewModel handlers only set
 * bits and ask for a rebind. executeBindings later takes and clears the bits, re-registers and
 * reads each flagged observable, and pushes the values into the views. A change reaches its
 * handler through onFieldChange under the local id given to updateRegistration, so case numbers,
 * registration ids and bit positions must stay aligned.
 */
package jp.pelvivio.gesu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;

/**
 * Concrete binding that fills the superclass's view fields from the bindings array and reads
 * mViewModel when binding.
 */
public class ActivityTwitterBindingImpl extends ActivityTwitterBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. These three containers are found by id,
        // and slots 0–8 are found by the tags mapBindings reads. The slot numbers must stay below
        // the array length 12 that is passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_tweet, 9);
        sViewsWithIds.put(R.id.root_info, 10);
        sViewsWithIds.put(R.id.root_btn, 11);
    }
    /**
     * The FrameLayout in slot 0; this class only clears its tag.
     */
    @Nullable
    private final android.widget.FrameLayout mboundView0;

    public ActivityTwitterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array that mapBindings fills from the view tree, slots
        // 0–11, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTwitterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local observable fields, one for each id 0–8 used in onFieldChange and
        // updateRegistration. The casts decide which slot each superclass field receives, so a
        // slot that holds a view of another type fails here with ClassCastException.
        super(bindingComponent, root, 9
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (jp.pelvivio.gesu.presentation.widget.RoundImageView) bindings[1]
            , (com.twitter.sdk.android.core.identity.TwitterLoginButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared only on views located through slots 0–8; the three id-mapped containers
        // keep theirs.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tweetButton.setTag(null);
        this.twitterContents.setTag(null);
        this.twitterIcon.setTag(null);
        this.twitterLoginButton.setTag(null);
        this.twitterName.setTag(null);
        this.twitterScreenName.setTag(null);
        this.wordCount.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x400 and schedules the first pass, so that pass
        // reads every field of whatever view model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x400 alone is enough because every read and
                // write mask in executeBindings includes it, so pending per-field bits would add
                // nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is a full refresh, a new view model or a
            // changed field; the flags return to 0 only when executeBindings starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted, and its value is cast and passed to setViewModel. A value of
     * another type throws ClassCastException, and any other id returns false without changing
     * state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((jp.pelvivio.gesu.presentation.viewmodel.TwitterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model may be null. The next pass then shows defaults (null text, 0, false) and
     * drops the old registrations by registering null.
     */
    public void setViewModel(@Nullable jp.pelvivio.gesu.presentation.viewmodel.TwitterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every read mask (0x601 through 0x700), so a new view model makes
            // the next pass re-read and re-register all nine fields and attach the text watcher
            // again.
            mDirtyFlags |= 0x200L;
        }
        // 3 is the same id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that updateRegistration received for that observable.
        // A true return means a bit was set and a rebind is wanted; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserScreenName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTwitterLoginButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEnabledTweet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTweetContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelProfileImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTweetButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelWordCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserScreenName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserScreenName, int fieldId) {
        // Only fieldId 0 marks the field dirty, and any other id reports no change. The eight
        // handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTwitterLoginButtonVisibility(androidx.databinding.ObservableInt ViewModelTwitterLoginButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledTweet(androidx.databinding.ObservableBoolean ViewModelEnabledTweet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTweetContent(androidx.databinding.ObservableField<java.lang.String> ViewModelTweetContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTweetButtonVisibility(androidx.databinding.ObservableInt ViewModelTweetButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableInt ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, if wordCount changes to 140, this sets 0x100. The next pass reads 140 and the
     * wordCount view shows "140".
     */
    private boolean onChangeViewModelWordCount(androidx.databinding.ObservableInt ViewModelWordCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock. A change that lands while the views are
        // being written then sets a fresh bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every step of this pass uses the same view model even if setViewModel runs
        // in the meantime.
        jp.pelvivio.gesu.presentation.viewmodel.TwitterViewModel viewModel = mViewModel;
        // These initial values are what the views receive when the view model or one of its
        // observables is null.
        java.lang.String viewModelUserScreenNameGet = null;
        int viewModelTwitterLoginButtonVisibilityGet = 0;
        androidx.databinding.ObservableBoolean viewModelEnabledTweet = null;
        boolean viewModelEnabledTweetGet = false;
        java.lang.String viewModelTweetContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTweetContent = null;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelProfileImageUrlGet = null;
        androidx.databinding.ObservableInt viewModelTwitterLoginButtonVisibility = null;
        jp.pelvivio.gesu.presentation.widget.TweetTextWatcher viewModelTweetTextWatcher = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfileImageUrl = null;
        java.lang.String viewModelWordCountJavaLangStringViewModelWordCountGet = null;
        androidx.databinding.ObservableInt viewModelWordCount = null;
        int viewModelProgressBarVisibilityGet = 0;
        int viewModelTweetButtonVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        int viewModelWordCountViewModelWordCountGet = 0;
        androidx.databinding.ObservableInt viewModelProgressBarVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserScreenName = null;
        androidx.databinding.ObservableInt viewModelTweetButtonVisibility = null;

        // 0x7ff covers all eleven bits, so the read block is skipped only when nothing is flagged.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the field's own bit plus 0x600 (new view model or full refresh). For
            // example, a userName change sets 0x10: 0x10 & 0x610 is non-zero, so userName is
            // re-read, while 0x10 & 0x601 is 0, so the screen name is left alone.
            if ((dirtyFlags & 0x601L) != 0) {
                        // read viewModel != null ? viewModel.userScreenName : null
                        viewModelUserScreenName = (viewModel != null) ? viewModel.userScreenName : null;

                        // Registers under local id 0 so later changes come back through case 0 of
                        // onFieldChange. Passing null drops the previous registration for this id.
                        updateRegistration(0, viewModelUserScreenName);


                        if (viewModelUserScreenName != null) {
                            // read viewModel.userScreenName.get()
                            viewModelUserScreenNameGet = viewModelUserScreenName.get();
                        }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                        // read viewModel != null ? viewModel.twitterLoginButtonVisibility : null
                        viewModelTwitterLoginButtonVisibility = (viewModel != null) ? viewModel.twitterLoginButtonVisibility : null;

                        updateRegistration(1, viewModelTwitterLoginButtonVisibility);


                        if (viewModelTwitterLoginButtonVisibility != null) {
                            // read viewModel.twitterLoginButtonVisibility.get()
                            viewModelTwitterLoginButtonVisibilityGet = viewModelTwitterLoginButtonVisibility.get();
                        }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                        // read viewModel != null ? viewModel.enabledTweet : null
                        viewModelEnabledTweet = (viewModel != null) ? viewModel.enabledTweet : null;

                        updateRegistration(2, viewModelEnabledTweet);


                        if (viewModelEnabledTweet != null) {
                            // read viewModel.enabledTweet.get()
                            viewModelEnabledTweetGet = viewModelEnabledTweet.get();
                        }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                        // read viewModel != null ? viewModel.tweetContent : null
                        viewModelTweetContent = (viewModel != null) ? viewModel.tweetContent : null;

                        updateRegistration(3, viewModelTweetContent);


                        if (viewModelTweetContent != null) {
                            // read viewModel.tweetContent.get()
                            viewModelTweetContentGet = viewModelTweetContent.get();
                        }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                        // read viewModel != null ? viewModel.userName : null
                        viewModelUserName = (viewModel != null) ? viewModel.userName : null;

                        updateRegistration(4, viewModelUserName);


                        if (viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                        // read viewModel != null ? viewModel.profileImageUrl : null
                        viewModelProfileImageUrl = (viewModel != null) ? viewModel.profileImageUrl : null;

                        updateRegistration(5, viewModelProfileImageUrl);


                        if (viewModelProfileImageUrl != null) {
                            // read viewModel.profileImageUrl.get()
                            viewModelProfileImageUrlGet = viewModelProfileImageUrl.get();
                        }
            }
            // The text watcher is a plain field, not an observable. It is read only on a new view
            // model or a full refresh and is never registered.
            if ((dirtyFlags & 0x600L) != 0) {



                        // read viewModel != null ? viewModel.tweetTextWatcher : null
                        viewModelTweetTextWatcher = ((viewModel != null) ? viewModel.tweetTextWatcher : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                        // read viewModel != null ? viewModel.tweetButtonVisibility : null
                        viewModelTweetButtonVisibility = (viewModel != null) ? viewModel.tweetButtonVisibility : null;

                        updateRegistration(6, viewModelTweetButtonVisibility);


                        if (viewModelTweetButtonVisibility != null) {
                            // read viewModel.tweetButtonVisibility.get()
                            viewModelTweetButtonVisibilityGet = viewModelTweetButtonVisibility.get();
                        }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                        // read viewModel != null ? viewModel.progressBarVisibility : null
                        viewModelProgressBarVisibility = (viewModel != null) ? viewModel.progressBarVisibility : null;

                        updateRegistration(7, viewModelProgressBarVisibility);


                        if (viewModelProgressBarVisibility != null) {
                            // read viewModel.progressBarVisibility.get()
                            viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                        }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                        // read viewModel != null ? viewModel.wordCount : null
                        viewModelWordCount = (viewModel != null) ? viewModel.wordCount : null;

                        updateRegistration(8, viewModelWordCount);


                        // With no view model or no wordCount field the value stays 0, so the view
                        // shows "0" rather than empty text.
                        if (viewModelWordCount != null) {
                            // read viewModel.wordCount.get()
                            viewModelWordCountViewModelWordCountGet = viewModelWordCount.get();
                        }


                        // read String.valueOf(viewModel.wordCount.get())
                        viewModelWordCountJavaLangStringViewModelWordCountGet = java.lang.String.valueOf(viewModelWordCountViewModelWordCountGet);
            }
        }
        // Each write mask equals the matching read mask, so a view is written only in a pass that
        // has just read the values it shows.
        if ((dirtyFlags & 0x680L) != 0) {

            this.progressBar.setVisibility(viewModelProgressBarVisibilityGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.tweetButton.setEnabled(viewModelEnabledTweetGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.tweetButton.setVisibility(viewModelTweetButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twitterContents, viewModelTweetContentGet);
        }
        // Runs only under bit 0x200 or 0x400 and never on a field change, because nothing observes
        // the watcher field.
        if ((dirtyFlags & 0x600L) != 0) {

            this.twitterContents.addTextChangedListener(viewModelTweetTextWatcher);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Passes the icon view and the URL to the view model's static loader; the URL is null
            // when there is no view model or no image field.
            jp.pelvivio.gesu.presentation.viewmodel.TwitterViewModel.loadImage(this.twitterIcon, viewModelProfileImageUrlGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.twitterLoginButton.setVisibility(viewModelTwitterLoginButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twitterName, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twitterScreenName, viewModelUserScreenNameGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordCount, viewModelWordCountJavaLangStringViewModelWordCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userScreenName
        flag 1 (0x2L): viewModel.twitterLoginButtonVisibility
        flag 2 (0x4L): viewModel.enabledTweet
        flag 3 (0x8L): viewModel.tweetContent
        flag 4 (0x10L): viewModel.userName
        flag 5 (0x20L): viewModel.profileImageUrl
        flag 6 (0x40L): viewModel.tweetButtonVisibility
        flag 7 (0x80L): viewModel.progressBarVisibility
        flag 8 (0x100L): viewModel.wordCount
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
