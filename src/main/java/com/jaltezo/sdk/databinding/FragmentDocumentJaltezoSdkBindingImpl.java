package com.jaltezo.sdk.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import com.jaltezo.common.ui.JalteZoTextView;
import com.jaltezo.sdk.BR;
import com.jaltezo.sdk.R;
import com.jaltezo.sdk.journey.common.camera.JalteZoSDKGraphicOverlay;
import com.jaltezo.sdk.journey.steps.document.JalteZoSDKDocumentViewModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Concrete binding of layout fragment_document_jaltezo_sdk: its views are found by their ids and its variables are kept;
 * the layout binds no expressions, so binding work only clears the dirty flag.
 */
public class FragmentDocumentJaltezoSdkBindingImpl extends FragmentDocumentJaltezoSdkBinding {

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDocumentJaltezoSdkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , (ImageView) root.findViewById(R.id.back)
            , (JalteZoTextView) root.findViewById(R.id.cameraTitle)
            , (ImageView) root.findViewById(R.id.capture)
            , (ImageView) root.findViewById(R.id.capturedImagePreview)
            , (ConstraintLayout) root.findViewById(R.id.contentRoot)
            , (JalteZoSDKGraphicOverlay) root.findViewById(R.id.documentOverlay)
            , (ImageView) root.findViewById(R.id.gallery)
            , (JalteZoTextView) root.findViewById(R.id.galleryText)
            , (Guideline) root.findViewById(R.id.gradientLine)
            , (View) root.findViewById(R.id.gradientView)
            , new JaltezoLayoutGuidelinesBindingImpl(bindingComponent, includedRoots(root, "layout/jaltezo_layout_guidelines_0"))
            , (ImageView) root.findViewById(R.id.ivStepBack)
            , (JalteZoTextView) root.findViewById(R.id.statusMessage)
            , (Guideline) root.findViewById(R.id.stepImageBottomLine)
            , (Guideline) root.findViewById(R.id.stepImageLine)
            , (JalteZoTextView) root.findViewById(R.id.stepTitle)
            , (Guideline) root.findViewById(R.id.titleLine)
            , (ImageView) root.findViewById(R.id.watermark)
            , (Guideline) root.findViewById(R.id.watermarkLine)
            );
        // Clearing the tag stops the layout tag from being mistaken for binding data later.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The views that an included merge layout added to the root: the one with the layout tag and the bound ones. */
    private static View[] includedRoots(View root, String tag) {
        List<View> views = new ArrayList<>();
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            Object childTag = group.getChildAt(i).getTag();
            if (tag.equals(childTag) || childTag instanceof String && ((String) childTag).startsWith("binding_")) {
                views.add(group.getChildAt(i));
            }
        }
        return views.toArray(new View[0]);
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
        if (BR.documentViewModel == variableId) {
            setDocumentViewModel((JalteZoSDKDocumentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDocumentViewModel(@Nullable JalteZoSDKDocumentViewModel documentViewModel) {
        this.mDocumentViewModel = documentViewModel;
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
