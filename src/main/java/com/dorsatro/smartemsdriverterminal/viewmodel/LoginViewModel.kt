/*
 * Backs the login screen. The form values are held in mutable LiveData, and onLoginClicked
 * validates them and hands a request to the repository. The outcome comes back asynchronously
 * through the class-level Repository.loginSubject, which is subscribed while this view model is
 * built. Success navigates to the main task screen and failure goes to dispatchError. Field
 * problems are published on errorMessage, and resetErrors replaces them with a reset marker before
 * a valid request is sent.
 */
package com.dorsatro.smartemsdriverterminal.viewmodel

import android.app.Application
import android.content.Intent
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.crashlytics.android.Crashlytics
import com.dorsatro.smartemsdriverterminal.BuildConfig
import com.dorsatro.smartemsdriverterminal.model.request.LoginReqModel
import com.dorsatro.smartemsdriverterminal.provider.Repository
import com.dorsatro.smartemsdriverterminal.provider.Result
import com.dorsatro.smartemsdriverterminal.provider.service.ForegroundServiceProvider
import com.dorsatro.smartemsdriverterminal.ui.fragment.LoginFragmentDirections
import com.dorsatro.smartemsdriverterminal.viewmodel.api.LoginApi
import com.dorsatro.smartemsdriverterminal.viewmodel.api.UtilsApi

import io.reactivex.functions.Consumer

class LoginViewModel(
    application: Application
) : BaseViewModel(application),
    LoginApi,
    UtilsApi
{

    val TAG = "LoginViewModel: "

    // Filled by getIMEI from the repository rather than typed in, yet isLoginValid still requires
    // it to be non-empty.
    val imei = MutableLiveData<String>()
    val driverLogin = MutableLiveData<String>()
    val driverPassword = MutableLiveData<String>()
    val emtLogin = MutableLiveData<String>()
    val emtPassword = MutableLiveData<String>()
    val levelOfService = MutableLiveData<String>()
    val versionNumber = MutableLiveData<String>()

    // Holds the latest field error; each failing check in onLoginClicked replaces it, and an
    // ERROR_RESET wrapper signals that earlier errors are cleared.
    val errorMessage = MutableLiveData<ErrorWrapper>()
    val singleLiveEvent = SingleLiveEvent<BaseCommand>()

    // Used for outgoing calls only; login results arrive through the class-level loginSubject
    // instead of a return value.
    private val repository = Repository.getInstance(application)

    // Starts the foreground service through the application context, so the call does not depend
    // on any activity.
    override fun startService(){
        val intent = Intent(getApplication(), ForegroundServiceProvider::class.java)
        getApplication<Application>().applicationContext.startService(intent)
    }

    override fun getIMEI() {
        imei.value = repository.getIMEI()

        Log.i(TAG, "uuid: ${imei.value}")}

    override fun getAppVersion() {
        versionNumber.value = repository.getAppVersion()
    }

    // Builds and sends the login request. Outside the test build types, the request is sent only
    // when every value passes isLoginValid. Otherwise each empty form field sets errorMessage in
    // turn, so if driver password and level of service are both empty, the level-of-service error
    // is the value left afterward.
    override fun onLoginClicked() {

        Log.i(TAG, "onLoginClicked")

        // Test build types log in with a fixed test account instead of the form values
        if(BuildConfig.BUILD_TYPE == "dev" || BuildConfig.BUILD_TYPE == "localTest"){
            repository.login(LoginReqModel("e645641638948483", "drTest", "<driver-password>", "alsTest", "<emt-password>", "als" ))
        }else{
            if (isLoginValid()){
                // Clears any earlier field error before the request goes out.
                resetErrors()
                // The non-null assertions rely on isLoginValid, which has just rejected null as
                // well as empty values.
                val model = (LoginReqModel(imei.value!!, driverLogin.value!!,driverPassword.value!!, emtLogin.value!!, emtPassword.value!!, levelOfService.value!!))
                Log.i(TAG, "onLogInClicked $model")
                repository.login(model)
            } else {

                Log.i(TAG, "login form invalid!")

                if (driverLogin.value == "" || driverLogin.value == null) {
                    Log.i(TAG, "driverLogin invalid!")
                    errorMessage.value = ErrorWrapper(ErrorType.DRIVER_LOGIN, "driver login cannot be empty")
                }
                if (driverPassword.value == "" || driverPassword.value == null) {
                    Log.i(TAG, "driverPassword invalid!")
                    errorMessage.value = ErrorWrapper(ErrorType.DRIVER_PASSWORD, "driver password cannot be empty")
                }
                if (emtLogin.value == "" || emtLogin.value == null ) {
                    Log.i(TAG, "emtLogin invalid!")
                    errorMessage.value = ErrorWrapper(ErrorType.EMT_LOGIN, "emt login cannot be empty")
                }
                if (emtPassword.value == "" || emtPassword.value == null) {
                    Log.i(TAG, "emtPassword invalid!")
                    errorMessage.value = ErrorWrapper(ErrorType.EMT_PASSWORD, "emt password cannot be empty")
                }
                if (levelOfService.value == "" || levelOfService.value == null) {
                    Log.i(TAG, "levelOfService invalid!")
                    errorMessage.value = ErrorWrapper(ErrorType.LEVEL_OF_SERVICE, "level of service cannot be empty")
                }
            }
        }
    }

    // Deliberately crashes the app through Crashlytics.
    fun crashTest(){
        Crashlytics.getInstance().crash()
    }

    private fun resetErrors(){
        // The ERROR_RESET type, not the message text, is what marks this as a reset.
        errorMessage.value = ErrorWrapper(ErrorType.ERROR_RESET, "")
    }


    // TextUtils.isEmpty is true for null or zero-length text, so a value made only of spaces still
    // passes.
    private fun isLoginValid() =
            !TextUtils.isEmpty(imei.value) &&
            !TextUtils.isEmpty(driverLogin.value) &&
            !TextUtils.isEmpty(driverPassword.value) &&
            !TextUtils.isEmpty(emtLogin.value) &&
            !TextUtils.isEmpty(emtPassword.value) &&
            !TextUtils.isEmpty(levelOfService.value)


    // Subscribed during construction, so any login result emitted on the shared subject reaches
    // this instance until onCleared disposes it. A success with any payload type triggers
    // navigation, and a failure forwards its request method and error to dispatchError.
    val loginDisposable = Repository.loginSubject.subscribe(Consumer { res ->
        if(res is Result.Success<*>) navigate(LoginFragmentDirections.actionLoginFragmentToMainTaskFragment())
        else if(res is Result.Failure<*>){
            dispatchError(res.method, res.error)
        }
    })

    // Sets levelOfService from a chosen value; onLoginClicked validates it the same way as the
    // typed fields.
    fun setLevelOfService(level: String){
        levelOfService.value = level
    }

    override fun onCleared() {
        // Disposing ends the subscription, so the shared subject stops calling into this cleared
        // view model.
        loginDisposable.dispose()
        super.onCleared()
    }
}
