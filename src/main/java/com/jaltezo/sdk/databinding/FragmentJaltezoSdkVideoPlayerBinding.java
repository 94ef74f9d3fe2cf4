/*
 * Holds references to the four views of the video player layout and to the journey view model
 * bound to it. bind and inflate resolve R.layout.fragment_jaltezo_sdk_video_player through
 * ViewDataBinding and cast to this class. The concrete setViewModel stores into mViewModel for
 * getViewModel. That setter declares the checked IllegalAccessException, so callers must catch or
 * declare it.
 */
package com.jaltezo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltezo.sdk.R;
import com.jaltezo.sdk.journey.JalteZoSDKJourneyViewModel;

/**
 * View binding for video player screen, view model related data in
 * fragment will be binded using this binding, We will be creating this file by compiling
 * fragment_jaltezo_sdk_video_player.xml and this binding will have information about all
 * the ids having in that file
 */
@SuppressWarnings({"unused", "ConstantConditions"})
public abstract class FragmentJaltezoSdkVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView jaltezoLogo;

  @NonNull
  public final ImageView ivPlay;

  // A TextureView can be drawn to only once its SurfaceTexture is available, so playback output
  // must wait for that before being attached.
  @NonNull
  public final TextureView textureView;

  // Null until setViewModel stores a model; @Bindable gives it a property id for change
  // notifications.
  @Bindable
  protected JalteZoSDKJourneyViewModel mViewModel;

  public FragmentJaltezoSdkVideoPlayerBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageView back,
      @NonNull ImageView jaltezoLogo, @NonNull ImageView ivPlay,
      @NonNull TextureView textureView) {
    // The superclass is built first with the root, the component (possibly null) and the number of
    // observable fields tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.jaltezoLogo = jaltezoLogo;
    this.ivPlay = ivPlay;
    this.textureView = textureView;
  }

  @NonNull
  public static FragmentJaltezoSdkVideoPlayerBinding bind(@NonNull View view) {
    // Sends DataBindingUtil's default component, null if none is registered, to the two-argument
    // bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJaltezoSdkVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the views are not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJaltezoSdkVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the returned root view is detached until a caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJaltezoSdkVideoPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an inflated fragment_jaltezo_sdk_video_player layout, because that
    // layout id picks the binding that is cast.
    return (FragmentJaltezoSdkVideoPlayerBinding)bind(component, view, R.layout.fragment_jaltezo_sdk_video_player);
  }

  @NonNull
  @Deprecated
  public static FragmentJaltezoSdkVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one inflateInternal call, passing root and the attach flag through.
    return (FragmentJaltezoSdkVideoPlayerBinding)inflateInternal(inflater, R.layout.fragment_jaltezo_sdk_video_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJaltezoSdkVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the new views detached.
    return (FragmentJaltezoSdkVideoPlayerBinding)inflateInternal(inflater, R.layout.fragment_jaltezo_sdk_video_player, null, false, component);
  }

  /**
   * Takes view model to bind with this
   */
  public abstract void setViewModel(@Nullable JalteZoSDKJourneyViewModel viewModel)  throws IllegalAccessException;

  /**
   * @return View model binded with this binding.
   */
  @Nullable
  public JalteZoSDKJourneyViewModel getViewModel() {
    // Returns the field directly, which is null before setViewModel succeeds.
    return mViewModel;
  }
}
