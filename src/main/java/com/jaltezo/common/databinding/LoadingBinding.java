/*
 * Typed data binding for the loading layout, which exposes its root RelativeLayout and loading
 * indicator and holds a bindable view model. The overloads without a component argument fetch
 * DataBindingUtil's default component and pass it on to the overloads that take one, which inflate
 * or bind against R.layout.loading through ViewDataBinding.
 */
package com.jaltezo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltezo.common.LoadingViewModel;
import com.jaltezo.common.R;
import com.jaltezo.common.ui.loader.AVLoadingIndicatorView;

public abstract class LoadingBinding extends ViewDataBinding {
  public final RelativeLayout blurRootView;

  public final AVLoadingIndicatorView loader;

  /**
   * Assignment is left to the subclass's setViewModel, so getViewModel returns null until one has
   * been stored.
   */
  @Bindable
  protected LoadingViewModel mViewModel;

  public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout blurRootView, AVLoadingIndicatorView loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurRootView = blurRootView;
    this.loader = loader;
  }

  public abstract void setViewModel(LoadingViewModel viewModel);

  public LoadingViewModel getViewModel() {
    return mViewModel;
  }

  public static LoadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LoadingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<LoadingBinding>inflateInternal(inflater, R.layout.loading, root, attachToRoot, component);
  }

  @Deprecated
  public static LoadingBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<LoadingBinding>inflateInternal(inflater, R.layout.loading, null, false, component);
  }

  @Deprecated
  public static LoadingBinding bind(View view, Object component) {
    // The view is expected to come from R.layout.loading, since that layout id is what the binding
    // is resolved against.
    return ViewDataBinding.<LoadingBinding>bind(component, view, R.layout.loading);
  }
}
