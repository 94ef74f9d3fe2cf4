/*
 * Exposes the twenty-two Guideline views of jaltezo_layout_guidelines as final fields, one per
 * guideline, so code can reach these anchor lines without findViewById. The layout declares no
 * bindable variables, which is why no setter and getter pairs exist here.
 * JaltezoLayoutGuidelinesBindingImpl supplies the concrete constructor: it maps the tagged views
 * into the argument order this constructor expects and clears their tags. inflate creates a fresh
 * tree, while bind wraps one already inflated from the same layout.
 */
package com.jaltezo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltezo.sdk.R;

public abstract class JaltezoLayoutGuidelinesBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineBottomButton;

  @NonNull
  public final Guideline guidelineBottomTop;

  @NonNull
  public final Guideline guidelineCameraInstructions;

  @NonNull
  public final Guideline guidelineCaptureLineBottom;

  @NonNull
  public final Guideline guidelineCaptureLineTop;

  @NonNull
  public final Guideline guidelineDetail;

  @NonNull
  public final Guideline guidelineDocumentBackIcon;

  @NonNull
  public final Guideline guidelineGalleryText;

  @NonNull
  public final Guideline guidelineHeader;

  /**
   * The digits in this and the following guideline names are part of the view ids and are used
   * here as they stand.
   */
  @NonNull
  public final Guideline guidelineHorizontalEnd925;

  @NonNull
  public final Guideline guidelineHorizontalEnd94;

  @NonNull
  public final Guideline guidelineHorizontalEnd945;

  @NonNull
  public final Guideline guidelineHorizontalEnd95;

  @NonNull
  public final Guideline guidelineHorizontalStart05;

  @NonNull
  public final Guideline guidelineHorizontalStart055;

  @NonNull
  public final Guideline guidelineHorizontalStart06;

  @NonNull
  public final Guideline guidelineHorizontalStart75;

  @NonNull
  public final Guideline guidelineLogoPoweredByLine;

  @NonNull
  public final Guideline guidelineProgressIndicator;

  @NonNull
  public final Guideline guidelineStepImageBottom;

  @NonNull
  public final Guideline guidelineStepImageTop;

  @NonNull
  public final Guideline guidelineTopButton;

  /**
   * Parameters come in alphabetical field order, while the Impl subclass fills them from its
   * binding array in a different index order. Adding or removing a guideline therefore means
   * changing the field, this list and the Impl call together.
   */
  public JaltezoLayoutGuidelinesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineBottomButton, Guideline guidelineBottomTop,
      Guideline guidelineCameraInstructions, Guideline guidelineCaptureLineBottom,
      Guideline guidelineCaptureLineTop, Guideline guidelineDetail,
      Guideline guidelineDocumentBackIcon, Guideline guidelineGalleryText,
      Guideline guidelineHeader, Guideline guidelineHorizontalEnd925,
      Guideline guidelineHorizontalEnd94, Guideline guidelineHorizontalEnd945,
      Guideline guidelineHorizontalEnd95, Guideline guidelineHorizontalStart05,
      Guideline guidelineHorizontalStart055, Guideline guidelineHorizontalStart06,
      Guideline guidelineHorizontalStart75, Guideline guidelineLogoPoweredByLine,
      Guideline guidelineProgressIndicator, Guideline guidelineStepImageBottom,
      Guideline guidelineStepImageTop, Guideline guidelineTopButton) {
    // Receives zero from the Impl, because the layout has no variables whose fields need
    // observing.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineBottomButton = guidelineBottomButton;
    this.guidelineBottomTop = guidelineBottomTop;
    this.guidelineCameraInstructions = guidelineCameraInstructions;
    this.guidelineCaptureLineBottom = guidelineCaptureLineBottom;
    this.guidelineCaptureLineTop = guidelineCaptureLineTop;
    this.guidelineDetail = guidelineDetail;
    this.guidelineDocumentBackIcon = guidelineDocumentBackIcon;
    this.guidelineGalleryText = guidelineGalleryText;
    this.guidelineHeader = guidelineHeader;
    this.guidelineHorizontalEnd925 = guidelineHorizontalEnd925;
    this.guidelineHorizontalEnd94 = guidelineHorizontalEnd94;
    this.guidelineHorizontalEnd945 = guidelineHorizontalEnd945;
    this.guidelineHorizontalEnd95 = guidelineHorizontalEnd95;
    this.guidelineHorizontalStart05 = guidelineHorizontalStart05;
    this.guidelineHorizontalStart055 = guidelineHorizontalStart055;
    this.guidelineHorizontalStart06 = guidelineHorizontalStart06;
    this.guidelineHorizontalStart75 = guidelineHorizontalStart75;
    this.guidelineLogoPoweredByLine = guidelineLogoPoweredByLine;
    this.guidelineProgressIndicator = guidelineProgressIndicator;
    this.guidelineStepImageBottom = guidelineStepImageBottom;
    this.guidelineStepImageTop = guidelineStepImageTop;
    this.guidelineTopButton = guidelineTopButton;
  }

  @NonNull
  public static JaltezoLayoutGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one, and forwards
    // to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JaltezoLayoutGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding created for the new tree. With attachToRoot true the
    // tree is added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<JaltezoLayoutGuidelinesBinding>inflateInternal(inflater, R.layout.jaltezo_layout_guidelines, root, attachToRoot, component);
  }

  @NonNull
  public static JaltezoLayoutGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JaltezoLayoutGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere until the
    // caller adds it.
    return ViewDataBinding.<JaltezoLayoutGuidelinesBinding>inflateInternal(inflater, R.layout.jaltezo_layout_guidelines, null, false, component);
  }

  public static JaltezoLayoutGuidelinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JaltezoLayoutGuidelinesBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view tree inflated from jaltezo_layout_guidelines; the cast narrows the
    // ViewDataBinding that the base bind returns.
    return (JaltezoLayoutGuidelinesBinding)bind(component, view, R.layout.jaltezo_layout_guidelines);
  }
}
