/*
 * Abstract base binding for item_task that exposes four TextViews and a bindable JobResponse, with
 * static inflate and bind factories for R.layout.item_task. The concrete ItemTaskBindingImpl
 * implements setJob and copies the job's fields into the views.
 */
package com.dorsatro.smartemsdriverterminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsatro.smartemsdriverterminal.R;
import com.dorsatro.smartemsdriverterminal.model.response.JobResponse;

/**
 * Binding for item_task: one job row (pickup time, client, from and to addresses).
 */
public abstract class ItemTaskBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; ItemTaskBindingImpl passes these four views from slots 3,
     * 4, 2 and 1 of its bindings array.
     */
    @NonNull
    public final TextView addressFrom;
    @NonNull
    public final TextView addressTo;
    @NonNull
    public final TextView clientName;
    @NonNull
    public final TextView pickUpTime;

    /**
     * Set by ItemTaskBindingImpl.setJob and returned by getJob; null until a job is set.
     */
    @Bindable
    protected JobResponse mJob;

    /**
     * The view parameters are in alphabetical order and all are TextViews, so a caller that swaps
     * two of them still compiles but fills the wrong view.
     */
    protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addressFrom, TextView addressTo, TextView clientName, TextView pickUpTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressFrom = addressFrom;
        this.addressTo = addressTo;
        this.clientName = clientName;
        this.pickUpTime = pickUpTime;
    }

    public abstract void setJob(@Nullable JobResponse job);

    @Nullable
    public JobResponse getJob() {
        return mJob;
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
    }

    /**
     * For a view inflated from item_task; the mapper throws unless the tag is
     * "layout/item_task_0".
     */
    public static ItemTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTaskBinding)bind(component, view, R.layout.item_task);
    }
}
