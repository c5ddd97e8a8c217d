/*
 * Base for view models that send navigation requests and request errors to the UI as LiveData
 * events. Both methods use postValue, so they can be called from any thread. If several values are
 * posted before the main thread runs, only the last one is delivered.
 */
package com.dorsatro.smartemsdriverterminal.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections

import com.dorsatro.smartemsdriverterminal.model.NavigationCommand
import com.dorsatro.smartemsdriverterminal.model.response.ErrorResponse
import com.dorsatro.smartemsdriverterminal.provider.Result
import com.dorsatro.smartemsdriverterminal.provider.api.RequestList

open class BaseViewModel(application: Application) : AndroidViewModel(application){

    private val TAG = "BaseViewModel"

    val navigationCommands = MutableLiveData<Event<NavigationCommand>>()
    val errorEvent = SingleLiveEvent<Result.Failure<ErrorResponse>>()

   fun navigate(directions: NavDirections) {
        navigationCommands.postValue(Event(NavigationCommand.To(directions)))
    }

    fun dispatchError(methodName: RequestList, error: ErrorResponse){
        errorEvent.postValue(Result.Failure(error, methodName))
    }

}
