/*
 * Declares the binding type for the R.layout.fragment_task_list layout. It exposes the task list
 * RecyclerView as a field and holds a TaskListViewModel whose setter a concrete subclass supplies.
 * Every inflate and bind overload ends in inflateInternal or the base bind with that same layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.dorsatro.smartemsdriverterminal.viewmodel.TaskListViewModel;

public abstract class FragmentTaskListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView taskListRecyclerView;

    @Bindable
    protected TaskListViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The RecyclerView
     * arrives already found in the inflated tree.
     */
    protected FragmentTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView taskListRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskListRecyclerView = taskListRecyclerView;
    }

    public abstract void setViewModel(@Nullable TaskListViewModel viewModel);

    @Nullable
    public TaskListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false applies the parent's layout params without
        // adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTaskListBinding>inflateInternal(inflater, R.layout.fragment_task_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root is inflated without parent layout params and is not
        // attached anywhere.
        return ViewDataBinding.<FragmentTaskListBinding>inflateInternal(inflater, R.layout.fragment_task_list, null, false, component);
    }

    public static FragmentTaskListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaskListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is given the layout id, and its result is cast to this type.
        return (FragmentTaskListBinding)bind(component, view, R.layout.fragment_task_list);
    }
}
