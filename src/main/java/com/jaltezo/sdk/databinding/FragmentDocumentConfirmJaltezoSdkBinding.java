/*
 * Holds typed references to the views of the document confirmation layout and to the document view
 * model shown on it. Callers get an instance through bind or inflate. Both pass
 * R.layout.fragment_document_confirm_jaltezo_sdk to ViewDataBinding and cast the result to this
 * type. The concrete subclass supplies setViewModel, which fills mViewModel for getViewModel to
 * read. Each view field is final and set once in the constructor, so it stays tied to the views of
 * a single inflation.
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

import com.jaltezo.common.ui.JalteZoButton;
import com.jaltezo.common.ui.JalteZoTextView;
import com.jaltezo.sdk.R;
import com.jaltezo.sdk.journey.steps.document.JalteZoSDKDocumentViewModel;

/**
 * View binding for document preview after capturing the document. view model related data in
 * fragment will be binded using this binding, We will be creating this file by compiling
 * fragment_document_confirm_jaltezo_sdk.xml and this binding will have information about all
 * the ids having in that file
 */
@SuppressWarnings({"unused", "ConstantConditions"})
public abstract class FragmentDocumentConfirmJaltezoSdkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  // Guideline fields are invisible anchors that other views are constrained to, so moving one
  // shifts every view attached to it rather than anything drawn.
  @NonNull
  public final Guideline checkLine;

  @NonNull
  public final JalteZoTextView confirmDescription;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final Guideline detailsLine;

  @NonNull
  public final ImageView documentScannedImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final JalteZoButton next;

  // This is the binding of an included layout, not a view, so its views are reached through it;
  // progressView.getRoot() gives its top view.
  @NonNull
  public final StepProgressBinding progressView;

  @NonNull
  public final JalteZoTextView qualityNote;

  @NonNull
  public final View spaceTextButton;

  @NonNull
  public final Guideline stepImageBottomLine;

  @NonNull
  public final Guideline stepImageEndLine;

  @NonNull
  public final Guideline stepImageLine;

  @NonNull
  public final Guideline stepImageStartLine;

  @NonNull
  public final JalteZoTextView stepTitle;

  @NonNull
  public final JalteZoButton tryAgain;

  // The concrete setViewModel writes this field, and it stays null until that runs. @Bindable
  // gives it a property id, so layout expressions can be told when it changes.
  @Bindable
  protected JalteZoSDKDocumentViewModel mViewModel;

  public FragmentDocumentConfirmJaltezoSdkBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageView back,
      @NonNull Guideline checkLine, @NonNull JalteZoTextView confirmDescription,
      @NonNull ConstraintLayout contentParent, @NonNull Guideline detailsLine,
      @NonNull ImageView documentScannedImage, @NonNull ImageView imageView,
      @NonNull JalteZoButton next, @NonNull StepProgressBinding progressView,
      @NonNull JalteZoTextView qualityNote, @NonNull View spaceTextButton,
      @NonNull Guideline stepImageBottomLine, @NonNull Guideline stepImageEndLine,
      @NonNull Guideline stepImageLine, @NonNull Guideline stepImageStartLine,
      @NonNull JalteZoTextView stepTitle, @NonNull JalteZoButton tryAgain) {
    // Java requires the superclass to be built first. _localFieldCount is how many observable
    // fields the layout expressions track, and _bindingComponent is whatever component reached
    // bind or inflate, possibly null.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.checkLine = checkLine;
    this.confirmDescription = confirmDescription;
    this.contentParent = contentParent;
    this.detailsLine = detailsLine;
    this.documentScannedImage = documentScannedImage;
    this.imageView = imageView;
    this.next = next;
    this.progressView = progressView;
    this.qualityNote = qualityNote;
    this.spaceTextButton = spaceTextButton;
    this.stepImageBottomLine = stepImageBottomLine;
    this.stepImageEndLine = stepImageEndLine;
    this.stepImageLine = stepImageLine;
    this.stepImageStartLine = stepImageStartLine;
    this.stepTitle = stepTitle;
    this.tryAgain = tryAgain;
  }

  @NonNull
  public static FragmentDocumentConfirmJaltezoSdkBinding bind(@NonNull View view) {
    // Passes whatever component DataBindingUtil.setDefaultComponent last registered, or null if
    // none, to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDocumentConfirmJaltezoSdkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters to the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDocumentConfirmJaltezoSdkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentConfirmJaltezoSdkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_document_confirm_jaltezo_sdk layout,
    // because this layout id decides which binding is built and then cast to this class.
    return (FragmentDocumentConfirmJaltezoSdkBinding)bind(component, view, R.layout.fragment_document_confirm_jaltezo_sdk);
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentConfirmJaltezoSdkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and builds its binding in one call, passing root and attachToRoot
    // through unchanged.
    return (FragmentDocumentConfirmJaltezoSdkBinding)inflateInternal(inflater, R.layout.fragment_document_confirm_jaltezo_sdk, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentConfirmJaltezoSdkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, the same as the one-argument inflate.
    return (FragmentDocumentConfirmJaltezoSdkBinding)inflateInternal(inflater, R.layout.fragment_document_confirm_jaltezo_sdk, null, false, component);
  }

  /**
   * View model to bind with this binding
   */
  public abstract void setViewModel(@Nullable JalteZoSDKDocumentViewModel viewModel);

  /**
   * @return View model binded with this binding
   */
  @Nullable
  public JalteZoSDKDocumentViewModel getViewModel() {
    // Returns the field as it stands, which is null before setViewModel has run.
    return mViewModel;
  }
}
