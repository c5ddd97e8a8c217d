/*
 * Connects the UI to a foreground service through a process-wide singleton. Each request method
 * builds an Intent whose action comes from RequestList or ForegroundServiceProvider and starts
 * ForegroundServiceProvider. Results come back asynchronously on
 * ForegroundServiceProvider.responseSubject. The init block routes them by method into the static
 * subjects in the companion object, which the UI observes. The response handler keeps jobsList and
 * currentJob up to date, and navigateOnMapTo and updateJob read or edit them. getInstance must be
 * called once before responses can reach the subjects, because the forwarding subscriptions are
 * created only in init.
 */
package com.dorsatro.smartemsdriverterminal.provider

import android.app.Application
import android.content.Intent
import android.preference.PreferenceManager
import android.util.Log

import com.dorsatro.smartemsdriverterminal.model.request.ChangeAddrReq
import com.dorsatro.smartemsdriverterminal.model.request.LoginReqModel
import com.dorsatro.smartemsdriverterminal.model.request.SearchFacilitiesReq
import com.dorsatro.smartemsdriverterminal.model.response.DriverData
import com.dorsatro.smartemsdriverterminal.model.response.ErrorResponse
import com.dorsatro.smartemsdriverterminal.model.response.Facility
import com.dorsatro.smartemsdriverterminal.model.response.JobResponse
import com.dorsatro.smartemsdriverterminal.model.response.PushResponse
import com.dorsatro.smartemsdriverterminal.provider.api.JobStatus
import com.dorsatro.smartemsdriverterminal.provider.api.RepositoryApi
import com.dorsatro.smartemsdriverterminal.provider.api.RequestList
import com.dorsatro.smartemsdriverterminal.provider.service.ForegroundServiceProvider
import com.dorsatro.smartemsdriverterminal.provider.service.ServiceResponse
import com.dorsatro.smartemsdriverterminal.provider.socket.SocketProvider
import com.dorsatro.smartemsdriverterminal.provider.utils.UtilsProvider

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The constructor is private, so the init subscriptions are made only when getInstance first
 * creates INSTANCE.
 */
class Repository private constructor(private val application: Application) : RepositoryApi {
    private val TAG = "Repository:"

    /**
     * Replaced as a whole on each successful GET_JOBS response and edited in place by updateJob.
     * The CHANGE_STATUS branch never touches it.
     */
    private var jobsList: MutableList<JobResponse> = java.util.ArrayList()
    private var futureJobList: List<JobResponse> = java.util.ArrayList()
    private val utilsProvider : UtilsProvider = UtilsProvider(application)

    /**
     * Holds element 0 of the last non-empty GET_JOBS or CHANGE_STATUS result, or null after an
     * empty one. navigateOnMapTo() reads it to choose a destination.
     */
    private var currentJob: JobResponse? = null

    companion object {

        @Volatile
        private var INSTANCE: Repository? = null

        fun getInstance(context: Application): Repository {
            // Double-checked locking: two threads may both see null outside the lock, but the
            // second check inside synchronized lets only one of them construct the Repository.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Repository(context).also { INSTANCE = it }
            }
        }

