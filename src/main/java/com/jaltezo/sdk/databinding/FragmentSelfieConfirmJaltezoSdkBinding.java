package com.jaltezo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jaltezo.common.ui.JalteZoButton;
import com.jaltezo.common.ui.JalteZoTextView;
import com.jaltezo.sdk.R;
import com.jaltezo.sdk.journey.steps.selfie.JalteZoSDKSelfieViewModel;

/**
 * Binding of the selfie confirm screen: the step's title, the captured selfie, the step progress, the buttons to
 * submit, retake or go back, and the button that plays the session recording.
 */
public abstract class FragmentSelfieConfirmJaltezoSdkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView documentScannedImage;

  @NonNull
  public final JalteZoButton next;

  @NonNull
  public final ImageView play;

  @NonNull
  public final StepProgressBinding progressView;

  @NonNull
  public final JalteZoTextView stepTitle;

  @NonNull
  public final JalteZoButton tryAgain;

  @Bindable
  protected JalteZoSDKSelfieViewModel mViewModel;

  public FragmentSelfieConfirmJaltezoSdkBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageView back,
      @NonNull ImageView documentScannedImage, @NonNull JalteZoButton next,
      @NonNull ImageView play, @NonNull StepProgressBinding progressView,
      @NonNull JalteZoTextView stepTitle, @NonNull JalteZoButton tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.documentScannedImage = documentScannedImage;
    this.next = next;
    this.play = play;
    this.progressView = progressView;
    this.stepTitle = stepTitle;
    this.tryAgain = tryAgain;
  }

  public abstract void setViewModel(@Nullable JalteZoSDKSelfieViewModel viewModel);

  @Nullable
  public JalteZoSDKSelfieViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelfieConfirmJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSelfieConfirmJaltezoSdkBinding>inflateInternal(inflater,
        R.layout.fragment_selfie_confirm_jaltezo_sdk, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelfieConfirmJaltezoSdkBinding bind(@NonNull View view) {
    return ViewDataBinding.<FragmentSelfieConfirmJaltezoSdkBinding>bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.fragment_selfie_confirm_jaltezo_sdk);
  }
}
