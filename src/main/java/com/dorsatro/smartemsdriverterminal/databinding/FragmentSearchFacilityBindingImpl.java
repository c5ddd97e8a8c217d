/*
 * Keeps a facility search form in two-way sync with a SearchFacilitiesViewModel. Six text inputs
 * mirror six MutableLiveData<String> values, and the search button calls searchFacility(). Setters
 * and LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the same lock and refreshes only the widgets whose masks
 * match. Observer slots 0 to 5 passed to updateLiveDataRegistration are the same ids onFieldChange
 * switches on, which ties each LiveData to its dirty bit. Text typed by the user flows back
 * through the six InverseBindingListener fields into those same LiveData values.
 */
package com.dorsatro.smartemsdriverterminal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dorsatro.smartemsdriverterminal.R;

/**
 * Implementing Listener lets the constructor pass this object, with source id 1, to the click
 * callback that a full rebind puts on the search button; _internalCallbackOnClick is this class's
 * side of that contract.
 */
public class FragmentSearchFacilityBindingImpl extends FragmentSearchFacilityBinding implements com.dorsatro.smartemsdriverterminal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 8 through 18 of the bindings
     * array. Slots 0 to 7 hold the root and the seven widgets whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.facilityNameIL, 9);
        sViewsWithIds.put(R.id.phoneIL, 10);
        sViewsWithIds.put(R.id.streetIL, 11);
        sViewsWithIds.put(R.id.cityIL, 12);
        sViewsWithIds.put(R.id.stateIL, 13);
        sViewsWithIds.put(R.id.zipIL, 14);
        sViewsWithIds.put(R.id.searchLbl, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.guideline12, 17);
        sViewsWithIds.put(R.id.guideline11, 18);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Built once in the constructor and attached to the search button only in a pass where flag
     * 0x100 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener searchButtonCallback;

    public FragmentSearchFacilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array: slots 0 to 7 plus the slots 8 to 18 listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSearchFacilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, matching ids 0 to 5 in onFieldChange and in
        // the updateLiveDataRegistration calls. Each cast reads a fixed slot, so these slot
        // numbers must stay in step with sViewsWithIds and the layout.
        super(bindingComponent, root, 6
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.view.View) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            );
        // The bound widgets' tags are cleared once their slots have been read, and setRootTag then
        // records this binding on root.
        this.city.setTag(null);
        this.facilityName.setTag(null);
        // The root FrameLayout comes from slot 0 and is kept here because it has no field in the
        // parent class's constructor list.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phone.setTag(null);
        this.searchButton.setTag(null);
        this.state.setTag(null);
        this.street.setTag(null);
        this.zip.setTag(null);
        setRootTag(root);
        // listeners
        this.searchButtonCallback = new com.dorsatro.smartemsdriverterminal.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first pass sees every field assigned. The inverse listeners are field
        // initializers and already exist once super() returns. The pass gets flag 0x100 and
        // therefore also installs the text watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings contains
                // 0x100, so this single bit selects every branch.
                mDirtyFlags = 0x100L;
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
        if (com.dorsatro.smartemsdriverterminal.BR.view == variableId) {
            // A value of the wrong type fails here with ClassCastException before any state
            // changes.
            setView((android.view.View) variable);
        }
        else if (com.dorsatro.smartemsdriverterminal.BR.viewModel == variableId) {
            setViewModel((com.dorsatro.smartemsdriverterminal.viewmodel.SearchFacilitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings does not read mView, so no widget changes.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.dorsatro.smartemsdriverterminal.viewmodel.SearchFacilitiesViewModel ViewModel) {
        // Flag 0x80 sits in every per-field mask of executeBindings. Swapping the view model
        // therefore re-reads all six LiveData values and moves all six observers to the new
        // instance. Watchers and the click listener are not reinstalled, since they sit under
        // 0x100 alone. Setting null sends null text to all six fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Listeners registered on this binding for the viewModel property are told before the
        // rebind is queued.
        notifyPropertyChanged(com.dorsatro.smartemsdriverterminal.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFacilityStreet((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFacilityCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFacilityState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFacilityZip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFacilityName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFacilityPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is what executeBindings tests with mask 0x181 to re-read and redraw the street
     * field. The helpers below follow the same shape for bits 0x2 to 0x20.
     */
    private boolean onChangeViewModelFacilityStreet(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFacilityStreet, int fieldId) {
        // For LiveData the fieldId is always BR._all (0), so any other id is ignored.
        if (fieldId == com.dorsatro.smartemsdriverterminal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFacilityCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFacilityCity, int fieldId) {
        if (fieldId == com.dorsatro.smartemsdriverterminal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFacilityState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFacilityState, int fieldId) {
        if (fieldId == com.dorsatro.smartemsdriverterminal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFacilityZip(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFacilityZip, int fieldId) {
        if (fieldId == com.dorsatro.smartemsdriverterminal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFacilityName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFacilityName, int fieldId) {
        if (fieldId == com.dorsatro.smartemsdriverterminal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 pairs with mask 0x1a0, so a phone change redraws the phone field alone.
     */
    private boolean onChangeViewModelFacilityPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFacilityPhone, int fieldId) {
        if (fieldId == com.dorsatro.smartemsdriverterminal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelFacilityStreetGetValue = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelFacilityCityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFacilityCity = null;
        // Read once into a local, so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        com.dorsatro.smartemsdriverterminal.viewmodel.SearchFacilitiesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFacilityPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFacilityState = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelFacilityZipGetValue = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelFacilityPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFacilityZip = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFacilityName = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelFacilityStateGetValue = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelFacilityNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFacilityStreet = null;

        // 0x1bf combines bits 0x1 to 0x20 with 0x80 and 0x100, so every case that needs a LiveData
        // read enters this block.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                        // With no view model the LiveData is null, and the value read below stays
                        // null.
                        viewModelFacilityStreet = ((viewModel) != null) ? viewModel.getFacilityStreet() : null;

                        // Re-registering on every matching pass moves the slot 0 observer to
                        // whichever LiveData the current view model returns. With null, nothing is
                        // observed in that slot.
                        updateLiveDataRegistration(0, viewModelFacilityStreet);


                        // read viewModel.facilityStreet.getValue()
                        androidXDatabindingViewDataBindingSafeUnboxViewModelFacilityStreetGetValue = (viewModelFacilityStreet != null) ? viewModelFacilityStreet.getValue() : null;
            }
            // The city block mirrors street, with slot 1 and mask 0x182; each block reads only its
            // own LiveData.
            if ((dirtyFlags & 0x182L) != 0) {

                        viewModelFacilityCity = ((viewModel) != null) ? viewModel.getFacilityCity() : null;

                        updateLiveDataRegistration(1, viewModelFacilityCity);


                        // read viewModel.facilityCity.getValue()
                        androidXDatabindingViewDataBindingSafeUnboxViewModelFacilityCityGetValue = (viewModelFacilityCity != null) ? viewModelFacilityCity.getValue() : null;
            }
            if ((dirtyFlags & 0x184L) != 0) {

                        viewModelFacilityState = ((viewModel) != null) ? viewModel.getFacilityState() : null;

                        updateLiveDataRegistration(2, viewModelFacilityState);


                        // read viewModel.facilityState.getValue()
                        androidXDatabindingViewDataBindingSafeUnboxViewModelFacilityStateGetValue = (viewModelFacilityState != null) ? viewModelFacilityState.getValue() : null;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                        viewModelFacilityZip = ((viewModel) != null) ? viewModel.getFacilityZip() : null;

                        updateLiveDataRegistration(3, viewModelFacilityZip);


                        // read viewModel.facilityZip.getValue()
                        androidXDatabindingViewDataBindingSafeUnboxViewModelFacilityZipGetValue = (viewModelFacilityZip != null) ? viewModelFacilityZip.getValue() : null;
            }
            // The facility name uses slot 4 and bit 0x10, matching case 4 in onFieldChange.
            if ((dirtyFlags & 0x190L) != 0) {

                        viewModelFacilityName = ((viewModel) != null) ? viewModel.getFacilityName() : null;

                        updateLiveDataRegistration(4, viewModelFacilityName);


                        // read viewModel.facilityName.getValue()
                        androidXDatabindingViewDataBindingSafeUnboxViewModelFacilityNameGetValue = (viewModelFacilityName != null) ? viewModelFacilityName.getValue() : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        viewModelFacilityPhone = ((viewModel) != null) ? viewModel.getFacilityPhone() : null;

                        updateLiveDataRegistration(5, viewModelFacilityPhone);


                        // read viewModel.facilityPhone.getValue()
                        androidXDatabindingViewDataBindingSafeUnboxViewModelFacilityPhoneGetValue = (viewModelFacilityPhone != null) ? viewModelFacilityPhone.getValue() : null;
            }
        }
        // Widgets are written only after all reads, in a second run of tests that reuse the same
        // masks as the reads above.
        if ((dirtyFlags & 0x182L) != 0) {

            // TextViewBindingAdapter.setText skips the widget when its text already matches. An
            // edit therefore goes edit, then setValue, then bit 0x2, then setText with the same
            // string, and stops there instead of rewriting the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, androidXDatabindingViewDataBindingSafeUnboxViewModelFacilityCityGetValue);
        }
        // Only flag 0x100 installs the six watchers and the click listener. That happens on the
        // constructor's invalidateAll and any later invalidateAll, not on view model or value
        // changes.
        if ((dirtyFlags & 0x100L) != 0) {

            // Only the after-change slot gets a listener: the InverseBindingListener that copies
            // the city text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.city, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.facilityName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, facilityNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            this.searchButton.setOnClickListener(searchButtonCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.state, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, stateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.street, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, streetandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zip, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipandroidTextAttrChanged);
        }
        // The facility name text is refreshed by bit 0x10, a new view model or a full rebind,
        // never by changes to the other five values.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.facilityName, androidXDatabindingViewDataBindingSafeUnboxViewModelFacilityNameGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, androidXDatabindingViewDataBindingSafeUnboxViewModelFacilityPhoneGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.state, androidXDatabindingViewDataBindingSafeUnboxViewModelFacilityStateGetValue);
        }
        // Street reuses mask 0x181 from its read block, so its value local is set whenever this
        // test passes.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.street, androidXDatabindingViewDataBindingSafeUnboxViewModelFacilityStreetGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zip, androidXDatabindingViewDataBindingSafeUnboxViewModelFacilityZipGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, and the only callback built in the constructor uses id 1. A
        // click while no view model is set does nothing.
        boolean viewModelJavaLangObjectNull = false;
        com.dorsatro.smartemsdriverterminal.viewmodel.SearchFacilitiesViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.searchFacility();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener cityandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of the city field once a 0x100 pass has installed it, and writes
        // the field's text into the view model's city LiveData. The write is skipped when the view
        // model or that LiveData is null. An edit made in that state is kept only in the widget,
        // and a later setViewModel replaces it with the LiveData value if the two differ.
        @Override
        public void onChange() {
            // Inverse of viewModel.facilityCity.getValue()
            //         is viewModel.getFacilityCity().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(city);

            // mViewModel is read once, so both null checks and the write use the same instance.
            com.dorsatro.smartemsdriverterminal.viewmodel.SearchFacilitiesViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetFacilityCity = null;
            boolean viewModelGetFacilityCityJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetFacilityCity = (viewModel).getFacilityCity();
                viewModelGetFacilityCityJavaLangObjectNull = (viewModelGetFacilityCity) != (null);
                if (viewModelGetFacilityCityJavaLangObjectNull) {


                    // MutableLiveData.setValue must be called on the main thread, which is where
                    // text watchers fire.
                    viewModelGetFacilityCity.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same path as the city listener, copying the facility name field into getFacilityName().
     */
    private InverseBindingListener facilityNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.facilityName.getValue()
            //         is viewModel.getFacilityName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(facilityName);

            com.dorsatro.smartemsdriverterminal.viewmodel.SearchFacilitiesViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetFacilityName = null;
            boolean viewModelGetFacilityNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetFacilityName = (viewModel).getFacilityName();
                viewModelGetFacilityNameJavaLangObjectNull = (viewModelGetFacilityName) != (null);
                if (viewModelGetFacilityNameJavaLangObjectNull) {


                    viewModelGetFacilityName.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same path, copying the phone field into getFacilityPhone(). The write sets bit 0x20 through
     * the observer in slot 5.
     */
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.facilityPhone.getValue()
            //         is viewModel.getFacilityPhone().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);

            com.dorsatro.smartemsdriverterminal.viewmodel.SearchFacilitiesViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetFacilityPhone = null;
            boolean viewModelGetFacilityPhoneJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetFacilityPhone = (viewModel).getFacilityPhone();
                viewModelGetFacilityPhoneJavaLangObjectNull = (viewModelGetFacilityPhone) != (null);
                if (viewModelGetFacilityPhoneJavaLangObjectNull) {


                    viewModelGetFacilityPhone.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same path, copying the state field into getFacilityState(), observed in slot 2.
     */
    private InverseBindingListener stateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.facilityState.getValue()
            //         is viewModel.getFacilityState().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(state);

            com.dorsatro.smartemsdriverterminal.viewmodel.SearchFacilitiesViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetFacilityState = null;
            boolean viewModelGetFacilityStateJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetFacilityState = (viewModel).getFacilityState();
                viewModelGetFacilityStateJavaLangObjectNull = (viewModelGetFacilityState) != (null);
                if (viewModelGetFacilityStateJavaLangObjectNull) {


                    viewModelGetFacilityState.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same path, copying the street field into getFacilityStreet(), observed in slot 0.
     */
    private InverseBindingListener streetandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.facilityStreet.getValue()
            //         is viewModel.getFacilityStreet().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(street);

            boolean viewModelJavaLangObjectNull = false;
            com.dorsatro.smartemsdriverterminal.viewmodel.SearchFacilitiesViewModel viewModel = mViewModel;
            boolean viewModelGetFacilityStreetJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetFacilityStreet = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetFacilityStreet = (viewModel).getFacilityStreet();
                viewModelGetFacilityStreetJavaLangObjectNull = (viewModelGetFacilityStreet) != (null);
                if (viewModelGetFacilityStreetJavaLangObjectNull) {


                    viewModelGetFacilityStreet.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same path, copying the zip field into getFacilityZip(), observed in slot 3.
     */
    private InverseBindingListener zipandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.facilityZip.getValue()
            //         is viewModel.getFacilityZip().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zip);

            com.dorsatro.smartemsdriverterminal.viewmodel.SearchFacilitiesViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetFacilityZip = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelGetFacilityZipJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetFacilityZip = (viewModel).getFacilityZip();
                viewModelGetFacilityZipJavaLangObjectNull = (viewModelGetFacilityZip) != (null);
                if (viewModelGetFacilityZipJavaLangObjectNull) {


                    viewModelGetFacilityZip.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
     * any pass. Every read and write happens inside synchronized(this), so the snapshot in
     * executeBindings and the OR in the setters never interleave.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.facilityStreet
        flag 1 (0x2L): viewModel.facilityCity
        flag 2 (0x4L): viewModel.facilityState
        flag 3 (0x8L): viewModel.facilityZip
        flag 4 (0x10L): viewModel.facilityName
        flag 5 (0x20L): viewModel.facilityPhone
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): full rebind
    flag mapping end*/
}
