/*
 * Holds typed references to the views of the document capture layout and to the document view
 * model behind it. Callers get an instance from bind or inflate, which resolve
 * R.layout.fragment_document_jaltezo_sdk through ViewDataBinding and cast the result to this type.
 * The concrete subclass implements setDocumentViewModel, which stores into mDocumentViewModel, and
 * getDocumentViewModel reads it back. The setter declares the checked IllegalAccessException, so
 * every caller has to catch or declare it.
 */
package com.jaltezo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltezo.common.ui.JalteZoTextView;
import com.jaltezo.sdk.R;
import com.jaltezo.sdk.journey.common.camera.JalteZoSDKGraphicOverlay;
import com.jaltezo.sdk.journey.steps.document.JalteZoSDKDocumentViewModel;

/**
 * View binding for document capture, view model related data in
 * fragment will be binded using this binding, We will be creating this file by compiling
 * fragment_document_jaltezo_sdk.xml and this binding will have information about all
 * the ids having in that file
 */
@SuppressWarnings({"unused", "ConstantConditions"})
public abstract class FragmentDocumentJaltezoSdkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final JalteZoTextView cameraTitle;

  @NonNull
  public final ImageView capture;

  @NonNull
  public final ImageView capturedImagePreview;

  @NonNull
  public final ConstraintLayout contentRoot;

  // Typed as JalteZoSDKGraphicOverlay, not View, so callers can use that class's own methods
  // without a cast.
  @NonNull
  public final JalteZoSDKGraphicOverlay documentOverlay;

  @NonNull
  public final ImageView gallery;

  @NonNull
  public final JalteZoTextView galleryText;

  // Like the other Guideline fields, this draws nothing; it only fixes a position that other views
  // are constrained to.
  @NonNull
  public final Guideline gradientLine;

  @NonNull
  public final View gradientView;

  // This is the binding of an included layout, so its views are fields of that binding, and
  // guidelines.getRoot() is its top view.
  @NonNull
  public final JaltezoLayoutGuidelinesBinding guidelines;

  @NonNull
  public final ImageView ivStepBack;

  @NonNull
  public final JalteZoTextView statusMessage;

  @NonNull
  public final Guideline stepImageBottomLine;

  @NonNull
  public final Guideline stepImageLine;

  @NonNull
  public final JalteZoTextView stepTitle;

  @NonNull
  public final Guideline titleLine;

  @NonNull
  public final ImageView watermark;

  @NonNull
  public final Guideline watermarkLine;

  // The field behind getDocumentViewModel; it is null until setDocumentViewModel runs. @Bindable
  // gives it a property id that layout expressions can watch.
  @Bindable
  protected JalteZoSDKDocumentViewModel mDocumentViewModel;

  public FragmentDocumentJaltezoSdkBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageView back,
      @NonNull JalteZoTextView cameraTitle, @NonNull ImageView capture,
      @NonNull ImageView capturedImagePreview, @NonNull ConstraintLayout contentRoot,
      @NonNull JalteZoSDKGraphicOverlay documentOverlay, @NonNull ImageView gallery,
      @NonNull JalteZoTextView galleryText, @NonNull Guideline gradientLine,
      @NonNull View gradientView, @NonNull JaltezoLayoutGuidelinesBinding guidelines,
      @NonNull ImageView ivStepBack, @NonNull JalteZoTextView statusMessage,
      @NonNull Guideline stepImageBottomLine, @NonNull Guideline stepImageLine,
      @NonNull JalteZoTextView stepTitle, @NonNull Guideline titleLine,
      @NonNull ImageView watermark, @NonNull Guideline watermarkLine) {
    // Must run before the field assignments, as Java requires. The superclass keeps the root view,
    // the component (possibly null) and the count of observable fields the layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cameraTitle = cameraTitle;
    this.capture = capture;
    this.capturedImagePreview = capturedImagePreview;
    this.contentRoot = contentRoot;
    this.documentOverlay = documentOverlay;
    this.gallery = gallery;
    this.galleryText = galleryText;
    this.gradientLine = gradientLine;
    this.gradientView = gradientView;
    this.guidelines = guidelines;
    this.ivStepBack = ivStepBack;
    this.statusMessage = statusMessage;
    this.stepImageBottomLine = stepImageBottomLine;
    this.stepImageLine = stepImageLine;
    this.stepTitle = stepTitle;
    this.titleLine = titleLine;
    this.watermark = watermark;
    this.watermarkLine = watermarkLine;
  }

  @NonNull
  public static FragmentDocumentJaltezoSdkBinding bind(@NonNull View view) {
    // Hands DataBindingUtil's default component, null if none was registered, to the two-argument
    // bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDocumentJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate. root is used for layout parameters, and the views
    // are added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDocumentJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument inflate, which has no parent, so the result is detached until
    // a caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentJaltezoSdkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an inflated fragment_document_jaltezo_sdk layout, because the
    // binding built and cast here is chosen by that layout id.
    return (FragmentDocumentJaltezoSdkBinding)bind(component, view, R.layout.fragment_document_jaltezo_sdk);
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, with the same root and attach flag a
    // LayoutInflater would take.
    return (FragmentDocumentJaltezoSdkBinding)inflateInternal(inflater, R.layout.fragment_document_jaltezo_sdk, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the views are never attached to a parent here.
    return (FragmentDocumentJaltezoSdkBinding)inflateInternal(inflater, R.layout.fragment_document_jaltezo_sdk, null, false, component);
  }

  /**
   * Takes view model
   */
  public abstract void setDocumentViewModel(@Nullable JalteZoSDKDocumentViewModel documentViewModel)  throws IllegalAccessException;

  /**
   * @return View model bind with this binding
   */
  @Nullable
  public JalteZoSDKDocumentViewModel getDocumentViewModel() {
    // Gives back the stored reference directly, which is null before setDocumentViewModel has been
    // called.
    return mDocumentViewModel;
  }
}
