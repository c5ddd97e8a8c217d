/*
 * Keeps the current job on screen in step with the repository and forwards the driver's job
 * actions to it. At construction it subscribes to Repository.currentJobSubject and reposts each
 * emission into currentJob for observers. Map navigation and status changes go straight to the
 * Repository instance with no local state. The subscription is kept in disp and released in
 * onCleared.
 */
package com.dorsatro.smartemsdriverterminal.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.dorsatro.smartemsdriverterminal.model.request.SearchFacilitiesReq
import com.dorsatro.smartemsdriverterminal.model.response.JobResponse
import com.dorsatro.smartemsdriverterminal.provider.Repository
import com.dorsatro.smartemsdriverterminal.provider.Result
import com.dorsatro.smartemsdriverterminal.viewmodel.api.MainTaskApi

import io.reactivex.disposables.Disposable

class MainTaskViewModel(application: Application) : AndroidViewModel(application), MainTaskApi {

    val TAG="MainTaskViewModel: "

    private val repository = Repository.getInstance(application)

    val errorLiveEvent = SingleLiveEvent<BaseCommand>()

    val currentJob: MutableLiveData<Result<JobResponse?>> = MutableLiveData()

    val navLiveEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Holds the subscription made in init so that onCleared can dispose it.
     */
    var disp: Disposable? = null
    init {
        disp = Repository.currentJobSubject.subscribe {
            // postValue may be called from any thread, so emissions from a background scheduler
            // still reach LiveData observers on the main thread.
            currentJob.postValue(it)
        }
    }

    override fun showMapNavigation() {
        repository.navigateOnMapTo()
    }

    /**
     * The coordinates may be null and are passed on unchanged.
     */
    override fun showMapNavigation(lat: Double?, lon: Double?) {
        repository.navigateOnMapTo(lat, lon)

    }

    override fun changeJobStatus(currentJob: JobResponse) {
        repository.changeJobStatus(currentJob)
    }

    override fun searchFacilities(req: SearchFacilitiesReq) {

    }

    override fun onCleared() {
        // Disposing stops the subject from holding a reference to this view model after it has
        // been cleared.
        disp?.dispose()
        super.onCleared()
    }

}
