/*
 * Concrete binding for the guidelines layout. Its constructor collects the twenty-two tagged
 * Guideline views with mapBindings, hands them to the abstract parent in field order, clears their
 * binding tags and tags the root with this binding. The layout has no variables or expressions, so
 * the dirty-flag cycle only marks the binding stale in invalidateAll and clears the flag in
 * executeBindings. mDirtyFlags is read and written under the instance lock.
 */
package com.jaltezo.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class JaltezoLayoutGuidelinesBindingImpl extends JaltezoLayoutGuidelinesBinding  {

    /**
     * Both tables are null: the layout includes no other binding layouts and has no views mapped
     * by id alone, so mapBindings finds all twenty-two guidelines through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, and invalidateAll keeps it non-zero, so hasPendingBindings
     * reports true from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public JaltezoLayoutGuidelinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 22 is the size of the bindings array and must equal the number of tagged views; each
        // view lands at the index carried in its tag.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 22, sIncludes, sViewsWithIds));
    }
    private JaltezoLayoutGuidelinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each argument picks the array slot that holds that field's view. For example,
        // guidelineHorizontalStart05, the fourteenth parameter, reads bindings[0], and
        // guidelineTopButton, the last, reads bindings[15]. The 0 after roots[0] means no
        // observable fields are tracked.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            );
        // The binding tags are needed only by mapBindings, so once the fields hold the references,
        // each view's tag is reset to null.
        this.guidelineBottomButton.setTag(null);
        this.guidelineBottomTop.setTag(null);
        this.guidelineCameraInstructions.setTag(null);
        this.guidelineCaptureLineBottom.setTag(null);
        this.guidelineCaptureLineTop.setTag(null);
        this.guidelineDetail.setTag(null);
        this.guidelineDocumentBackIcon.setTag(null);
        this.guidelineGalleryText.setTag(null);
        this.guidelineHeader.setTag(null);
        this.guidelineHorizontalEnd925.setTag(null);
        this.guidelineHorizontalEnd94.setTag(null);
        this.guidelineHorizontalEnd945.setTag(null);
        this.guidelineHorizontalEnd95.setTag(null);
        this.guidelineHorizontalStart05.setTag(null);
        this.guidelineHorizontalStart055.setTag(null);
        this.guidelineHorizontalStart06.setTag(null);
        this.guidelineHorizontalStart75.setTag(null);
        this.guidelineLogoPoweredByLine.setTag(null);
        this.guidelineProgressIndicator.setTag(null);
        this.guidelineStepImageBottom.setTag(null);
        this.guidelineStepImageTop.setTag(null);
        this.guidelineTopButton.setTag(null);
        // Tags the root view, or each root of a multi-root layout, with this binding, so a later
        // bind or getBinding on it returns this instance.
        setRootTag(roots);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs before the first
        // frame is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reset in executeBindings when
        // invalidateAll is called from another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and only schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is pending. After executeBindings stores zero, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the value is not stored; the method
        // reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields no listener is registered, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is the whole job, and it makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
