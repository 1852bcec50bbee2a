/*
 * Gives typed access to the single TextView in the fragment_tab0_header layout, with no bindable
 * variables. Static factories inflate the layout or bind an existing view, and each one calls the
 * base inflateInternal or bind with R.layout.fragment_tab0_header.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentTab0HeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerText;

    // Keeps headerText as given. The local field count comes from the concrete binding, which this
    // document does not show.
    protected FragmentTab0HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
    }

    // Uses the default component. With attachToRoot true and a non-null root, the header is added
    // to root.
    @NonNull
    public static FragmentTab0HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTab0HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentTab0HeaderBinding)inflateInternal(inflater, R.layout.fragment_tab0_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTab0HeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    // Inflates with no parent and no attaching, so the caller must add the returned root itself.
    @NonNull
    @Deprecated
    public static FragmentTab0HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentTab0HeaderBinding)inflateInternal(inflater, R.layout.fragment_tab0_header, null, false, bindingComponent);
    }
    // Wraps a view that was already inflated from fragment_tab0_header.
    @NonNull
    public static FragmentTab0HeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTab0HeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentTab0HeaderBinding)bind(bindingComponent, view, R.layout.fragment_tab0_header);
    }
}
