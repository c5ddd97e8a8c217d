/*
 * Connects the main task screen's layout to its view model. The constructor fills the base class's
 * view fields from the 24 slots built by mapBindings. It gives the change-status and show-map
 * buttons listeners that call back into _internalCallbackOnClick with source ids 1 and 2. The
 * setters store the view model and job and mark dirty bits under a lock on this object, while
 * executeBindings does nothing but attach the listeners on a full rebind. The click handler reads
 * the stored view model and job when the click happens, so values set later take effect without
 * attaching anything again.
 */
package com.dorsatro.smartemsdriverterminal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsatro.smartemsdriverterminal.R;
import com.dorsatro.smartemsdriverterminal.generated.callback.OnClickListener;

/**
 * Binds the status and map buttons of main_task_fragment to the MainTaskViewModel (source id
 * 1 status, 2 map); the fragment sets the texts itself.
 */
public class MainTaskFragmentBindingImpl extends MainTaskFragmentBinding implements com.dorsatro.smartemsdriverterminal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout ids to slots in the 24-entry array built by mapBindings. Slots 0 to 2 are
        // not listed here; the constructor reads them as the root frame and the two buttons that
        // get listeners, then clears their tags.
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.guideline5, 5);
        sViewsWithIds.put(R.id.guideline6, 6);
        sViewsWithIds.put(R.id.guideline7, 7);
        sViewsWithIds.put(R.id.currentStatus, 8);
        sViewsWithIds.put(R.id.fromLbl, 9);
        sViewsWithIds.put(R.id.fromAdr, 10);
        sViewsWithIds.put(R.id.toLbl, 11);
        sViewsWithIds.put(R.id.toAdr, 12);
        sViewsWithIds.put(R.id.phoneLbl, 13);
        sViewsWithIds.put(R.id.phone, 14);
        sViewsWithIds.put(R.id.callBtn, 15);
        sViewsWithIds.put(R.id.infoBtn, 16);
        sViewsWithIds.put(R.id.historyBtn, 17);
        sViewsWithIds.put(R.id.medicationBtn, 18);
        sViewsWithIds.put(R.id.reasonBtn, 19);
        sViewsWithIds.put(R.id.changeAddrBtn, 20);
        sViewsWithIds.put(R.id.noJobsLbl, 21);
        sViewsWithIds.put(R.id.mainScreenGroup, 22);
        sViewsWithIds.put(R.id.noJobsGroup, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MainTaskFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MainTaskFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageButton) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.changeStatusBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showMapBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Called last so the first executeBindings sees the full-rebind bit 0x4 and attaches both
        // listeners. It replaces the initial -1 rather than adding to it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because a full rebind covers every other bit;
                // for example, pending 0x3 becomes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 or 0x2 alone, even though
            // executeBindings only acts on 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave every variable unchanged and return false, so the caller can tell the
        // layout has no such variable.
        if (com.dorsatro.smartemsdriverterminal.BR.mainTaskViewModel == variableId) {
            setMainTaskViewModel((com.dorsatro.smartemsdriverterminal.viewmodel.MainTaskViewModel) variable);
        }
        else if (com.dorsatro.smartemsdriverterminal.BR.currentJob == variableId) {
            setCurrentJob((com.dorsatro.smartemsdriverterminal.model.response.JobResponse) variable);
        }
        else if (com.dorsatro.smartemsdriverterminal.BR.statusList == variableId) {
            setStatusList((com.dorsatro.smartemsdriverterminal.provider.api.JobStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainTaskViewModel(@Nullable com.dorsatro.smartemsdriverterminal.viewmodel.MainTaskViewModel MainTaskViewModel) {
        this.mMainTaskViewModel = MainTaskViewModel;
        synchronized(this) {
            // Marks bit 0x1, but a rebind caused by this bit alone touches no views, since only
            // 0x4 does work in executeBindings. The new model is used from the next click on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dorsatro.smartemsdriverterminal.BR.mainTaskViewModel);
        super.requestRebind();
    }

    @Override
    public void setCurrentJob(@Nullable com.dorsatro.smartemsdriverterminal.model.response.JobResponse CurrentJob) {
        this.mCurrentJob = CurrentJob;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dorsatro.smartemsdriverterminal.BR.currentJob);
        super.requestRebind();
    }

    @Override
    public void setStatusList(@Nullable com.dorsatro.smartemsdriverterminal.provider.api.JobStatus StatusList) {
        // Only stores the value: there is no dirty bit, no property-change notice and no rebind,
        // and nothing else in this class reads mStatusList.
        this.mStatusList = StatusList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during the binding pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. For example, after setCurrentJob alone the
        // flags are 0x2, and 0x2 & 0x4 is 0, so nothing runs.
        if ((dirtyFlags & 0x4L) != 0) {
            this.changeStatusBtn.setOnClickListener(mCallback1);
            this.showMapBtn.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dorsatro.smartemsdriverterminal.viewmodel.MainTaskViewModel mainTaskViewModel = mMainTaskViewModel;
                com.dorsatro.smartemsdriverterminal.model.response.JobResponse currentJob = mCurrentJob;
                // A status change needs both a view model and a current job; while either is null
                // the click does nothing.
                if (mainTaskViewModel != null && currentJob != null) {
                    mainTaskViewModel.changeJobStatus(currentJob);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dorsatro.smartemsdriverterminal.viewmodel.MainTaskViewModel mainTaskViewModel = mMainTaskViewModel;
                if (mainTaskViewModel != null) {
                    mainTaskViewModel.showMapNavigation();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): mainTaskViewModel
        flag 1 (0x2L): currentJob
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
