/*
 * Declares typed handles for the views of R.layout.fragment_voice_download_dialog and one bindable
 * value, an OnClickListener, and offers static ways to inflate that layout or attach to a view
 * already inflated from it. Each inflate or bind overload that lacks a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, and gets back a
 * concrete subclass whose constructor fills every final field. setOnClickListener has no body
 * here, so the subclass decides how a new listener reaches the views; getOnClickListener only
 * reads the shared mOnClickListener field.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.presentation.widget.RoundImageView;

public abstract class FragmentVoiceDownloadDialogBinding extends ViewDataBinding {
  /**
   * Holds the listener last given to setOnClickListener and stays null until one is set. It is
   * protected so that the subclass can write it and read it when it applies bindings. Writing it
   * directly reaches no view, because nothing marks the binding dirty.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The alarm-prefixed view groups (alarmAlarmVoice, alarmLine, alarmProgressText,
   * alarmProgressbar) run from 1 to 3, and the plain ones (alarmVoice, progressText, progressbar,
   * rootVoice) run from 1 to 8. The shared number in these names is the only link between them in
   * this class, so adding or removing a row means touching a field and a constructor parameter in
   * every group.
   */
  @NonNull
  public final ImageView alarmAlarmVoice1;

  @NonNull
  public final ImageView alarmAlarmVoice2;

  @NonNull
  public final ImageView alarmAlarmVoice3;

  @NonNull
  public final View alarmLine1;

  @NonNull
  public final View alarmLine2;

  @NonNull
  public final View alarmLine3;

  @NonNull
  public final TextView alarmProgressText1;

  @NonNull
  public final TextView alarmProgressText2;

  @NonNull
  public final TextView alarmProgressText3;

  @NonNull
  public final ProgressBar alarmProgressbar1;

  @NonNull
  public final ProgressBar alarmProgressbar2;

  @NonNull
  public final ProgressBar alarmProgressbar3;

  @NonNull
  public final ImageView alarmVoice1;

  @NonNull
  public final ImageView alarmVoice2;

  @NonNull
  public final ImageView alarmVoice3;

  @NonNull
  public final ImageView alarmVoice4;

  @NonNull
  public final ImageView alarmVoice5;

  @NonNull
  public final ImageView alarmVoice6;

  @NonNull
  public final ImageView alarmVoice7;

  @NonNull
  public final ImageView alarmVoice8;

  /**
   * RoundImageView is the app's own widget and not a framework class, so it has to stay assignable
   * from what the subclass casts out of its bindings array.
   */
  @NonNull
  public final RoundImageView charaIcon;

  @NonNull
  public final TextView charaName;

  /**
   * The subclass attaches the shared click listener to this button as well as to the eleven
   * rootVoice and rootAlarmVoice layouts.
   */
  @NonNull
  public final AppCompatButton doDownload;

  @NonNull
  public final RoundImageView downerRound;

  /**
   * There are only four plain line views, numbered 4 to 7, so no line field exists for rows 1 to 3
   * of the eight.
   */
  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final TextView progressText1;

  @NonNull
  public final TextView progressText2;

  @NonNull
  public final TextView progressText3;

  @NonNull
  public final TextView progressText4;

  @NonNull
  public final TextView progressText5;

  @NonNull
  public final TextView progressText6;

  @NonNull
  public final TextView progressText7;

  @NonNull
  public final TextView progressText8;

  @NonNull
  public final ProgressBar progressbar1;

  @NonNull
  public final ProgressBar progressbar2;

  @NonNull
  public final ProgressBar progressbar3;

  @NonNull
  public final ProgressBar progressbar4;

  @NonNull
  public final ProgressBar progressbar5;

  @NonNull
  public final ProgressBar progressbar6;

  @NonNull
  public final ProgressBar progressbar7;

  @NonNull
  public final ProgressBar progressbar8;

  @NonNull
  public final RelativeLayout rootAlarmVoice1;

  @NonNull
  public final RelativeLayout rootAlarmVoice2;

  @NonNull
  public final RelativeLayout rootAlarmVoice3;

  /**
   * Unlike the other root layouts, rootExplanation gets no click listener from the subclass.
   */
  @NonNull
  public final RelativeLayout rootExplanation;

  @NonNull
  public final RelativeLayout rootVoice1;

  @NonNull
  public final RelativeLayout rootVoice2;

  @NonNull
  public final RelativeLayout rootVoice3;

  @NonNull
  public final RelativeLayout rootVoice4;

  @NonNull
  public final RelativeLayout rootVoice5;

  @NonNull
  public final RelativeLayout rootVoice6;

  @NonNull
  public final RelativeLayout rootVoice7;

  @NonNull
  public final RelativeLayout rootVoice8;

  /**
   * This is the layout's outermost view, which the subclass takes from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final LinearLayout rootVoiceDownload;

  @NonNull
  public final RoundImageView upperRound;

  /**
   * Only assigns views that have already been resolved. Many parameters share a type, so if the
   * subclass swapped two arguments the code would still compile but wire the wrong view; the
   * argument order must match this list exactly. _localFieldCount goes to ViewDataBinding, and the
   * subclass passes 0.
   */
  protected FragmentVoiceDownloadDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView alarmAlarmVoice1, ImageView alarmAlarmVoice2,
      ImageView alarmAlarmVoice3, View alarmLine1, View alarmLine2, View alarmLine3,
      TextView alarmProgressText1, TextView alarmProgressText2, TextView alarmProgressText3,
      ProgressBar alarmProgressbar1, ProgressBar alarmProgressbar2, ProgressBar alarmProgressbar3,
      ImageView alarmVoice1, ImageView alarmVoice2, ImageView alarmVoice3, ImageView alarmVoice4,
      ImageView alarmVoice5, ImageView alarmVoice6, ImageView alarmVoice7, ImageView alarmVoice8,
      RoundImageView charaIcon, TextView charaName, AppCompatButton doDownload,
      RoundImageView downerRound, View line4, View line5, View line6, View line7,
      TextView progressText1, TextView progressText2, TextView progressText3,
      TextView progressText4, TextView progressText5, TextView progressText6,
      TextView progressText7, TextView progressText8, ProgressBar progressbar1,
      ProgressBar progressbar2, ProgressBar progressbar3, ProgressBar progressbar4,
      ProgressBar progressbar5, ProgressBar progressbar6, ProgressBar progressbar7,
      ProgressBar progressbar8, RelativeLayout rootAlarmVoice1, RelativeLayout rootAlarmVoice2,
      RelativeLayout rootAlarmVoice3, RelativeLayout rootExplanation, RelativeLayout rootVoice1,
      RelativeLayout rootVoice2, RelativeLayout rootVoice3, RelativeLayout rootVoice4,
      RelativeLayout rootVoice5, RelativeLayout rootVoice6, RelativeLayout rootVoice7,
      RelativeLayout rootVoice8, LinearLayout rootVoiceDownload, RoundImageView upperRound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmAlarmVoice1 = alarmAlarmVoice1;
    this.alarmAlarmVoice2 = alarmAlarmVoice2;
    this.alarmAlarmVoice3 = alarmAlarmVoice3;
    this.alarmLine1 = alarmLine1;
    this.alarmLine2 = alarmLine2;
    this.alarmLine3 = alarmLine3;
    this.alarmProgressText1 = alarmProgressText1;
    this.alarmProgressText2 = alarmProgressText2;
    this.alarmProgressText3 = alarmProgressText3;
    this.alarmProgressbar1 = alarmProgressbar1;
    this.alarmProgressbar2 = alarmProgressbar2;
    this.alarmProgressbar3 = alarmProgressbar3;
    this.alarmVoice1 = alarmVoice1;
    this.alarmVoice2 = alarmVoice2;
    this.alarmVoice3 = alarmVoice3;
    this.alarmVoice4 = alarmVoice4;
    this.alarmVoice5 = alarmVoice5;
    this.alarmVoice6 = alarmVoice6;
    this.alarmVoice7 = alarmVoice7;
    this.alarmVoice8 = alarmVoice8;
    this.charaIcon = charaIcon;
    this.charaName = charaName;
    this.doDownload = doDownload;
    this.downerRound = downerRound;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.progressText1 = progressText1;
    this.progressText2 = progressText2;
    this.progressText3 = progressText3;
    this.progressText4 = progressText4;
    this.progressText5 = progressText5;
    this.progressText6 = progressText6;
    this.progressText7 = progressText7;
    this.progressText8 = progressText8;
    this.progressbar1 = progressbar1;
    this.progressbar2 = progressbar2;
    this.progressbar3 = progressbar3;
    this.progressbar4 = progressbar4;
    this.progressbar5 = progressbar5;
    this.progressbar6 = progressbar6;
    this.progressbar7 = progressbar7;
    this.progressbar8 = progressbar8;
    this.rootAlarmVoice1 = rootAlarmVoice1;
    this.rootAlarmVoice2 = rootAlarmVoice2;
    this.rootAlarmVoice3 = rootAlarmVoice3;
    this.rootExplanation = rootExplanation;
    this.rootVoice1 = rootVoice1;
    this.rootVoice2 = rootVoice2;
    this.rootVoice3 = rootVoice3;
    this.rootVoice4 = rootVoice4;
    this.rootVoice5 = rootVoice5;
    this.rootVoice6 = rootVoice6;
    this.rootVoice7 = rootVoice7;
    this.rootVoice8 = rootVoice8;
    this.rootVoiceDownload = rootVoiceDownload;
    this.upperRound = upperRound;
  }

  /**
   * Abstract so that the subclass can mark its dirty state and schedule a rebind when the listener
   * changes. Use this rather than assigning mOnClickListener, so that the change actually reaches
   * the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the stored value, or null if none was set. A listener set only moments ago may not
    // be on the views yet, because they receive it during the next bindings pass.
    return mOnClickListener;
  }

  @NonNull
  public static FragmentVoiceDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root, so by LayoutInflater's usual
    // rules root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * Data Binding is not using AndroidX.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_voice_download_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVoiceDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal, so no cast is needed
    // here, unlike in the bind overload below.
    return ViewDataBinding.<FragmentVoiceDownloadDialogBinding>inflateInternal(inflater, R.layout.fragment_voice_download_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters apply until the caller attaches the
    // returned root somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * Data Binding is not using AndroidX.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_voice_download_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVoiceDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, the same pair that the single-argument
    // inflate implies.
    return ViewDataBinding.<FragmentVoiceDownloadDialogBinding>inflateInternal(inflater, R.layout.fragment_voice_download_dialog, null, false, component);
  }

  public static FragmentVoiceDownloadDialogBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * Data Binding is not using AndroidX.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentVoiceDownloadDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from R.layout.fragment_voice_download_dialog,
    // because the binding that is found or created is the one for that layout id.
    return (FragmentVoiceDownloadDialogBinding)bind(component, view, R.layout.fragment_voice_download_dialog);
  }
}
