/*
 * Fills one list row from a Facility. setFacility stores the object, raises the facility bit and
 * asks for a rebind. executeBindings later copies getFullName and getDefaultAddress into the two
 * TextViews. Flags are taken and zeroed under synchronized(this), the same lock setFacility uses
 * to raise its bit.
 */
package com.dorsatro.smartemsdriverterminal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsatro.smartemsdriverterminal.R;

/**
 * Shows the facility's full name and default address.
 */
public class ItemFacilityBindingImpl extends ItemFacilityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guidelines get slots 3 and 4, after the root and the two TextViews in slots 0 to 2,
        // which is why mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.guideline13, 3);
        sViewsWithIds.put(R.id.guideline14, 4);
    }

    public ItemFacilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFacilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: facilityAddr from slot 2, the root facilityItem from
        // slot 0, facilityName from slot 1, then both guidelines.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.facilityAddr.setTag(null);
        this.facilityItem.setTag(null);
        this.facilityName.setTag(null);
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
        // Only BR.facility (4) is accepted; any other id returns false.
        if (com.dorsatro.smartemsdriverterminal.BR.facility == variableId) {
            setFacility((com.dorsatro.smartemsdriverterminal.model.response.Facility) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFacility(@Nullable com.dorsatro.smartemsdriverterminal.model.response.Facility Facility) {
        this.mFacility = Facility;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, so invalidateAll followed by setFacility leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about BR.facility at once, while the TextViews change only when
        // executeBindings runs.
        notifyPropertyChanged(com.dorsatro.smartemsdriverterminal.BR.facility);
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
        java.lang.String facilityFullName = null;
        java.lang.String facilityDefaultAddress = null;
        com.dorsatro.smartemsdriverterminal.model.response.Facility facility = mFacility;

        // Both bits share the 0x3 mask, so a full rebind and a facility change do the same work;
        // for example, 0x2 from invalidateAll passes the mask and rereads mFacility.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null facility leaves both strings null, and null is then passed to both
                // TextViews.
                if (facility != null) {
                    // read facility.fullName
                    facilityFullName = facility.getFullName();
                    // read facility.defaultAddress
                    facilityDefaultAddress = facility.getDefaultAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.facilityAddr, facilityDefaultAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.facilityName, facilityFullName);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): facility
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
