/*
 * Gives typed access to the camera preview in fragment_camera_jaltezo_sdk. Unlike the other
 * bindings in this package, it declares no bindable variable, so the binding only locates views.
 * The static inflate and bind overloads delegate to ViewDataBinding with this layout's id.
 * FragmentCameraJaltezoSdkBindingImpl is the concrete subclass that maps the views.
 */
package com.jaltezo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltezo.sdk.R;
import com.jaltezo.sdk.journey.common.camera.camera.JalteZoCameraPreview;

public abstract class FragmentCameraJaltezoSdkBinding extends ViewDataBinding {

    /**
     * Found by its id during view mapping, and fixed from construction on.
     */
    @NonNull
    public final JalteZoCameraPreview cameraPreview;

    /**
     * A _localFieldCount of zero from the subclass means the base class watches no observable
     * fields.
     */
    public FragmentCameraJaltezoSdkBinding(Object _bindingComponent, View _root,
        int _localFieldCount, JalteZoCameraPreview cameraPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraPreview = cameraPreview;
    }

    /**
     * With attachToRoot true and a non-null root, the preview layout is added to root as soon as
     * it is inflated.
     */
    @NonNull
    public static FragmentCameraJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCameraJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCameraJaltezoSdkBinding>inflateInternal(inflater, R.layout.fragment_camera_jaltezo_sdk, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attachment, using the default component.
     */
    @NonNull
    public static FragmentCameraJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCameraJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCameraJaltezoSdkBinding>inflateInternal(inflater, R.layout.fragment_camera_jaltezo_sdk, null, false, component);
    }

    /**
     * Returns the binding for a view already inflated from this layout, using the default
     * component.
     */
    public static FragmentCameraJaltezoSdkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCameraJaltezoSdkBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Requires a view inflated from fragment_camera_jaltezo_sdk.
        return (FragmentCameraJaltezoSdkBinding)bind(component, view, R.layout.fragment_camera_jaltezo_sdk);
    }
}
