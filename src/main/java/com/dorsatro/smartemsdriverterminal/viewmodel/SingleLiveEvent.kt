package com.dorsatro.smartemsdriverterminal.viewmodel

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData that hands each value set or posted to its observer once, so a navigation, error or
 * push is not delivered again after a configuration change. Only one observer is notified.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set by setValue and cleared by the first wrapped observer to see it. A replay to a new
     * subscription finds it false and is dropped.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
        }
        // Only the first wrapper to win compareAndSet passes the value on; any other observer sees
        // pending already false.
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // Set before super.setValue dispatches. postValue also ends in setValue on the main
        // thread, so posted values are marked too.
        pending.set(true)
        super.setValue(t)
    }

    /**
     * For an event without data.
     */
    @MainThread
    fun call() {
        // Goes through setValue, so pending is raised and the observer receives null.
        value = null
    }
}
