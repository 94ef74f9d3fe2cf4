/*
 * Holds typed references to the views of the home step layout and to the journey view model bound
 * to it. bind and inflate resolve R.layout.fragment_home_jaltezo_sdk through ViewDataBinding and
 * cast the result to this class. The shorter overloads add DataBindingUtil's default component.
 * The concrete subclass implements setViewModel, storing into mViewModel, which getViewModel
 * returns.
 */
package com.jaltezo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * View binding for home screen, view model related data in
 * fragment will be binded using this binding, We will be creating this file by compiling
 * fragment_home_jaltezo_sdk.xml and this binding will have information about all
 * the ids having in that file
 */
@SuppressWarnings({"unused", "ConstantConditions"})
public abstract class FragmentHomeJaltezoSdkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final JalteZoButton btnSkip;

  // The Guideline fields are invisible anchors; moving one moves the views constrained to it.
  @NonNull
  public final Guideline detailsLineBottom;

  @NonNull
  public final Guideline guidelineStepDetails;

  @NonNull
  public final Guideline guidelineStepHeader;

  @NonNull
  public final JalteZoButton ok;

  // This holds the binding of an included layout; its views are reached as fields of that binding,
  // and getRoot() gives its top view.
  @NonNull
  public final StepProgressBinding progressView;

  @NonNull
  public final ImageView stepImage;

  @NonNull
  public final JalteZoTextView stepInfo;

  // This list shows nothing until an adapter is set on it.
  @NonNull
  public final RecyclerView stepInfoBullets;

  @NonNull
  public final JalteZoTextView stepInfoHeader;

  @NonNull
  public final JalteZoTextView stepTitle;

  // Null until the concrete setViewModel runs. @Bindable gives it a property id that layout
  // expressions can observe.
  @Bindable
  protected JalteZoSDKJourneyViewModel mViewModel;

  public FragmentHomeJaltezoSdkBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView back, @NonNull JalteZoButton btnSkip,
      @NonNull Guideline detailsLineBottom, @NonNull Guideline guidelineStepDetails,
      @NonNull Guideline guidelineStepHeader, @NonNull JalteZoButton ok,
      @NonNull StepProgressBinding progressView, @NonNull ImageView stepImage,
      @NonNull JalteZoTextView stepInfo, @NonNull RecyclerView stepInfoBullets,
      @NonNull JalteZoTextView stepInfoHeader, @NonNull JalteZoTextView stepTitle) {
    // The superclass is set up first with the root view, the component (possibly null) and the
    // count of observable fields tracked by the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSkip = btnSkip;
    this.detailsLineBottom = detailsLineBottom;
    this.guidelineStepDetails = guidelineStepDetails;
    this.guidelineStepHeader = guidelineStepHeader;
    this.ok = ok;
    this.progressView = progressView;
    this.stepImage = stepImage;
    this.stepInfo = stepInfo;
    this.stepInfoBullets = stepInfoBullets;
    this.stepInfoHeader = stepInfoHeader;
    this.stepTitle = stepTitle;
  }

  @NonNull
  public static FragmentHomeJaltezoSdkBinding bind(@NonNull View view) {
    // The default component may be null if DataBindingUtil.setDefaultComponent was never called;
    // it is passed on to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the views join root depends on attachToRoot; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeJaltezoSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_home_jaltezo_sdk layout, since that id
    // chooses the binding that is cast.
    return (FragmentHomeJaltezoSdkBinding)bind(component, view, R.layout.fragment_home_jaltezo_sdk);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds together through inflateInternal, passing root and attachToRoot through
    // unchanged.
    return (FragmentHomeJaltezoSdkBinding)inflateInternal(inflater, R.layout.fragment_home_jaltezo_sdk, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, matching the one-argument inflate.
    return (FragmentHomeJaltezoSdkBinding)inflateInternal(inflater, R.layout.fragment_home_jaltezo_sdk, null, false, component);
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
    // Returns the stored model, or null if none has been set yet.
    return mViewModel;
  }
}
