/*
 * Binds the selfie capture screen layout to an object with one final field per identified view
 * (image buttons, captured preview, overlay, texts and guidelines) and one bindable selfie view
 * model. Callers get an instance through inflate, which builds a new view tree from
 * fragment_selfie_jaltezo_sdk, or through bind, which wraps a tree already built from it. The
 * constructor only stores the view references its subclass hands in. The view model is read back
 * through getSelfieViewModel once a subclass has stored it in setSelfieViewModel.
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

import com.jaltezo.common.ui.JalteZoTextView;
import com.jaltezo.sdk.R;
import com.jaltezo.sdk.journey.common.camera.JalteZoSDKGraphicOverlay;
import com.jaltezo.sdk.journey.steps.selfie.JalteZoSDKSelfieViewModel;

public abstract class FragmentSelfieJaltezoSdkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final View bottomSection;

  @NonNull
  public final ImageView capture;

  @NonNull
  public final ImageView capturedImagePreview;

  @NonNull
  public final ImageView gallery;

  @NonNull
  public final JalteZoTextView galleryText;

  @NonNull
  public final Guideline leftBorderGuideline;

  @NonNull
  public final Guideline rightBorderGuideline;

  @NonNull
  public final JalteZoTextView selfieDescription;

  @NonNull
  public final JalteZoTextView selfieInstruction;

  @NonNull
  public final Guideline selfieInstructionline;

  @NonNull
  public final JalteZoSDKGraphicOverlay selfieOverlay;

  @NonNull
  public final Guideline stepImageLine;

  @NonNull
  public final JalteZoTextView stepTitle;

  @NonNull
  public final Guideline topBorderGuideline;

  /**
   * Holds the model that layout expressions read. It stays null until setSelfieViewModel is
   * called, and getSelfieViewModel returns it unchanged.
   */
  @Bindable
  protected JalteZoSDKSelfieViewModel mSelfieViewModel;

  public FragmentSelfieJaltezoSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, View bottomSection, ImageView capture, ImageView capturedImagePreview,
      ImageView gallery, JalteZoTextView galleryText, Guideline leftBorderGuideline,
      Guideline rightBorderGuideline, JalteZoTextView selfieDescription,
      JalteZoTextView selfieInstruction, Guideline selfieInstructionline,
      JalteZoSDKGraphicOverlay selfieOverlay, Guideline stepImageLine, JalteZoTextView stepTitle,
      Guideline topBorderGuideline) {
    // The local field count sizes the base class's table of observed fields, so it has to match
    // what the concrete subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottomSection = bottomSection;
    this.capture = capture;
    this.capturedImagePreview = capturedImagePreview;
    this.gallery = gallery;
    this.galleryText = galleryText;
    this.leftBorderGuideline = leftBorderGuideline;
    this.rightBorderGuideline = rightBorderGuideline;
    this.selfieDescription = selfieDescription;
    this.selfieInstruction = selfieInstruction;
    this.selfieInstructionline = selfieInstructionline;
    this.selfieOverlay = selfieOverlay;
    this.stepImageLine = stepImageLine;
    this.stepTitle = stepTitle;
    this.topBorderGuideline = topBorderGuideline;
  }

  /**
   * Left abstract so a concrete subclass decides how storing the model reaches the layout. The
   * annotation allows null.
   */
  public abstract void setSelfieViewModel(@Nullable JalteZoSDKSelfieViewModel selfieViewModel);

  @Nullable
  public JalteZoSDKSelfieViewModel getSelfieViewModel() {
    return mSelfieViewModel;
  }

  @NonNull
  public static FragmentSelfieJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which is null unless the app
    // installed one, and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfieJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches the result only when attachToRoot
    // is true. Otherwise a non-null root only supplies layout params. It returns the binding tied
    // to the new tree.
    return ViewDataBinding.<FragmentSelfieJaltezoSdkBinding>inflateInternal(inflater, R.layout.fragment_selfie_jaltezo_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelfieJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfieJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree is detached and the caller must add
    // its root view to a container.
    return ViewDataBinding.<FragmentSelfieJaltezoSdkBinding>inflateInternal(inflater, R.layout.fragment_selfie_jaltezo_sdk, null, false, component);
  }

  public static FragmentSelfieJaltezoSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfieJaltezoSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so the cast holds only for views inflated from
    // fragment_selfie_jaltezo_sdk.
    return (FragmentSelfieJaltezoSdkBinding)bind(component, view, R.layout.fragment_selfie_jaltezo_sdk);
  }
}
