/*
 * Abstract base binding for login_fragment that exposes the login form's views as public final
 * fields and one bindable LoginViewModel variable. The constructor takes every view from a
 * subclass and stores it. The static inflate and bind factories pass R.layout.login_fragment to
 * ViewDataBinding, which builds the concrete binding through the mapper once the root's tag
 * matches "layout/login_fragment_0".
 */
package com.dorsatro.smartemsdriverterminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsatro.smartemsdriverterminal.R;
import com.dorsatro.smartemsdriverterminal.viewmodel.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for login_fragment: the login form views and a LoginViewModel variable.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor from the references a subclass
     * passes.
     */
    @NonNull
    public final RadioButton alsBtn;
    @NonNull
    public final TextView appVersionLbl;
    @NonNull
    public final RadioButton blsBtn;
    @NonNull
    public final Button crashBtn;
    @NonNull
    public final View divider;
    @NonNull
    public final TextInputEditText drLogin;
    @NonNull
    public final TextInputLayout drLoginIL;
    @NonNull
    public final TextInputEditText drPass;
    @NonNull
    public final TextInputLayout drPassIL;
    @NonNull
    public final TextInputEditText emtLogin;
    @NonNull
    public final TextInputLayout emtLoginIL;
    @NonNull
    public final TextInputEditText emtPassword;
    @NonNull
    public final TextInputLayout emtPasswordIL;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Button loginBtn;
    /**
     * A ConstraintLayout Group, whose visibility and elevation settings apply to the views it
     * references in the layout.
     */
    @NonNull
    public final Group loginGroup;
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Read back by getLoginViewModel; null until assigned.
     */
    @Bindable
    protected LoginViewModel mLoginViewModel;

    /**
     * Parameters follow alphabetical field order, and a subclass must match it exactly. Several
     * neighbours share a type, such as drLogin, drPass, emtLogin and emtPassword, so a swap still
     * compiles but binds the wrong view.
     */
    protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton alsBtn, TextView appVersionLbl, RadioButton blsBtn, Button crashBtn,
            View divider, TextInputEditText drLogin, TextInputLayout drLoginIL,
            TextInputEditText drPass, TextInputLayout drPassIL, TextInputEditText emtLogin,
            TextInputLayout emtLoginIL, TextInputEditText emtPassword,
            TextInputLayout emtPasswordIL, Guideline guideline3, Guideline guideline4,
            ImageView imageView, Button loginBtn, Group loginGroup, RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alsBtn = alsBtn;
        this.appVersionLbl = appVersionLbl;
        this.blsBtn = blsBtn;
        this.crashBtn = crashBtn;
        this.divider = divider;
        this.drLogin = drLogin;
        this.drLoginIL = drLoginIL;
        this.drPass = drPass;
        this.drPassIL = drPassIL;
        this.emtLogin = emtLogin;
        this.emtLoginIL = emtLoginIL;
        this.emtPassword = emtPassword;
        this.emtPasswordIL = emtPasswordIL;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.imageView = imageView;
        this.loginBtn = loginBtn;
        this.loginGroup = loginGroup;
        this.radioGroup = radioGroup;
    }

    public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

    @Nullable
    public LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; with attachToRoot true, the inflated
        // tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, since the deprecated overload is given
        // null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
    }

    /**
     * For a view already inflated from login_fragment; the mapper throws RuntimeException on a
     * missing tag and IllegalArgumentException on any tag other than "layout/login_fragment_0".
     */
    public static LoginFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
    }
}
