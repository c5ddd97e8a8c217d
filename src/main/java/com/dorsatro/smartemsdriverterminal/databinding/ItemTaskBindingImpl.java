/*
 * Fills one job row. setJob stores the JobResponse, raises bit 0x1 and requests a rebind.
 * executeBindings later copies the pickup time, client name and both addresses into the four
 * TextViews. Dirty flags are taken and zeroed under synchronized(this), the same lock that setJob
 * and invalidateAll use.
 */
package com.dorsatro.smartemsdriverterminal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the job's pickup time, client name and both addresses.
 */
public class ItemTaskBindingImpl extends ItemTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id-only slot: all five slots of the bindings array come from the root
        // LinearLayout in slot 0 and the four TextViews in slots 1 to 4.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots run pickUpTime 1, clientName 2, addressFrom 3, addressTo 4, while the base
        // constructor takes the views alphabetically, so the indices here are out of order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags on all bound views before setRootTag records the binding on the
        // root.
        this.addressFrom.setTag(null);
        this.addressTo.setTag(null);
        this.clientName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickUpTime.setTag(null);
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
        boolean variableSet = true;
        // Only BR.job (5) is accepted; any other id returns false.
        if (com.dorsatro.smartemsdriverterminal.BR.job == variableId) {
            setJob((com.dorsatro.smartemsdriverterminal.model.response.JobResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJob(@Nullable com.dorsatro.smartemsdriverterminal.model.response.JobResponse Job) {
        this.mJob = Job;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit, so invalidateAll followed by setJob leaves
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified now; the TextViews update only when executeBindings
        // runs.
        notifyPropertyChanged(com.dorsatro.smartemsdriverterminal.BR.job);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jobPickUpTime = null;
        java.lang.String jobClientName = null;
        java.lang.String jobAddressFrom = null;
        java.lang.String jobAddressTo = null;
        com.dorsatro.smartemsdriverterminal.model.response.JobResponse job = mJob;

        // 0x3 covers both the job bit and the full-rebind bit, so either one rereads mJob.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null job, all four strings stay null and null goes to all four TextViews.
                if (job != null) {
                    // read job.pickUpTime
                    jobPickUpTime = job.getPickUpTime();
                    // read job.clientName
                    jobClientName = job.getClientName();
                    // read job.addressFrom
                    jobAddressFrom = job.getAddressFrom();
                    // read job.addressTo
                    jobAddressTo = job.getAddressTo();
                }
        }
        // Same mask as above, so the four views are always written together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressFrom, jobAddressFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTo, jobAddressTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientName, jobClientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickUpTime, jobPickUpTime);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): job
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
