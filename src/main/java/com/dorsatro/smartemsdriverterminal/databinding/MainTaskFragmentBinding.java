/*
 * Declares the binding type for the main task layout: public final references to its named views,
 * plus three bindable variables (a view model, the current job and a status list) that a concrete
 * subclass stores and binds through the abstract setters. The static inflate and bind methods
 * inflate R.layout.main_task_fragment or attach to an existing view, and fall back to
 * DataBindingUtil's default component when none is given. Callers work with this type, while the
 * concrete subclass behind it comes from the data binding library.
 */
package com.dorsatro.smartemsdriverterminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsatro.smartemsdriverterminal.R;
import com.dorsatro.smartemsdriverterminal.model.response.JobResponse;
import com.dorsatro.smartemsdriverterminal.provider.api.JobStatus;
import com.dorsatro.smartemsdriverterminal.viewmodel.MainTaskViewModel;

public abstract class MainTaskFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button callBtn;

  @NonNull
  public final Button changeAddrBtn;

  @NonNull
  public final Button changeStatusBtn;

  @NonNull
  public final TextView currentStatus;

  @NonNull
  public final TextView fromAdr;

  @NonNull
  public final TextView fromLbl;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Button historyBtn;

  @NonNull
  public final ImageButton infoBtn;

  @NonNull
  public final Group mainScreenGroup;

  @NonNull
  public final Button medicationBtn;

  @NonNull
  public final Group noJobsGroup;

  @NonNull
  public final TextView noJobsLbl;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneLbl;

  @NonNull
  public final Button reasonBtn;

  @NonNull
  public final Button showMapBtn;

  @NonNull
  public final TextView toAdr;

  @NonNull
  public final TextView toLbl;

  /**
   * Written by the subclass setters. The getters below return these fields directly and do not
   * trigger any rebinding.
   */
  @Bindable
  protected MainTaskViewModel mMainTaskViewModel;

  @Bindable
  protected JobResponse mCurrentJob;

  @Bindable
  protected JobStatus mStatusList;

  /**
   * _localFieldCount sets how many observer slots the subclass can register. The view arguments
   * are stored in the order given, so a subclass must pass its mapped views in exactly this order.
   */
  protected MainTaskFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button callBtn, Button changeAddrBtn, Button changeStatusBtn, TextView currentStatus,
      TextView fromAdr, TextView fromLbl, Guideline guideline, Guideline guideline2,
      Guideline guideline5, Guideline guideline6, Guideline guideline7, Button historyBtn,
      ImageButton infoBtn, Group mainScreenGroup, Button medicationBtn, Group noJobsGroup,
      TextView noJobsLbl, TextView phone, TextView phoneLbl, Button reasonBtn, Button showMapBtn,
      TextView toAdr, TextView toLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callBtn = callBtn;
    this.changeAddrBtn = changeAddrBtn;
    this.changeStatusBtn = changeStatusBtn;
    this.currentStatus = currentStatus;
    this.fromAdr = fromAdr;
    this.fromLbl = fromLbl;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.historyBtn = historyBtn;
    this.infoBtn = infoBtn;
    this.mainScreenGroup = mainScreenGroup;
    this.medicationBtn = medicationBtn;
    this.noJobsGroup = noJobsGroup;
    this.noJobsLbl = noJobsLbl;
    this.phone = phone;
    this.phoneLbl = phoneLbl;
    this.reasonBtn = reasonBtn;
    this.showMapBtn = showMapBtn;
    this.toAdr = toAdr;
    this.toLbl = toLbl;
  }

  /**
   * The implementation is expected to store the value in mMainTaskViewModel and schedule a rebind,
   * the way LoginFragmentBindingImpl.setLoginViewModel does for its model.
   */
  public abstract void setMainTaskViewModel(@Nullable MainTaskViewModel mainTaskViewModel);

  @Nullable
  public MainTaskViewModel getMainTaskViewModel() {
    return mMainTaskViewModel;
  }

  public abstract void setCurrentJob(@Nullable JobResponse currentJob);

  @Nullable
  public JobResponse getCurrentJob() {
    return mCurrentJob;
  }

  public abstract void setStatusList(@Nullable JobStatus statusList);

  @Nullable
  public JobStatus getStatusList() {
    return mStatusList;
  }

  @NonNull
  public static MainTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The two-argument form passes the default component, so bindings use any app-wide
    // DataBindingComponent that has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. attachToRoot
    // decides whether the new view is added to root or root only supplies layout parameters.
    return ViewDataBinding.<MainTaskFragmentBinding>inflateInternal(inflater, R.layout.main_task_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached anywhere and gets no layout parameters from
    // a container. The caller must add it to the view tree itself.
    return ViewDataBinding.<MainTaskFragmentBinding>inflateInternal(inflater, R.layout.main_task_fragment, null, false, component);
  }

  public static MainTaskFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTaskFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to look up or create for this view.
    return (MainTaskFragmentBinding)bind(component, view, R.layout.main_task_fragment);
  }
}
