/*
 * Keeps the dialog's message field and the view model's message LiveData in step in both
 * directions, and routes the send button to the view model. Setting the view model marks bit 0x2
 * and schedules executeBindings. That pass observes the model's message LiveData in watch slot 0
 * and copies its value into the field; on a full rebind it also attaches a text watcher and the
 * click listener. Each LiveData change reaches onFieldChange, marks 0x1 and rebinds, and each edit
 * in the field runs messageandroidTextAttrChanged, which writes the text back into the LiveData.
 */
package com.dorsatro.smartemsdriverterminal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsatro.smartemsdriverterminal.generated.callback.OnClickListener;

/**
 * Two-way binds the message field to dialogViewModel.message; the send button calls
 * sendMessage() (source id 1).
 */
public class MessageDialogFragmentBindingImpl extends MessageDialogFragmentBinding implements com.dorsatro.smartemsdriverterminal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so there are no includes and all three views are found through their
        // binding tags, filling slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MessageDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MessageDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the LiveData watched through updateLiveDataRegistration in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.sendBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x4 so the first pass reads the message and attaches the watcher and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (com.dorsatro.smartemsdriverterminal.BR.dialogViewModel == variableId) {
            setDialogViewModel((com.dorsatro.smartemsdriverterminal.viewmodel.MessageDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogViewModel(@Nullable com.dorsatro.smartemsdriverterminal.viewmodel.MessageDialogViewModel DialogViewModel) {
        this.mDialogViewModel = DialogViewModel;
        synchronized(this) {
            // Bit 0x2 alone passes the 0x7 test in executeBindings, so a new model re-reads its
            // message and moves the observation over, but the watcher is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dorsatro.smartemsdriverterminal.BR.dialogViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> DialogViewModelMessage, int fieldId) {
        // Only the all-properties id counts, and that is what a LiveData change reports here.
        // Returning true after setting bit 0x1 makes the base class schedule a rebind.
        if (fieldId == com.dorsatro.smartemsdriverterminal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String dialogViewModelMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dialogViewModelMessage = null;
        com.dorsatro.smartemsdriverterminal.viewmodel.MessageDialogViewModel dialogViewModel = mDialogViewModel;

        // Any of bits 0x1, 0x2 or 0x4 re-reads the message. For example, a LiveData update gives
        // 0x1, and 0x1 & 0x7 is non-zero, so the new value is read and set.
        if ((dirtyFlags & 0x7L) != 0) {
                // read dialogViewModel.message
                dialogViewModelMessage = dialogViewModel != null ? dialogViewModel.getMessage() : null;
                // Called even when the LiveData is null, so removing the view model also drops the
                // old observation instead of leaving it attached.
                updateLiveDataRegistration(0, dialogViewModelMessage);

                if (dialogViewModelMessage != null) {
                    // read dialogViewModel.message.getValue()
                    dialogViewModelMessageGetValue = dialogViewModelMessage.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or LiveData the value stays null and is passed on as the text.
            // TextViewBindingAdapter.setText skips text equal to what the field shows, which keeps
            // a value the field itself just wrote back from resetting the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, dialogViewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once per full rebind so each edit fires messageandroidTextAttrChanged. The
            // three null callbacks mean only the inverse listener is notified.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.message, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageandroidTextAttrChanged);
            this.sendBtn.setOnClickListener(mCallback1);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener messageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dialogViewModel.message.getValue()
            //         is dialogViewModel.message.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(message);
            // localize variables for thread safety
            com.dorsatro.smartemsdriverterminal.viewmodel.MessageDialogViewModel dialogViewModel = mDialogViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> dialogViewModelMessage = null;

            if ((dialogViewModel) != (null)) {
                dialogViewModelMessage = dialogViewModel.getMessage();
                if ((dialogViewModelMessage) != (null)) {
                    dialogViewModelMessage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorsatro.smartemsdriverterminal.viewmodel.MessageDialogViewModel dialogViewModel = mDialogViewModel;
        // There is a single click listener with source id 1, so sourceId is not checked; with no
        // view model the click does nothing.
        if (dialogViewModel != null) {
            dialogViewModel.sendMessage();
        }
    }
    /* flag mapping
        flag 0 (0x1L): dialogViewModel.message
        flag 1 (0x2L): dialogViewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
