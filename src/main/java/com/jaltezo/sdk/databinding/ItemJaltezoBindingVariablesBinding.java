/*
 * Binds a list item layout that exposes no view fields, only four nullable bindable variables: the
 * item string, an OnItemListener, the item's position and the selected position. Each variable has
 * a plain getter over its protected field and an abstract setter, so a concrete subclass controls
 * how a new value reaches the layout. inflate and bind obtain instances keyed to
 * item_jaltezo_binding_variables, in the same way as the screen bindings.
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

import com.jaltezo.sdk.R;
import com.jaltezo.sdk.adapters.listeners.OnItemListener;

public abstract class ItemJaltezoBindingVariablesBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected String mItem;

  @Nullable
  @Bindable
  protected OnItemListener mListener;

  /**
   * Boxed so null can stand for an unset position. Code that unboxes it or mSelectedPosition must
   * check for null first.
   */
  @Nullable
  @Bindable
  protected Integer mPosition;

  @Nullable
  @Bindable
  protected Integer mSelectedPosition;

  /**
   * No view references are taken, so the inflated layout is reached only through getRoot and the
   * four variables.
   */
  public ItemJaltezoBindingVariablesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Declares the checked IllegalAccessException, so every caller of setItem must catch or rethrow
   * it.
   */
  public abstract void setItem(@Nullable String item) throws IllegalAccessException;

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable OnItemListener listener);

  @Nullable
  public OnItemListener getListener() {
    return mListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setSelectedPosition(@Nullable Integer selectedPosition);

  @Nullable
  public Integer getSelectedPosition() {
    return mSelectedPosition;
  }

  @NonNull
  public static ItemJaltezoBindingVariablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJaltezoBindingVariablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJaltezoBindingVariablesBinding>inflateInternal(inflater, R.layout.item_jaltezo_binding_variables, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJaltezoBindingVariablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJaltezoBindingVariablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ItemJaltezoBindingVariablesBinding>inflateInternal(inflater, R.layout.item_jaltezo_binding_variables, null, false, component);
  }

  public static ItemJaltezoBindingVariablesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJaltezoBindingVariablesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from item_jaltezo_binding_variables, the layout id used
    // for the lookup.
    return (ItemJaltezoBindingVariablesBinding)bind(component, view, R.layout.item_jaltezo_binding_variables);
  }
}
