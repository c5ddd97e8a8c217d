/*
 * Declares the binding type for one facility row built from R.layout.item_facility. It exposes two
 * text views, the ConstraintLayout container and two guidelines, and holds a bindable Facility. A
 * concrete subclass implements setFacility. The inflate and bind overloads follow the same pattern
 * as the task list binding: each ends in inflateInternal or the base bind with the item_facility
 * id, and the short forms pass DataBindingUtil.getDefaultComponent().
 */
package com.dorsatro.smartemsdriverterminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsatro.smartemsdriverterminal.R;
import com.dorsatro.smartemsdriverterminal.model.response.Facility;

public abstract class ItemFacilityBinding extends ViewDataBinding {
    @NonNull
    public final TextView facilityAddr;
    @NonNull
    public final ConstraintLayout facilityItem;
    @NonNull
    public final TextView facilityName;
    @NonNull
    public final Guideline guideline13;
    @NonNull
    public final Guideline guideline14;

    /**
     * Filled in by the subclass's setFacility; getFacility returns it as stored, null before the
     * first call.
     */
    @Bindable
    protected Facility mFacility;

    /**
     * The five views arrive already located in the inflated tree, and the constructor only stores
     * them.
     */
    protected ItemFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView facilityAddr, ConstraintLayout facilityItem, TextView facilityName,
            Guideline guideline13, Guideline guideline14) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facilityAddr = facilityAddr;
        this.facilityItem = facilityItem;
        this.facilityName = facilityName;
        this.guideline13 = guideline13;
        this.guideline14 = guideline14;
    }

    public abstract void setFacility(@Nullable Facility facility);

    @Nullable
    public Facility getFacility() {
        return mFacility;
    }

    @NonNull
    public static ItemFacilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the row gets the parent's layout params but is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFacilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFacilityBinding>inflateInternal(inflater, R.layout.item_facility, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFacilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFacilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the row is inflated without parent layout params and is not
        // attached.
        return ViewDataBinding.<ItemFacilityBinding>inflateInternal(inflater, R.layout.item_facility, null, false, component);
    }

    public static ItemFacilityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFacilityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is bound against the item_facility id, and the result is cast to this type.
        return (ItemFacilityBinding)bind(component, view, R.layout.item_facility);
    }
}
