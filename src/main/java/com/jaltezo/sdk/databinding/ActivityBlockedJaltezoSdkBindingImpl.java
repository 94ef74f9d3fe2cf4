package com.jaltezo.sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import com.jaltezo.common.ui.JalteZoButton;
import com.jaltezo.common.ui.JalteZoCheckbox;
import com.jaltezo.common.ui.JalteZoTextView;
import com.jaltezo.sdk.BR;
import com.jaltezo.sdk.R;
import com.jaltezo.sdk.intro.JalteZoSDKIntroViewModel;

/**
 * Concrete binding of layout activity_blocked_jaltezo_sdk: its views are found by their ids and its variables are kept;
 * the layout binds no expressions, so binding work only clears the dirty flag.
 */
public class ActivityBlockedJaltezoSdkBindingImpl extends ActivityBlockedJaltezoSdkBinding {

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBlockedJaltezoSdkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , (JalteZoButton) root.findViewById(R.id.btnClose)
            , (JalteZoCheckbox) root.findViewById(R.id.cbVpn)
            , (ConstraintLayout) root.findViewById(R.id.container)
            , (JalteZoTextView) root.findViewById(R.id.details)
            , (JalteZoTextView) root.findViewById(R.id.header)
            , (Guideline) root.findViewById(R.id.headerLine)
            , (ImageView) root.findViewById(R.id.imgExit)
            , (ImageView) root.findViewById(R.id.ivIcon)
            , (FrameLayout) root.findViewById(R.id.root)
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
