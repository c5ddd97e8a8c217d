/*
 * Declares the typed view fields and the view-model slot for the message dialog layout, plus the
 * factory methods that produce the concrete binding. Every inflate overload ends in
 * inflateInternal with R.layout.message_dialog_fragment, and each bind overload binds an already
 * inflated view of that layout. The overloads without a component pass DataBindingUtil's default
 * one. Subclasses supply setDialogViewModel, which is where a rebind is scheduled.
 */
package com.dorsatro.smartemsdriverterminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsatro.smartemsdriverterminal.R;
import com.dorsatro.smartemsdriverterminal.viewmodel.MessageDialogViewModel;

/**
 * Binding for message_dialog_fragment: the message field, the send button and a
 * MessageDialogViewModel variable.
 */
public abstract class MessageDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText message;
    @NonNull
    public final Button sendBtn;

    /**
     * Held here so getDialogViewModel can return it; only the subclass setter writes it and
     * schedules the view update.
     */
    @Bindable
    protected MessageDialogViewModel mDialogViewModel;

    protected MessageDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText message, Button sendBtn) {
        // The local field count tells the base class how many observable values the subclass
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.sendBtn = sendBtn;
    }

    public abstract void setDialogViewModel(@Nullable MessageDialogViewModel dialogViewModel);

    @Nullable
    public MessageDialogViewModel getDialogViewModel() {
        return mDialogViewModel;
    }

    @NonNull
    public static MessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageDialogFragmentBinding>inflateInternal(inflater, R.layout.message_dialog_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root is left detached for
        // the caller to place.
        return ViewDataBinding.<MessageDialogFragmentBinding>inflateInternal(inflater, R.layout.message_dialog_fragment, null, false, component);
    }

    public static MessageDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from message_dialog_fragment, since
        // that layout id selects which binding is built.
        return (MessageDialogFragmentBinding)bind(component, view, R.layout.message_dialog_fragment);
    }
}
