/*
 * Abstract base binding for facility_list_fragment that holds the layout's RecyclerView and the
 * view-model field, and offers static factories. The inflate overloads inflate
 * R.layout.facility_list_fragment through ViewDataBinding, and bind wraps an existing view. Both
 * paths end in the mapper, which builds FacilityListFragmentBindingImpl after checking the root's
 * tag.
 */
package com.dorsatro.smartemsdriverterminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsatro.smartemsdriverterminal.R;
import com.dorsatro.smartemsdriverterminal.viewmodel.SearchFacilitiesViewModel;

/**
 * Binding for facility_list_fragment: the RecyclerView and a SearchFacilitiesViewModel variable.
 */
public abstract class FacilityListFragmentBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; the Impl passes the view from slot 1 of its bindings
     * array.
     */
    @NonNull
    public final RecyclerView facilityListRecyclerView;

    /**
     * Set by the Impl's setViewModel and returned by getViewModel; null until set.
     */
    @Bindable
    protected SearchFacilitiesViewModel mViewModel;

    /**
     * The Impl passes 0 for _localFieldCount because it observes no fields.
     */
    protected FacilityListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView facilityListRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facilityListRecyclerView = facilityListRecyclerView;
    }

    public abstract void setViewModel(@Nullable SearchFacilitiesViewModel viewModel);

    @Nullable
    public SearchFacilitiesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FacilityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload called with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FacilityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FacilityListFragmentBinding>inflateInternal(inflater, R.layout.facility_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static FacilityListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the result is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FacilityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FacilityListFragmentBinding>inflateInternal(inflater, R.layout.facility_list_fragment, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the mapper throws unless its tag is
     * "layout/facility_list_fragment_0".
     */
    public static FacilityListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FacilityListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FacilityListFragmentBinding)bind(component, view, R.layout.facility_list_fragment);
    }
}
