/*
 * Concrete binding that the mapper builds for facility_list_fragment. It takes the root
 * FrameLayout and the RecyclerView from the mapped bindings array and tracks dirty flags under
 * synchronized(this). executeBindings only clears those flags.
 */
package com.dorsatro.smartemsdriverterminal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsatro.smartemsdriverterminal.R;

/**
 * The layout has no binding expressions; the view model is only stored.
 */
public class FacilityListFragmentBindingImpl extends FacilityListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the RecyclerView and slot 0 is the root, hence the size 2 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.facilityListRecyclerView, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FacilityListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FacilityListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag from the root before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overwrites any earlier value, including the all-ones start, and keeps
                // hasPendingBindings true until executeBindings runs.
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
        boolean variableSet = true;
        // Only BR.viewModel (6) is accepted; any other id returns false and changes nothing.
        if (com.dorsatro.smartemsdriverterminal.BR.viewModel == variableId) {
            setViewModel((com.dorsatro.smartemsdriverterminal.viewmodel.SearchFacilitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorsatro.smartemsdriverterminal.viewmodel.SearchFacilitiesViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-reset under the same lock that invalidateAll and hasPendingBindings use.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones at first; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
