/*
 * Mirrors Repository.futureJobListSubject into futureTaskList for the future-task screen. A
 * success posts its job list, and a failure goes to dispatchError. The subscription starts when
 * the view model is created and is disposed in onCleared.
 */
package com.dorsatro.smartemsdriverterminal.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.dorsatro.smartemsdriverterminal.model.response.JobResponse
import com.dorsatro.smartemsdriverterminal.provider.Repository
import com.dorsatro.smartemsdriverterminal.provider.Result

import io.reactivex.disposables.Disposable

class TaskListViewModel(application: Application) : BaseViewModel(application) {

    private val TAG = "TaskListViewModel: "

    val futureTaskList: MutableLiveData<List<JobResponse>> = MutableLiveData()

    private val disposable: Disposable = Repository.futureJobListSubject.subscribe {

        Log.i(TAG, "futureJobListSubject subscribe: $it")
        // Result values of any other type are ignored.
        if (it is Result.Success) {
            futureTaskList.postValue(it.data)
        } else if (it is Result.Failure) {
            dispatchError(it.method, it.error)
        }

    }

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

}
