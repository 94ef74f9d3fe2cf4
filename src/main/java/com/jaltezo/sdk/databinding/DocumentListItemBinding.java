/*
 * Binds one row of a document list, a thumbnail and a title, to a DocumentCategory and two boxed
 * position values. A list adapter would inflate this row, then set the item, its position and the
 * selected position. Those setters live in the concrete subclass, and the layout expressions read
 * the values from the protected @Bindable fields. Every setter declares IllegalAccessException, so
 * callers must handle it.
 */
package com.jaltezo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltezo.common.ui.JalteZoTextView;
import com.jaltezo.sdk.R;
import com.jaltezo.sdk.data.models.DocumentCategory;

public abstract class DocumentListItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final JalteZoTextView tvTitle;

    /**
     * All three bound values are null until their setter runs. Position and selected position are
     * boxed Integers, so an expression that unboxes them sees null before they are set.
     */
    @Bindable
    protected DocumentCategory mItem;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected Integer mSelectedPosition;

    public DocumentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView thumbnail, JalteZoTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass stores the category and requests a rebind. Declaring IllegalAccessException
     * forces callers to catch it or declare it.
     */
    public abstract void setItem(@Nullable DocumentCategory item) throws IllegalAccessException;

    @Nullable
    public DocumentCategory getItem() {
        return mItem;
    }

    /**
     * Takes an Integer, so null is accepted and is stored as-is.
     */
    public abstract void setPosition(@Nullable Integer position) throws IllegalAccessException;

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Set separately from position, so the row sees the new value only after both setters run and
     * the rebind executes.
     */
    public abstract void setSelectedPosition(@Nullable Integer selectedPosition) throws IllegalAccessException;

    @Nullable
    public Integer getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * When a parent RecyclerView is passed with attachToRoot false, the row gets the parent's
     * layout params without being added to it.
     */
    @NonNull
    public static DocumentListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DocumentListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DocumentListItemBinding>inflateInternal(inflater, R.layout.document_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static DocumentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DocumentListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DocumentListItemBinding>inflateInternal(inflater, R.layout.document_list_item, null, false, component);
    }

    /**
     * The view must have been inflated from document_list_item; otherwise the cast of the base
     * result fails.
     */
    public static DocumentListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DocumentListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (DocumentListItemBinding)bind(component, view, R.layout.document_list_item);
    }
}
