/*
 * Connects the login screen's views to a LoginViewModel and keeps the two in step in both
 * directions. All state lives in one dirty-flag bitmask: bits 0x1 to 0x10 stand for the five
 * observed LiveData strings, 0x20 for the view model itself and 0x40 for a full first pass.
 * Setters and LiveData callbacks only set bits and request a rebind, then executeBindings reads
 * and clears the bits, re-subscribes the LiveData and pushes their values into the text views.
 * Inverse listeners copy edited text back into the LiveData. The four click callbacks carry source
 * ids 1 to 4 and all end in _internalCallbackOnClick, which forwards to the view model.
 */
package com.dorsatro.smartemsdriverterminal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsatro.smartemsdriverterminal.R;
import com.dorsatro.smartemsdriverterminal.generated.callback.OnClickListener;

/**
 * Implements the OnClickListener.Listener interface so each generated click callback can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class LoginFragmentBindingImpl extends LoginFragmentBinding implements com.dorsatro.smartemsdriverterminal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included through include tags, so mapBindings has no nested bindings to
        // create.
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 10 to 19 in the bindings
        // array, while slots 0 to 9 hold the tagged views found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.drLoginIL, 12);
        sViewsWithIds.put(R.id.drPassIL, 13);
        sViewsWithIds.put(R.id.emtLoginIL, 14);
        sViewsWithIds.put(R.id.emtPasswordIL, 15);
        sViewsWithIds.put(R.id.loginGroup, 16);
        sViewsWithIds.put(R.id.guideline3, 17);
        sViewsWithIds.put(R.id.guideline4, 18);
        sViewsWithIds.put(R.id.radioGroup, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * The callback numbers in these field names do not match the source ids they carry: mCallback6
     * carries 1, mCallback7 carries 2, mCallback8 carries 3 and mCallback9 carries 4, as the
     * constructor assigns them.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills an array of 20 slots, one for each index used
     * in the private constructor's casts.
     */
    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of local observer slots, one for each LiveData registered
        // in executeBindings, and the slot indices must match the cases in onFieldChange. The
        // casts must follow the order of the LoginFragmentBinding constructor's parameters.
        super(bindingComponent, root, 5
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.view.View) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.RadioGroup) bindings[19]
            );
        // Tags were only needed to find these views during mapping, so they are cleared to stop
        // them being matched again.
        this.alsBtn.setTag(null);
        this.appVersionLbl.setTag(null);
        this.blsBtn.setTag(null);
        this.crashBtn.setTag(null);
        this.drLogin.setTag(null);
        this.drPass.setTag(null);
        this.emtLogin.setTag(null);
        this.emtPassword.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it again.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 3);
        // The number given to each OnClickListener is the sourceId that _internalCallbackOnClick
        // switches on, so it has to stay in line with those cases.
        mCallback6 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings wires the listeners and fills every
        // text view.
        invalidateAll();
    }

    /**
     * Only bit 0x40 is set, but every field mask checked in executeBindings (0x61, 0x62, 0x64,
     * 0x68, 0x70) contains 0x40, so this one bit refreshes all five fields and also wires the
     * listeners and text watchers.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any bit left in mDirtyFlags means a rebind is still due. There are no child bindings, so
     * nothing else is checked.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.loginViewModel is accepted. Any other id returns false and leaves the binding as it
     * was. A value of the wrong type fails in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.dorsatro.smartemsdriverterminal.BR.loginViewModel == variableId) {
            setLoginViewModel((com.dorsatro.smartemsdriverterminal.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of all five field masks, so a new view model makes every LiveData be read
     * again and moves each observer to the new instances. Bit 0x40 is not set, so the click
     * listeners and text watchers are not wired again. They read mLoginViewModel when an event
     * fires, so they still reach the new model.
     */
    public void setLoginViewModel(@Nullable com.dorsatro.smartemsdriverterminal.viewmodel.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.dorsatro.smartemsdriverterminal.BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is driverLogin, 1
        // emtPassword, 2 emtLogin, 3 versionNumber and 4 driverPassword. Returning true marks the
        // binding dirty so that a rebind follows, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelDriverLogin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelEmtPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginViewModelEmtLogin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginViewModelVersionNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLoginViewModelDriverPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A bit is set only for fieldId BR._all. Any other fieldId returns false and causes no rebind.
     * The other four handlers below follow the same pattern with their own bits.
     */
    private boolean onChangeLoginViewModelDriverLogin(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelDriverLogin, int fieldId) {
        if (fieldId == com.dorsatro.smartemsdriverterminal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelEmtPassword(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelEmtPassword, int fieldId) {
        if (fieldId == com.dorsatro.smartemsdriverterminal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelEmtLogin(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelEmtLogin, int fieldId) {
        if (fieldId == com.dorsatro.smartemsdriverterminal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelVersionNumber(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelVersionNumber, int fieldId) {
        if (fieldId == com.dorsatro.smartemsdriverterminal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelDriverPassword(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelDriverPassword, int fieldId) {
        if (fieldId == com.dorsatro.smartemsdriverterminal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives while the views
        // are being updated then sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginViewModelDriverLoginGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelDriverLogin = null;
        java.lang.String loginViewModelEmtPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelEmtPassword = null;
        com.dorsatro.smartemsdriverterminal.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
        java.lang.String loginViewModelEmtLoginGetValue = null;
        java.lang.String loginViewModelVersionNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelEmtLogin = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelVersionNumber = null;
        java.lang.String loginViewModelDriverPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelDriverPassword = null;

        // 0x7f covers every flag bit, so the reads below are skipped when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: when only driverLogin changes, mDirtyFlags holds 0x1. 0x1 & 0x61 is nonzero
            // but 0x1 & 0x62 is zero, and so are the other masks, so only drLogin is read and
            // updated.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read loginViewModel.driverLogin
                    loginViewModelDriverLogin = loginViewModel != null ? loginViewModel.getDriverLogin() : null;
                    // Moves observer slot 0 to the current LiveData instance. A null instance
                    // leaves the slot without a LiveData to observe.
                    updateLiveDataRegistration(0, loginViewModelDriverLogin);


                    // When the view model or the LiveData is null, the value stays null and that
                    // null is what setText receives below.
                    if (loginViewModelDriverLogin != null) {
                        // read loginViewModel.driverLogin.getValue()
                        loginViewModelDriverLoginGetValue = loginViewModelDriverLogin.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read loginViewModel.emtPassword
                    loginViewModelEmtPassword = loginViewModel != null ? loginViewModel.getEmtPassword() : null;
                    updateLiveDataRegistration(1, loginViewModelEmtPassword);


                    if (loginViewModelEmtPassword != null) {
                        // read loginViewModel.emtPassword.getValue()
                        loginViewModelEmtPasswordGetValue = loginViewModelEmtPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read loginViewModel.emtLogin
                    loginViewModelEmtLogin = loginViewModel != null ? loginViewModel.getEmtLogin() : null;
                    updateLiveDataRegistration(2, loginViewModelEmtLogin);


                    if (loginViewModelEmtLogin != null) {
                        // read loginViewModel.emtLogin.getValue()
                        loginViewModelEmtLoginGetValue = loginViewModelEmtLogin.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read loginViewModel.versionNumber
                    loginViewModelVersionNumber = loginViewModel != null ? loginViewModel.getVersionNumber() : null;
                    updateLiveDataRegistration(3, loginViewModelVersionNumber);


                    if (loginViewModelVersionNumber != null) {
                        // read loginViewModel.versionNumber.getValue()
                        loginViewModelVersionNumberGetValue = loginViewModelVersionNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read loginViewModel.driverPassword
                    loginViewModelDriverPassword = loginViewModel != null ? loginViewModel.getDriverPassword() : null;
                    updateLiveDataRegistration(4, loginViewModelDriverPassword);


                    if (loginViewModelDriverPassword != null) {
                        // read loginViewModel.driverPassword.getValue()
                        loginViewModelDriverPasswordGetValue = loginViewModelDriverPassword.getValue();
                    }
            }
        }
        // Listeners and text watchers are wired only on a full pass (0x40), which the constructor
        // triggers. Later field changes update text alone.
        if ((dirtyFlags & 0x40L) != 0) {

            this.alsBtn.setOnClickListener(mCallback7);
            this.blsBtn.setOnClickListener(mCallback8);
            this.crashBtn.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.drLogin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, drLoginandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.drPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, drPassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emtLogin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emtLoginandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emtPasswordandroidTextAttrChanged);
            this.loginBtn.setOnClickListener(mCallback6);
        }
        // The version label is one-way: it has no text watcher, so its text never flows back into
        // the model.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersionLbl, loginViewModelVersionNumberGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText returns without changing the view when its text
            // already matches. This stops the echo of an edit made by the inverse listener from
            // moving the cursor or looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drLogin, loginViewModelDriverLoginGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drPass, loginViewModelDriverPasswordGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emtLogin, loginViewModelEmtLoginGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emtPassword, loginViewModelEmtPasswordGetValue);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener drLoginandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change in drLogin and writes the text into driverLogin. That write
        // sets bit 0x1 through onFieldChange, and the rebind that follows finds the text
        // unchanged. If the view model or its LiveData is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of loginViewModel.driverLogin.getValue()
            //         is loginViewModel.driverLogin.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(drLogin);
            // localize variables for thread safety
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel
            com.dorsatro.smartemsdriverterminal.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel.driverLogin
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelDriverLogin = null;
            // loginViewModel.driverLogin != null
            boolean loginViewModelDriverLoginJavaLangObjectNull = false;



            // The field is read once into a local and then null-checked, so a view model swapped
            // on another thread cannot become null between the check and the use.
            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelDriverLogin = loginViewModel.getDriverLogin();

                loginViewModelDriverLoginJavaLangObjectNull = (loginViewModelDriverLogin) != (null);
                if (loginViewModelDriverLoginJavaLangObjectNull) {




                    loginViewModelDriverLogin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the driver password field, feeding driverPassword (observer slot 4, bit
     * 0x10).
     */
    private androidx.databinding.InverseBindingListener drPassandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.driverPassword.getValue()
            //         is loginViewModel.driverPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(drPass);
            // localize variables for thread safety
            // loginViewModel
            com.dorsatro.smartemsdriverterminal.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel.driverPassword != null
            boolean loginViewModelDriverPasswordJavaLangObjectNull = false;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.driverPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelDriverPassword = null;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {




                loginViewModelDriverPassword = loginViewModel.getDriverPassword();

                loginViewModelDriverPasswordJavaLangObjectNull = (loginViewModelDriverPassword) != (null);
                if (loginViewModelDriverPasswordJavaLangObjectNull) {




                    loginViewModelDriverPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the EMT login field, feeding emtLogin (observer slot 2, bit 0x4).
     */
    private androidx.databinding.InverseBindingListener emtLoginandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.emtLogin.getValue()
            //         is loginViewModel.emtLogin.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emtLogin);
            // localize variables for thread safety
            // loginViewModel
            com.dorsatro.smartemsdriverterminal.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel.emtLogin
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelEmtLogin = null;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.emtLogin != null
            boolean loginViewModelEmtLoginJavaLangObjectNull = false;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelEmtLogin = loginViewModel.getEmtLogin();

                loginViewModelEmtLoginJavaLangObjectNull = (loginViewModelEmtLogin) != (null);
                if (loginViewModelEmtLoginJavaLangObjectNull) {




                    loginViewModelEmtLogin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the EMT password field, feeding emtPassword (observer slot 1, bit 0x2).
     */
    private androidx.databinding.InverseBindingListener emtPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.emtPassword.getValue()
            //         is loginViewModel.emtPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emtPassword);
            // localize variables for thread safety
            // loginViewModel
            com.dorsatro.smartemsdriverterminal.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel.emtPassword != null
            boolean loginViewModelEmtPasswordJavaLangObjectNull = false;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.emtPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelEmtPassword = null;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelEmtPassword = loginViewModel.getEmtPassword();

                loginViewModelEmtPasswordJavaLangObjectNull = (loginViewModelEmtPassword) != (null);
                if (loginViewModelEmtPasswordJavaLangObjectNull) {




                    loginViewModelEmtPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Listeners
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the login button, 2 ALS, 3 BLS and 4 the crash button, as assigned in the
        // constructor. Each case reads mLoginViewModel once, so a click before any view model is
        // set does nothing. Unknown ids fall through without effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // loginViewModel
                com.dorsatro.smartemsdriverterminal.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;



                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {


                    loginViewModel.onLoginClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;
                // loginViewModel
                com.dorsatro.smartemsdriverterminal.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;


                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {


                    // The level of service is the string resource value looked up through the
                    // button's resources when the click happens, so it follows the active
                    // configuration instead of a fixed literal.
                    loginViewModel.setLevelOfService(this.blsBtn.getResources().getString(R.string.bls));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // loginViewModel
                com.dorsatro.smartemsdriverterminal.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;


                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {


                    // Same as the BLS case, but with the als string taken from alsBtn's resources.
                    loginViewModel.setLevelOfService(this.alsBtn.getResources().getString(R.string.als));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // loginViewModel
                com.dorsatro.smartemsdriverterminal.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;



                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {


                    loginViewModel.crashTest();
                }
                break;
            }
        }
    }
}
