/*
 * Holds typed references to the views of the error feedback layout and to the journey view model
 * that feeds them. bind and inflate both resolve R.layout.fragment_error_feedback_jaltezo_sdk
 * through ViewDataBinding and cast the result to this class. The one-argument forms fill in
 * DataBindingUtil's default component. A concrete subclass implements setViewModel, which writes
 * mViewModel, and getViewModel returns that value. The view fields are final, set once in the
 * constructor.
 */
package com.jaltezo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltezo.common.ui.JalteZoButton;
import com.jaltezo.common.ui.JalteZoTextView;
import com.jaltezo.sdk.R;
import com.jaltezo.sdk.journey.JalteZoSDKJourneyViewModel;

/**
 * View binding for error feedback, view model related data in error feedback fragment will be
 * binded using this binding, We will be creating this file by compiling
 * fragment_error_feedback_jaltezo_sdk.xml and this binding will have information about all
 * the ids having in that file
 */
@SuppressWarnings({"unused", "ConstantConditions"})
public abstract class FragmentErrorFeedbackJaltezoSdkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  // A Barrier's position follows the far edge of the views it references, so it moves when those
  // views change size or visibility.
  @NonNull
  public final Barrier barrierImages;

  @NonNull
  public final JalteZoButton btnRetake;

  @NonNull
  public final ConstraintLayout consLayoutErrorDetails;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgViewDocumentBack;

  // imgViewDocumentFront, imgViewDocumentBack and imgViewDocumentSelfie are separate final fields,
  // so each image slot is set through its own reference.
  @NonNull
  public final ImageView imgViewDocumentFront;

  @NonNull
  public final ImageView imgViewDocumentSelfie;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ConstraintLayout linLayoutDocuments;

  // A RecyclerView shows no rows until it is given an adapter, so this list stays empty until a
  // caller supplies one.
  @NonNull
  public final RecyclerView recViewStepInfoErrorBullets;

  // A Guideline is a layout anchor only; views constrained to it move with it, and it draws
  // nothing itself.
  @NonNull
  public final Guideline stepProgressLine;

  @NonNull
  public final JalteZoTextView stepTitle;

  @NonNull
  public final JalteZoTextView tvBulletsTitle;

  @NonNull
  public final JalteZoTextView tvError;

  @NonNull
  public final JalteZoTextView tvStepErrorDetail;

  // Stays null until the concrete setViewModel stores a model here. @Bindable gives the field a
  // property id for change notifications to layout expressions.
  @Bindable
  protected JalteZoSDKJourneyViewModel mViewModel;

  public FragmentErrorFeedbackJaltezoSdkBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageView back,
      @NonNull Barrier barrierImages, @NonNull JalteZoButton btnRetake,
      @NonNull ConstraintLayout consLayoutErrorDetails, @NonNull ImageView imageView,
      @NonNull ImageView imgViewDocumentBack, @NonNull ImageView imgViewDocumentFront,
      @NonNull ImageView imgViewDocumentSelfie, @NonNull ImageView ivError,
      @NonNull ConstraintLayout linLayoutDocuments,
      @NonNull RecyclerView recViewStepInfoErrorBullets, @NonNull Guideline stepProgressLine,
      @NonNull JalteZoTextView stepTitle, @NonNull JalteZoTextView tvBulletsTitle,
      @NonNull JalteZoTextView tvError, @NonNull JalteZoTextView tvStepErrorDetail) {
    // The superclass is built first with the root view, the component (possibly null) and the
    // number of observable fields the layout expressions track.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.barrierImages = barrierImages;
    this.btnRetake = btnRetake;
    this.consLayoutErrorDetails = consLayoutErrorDetails;
    this.imageView = imageView;
    this.imgViewDocumentBack = imgViewDocumentBack;
    this.imgViewDocumentFront = imgViewDocumentFront;
    this.imgViewDocumentSelfie = imgViewDocumentSelfie;
    this.ivError = ivError;
    this.linLayoutDocuments = linLayoutDocuments;
    this.recViewStepInfoErrorBullets = recViewStepInfoErrorBullets;
    this.stepProgressLine = stepProgressLine;
    this.stepTitle = stepTitle;
    this.tvBulletsTitle = tvBulletsTitle;
    this.tvError = tvError;
    this.tvStepErrorDetail = tvStepErrorDetail;
  }

  @NonNull
  public static FragmentErrorFeedbackJaltezoSdkBinding bind(@NonNull View view) {
    // Takes the component from DataBindingUtil.getDefaultComponent(), null if none was set, and
    // goes through the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentErrorFeedbackJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate with the default component. attachToRoot decides whether
    // the views are added to root or root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentErrorFeedbackJaltezoSdkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorFeedbackJaltezoSdkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of an inflated fragment_error_feedback_jaltezo_sdk layout, since
    // that layout id selects the binding that is cast here.
    return (FragmentErrorFeedbackJaltezoSdkBinding)bind(component, view, R.layout.fragment_error_feedback_jaltezo_sdk);
  }

  @NonNull
  @Deprecated
  public static FragmentErrorFeedbackJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one call, keeping the
    // caller's root and attach flag.
    return (FragmentErrorFeedbackJaltezoSdkBinding)inflateInternal(inflater, R.layout.fragment_error_feedback_jaltezo_sdk, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentErrorFeedbackJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated views are never attached here.
    return (FragmentErrorFeedbackJaltezoSdkBinding)inflateInternal(inflater, R.layout.fragment_error_feedback_jaltezo_sdk, null, false, component);
  }

  /**
   * View model to bind with this binding
   */
  public abstract void setViewModel(@Nullable JalteZoSDKJourneyViewModel viewModel);

  /**
   * @return View model binded with this binding
   */
  @Nullable
  public JalteZoSDKJourneyViewModel getViewModel() {
    // Returns the field unchanged, which is null before any setViewModel call.
    return mViewModel;
  }
}
