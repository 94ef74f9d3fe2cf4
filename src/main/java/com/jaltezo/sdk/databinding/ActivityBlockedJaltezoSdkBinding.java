/*
 * Gives typed access to the views of the activity_blocked_jaltezo_sdk layout and to the intro view
 * model bound to it. A caller gets an instance from one of the static inflate or bind methods,
 * which route through the ViewDataBinding base class. That base class builds a concrete subclass,
 * and the subclass passes the located views into the constructor. After that the caller hands a
 * JalteZoSDKIntroViewModel to setViewModel so the layout's expressions can read it.
 */
package com.jaltezo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltezo.common.ui.JalteZoButton;
import com.jaltezo.common.ui.JalteZoCheckbox;
import com.jaltezo.common.ui.JalteZoTextView;
import com.jaltezo.sdk.R;
import com.jaltezo.sdk.intro.JalteZoSDKIntroViewModel;

public abstract class ActivityBlockedJaltezoSdkBinding extends ViewDataBinding {

    /**
     * Each view field is assigned exactly once in the constructor, from the views the subclass
     * found in the inflated layout, so the reference stays fixed for the life of the binding.
     */
    @NonNull
    public final JalteZoButton btnClose;
    @NonNull
    public final JalteZoCheckbox cbVpn;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final JalteZoTextView details;
    @NonNull
    public final JalteZoTextView header;
    @NonNull
    public final Guideline headerLine;
    @NonNull
    public final ImageView imgExit;
    @NonNull
    public final ImageView ivIcon;
    /**
     * This FrameLayout is passed in separately from _root; getRoot() returns whatever was passed
     * as _root.
     */
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final JalteZoButton tryAgain;

    /**
     * Holds the bound model, which is null until setViewModel runs. Only the subclass's
     * setViewModel writes it, and the layout's binding expressions read from it.
     */
    @Bindable
    protected JalteZoSDKIntroViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields to watch for changes. The
     * view arguments must match this layout's views in type.
     */
    public ActivityBlockedJaltezoSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        JalteZoButton btnClose, JalteZoCheckbox cbVpn, ConstraintLayout container,
        JalteZoTextView details, JalteZoTextView header, Guideline headerLine, ImageView imgExit,
        ImageView ivIcon, FrameLayout root, JalteZoButton tryAgain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.cbVpn = cbVpn;
        this.container = container;
        this.details = details;
        this.header = header;
        this.headerLine = headerLine;
        this.imgExit = imgExit;
        this.ivIcon = ivIcon;
        this.root = root;
        this.tryAgain = tryAgain;
    }

    /**
     * Implemented by the concrete subclass, which stores the model and schedules a rebind so the
     * views pick up its values.
     */
    public abstract void setViewModel(@Nullable JalteZoSDKIntroViewModel viewModel);

    @Nullable
    public JalteZoSDKIntroViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default binding component. When attachToRoot is true and root is
     * non-null, the inflated view is added to root.
     */
    @NonNull
    public static ActivityBlockedJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBlockedJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBlockedJaltezoSdkBinding>inflateInternal(inflater, R.layout.activity_blocked_jaltezo_sdk, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBlockedJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBlockedJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityBlockedJaltezoSdkBinding>inflateInternal(inflater, R.layout.activity_blocked_jaltezo_sdk, null, false, component);
    }

    /**
     * The view must already belong to activity_blocked_jaltezo_sdk, because the result of the base
     * bind is cast to this type.
     */
    public static ActivityBlockedJaltezoSdkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBlockedJaltezoSdkBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityBlockedJaltezoSdkBinding)bind(component, view, R.layout.activity_blocked_jaltezo_sdk);
    }
}
