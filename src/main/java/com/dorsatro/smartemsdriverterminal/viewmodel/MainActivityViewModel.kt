/*
 * Bridges the repository's class-level streams to the main activity. Loading state, off-duty state
 * and push messages are subscribed at construction and re-published with postValue, so emissions
 * from any thread are accepted. Duty, update and push actions are forwarded to the repository
 * instance, which is fetched again on each call.
 */
package com.dorsatro.smartemsdriverterminal.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.dorsatro.smartemsdriverterminal.model.response.ErrorResponse
import com.dorsatro.smartemsdriverterminal.model.response.PushResponse
import com.dorsatro.smartemsdriverterminal.provider.Repository
import com.dorsatro.smartemsdriverterminal.provider.Result

class MainActivityViewModel(
    application: Application
) : AndroidViewModel(application){

    private val TAG = "MainActivityViewModel "

    val errorLiveEvent = SingleLiveEvent<ErrorResponse>()
    val pushEvent = SingleLiveEvent<PushResponse>()

    /**
     * The initial values of false and Success(false) give observers a state before the first
     * emission arrives.
     */
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val isOffDuty = MutableLiveData<Result<Boolean>>().apply { value = Result.Success(false) }


    private val disposable = Repository.isLoading.subscribe { it ->
        Log.i(TAG, "isLoading: $it")
        isLoading.postValue(it)
    }

    private val disposableOffDuty = Repository.offDutySubject.subscribe { it ->
        Log.i(TAG, "offDutySubject: ${it}")
        isOffDuty.postValue(it)
    }

    private val disposablePush = Repository.pushSubject.subscribe { type ->
        pushEvent.postValue(type)
    }


    fun setOnDuty(){
        Repository.getInstance(getApplication()).setOnDuty()
    }

    fun setOffDuty(){
        Repository.getInstance(getApplication()).setOffDuty()
    }

    fun onRequestGranted(){
        Log.i(TAG,"requestUpdates")
        Repository.getInstance(getApplication()).requestUpdates()
    }

    /**
     * All three subscriptions are disposed before super, so the class-level subjects stop calling
     * into this cleared instance.
     */
    override fun onCleared() {
        disposableOffDuty.dispose()
        disposable.dispose()
        disposablePush.dispose()
        super.onCleared()
    }

    /**
     * Changes a job's status using the leg id carried by a push.
     */
    fun deliveryFromPush(legId: String){
        Repository.getInstance(getApplication()).changeJobStatusFromPush(legId)
    }

    /**
     * Confirming a push stops the notification sound for its event type.
     */
    fun confirmPush(eventType: String){
        Repository.getInstance(getApplication()).stopNotificationSound(eventType)
    }

}
