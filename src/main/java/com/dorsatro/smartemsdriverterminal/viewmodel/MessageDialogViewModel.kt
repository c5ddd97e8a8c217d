/*
 * Holds the text typed into a message dialog and checks it when the user sends. Null or blank text
 * produces an error command on errorLiveEvent. Any other text is passed to the repository, and
 * dismissEvent then fires so the dialog can close.
 */
package com.dorsatro.smartemsdriverterminal.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.dorsatro.smartemsdriverterminal.provider.Repository
import com.dorsatro.smartemsdriverterminal.viewmodel.api.MessageApi

class MessageDialogViewModel(application: Application) : AndroidViewModel(application), MessageApi {

    val TAG: String = "DialogViewModel: "
    
    val message: MutableLiveData<String> = MutableLiveData()

    val errorLiveEvent = SingleLiveEvent<BaseCommand>()

    val dismissEvent = SingleLiveEvent<Any>()

    override fun sendMessage() {
        Log.i(TAG, " sendMessage: start")
        // isNullOrBlank catches both an unset value and whitespace-only input; for example "   "
        // gives the error and nothing is sent.
        if(message.value.isNullOrBlank()){
            Log.i(TAG, " sendMessage: blank")
            errorLiveEvent.setValue(BaseCommand.Error(error = null, errorMessage = "Message cannot be empty"))
        }else{
            Log.i(TAG, " sendMessage: "+message.value)
            Repository.getInstance(getApplication()).sendMessage(message.value!!)
            // Dismissal fires only on the non-blank path, after the repository call.
            dismissEvent.call()
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

}
