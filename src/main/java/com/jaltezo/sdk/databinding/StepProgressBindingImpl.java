package com.jaltezo.sdk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jaltezo.common.CommonViewModel;
import com.jaltezo.sdk.BR;
import com.jaltezo.sdk.R;

/**
 * Concrete binding of layout step_progress: its views are found by their ids and its variables are kept;
 * the layout binds no expressions, so binding work only clears the dirty flag.
 */
public class StepProgressBindingImpl extends StepProgressBinding {

    private long mDirtyFlags = 0xffffffffffffffffL;

    public StepProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , (LinearProgressIndicator) root.findViewById(R.id.stepProgressBar)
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
            setViewModel((CommonViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CommonViewModel viewModel) {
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
