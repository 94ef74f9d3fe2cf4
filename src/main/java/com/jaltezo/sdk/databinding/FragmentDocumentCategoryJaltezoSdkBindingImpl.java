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
import com.jaltezo.sdk.adapters.listeners.OnItemListener;
import com.jaltezo.sdk.data.models.DocumentCategory;
import com.jaltezo.sdk.journey.JalteZoSDKJourneyViewModel;

/**
 * Concrete binding of layout fragment_document_category_jaltezo_sdk: its views are found by their ids and its variables are kept;
 * the layout binds no expressions, so binding work only clears the dirty flag.
 */
public class FragmentDocumentCategoryJaltezoSdkBindingImpl extends FragmentDocumentCategoryJaltezoSdkBinding {

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDocumentCategoryJaltezoSdkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , (ImageView) root.findViewById(R.id.back)
            , (JalteZoButton) root.findViewById(R.id.btnContinue)
            , (RecyclerView) root.findViewById(R.id.recViewDocumentTypes)
            , (JalteZoTextView) root.findViewById(R.id.stepInfoHeader)
            , (Guideline) root.findViewById(R.id.stepProgressLine)
            );
        // Clearing the tag stops the layout tag from being mistaken for binding data later.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (BR.recyclerListener == variableId) {
            setRecyclerListener((OnItemListener<DocumentCategory>) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((JalteZoSDKJourneyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRecyclerListener(@Nullable OnItemListener<DocumentCategory> recyclerListener) {
        this.mRecyclerListener = recyclerListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable JalteZoSDKJourneyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
