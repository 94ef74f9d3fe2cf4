package com.jaltezo.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import com.jaltezo.common.LoadingViewModel;
import com.jaltezo.common.R;
import com.jaltezo.common.ui.loader.AVLoadingIndicatorView;

/**
 * The loading overlay's binding: the overlay shows while the view model is loading.
 */
public class LoadingBindingImpl extends LoadingBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blurRootView, 1);
        sViewsWithIds.put(R.id.loader, 2);
    }

    private long mDirtyFlags = -1L;

    public LoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (AVLoadingIndicatorView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable == null || variable instanceof LoadingViewModel) {
            setViewModel((LoadingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoadingViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        LoadingViewModel viewModel = mViewModel;
        boolean loading = viewModel != null && Boolean.TRUE.equals(viewModel.isLoading().getValue());
        getRoot().setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
