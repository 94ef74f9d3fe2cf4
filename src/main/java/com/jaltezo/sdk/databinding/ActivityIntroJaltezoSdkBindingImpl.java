package com.jaltezo.sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.jaltezo.common.ui.JalteZoButton;
import com.jaltezo.common.ui.JalteZoTextView;
import com.jaltezo.sdk.BR;
import com.jaltezo.sdk.R;
import com.jaltezo.sdk.intro.JalteZoSDKIntroViewModel;

/**
 * Concrete binding of layout activity_intro_jaltezo_sdk: its views are found by their ids and its variables are kept;
 * the layout binds no expressions, so binding work only clears the dirty flag.
 */
public class ActivityIntroJaltezoSdkBindingImpl extends ActivityIntroJaltezoSdkBinding {

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIntroJaltezoSdkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) root.findViewById(R.id.container)
            , (Guideline) root.findViewById(R.id.customerLogoLineBottom)
            , (Guideline) root.findViewById(R.id.customerLogoLineTop)
            , (JalteZoTextView) root.findViewById(R.id.header)
            , (Guideline) root.findViewById(R.id.headerLine)
            , (ImageView) root.findViewById(R.id.imgExit)
            , (Guideline) root.findViewById(R.id.layoutImgBottomLine)
            , (ImageView) root.findViewById(R.id.logo)
            , (RecyclerView) root.findViewById(R.id.recIntroBullets)
            , (FrameLayout) root.findViewById(R.id.root)
            , (JalteZoButton) root.findViewById(R.id.startJourney)
            , (JalteZoTextView) root.findViewById(R.id.textViewPrivacyPolicy)
            , (Guideline) root.findViewById(R.id.textViewPrivacyPolicyLine)
            , (JalteZoTextView) root.findViewById(R.id.textviewVersion)
            );
        // Clearing the tag stops the layout tag from being mistaken for binding data later.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((JalteZoSDKIntroViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable JalteZoSDKIntroViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
