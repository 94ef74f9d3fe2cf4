/*
 * Binds the intro screen layout, activity_intro_jaltezo_sdk, to typed view fields and a
 * JalteZoSDKIntroViewModel. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or the base bind for this layout. The concrete subclass then
 * supplies the views to the constructor. Callers then set the view model, and the layout's
 * expressions read it through mViewModel. The intro screen and the blocked screen share the same
 * view model type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaltezo.common.ui.JalteZoButton;
import com.jaltezo.common.ui.JalteZoTextView;
import com.jaltezo.sdk.R;
import com.jaltezo.sdk.intro.JalteZoSDKIntroViewModel;

public abstract class ActivityIntroJaltezoSdkBinding extends ViewDataBinding {

    /**
     * The fields include several Guidelines, which hold no content. They are exposed only so code
     * can move the positions they constrain, for example around the customer logo and privacy
     * text.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final Guideline customerLogoLineBottom;
    @NonNull
    public final Guideline customerLogoLineTop;
    @NonNull
    public final JalteZoTextView header;
    @NonNull
    public final Guideline headerLine;
    @NonNull
    public final ImageView imgExit;
    @NonNull
    public final Guideline layoutImgBottomLine;
    @NonNull
    public final ImageView logo;
    /**
     * Only the RecyclerView itself is held here; nothing in this class attaches an adapter or
     * layout manager, so the caller must do that before items appear.
     */
    @NonNull
    public final RecyclerView recIntroBullets;
    /**
     * A FrameLayout view field that is separate from the _root passed to super, which is what
     * getRoot() returns.
     */
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final JalteZoButton startJourney;
    @NonNull
    public final JalteZoTextView textViewPrivacyPolicy;
    @NonNull
    public final Guideline textViewPrivacyPolicyLine;
    @NonNull
    public final JalteZoTextView textviewVersion;

    /**
     * Stays null until setViewModel is called. Expressions in the layout that dereference it must
     * tolerate that first state.
     */
    @Bindable
    protected JalteZoSDKIntroViewModel mViewModel;

    /**
     * The arguments arrive in a fixed order from the subclass. Adding or removing a view field
     * means changing this parameter list and the subclass together.
     */
    public ActivityIntroJaltezoSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, Guideline customerLogoLineBottom,
        Guideline customerLogoLineTop, JalteZoTextView header, Guideline headerLine,
        ImageView imgExit, Guideline layoutImgBottomLine, ImageView logo,
        RecyclerView recIntroBullets, FrameLayout root, JalteZoButton startJourney,
        JalteZoTextView textViewPrivacyPolicy, Guideline textViewPrivacyPolicyLine,
        JalteZoTextView textviewVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.customerLogoLineBottom = customerLogoLineBottom;
        this.customerLogoLineTop = customerLogoLineTop;
        this.header = header;
        this.headerLine = headerLine;
        this.imgExit = imgExit;
        this.layoutImgBottomLine = layoutImgBottomLine;
        this.logo = logo;
        this.recIntroBullets = recIntroBullets;
        this.root = root;
        this.startJourney = startJourney;
        this.textViewPrivacyPolicy = textViewPrivacyPolicy;
        this.textViewPrivacyPolicyLine = textViewPrivacyPolicyLine;
        this.textviewVersion = textviewVersion;
    }

    /**
     * The subclass stores the model here and requests a rebind, so the view values update on the
     * next binding pass rather than right away.
     */
    public abstract void setViewModel(@Nullable JalteZoSDKIntroViewModel viewModel);

    @Nullable
    public JalteZoSDKIntroViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() so callers need not pass a component. The root
     * argument also supplies layout params for the inflated view.
     */
    @NonNull
    public static ActivityIntroJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntroJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntroJaltezoSdkBinding>inflateInternal(inflater, R.layout.activity_intro_jaltezo_sdk, root, attachToRoot, component);
    }

    /**
     * Passes a null root and false. The returned view has no parent, and its root layout_
     * attributes are not resolved against one until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityIntroJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntroJaltezoSdkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityIntroJaltezoSdkBinding>inflateInternal(inflater, R.layout.activity_intro_jaltezo_sdk, null, false, component);
    }

    /**
     * Looks up or creates the binding for an existing view, using the default component.
     */
    public static ActivityIntroJaltezoSdkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntroJaltezoSdkBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an already inflated view; the view must come from activity_intro_jaltezo_sdk or the
        // cast fails.
        return (ActivityIntroJaltezoSdkBinding)bind(component, view, R.layout.activity_intro_jaltezo_sdk);
    }
}
