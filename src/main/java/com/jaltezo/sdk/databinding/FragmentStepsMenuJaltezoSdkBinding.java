/*
 * Binds the steps menu layout, exposing its done button, exit image, guideline and two info texts
 * as final fields, plus one bindable journey view model. inflate builds a new view tree from
 * fragment_steps_menu_jaltezo_sdk, and bind wraps an existing one. Both go through
 * ViewDataBinding, using the default binding component unless one is passed.
 */
package com.jaltezo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltezo.common.ui.JalteZoButton;
import com.jaltezo.common.ui.JalteZoTextView;
import com.jaltezo.sdk.R;
import com.jaltezo.sdk.journey.JalteZoSDKJourneyViewModel;

public abstract class FragmentStepsMenuJaltezoSdkBinding extends ViewDataBinding {
  @NonNull
  public final JalteZoButton btnDone;

  @NonNull
  public final AppCompatImageView imgExit;

  @NonNull
  public final Guideline menuLine;

  @NonNull
  public final JalteZoTextView stepInfo;

  @NonNull
  public final JalteZoTextView stepInfoHeader;

  /**
   * Read by getViewModel. It is null until setViewModel has stored a model.
   */
  @Bindable
  protected JalteZoSDKJourneyViewModel mViewModel;

  public FragmentStepsMenuJaltezoSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, JalteZoButton btnDone, AppCompatImageView imgExit, Guideline menuLine,
      JalteZoTextView stepInfo, JalteZoTextView stepInfoHeader) {
    // The super call must come first. The count passed there sets how many observable fields the
    // base class can track for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.imgExit = imgExit;
    this.menuLine = menuLine;
    this.stepInfo = stepInfo;
    this.stepInfoHeader = stepInfoHeader;
  }

  /**
   * Left abstract, so the concrete subclass owns how a new model reaches the layout. Null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable JalteZoSDKJourneyViewModel viewModel);

  @Nullable
  public JalteZoSDKJourneyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStepsMenuJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, null unless one was installed, then
    // inflates fragment_steps_menu_jaltezo_sdk.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepsMenuJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStepsMenuJaltezoSdkBinding>inflateInternal(inflater, R.layout.fragment_steps_menu_jaltezo_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStepsMenuJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepsMenuJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: with no parent and attachToRoot false, the caller has to attach the
    // returned root view itself.
    return ViewDataBinding.<FragmentStepsMenuJaltezoSdkBinding>inflateInternal(inflater, R.layout.fragment_steps_menu_jaltezo_sdk, null, false, component);
  }

  public static FragmentStepsMenuJaltezoSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepsMenuJaltezoSdkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is found by the fragment_steps_menu_jaltezo_sdk id, so the cast holds only for a
    // view tree inflated from that layout.
    return (FragmentStepsMenuJaltezoSdkBinding)bind(component, view, R.layout.fragment_steps_menu_jaltezo_sdk);
  }
}
