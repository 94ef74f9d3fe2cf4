/*
 * Binds the document-category step screen, with its back image, continue button, list of document
 * types and step header, to a journey view model and an item listener. The static inflate and bind
 * overloads reach ViewDataBinding with this layout's id. The concrete subclass supplies the views
 * and implements the two setters. Both bound values go into protected @Bindable fields that the
 * layout's expressions read. Unlike some setters in this package, these two declare no checked
 * exception.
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
import com.jaltezo.sdk.adapters.listeners.OnItemListener;
import com.jaltezo.sdk.data.models.DocumentCategory;
import com.jaltezo.sdk.journey.JalteZoSDKJourneyViewModel;

public abstract class FragmentDocumentCategoryJaltezoSdkBinding extends ViewDataBinding {

    /**
     * The views are fixed once the constructor has assigned them. stepProgressLine is a Guideline
     * that code can move to change where the step layout is positioned.
     */
    @NonNull
    public final ImageView back;
    @NonNull
    public final JalteZoButton btnContinue;
    /**
     * This class attaches no adapter or layout manager to the list; the caller must supply them.
     */
    @NonNull
    public final RecyclerView recViewDocumentTypes;
    @NonNull
    public final JalteZoTextView stepInfoHeader;
    @NonNull
    public final Guideline stepProgressLine;

    /**
     * The listener is typed on DocumentCategory, so it receives the same element type that
     * DocumentListItemBinding rows bind. It is null until setRecyclerListener is called.
     */
    @Bindable
    protected OnItemListener<DocumentCategory> mRecyclerListener;
    /**
     * Stays null until setViewModel runs. Setting the listener and the model are independent calls
     * that can happen in either order.
     */
    @Bindable
    protected JalteZoSDKJourneyViewModel mViewModel;

    /**
     * The subclass passes the views in this fixed order. Any change to the view fields must be
     * made here and in the subclass together.
     */
    public FragmentDocumentCategoryJaltezoSdkBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView back, JalteZoButton btnContinue,
        RecyclerView recViewDocumentTypes, JalteZoTextView stepInfoHeader,
        Guideline stepProgressLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnContinue = btnContinue;
        this.recViewDocumentTypes = recViewDocumentTypes;
        this.stepInfoHeader = stepInfoHeader;
        this.stepProgressLine = stepProgressLine;
    }

    /**
     * Implemented by the subclass, which stores the listener and schedules a rebind.
     */
    public abstract void setRecyclerListener(@Nullable OnItemListener<DocumentCategory> recyclerListener);

    @Nullable
    public OnItemListener<DocumentCategory> getRecyclerListener() {
        return mRecyclerListener;
    }

    public abstract void setViewModel(@Nullable JalteZoSDKJourneyViewModel viewModel);

    @Nullable
    public JalteZoSDKJourneyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passing the fragment's container with attachToRoot false gives the view the container's
     * layout params without adding it. That leaves the fragment machinery to attach it.
     */
    @NonNull
    public static FragmentDocumentCategoryJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDocumentCategoryJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDocumentCategoryJaltezoSdkBinding>inflateInternal(inflater, R.layout.fragment_document_category_jaltezo_sdk, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the layout's root layout_ attributes are not applied until the
     * view is placed.
     */
    @NonNull
    public static FragmentDocumentCategoryJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDocumentCategoryJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentDocumentCategoryJaltezoSdkBinding>inflateInternal(inflater, R.layout.fragment_document_category_jaltezo_sdk, null, false, component);
    }

    /**
     * Uses the default component and leaves the lookup and cast to the deprecated overload below.
     */
    public static FragmentDocumentCategoryJaltezoSdkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDocumentCategoryJaltezoSdkBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from fragment_document_category_jaltezo_sdk, otherwise the cast fails.
        return (FragmentDocumentCategoryJaltezoSdkBinding)bind(component, view, R.layout.fragment_document_category_jaltezo_sdk);
    }
}