        /**
         * These subjects live in the companion, so they exist before any Repository and the UI can
         * subscribe early. PublishSubjects deliver only events emitted after subscribing.
         * BehaviorSubjects replay their latest value, so a screen opened after GET_JOBS still
         * receives the current job.
         */
        val loginSubject: Subject<Result<Boolean>> = PublishSubject.create()
        val currentJobSubject: Subject<Result<JobResponse?>> = BehaviorSubject.create()
        val futureJobListSubject: Subject<Result<List<JobResponse>?>> = BehaviorSubject.create()
        val facilityListSubject: Subject<Result<List<Facility>?>> = BehaviorSubject.create()
        val addressUpdateSubject: Subject<Result<Any>> = BehaviorSubject.create()
        /**
         * Set to true by the request methods that show progress and reset to false by every
         * service response.
         */
        val isLoading: Subject<Boolean?> = BehaviorSubject.create()
        val offDutySubject: Subject<Result<Boolean>> = BehaviorSubject.create()
        val messageSubject: Subject<Result<Boolean>> = BehaviorSubject.create()
        val exitEvent: Subject<Result<Boolean?>?> = PublishSubject.create()
        val pushSubject: Subject<PushResponse> = PublishSubject.create()

    }

    init {

        // response.responseModel.data is cast by branch: DriverData, Array<JobResponse> or
        // Array<Facility> on success, and ErrorResponse on failure. A payload of another type
        // makes the cast throw inside the subscriber.
        ForegroundServiceProvider.responseSubject.subscribe { response: ServiceResponse ->
            isLoading.onNext(false)
            when (response.method) {
                RequestList.LOGIN -> {
                    if (response.responseModel.success) {
                        // Credentials are written before loginSubject emits, so a subscriber
                        // reacting to success can already read them from preferences.
                        saveDriverCredentials(response.responseModel.data as DriverData)
                        loginSubject.onNext(Result.Success(true))
                    } else {
                        loginSubject.onNext(Result.Failure(response.responseModel.data as ErrorResponse, response.method))
                    }
                }
                RequestList.GET_JOBS -> {
                    Log.i(TAG, "getJobsSubject: $response")
                    if (response.responseModel.success) {
                        val jobsResponseList = response.responseModel.data as Array<JobResponse>
                        jobsList = jobsResponseList.toMutableList()
                        // For an empty array, current is null and the future list is empty. For
                        // [A, B, C], current is A and the future list is [A, B, C], which still
                        // includes A.
                        if (jobsResponseList.isEmpty()) {
                            currentJob = null
                            currentJobSubject.onNext(Result.Success(null))
                            futureJobListSubject.onNext(Result.Success(mutableListOf()))
                        } else {
                            currentJob = jobsResponseList[0]
                            currentJobSubject.onNext(Result.Success(jobsResponseList[0]))
                            futureJobListSubject.onNext(Result.Success(jobsResponseList.toMutableList()))
                        }
                    } else {
                        // The same error goes to both subjects, so a screen watching either one
                        // sees the failure.
                        currentJobSubject.onNext(Result.Failure(response.responseModel.data as ErrorResponse, response.method))
                        futureJobListSubject.onNext(Result.Failure(response.responseModel.data as ErrorResponse, response.method))
                    }
                }
                RequestList.CHANGE_STATUS -> {
                    Log.i(TAG, "changeJobSubject: ${response.responseModel.data}")

                    if (response.responseModel.success){
                        val jobsResponseList = response.responseModel.data as Array<JobResponse>
                        // An empty result after a status change means no active job is left.
                        // getJobs() then reloads the list, which sets isLoading to true again and
                        // re-emits both job subjects through the GET_JOBS branch.
                        if (jobsResponseList.isEmpty()){
                            currentJob = null
                            currentJobSubject.onNext(Result.Success(null))
                            getJobs()
                        } else {
                            // Only the current job changes here. futureJobListSubject keeps its
                            // previous value until the next GET_JOBS response.
                            currentJob = jobsResponseList[0]
                            currentJobSubject.onNext(Result.Success(jobsResponseList[0]))
                        }
                    } else {
                        currentJobSubject.onNext(Result.Failure(response.responseModel.data as ErrorResponse, RequestList.CHANGE_STATUS))
                    }
                }
                RequestList.SEND_MESSAGE -> {
                    if (response.responseModel.success){
                        messageSubject.onNext(Result.Success(true))
                    } else {
                        messageSubject.onNext(Result.Failure(response.responseModel.data as ErrorResponse, RequestList.SEND_MESSAGE))
                    }
                }
                RequestList.SEARCH_FACILITIES -> {
                    isLoading.onNext(false)
                    if (response.responseModel.success) {
                        val facilityList = response.responseModel.data as Array<Facility>
                        facilityListSubject.onNext(Result.Success(facilityList.toMutableList()))
                    } else {
                        facilityListSubject.onNext(Result.Failure(response.responseModel.data as ErrorResponse, response.method))
                    }
                }
                RequestList.CHANGE_JOB_ADDRESS -> {
                    Log.i(TAG, "changeAddrSubject")
                    if (response.responseModel.success) {
                        addressUpdateSubject.onNext(Result.Success(true))
                        // The jobs are reloaded after a successful address change so that the job
                        // subjects carry the new address.
                        getJobs()
                    } else {
                        addressUpdateSubject.onNext(Result.Failure(response.responseModel.data as ErrorResponse, response.method))
                    }
                }
                RequestList.LOGOUT -> {
                    if (response.responseModel.success){
                        // Subscribers get the exit event before the preferences are cleared.
                        exitEvent.onNext(Result.Success(true))
                        clearDriverCredentials()
                    } else {
                        exitEvent.onNext(Result.Failure(response.responseModel.data as ErrorResponse, response.method))
                    }

                }
                else -> {
                }
            }
        }

        // Off-duty results come from the service on a separate subject and are forwarded
        // unchanged.
        ForegroundServiceProvider.offDutySubject.subscribe { result ->
            Log.i(TAG, "ForegroundServiceProvider.offDutySubject $result")

            offDutySubject.onNext(result)
        }

        // Socket pushes are relayed, so the UI subscribes only to Repository's pushSubject.
        SocketProvider.pushSubject.subscribe { response: PushResponse ->
            pushSubject.onNext(response)
        }
    }

    /**
     * The outcome arrives later in the LOGOUT branch, and credentials are cleared only on success.
     */
    override fun logout() {
        val intentService = Intent(application.applicationContext, ForegroundServiceProvider::class.java)
        intentService.action = RequestList.LOGOUT.methodName
        application.startService(intentService)
    }

    /**
     * The on-duty and off-duty requests leave isLoading untouched. Off-duty results come back
     * through offDutySubject.
     */
    override fun setOnDuty() {
        val intentService = Intent(application.applicationContext, ForegroundServiceProvider::class.java)
        intentService.action = RequestList.ON_DUTY.methodName
        application.startService(intentService)
    }

    override fun setOffDuty() {
        val intentService = Intent(application.applicationContext, ForegroundServiceProvider::class.java)
        intentService.action = RequestList.OFF_DUTY.methodName
        application.startService(intentService)
    }

    override fun sendMessage(msg: String) {
        val intentService = Intent(
            application.applicationContext,
            ForegroundServiceProvider::class.java
        )
        intentService.action = RequestList.SEND_MESSAGE.methodName
        // The message travels under an extra keyed by the action name. login, searchFacilities and
        // changeJobAddress use the same key pattern.
        intentService.putExtra(RequestList.SEND_MESSAGE.methodName, msg)
        application.startService(intentService)
    }

    override fun getAppVersion(): String {
        return utilsProvider.getAppVersion()
    }

    override fun getIMEI(): String {
        return utilsProvider.getIMEI()
    }

    override fun navigateOnMapTo(lat: Double?, lon: Double?) {
        // Nothing happens if either coordinate is null.
        if (lat != null && lon != null)
            utilsProvider.navigateTo(lat, lon)
    }

    override fun navigateOnMapTo() {
        // DISPATCHED, DELIVERED and RESPONDED navigate to AddressFromObject. AT_SCENE, LEFT,
        // AT_DESTINATION and CLEAR navigate to AddressToObject. With any other code, or with no
        // current job, nothing happens.
        when (currentJob?.StatusCode) {
            JobStatus.DISPATCHED.code,
            JobStatus.DELIVERED.code,
            JobStatus.RESPONDED.code -> {
                // The coordinates may be null here. They are passed to navigateTo as they are.
                utilsProvider.navigateTo(
                    currentJob?.AddressFromObject?.Latitude, currentJob?.AddressFromObject?.Longitude
                )
            }
            JobStatus.AT_SCENE.code,
            JobStatus.LEFT.code,
            JobStatus.AT_DESTINATION.code,
            JobStatus.CLEAR.code -> {
                utilsProvider.navigateTo(
                    currentJob?.AddressToObject?.Latitude, currentJob?.AddressToObject?.Longitude
                )
            }
        }
    }

    override fun stopNotificationSound(eventType: String) {
        val intentService = Intent(application.applicationContext, ForegroundServiceProvider::class.java)
        intentService.action = ForegroundServiceProvider.STOP_SOUND_ACTION
        // The event type travels under the STOP_SOUND_ACTION key so the service knows which sound
        // to stop.
        intentService.putExtra(ForegroundServiceProvider.STOP_SOUND_ACTION, eventType)
        application.startService(intentService)
    }

    override fun login(req: LoginReqModel) {
        // The loading flag is raised before the service starts, so it is already true when the
        // response branch clears it.
        isLoading.onNext(true)
        Log.i(TAG, "Login")
        val intentService = Intent(application.applicationContext, ForegroundServiceProvider::class.java)
        intentService.action = RequestList.LOGIN.methodName
        intentService.putExtra(RequestList.LOGIN.methodName, req)
        application.startService(intentService)
    }

    override fun getJobs() {
        Log.i(TAG, "getJobs")
        isLoading.onNext(true)
        val intentService = Intent(application.applicationContext, ForegroundServiceProvider::class.java)
        intentService.action = RequestList.GET_JOBS.methodName
        application.startService(intentService)
    }

    override fun saveDriverCredentials(data: DriverData) {
        // apply() writes asynchronously. The keys TOKEN, COMPANY_NAME, DRIVER_NAME and EMT_NAME
        // are the ones clearDriverCredentials removes.
        PreferenceManager.getDefaultSharedPreferences(application)
            .edit()
            .putString("TOKEN", data.token)
            .putString("COMPANY_NAME", data.response.CompanyName)
            .putString("DRIVER_NAME", data.response.DriverName)
            .putString("EMT_NAME", data.response.EmtName)
            .apply()
    }

    override fun clearDriverCredentials() {
        // clear() removes every key in the default shared preferences, not only the four saved by
        // saveDriverCredentials.
        PreferenceManager.getDefaultSharedPreferences(application)
            .edit()
            .clear()
            .apply()
    }

    override fun requestUpdates() {
        Log.i(TAG, "requestUpdates: ")
        val intentService = Intent(application.applicationContext, ForegroundServiceProvider::class.java)
        // This action carries no extras, and no isLoading change is made for it.
        intentService.action = ForegroundServiceProvider.REQUEST_UPDATES
        application.startService(intentService)
    }

    override fun changeJobStatus(job: JobResponse) {
        isLoading.onNext(true)
        val intentService = Intent(application.applicationContext, ForegroundServiceProvider::class.java)
        intentService.action = RequestList.CHANGE_STATUS.methodName

        // The request carries the status after the job's current one. The JobStatus whose code
        // equals job.StatusCode is looked up and its nextStatus is taken. If no code matches,
        // displayStatus is sent as null.
        val currentJobStatus = JobStatus.values().find {
            it.code == job.StatusCode
        }
        val nextStatus = currentJobStatus?.nextStatus
        intentService.putExtra("legId", job.LegId)
        intentService.putExtra("displayStatus", nextStatus?.status)
        // If the next status is AT_SCENE, the pickup address AddressFromObject is sent. For every
        // other next status, including null, AddressToObject is sent.
        intentService.putExtra("address", if (nextStatus == JobStatus.AT_SCENE) job.AddressFromObject else job.AddressToObject)

        application.startService(intentService)
    }

    override fun searchFacilities(searchFacilitiesReq: SearchFacilitiesReq) {
        isLoading.onNext(true)
        val intentService = Intent(application.applicationContext, ForegroundServiceProvider::class.java)
        intentService.action = RequestList.SEARCH_FACILITIES.methodName
        intentService.putExtra(RequestList.SEARCH_FACILITIES.methodName, searchFacilitiesReq)
        application.startService(intentService)
    }

    override fun changeJobAddress(changeAddressReq: ChangeAddrReq) {
        isLoading.onNext(true)
        val intentService = Intent(application.applicationContext, ForegroundServiceProvider::class.java)
        intentService.action = RequestList.CHANGE_JOB_ADDRESS.methodName
        intentService.putExtra(RequestList.CHANGE_JOB_ADDRESS.methodName, changeAddressReq)
        application.startService(intentService)
    }

    override fun updateJob(job: JobResponse) {
        // Every entry with a matching LegId is replaced. If none matches, nothing changes. No
        // subject emits and currentJob is left as it was.
        for (i in jobsList.indices) {
            if (jobsList[i].LegId == job.LegId) {
                jobsList[i] = job
            }
        }
    }

    override fun changeJobStatusFromPush(legId: String) {
        // Unlike changeJobStatus, this request sends only the legId and does not raise isLoading.
        // Its response falls into the handler's ignored methods.
        val intentService = Intent(application.applicationContext, ForegroundServiceProvider::class.java)
        intentService.action = RequestList.CHANGE_STATUS_PUSH.methodName
        intentService.putExtra("legId", legId)
        application.startService(intentService)
    }
}
