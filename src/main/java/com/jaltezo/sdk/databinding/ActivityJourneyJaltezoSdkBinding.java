/*
 * Exposes the single FragmentContainerView of activity_journey_jaltezo_sdk and binds it to a
 * JalteZoSDKJourneyViewModel. Instances come from the static inflate or bind overloads. Each
 * overload delegates to ViewDataBinding with this layout's id, and the concrete subclass supplies
 * the container view. Setting the view model can throw a checked exception, so callers must handle
 * it.
 */
package com.jaltezo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jaltezo.sdk.R;
import com.jaltezo.sdk.journey.JalteZoSDKJourneyViewModel;

public abstract class ActivityJourneyJaltezoSdkBinding extends ViewDataBinding {

    /**
     * The container that hosts the journey's fragments. It is the only view this binding exposes.
     */
    @NonNull
    public final FragmentContainerView journeyNavHost;

    /**
     * Read by the layout's expressions through the subclass. It is null until setViewModel
     * succeeds.
     */
    @Bindable
    protected JalteZoSDKJourneyViewModel mViewModel;

    public ActivityJourneyJaltezoSdkBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FragmentContainerView journeyNavHost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.journeyNavHost = journeyNavHost;
    }

    /**
     * Declares IllegalAccessException as a checked exception, so every caller must catch it or
     * declare it.
     */
    public abstract void setViewModel(@Nullable JalteZoSDKJourneyViewModel viewModel) throws IllegalAccessException;

    @Nullable
    public JalteZoSDKJourneyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true with a non-null root adds the inflated view to root right away.
     */
    @NonNull
    public static ActivityJourneyJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityJourneyJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityJourneyJaltezoSdkBinding>inflateInternal(inflater, R.layout.activity_journey_jaltezo_sdk, root, attachToRoot, component);
    }

    /**
     * Equivalent to calling the deprecated overload with the default component and a null,
     * unattached parent.
     */
    @NonNull
    public static ActivityJourneyJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityJourneyJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityJourneyJaltezoSdkBinding>inflateInternal(inflater, R.layout.activity_journey_jaltezo_sdk, null, false, component);
    }

    /**
     * Uses the default component. The real work happens in the deprecated overload below.
     */
    public static ActivityJourneyJaltezoSdkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJourneyJaltezoSdkBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view passed in must have been inflated from activity_journey_jaltezo_sdk.
        return (ActivityJourneyJaltezoSdkBinding)bind(component, view, R.layout.activity_journey_jaltezo_sdk);
    }
}
