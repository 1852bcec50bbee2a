/*
 * Declares the binding for the user-setup screen. It holds twelve views from the layout as final
 * fields and the activity that handles their clicks, and leaves setActivity to a subclass that
 * wires the listeners. The static inflate and bind methods create or attach a binding for
 * R.layout.activity_user_init. The shorter overloads delegate to the longer ones using the default
 * binding component.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.presentation.activity.UserInitActivity;
import jp.pelvivio.gesu.presentation.widget.ImeLinearLayout;

public abstract class ActivityUserInitBinding extends ViewDataBinding {
    @NonNull
    public final View centerHorizontal;
    @NonNull
    public final ImageButton clearBtn;
    @NonNull
    public final ImageView emptyError;
    @NonNull
    public final ImageView female;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final ImageView male;
    @NonNull
    public final RelativeLayout rootUserName;
    @NonNull
    public final ImeLinearLayout rootView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final RelativeLayout settingSex;
    @NonNull
    public final ImageView startGame;
    @NonNull
    public final AppCompatEditText userName;
    /**
     * Assigned by the subclass's setActivity; getActivity returns it, and it is null until set.
     */
    @Bindable
    protected UserInitActivity mActivity;

    /**
     * _localFieldCount is the number of observables the subclass tracks. The view arguments arrive
     * in the order the subclass casts them from its bindings array.
     */
    protected ActivityUserInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View centerHorizontal, ImageButton clearBtn, ImageView emptyError, ImageView female,
        ImageView logo, ImageView male, RelativeLayout rootUserName, ImeLinearLayout rootView,
        ScrollView scrollView, RelativeLayout settingSex, ImageView startGame,
        AppCompatEditText userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerHorizontal = centerHorizontal;
        this.clearBtn = clearBtn;
        this.emptyError = emptyError;
        this.female = female;
        this.logo = logo;
        this.male = male;
        this.rootUserName = rootUserName;
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.settingSex = settingSex;
        this.startGame = startGame;
        this.userName = userName;
    }
    public abstract void setActivity(@Nullable UserInitActivity activity);
    @Nullable
    public UserInitActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityUserInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_user_init and returns the binding attached to the new
        // view, typed as this class.
        return ViewDataBinding.<ActivityUserInitBinding>inflateInternal(inflater, R.layout.activity_user_init, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUserInitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false attach mean the view is created detached, and the caller must add it
        // to a parent.
        return ViewDataBinding.<ActivityUserInitBinding>inflateInternal(inflater, R.layout.activity_user_init, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ActivityUserInitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserInitBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserInitBinding)bind(component, view, R.layout.activity_user_init);
    }
}
