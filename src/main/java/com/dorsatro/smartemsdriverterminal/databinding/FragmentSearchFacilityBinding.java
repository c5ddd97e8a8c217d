/*
 * Abstract base binding for fragment_search_facility that exposes the search form's views as
 * public final fields, plus two bindable variables: a View and a SearchFacilitiesViewModel. The
 * constructor receives every view from a subclass. The static inflate and bind factories hand
 * R.layout.fragment_search_facility to ViewDataBinding, which builds the concrete binding through
 * the mapper after checking the root's tag.
 */
package com.dorsatro.smartemsdriverterminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsatro.smartemsdriverterminal.R;
import com.dorsatro.smartemsdriverterminal.viewmodel.SearchFacilitiesViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_search_facility: the search form views, a View and a
 * SearchFacilitiesViewModel variable.
 */
public abstract class FragmentSearchFacilityBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so the binding never swaps views
     * after construction.
     */
    @NonNull
    public final TextInputEditText city;
    @NonNull
    public final TextInputLayout cityIL;
    @NonNull
    public final View divider;
    @NonNull
    public final TextInputEditText facilityName;
    @NonNull
    public final TextInputLayout facilityNameIL;
    @NonNull
    public final Guideline guideline11;
    @NonNull
    public final Guideline guideline12;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextInputEditText phone;
    @NonNull
    public final TextInputLayout phoneIL;
    @NonNull
    public final Button searchButton;
    @NonNull
    public final TextView searchLbl;
    @NonNull
    public final TextInputEditText state;
    @NonNull
    public final TextInputLayout stateIL;
    @NonNull
    public final TextInputEditText street;
    @NonNull
    public final TextInputLayout streetIL;
    @NonNull
    public final TextInputEditText zip;
    @NonNull
    public final TextInputLayout zipIL;

    /**
     * Returned by getView. This is a bound variable, not the binding's root view, and it is null
     * until set.
     */
    @Bindable
    protected View mView;

    /**
     * Same type as FacilityListFragmentBinding's variable, so one instance can serve both layouts.
     */
    @Bindable
    protected SearchFacilitiesViewModel mViewModel;

    /**
     * Views arrive in alphabetical field order, and a subclass must keep that order exactly;
     * swapping two arguments of the same type, such as city and phone, compiles but binds the
     * wrong views.
     */
    protected FragmentSearchFacilityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextInputEditText city, TextInputLayout cityIL, View divider,
            TextInputEditText facilityName, TextInputLayout facilityNameIL, Guideline guideline11,
            Guideline guideline12, LinearLayout linearLayout, TextInputEditText phone,
            TextInputLayout phoneIL, Button searchButton, TextView searchLbl,
            TextInputEditText state, TextInputLayout stateIL, TextInputEditText street,
            TextInputLayout streetIL, TextInputEditText zip, TextInputLayout zipIL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.city = city;
        this.cityIL = cityIL;
        this.divider = divider;
        this.facilityName = facilityName;
        this.facilityNameIL = facilityNameIL;
        this.guideline11 = guideline11;
        this.guideline12 = guideline12;
        this.linearLayout = linearLayout;
        this.phone = phone;
        this.phoneIL = phoneIL;
        this.searchButton = searchButton;
        this.searchLbl = searchLbl;
        this.state = state;
        this.stateIL = stateIL;
        this.street = street;
        this.streetIL = streetIL;
        this.zip = zip;
        this.zipIL = zipIL;
    }

    public abstract void setView(@Nullable View view);

    /**
     * Reads mView as it stands, which is null until something assigns it.
     */
    @Nullable
    public View getView() {
        return mView;
    }

    /**
     * Abstract setter for mViewModel, which getViewModel reads back.
     */
    public abstract void setViewModel(@Nullable SearchFacilitiesViewModel viewModel);

    @Nullable
    public SearchFacilitiesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSearchFacilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the deprecated overload; when attachToRoot
        // is true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchFacilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchFacilityBinding>inflateInternal(inflater, R.layout.fragment_search_facility, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchFacilityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, since the two-argument overload passes
        // null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchFacilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchFacilityBinding>inflateInternal(inflater, R.layout.fragment_search_facility, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout; the mapper throws RuntimeException if the
     * view has no tag and IllegalArgumentException if the tag is not
     * "layout/fragment_search_facility_0".
     */
    public static FragmentSearchFacilityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchFacilityBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSearchFacilityBinding)bind(component, view, R.layout.fragment_search_facility);
    }
}
