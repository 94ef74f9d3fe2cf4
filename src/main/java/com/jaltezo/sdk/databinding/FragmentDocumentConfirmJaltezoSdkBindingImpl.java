package com.jaltezo.sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import com.jaltezo.common.ui.JalteZoButton;
import com.jaltezo.common.ui.JalteZoTextView;
import com.jaltezo.sdk.BR;
import com.jaltezo.sdk.R;
import com.jaltezo.sdk.journey.steps.document.JalteZoSDKDocumentViewModel;

/**
 * Concrete binding of layout fragment_document_confirm_jaltezo_sdk: its views are found by their ids and its variables are kept;
 * the layout binds no expressions, so binding work only clears the dirty flag.
 */
public class FragmentDocumentConfirmJaltezoSdkBindingImpl extends FragmentDocumentConfirmJaltezoSdkBinding {

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDocumentConfirmJaltezoSdkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , (ImageView) root.findViewById(R.id.back)
            , (Guideline) root.findViewById(R.id.checkLine)
            , (JalteZoTextView) root.findViewById(R.id.confirmDescription)
            , (ConstraintLayout) root.findViewById(R.id.contentParent)
            , (Guideline) root.findViewById(R.id.detailsLine)
            , (ImageView) root.findViewById(R.id.documentScannedImage)
            , (ImageView) root.findViewById(R.id.imageView)
            , (JalteZoButton) root.findViewById(R.id.next)
            , new StepProgressBindingImpl(bindingComponent, root.findViewById(R.id.progressView))
            , (JalteZoTextView) root.findViewById(R.id.qualityNote)
            , (View) root.findViewById(R.id.spaceTextButton)
            , (Guideline) root.findViewById(R.id.stepImageBottomLine)
            , (Guideline) root.findViewById(R.id.stepImageEndLine)
            , (Guideline) root.findViewById(R.id.stepImageLine)
            , (Guideline) root.findViewById(R.id.stepImageStartLine)
            , (JalteZoTextView) root.findViewById(R.id.stepTitle)
            , (JalteZoButton) root.findViewById(R.id.tryAgain)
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
            setViewModel((JalteZoSDKDocumentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable JalteZoSDKDocumentViewModel viewModel) {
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
