package com.jaltezo.sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.jaltezo.common.ui.JalteZoButton;
import com.jaltezo.common.ui.JalteZoTextView;
import com.jaltezo.sdk.BR;
import com.jaltezo.sdk.R;
import com.jaltezo.sdk.journey.JalteZoSDKJourneyViewModel;

/**
 * Concrete binding of layout fragment_home_jaltezo_sdk: its views are found by their ids and its variables are kept;
 * the layout binds no expressions, so binding work only clears the dirty flag.
 */
public class FragmentHomeJaltezoSdkBindingImpl extends FragmentHomeJaltezoSdkBinding {

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeJaltezoSdkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , (ImageView) root.findViewById(R.id.back)
            , (JalteZoButton) root.findViewById(R.id.btnSkip)
            , (Guideline) root.findViewById(R.id.detailsLineBottom)
            , (Guideline) root.findViewById(R.id.guidelineStepDetails)
            , (Guideline) root.findViewById(R.id.guidelineStepHeader)
            , (JalteZoButton) root.findViewById(R.id.ok)
            , new StepProgressBindingImpl(bindingComponent, root.findViewById(R.id.progressView))
            , (ImageView) root.findViewById(R.id.stepImage)
            , (JalteZoTextView) root.findViewById(R.id.stepInfo)
            , (RecyclerView) root.findViewById(R.id.stepInfoBullets)
            , (JalteZoTextView) root.findViewById(R.id.stepInfoHeader)
            , (JalteZoTextView) root.findViewById(R.id.stepTitle)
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
