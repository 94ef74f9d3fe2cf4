package com.jaltezo.sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.jaltezo.common.ui.JalteZoButton;
import com.jaltezo.common.ui.JalteZoTextView;
import com.jaltezo.sdk.BR;
import com.jaltezo.sdk.R;
import com.jaltezo.sdk.journey.JalteZoSDKJourneyViewModel;

/**
 * Concrete binding of layout fragment_error_feedback_jaltezo_sdk: its views are found by their ids and its variables are kept;
 * the layout binds no expressions, so binding work only clears the dirty flag.
 */
public class FragmentErrorFeedbackJaltezoSdkBindingImpl extends FragmentErrorFeedbackJaltezoSdkBinding {

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentErrorFeedbackJaltezoSdkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , (ImageView) root.findViewById(R.id.back)
            , (Barrier) root.findViewById(R.id.barrierImages)
            , (JalteZoButton) root.findViewById(R.id.btnRetake)
            , (ConstraintLayout) root.findViewById(R.id.consLayoutErrorDetails)
            , (ImageView) root.findViewById(R.id.imageView)
            , (ImageView) root.findViewById(R.id.imgViewDocumentBack)
            , (ImageView) root.findViewById(R.id.imgViewDocumentFront)
            , (ImageView) root.findViewById(R.id.imgViewDocumentSelfie)
            , (ImageView) root.findViewById(R.id.ivError)
            , (ConstraintLayout) root.findViewById(R.id.linLayoutDocuments)
            , (RecyclerView) root.findViewById(R.id.recViewStepInfoErrorBullets)
            , (Guideline) root.findViewById(R.id.stepProgressLine)
            , (JalteZoTextView) root.findViewById(R.id.stepTitle)
            , (JalteZoTextView) root.findViewById(R.id.tvBulletsTitle)
            , (JalteZoTextView) root.findViewById(R.id.tvError)
            , (JalteZoTextView) root.findViewById(R.id.tvStepErrorDetail)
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
            setViewModel((JalteZoSDKJourneyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable JalteZoSDKJourneyViewModel viewModel) {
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
