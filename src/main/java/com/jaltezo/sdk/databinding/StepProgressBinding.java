/*
 * Binds the step_progress layout, exposing its single LinearProgressIndicator as stepProgressBar
 * and holding one bindable CommonViewModel. inflate creates the view tree from the layout, and
 * bind wraps one already inflated from it. Each uses DataBindingUtil's default component unless
 * one is passed.
 */
package com.jaltezo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jaltezo.common.CommonViewModel;
import com.jaltezo.sdk.R;

public abstract class StepProgressBinding extends ViewDataBinding {
  @NonNull
  public final LinearProgressIndicator stepProgressBar;

  /**
   * Null until setViewModel stores a model; getViewModel returns the field as it is.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  public StepProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearProgressIndicator stepProgressBar) {
    // The base class gets the root and the count of observable fields it must track before the
    // progress bar reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.stepProgressBar = stepProgressBar;
  }

  /**
   * Left abstract, so the concrete subclass decides how a stored model reaches the layout. The
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StepProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates step_progress. When attachToRoot is false, a non-null root only supplies layout
    // params.
    return ViewDataBinding.<StepProgressBinding>inflateInternal(inflater, R.layout.step_progress, root, attachToRoot, component);
  }

  @NonNull
  public static StepProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view to a container.
    return ViewDataBinding.<StepProgressBinding>inflateInternal(inflater, R.layout.step_progress, null, false, component);
  }

  public static StepProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from step_progress, the layout id used for the lookup.
    return (StepProgressBinding)bind(component, view, R.layout.step_progress);
  }
}
