package com.dorsatro.smartemsdriverterminal.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.dorsatro.smartemsdriverterminal.provider.Repository
import com.dorsatro.smartemsdriverterminal.provider.Result
import com.dorsatro.smartemsdriverterminal.viewmodel.api.ToolbarApi

import io.reactivex.disposables.Disposable

/**
 * Forwards the toolbar's refresh and exit clicks to the repository and relays Repository.exitEvent
 * back to the UI. Each emission is wrapped in a new Event and posted to exitLiveEvent. The
 * subscription starts at construction and is disposed in onCleared.
 */
class ToolbarViewModel(application: Application) : AndroidViewModel(application), ToolbarApi {

    private val TAG = "ToolbarViewModel: "
    private val repository = Repository.getInstance(application)
    val exitLiveEvent: MutableLiveData<Event<Result<Boolean?>?>> = MutableLiveData()

    /**
     * postValue allows the subject to emit from any thread.
     */
    val disp: Disposable = Repository.exitEvent.subscribe { exitLiveEvent.postValue(Event(it)) }

    override fun onRefreshClicked() {
        Log.i(TAG, "onRefreshClickedL ")
        repository.getJobs()
    }

    override fun onExitClicked() {
        Log.i(TAG, "onExitClicked ")
        // No result is returned here; exitLiveEvent is fed only by the exitEvent subscription
        // above.
        repository.logout()
    }

    override fun onCleared() {
        super.onCleared()
        disp.dispose()
    }
}
