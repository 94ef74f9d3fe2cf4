package com.jaltezo.sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import com.jaltezo.common.ui.JalteZoTextView;
import com.jaltezo.sdk.BR;
import com.jaltezo.sdk.R;
import com.jaltezo.sdk.journey.common.camera.JalteZoSDKGraphicOverlay;
import com.jaltezo.sdk.journey.steps.selfie.JalteZoSDKSelfieViewModel;

/**
 * Concrete binding of layout fragment_selfie_jaltezo_sdk: its views are found by their ids and its variables are kept;
 * the layout binds no expressions, so binding work only clears the dirty flag.
 */
public class FragmentSelfieJaltezoSdkBindingImpl extends FragmentSelfieJaltezoSdkBinding {

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSelfieJaltezoSdkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , (ImageView) root.findViewById(R.id.back)
            , (View) root.findViewById(R.id.bottomSection)
            , (ImageView) root.findViewById(R.id.capture)
            , (ImageView) root.findViewById(R.id.capturedImagePreview)
            , (ImageView) root.findViewById(R.id.gallery)
            , (JalteZoTextView) root.findViewById(R.id.galleryText)
            , (Guideline) root.findViewById(R.id.leftBorderGuideline)
            , (Guideline) root.findViewById(R.id.rightBorderGuideline)
            , (JalteZoTextView) root.findViewById(R.id.selfieDescription)
            , (JalteZoTextView) root.findViewById(R.id.selfieInstruction)
            , (Guideline) root.findViewById(R.id.selfieInstructionline)
            , (JalteZoSDKGraphicOverlay) root.findViewById(R.id.selfieOverlay)
            , (Guideline) root.findViewById(R.id.stepImageLine)
            , (JalteZoTextView) root.findViewById(R.id.stepTitle)
            , (Guideline) root.findViewById(R.id.topBorderGuideline)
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
        if (BR.selfieViewModel == variableId) {
            setSelfieViewModel((JalteZoSDKSelfieViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSelfieViewModel(@Nullable JalteZoSDKSelfieViewModel selfieViewModel) {
        this.mSelfieViewModel = selfieViewModel;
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
