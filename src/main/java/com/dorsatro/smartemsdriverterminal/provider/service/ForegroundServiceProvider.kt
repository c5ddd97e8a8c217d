/*
 * Runs as a long-lived foreground service that carries the driver terminal's server traffic. Each
 * start intent names an action, and onStartCommand hands it to a SocketProvider call made with the
 * stored token; each reply is published on the shared responseSubject or offDutySubject for other
 * components to observe. Fused-provider fixes land in mLocation, which the job-status, job-list
 * and location-save requests read, and are also rebroadcast locally. Socket pushes start a looping
 * sound per event type and refresh jobs, and a STOP_SOUND_ACTION intent silences that sound. After
 * a successful login, a background handler saves the location and polls jobs every minute until
 * onDestroy.
 */
package com.dorsatro.smartemsdriverterminal.provider.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dorsatro.smartemsdriverterminal.R
import com.dorsatro.smartemsdriverterminal.model.request.ChangeAddrReq
import com.dorsatro.smartemsdriverterminal.model.request.ChangeJobStatusReq
import com.dorsatro.smartemsdriverterminal.model.request.GetJobsReq
import com.dorsatro.smartemsdriverterminal.model.request.LoginReqModel
import com.dorsatro.smartemsdriverterminal.model.request.SearchFacilitiesReq
import com.dorsatro.smartemsdriverterminal.model.request.SendMessageReq
import com.dorsatro.smartemsdriverterminal.model.response.Address
import com.dorsatro.smartemsdriverterminal.model.response.ErrorResponse
import com.dorsatro.smartemsdriverterminal.model.response.GeneralResponseModel
import com.dorsatro.smartemsdriverterminal.model.response.PushResponse
import com.dorsatro.smartemsdriverterminal.provider.Result
import com.dorsatro.smartemsdriverterminal.provider.api.ForegroundServiceProviderApi
import com.dorsatro.smartemsdriverterminal.provider.api.JobStatus
import com.dorsatro.smartemsdriverterminal.provider.api.PushStatuses
import com.dorsatro.smartemsdriverterminal.provider.api.RequestList
import com.dorsatro.smartemsdriverterminal.provider.socket.SocketProvider
import com.dorsatro.smartemsdriverterminal.ui.activity.MainActivity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import kotlin.random.Random

/**
 * The three location overrides below, requestLocationUpdates, removeLocationUpdates and
 * getLastLocation, are the members that come from ForegroundServiceProviderApi.
 */
class ForegroundServiceProvider: Service(), ForegroundServiceProviderApi {
    /**
     * Changes only after the server confirms a duty change. getForegroundNotification reads it to
     * pick the title and the single duty button.
     */
    private var isOffDuty = false
    /**
     * Lets login start the polling runnable only once. Without it, a second successful login would
     * post a second copy of the runnable.
     */
    private var isPeriodicRunning = false
    /**
     * Latest fix, from the one-off last-location task or from live updates. It stays null until
     * the first one arrives.
     */
    private var mLocation: Location? = null
    private lateinit var mLocationCallback: LocationCallback
    private lateinit var mLocationRequest: LocationRequest
    private lateinit var pushDisposable: Disposable
    /**
     * Bound to the HandlerThread created in onCreate, so the minute-by-minute polling stays off
     * the main thread.
     */
    private var mServiceHandler: Handler? = null

    /**
     * This player and the three below loop, so a sound repeats until stopSound pauses it. Each is
     * created on first use, whether that use is start, pause or release.
     */
    private val newMessagePlayer: MediaPlayer by lazy {
        MediaPlayer.create(this, R.raw.newmessage).apply {
            isLooping = true
            setScreenOnWhilePlaying(true)
        }
    }

    private val newTaskPlayer: MediaPlayer by lazy {
        MediaPlayer.create(this, R.raw.newtask).apply {
            isLooping = true
            setScreenOnWhilePlaying(true)
        }
    }

    private val taskCancelledPlayer: MediaPlayer by lazy {
        MediaPlayer.create(this, R.raw.taskcancelled).apply {
            isLooping = true
            setScreenOnWhilePlaying(true)
        }
    }


    private val taskReleasedPlayer: MediaPlayer by lazy {
        MediaPlayer.create(this, R.raw.taskreleased).apply {
            isLooping = true
            setScreenOnWhilePlaying(true)
        }
    }

    /**
     * The members here are static, so the UI can send these actions and subscribe to results
     * without binding, since onBind returns null. The setters are private, so callers can read the
     * action strings but not change them.
     */
    companion object {
        var REQUEST_UPDATES = "REQUEST_UPDATES"
            private set
        var STOP_SOUND_ACTION = "STOP_EVENT"
            private set

        /**
         * As PublishSubjects, neither replays past events: a subscriber only sees results emitted
         * after it subscribes.
         */
        val offDutySubject: PublishSubject<Result<Boolean>> = PublishSubject.create<Result<Boolean>>()
        /**
         * Each reply is tagged with the RequestList entry that produced it, so one stream can
         * carry every request type.
         */
        val responseSubject: PublishSubject<ServiceResponse> = PublishSubject.create<ServiceResponse>()
    }

    /**
     * Sent only by the Exit action of the foreground notification.
     */
    private val STOP_SERVICE = "STOP_SERVICE"
    private val TAG = "ForegroundService:"
    private val CHANNEL_ID_MAIN = "Ems_main_channel"
    private val CHANNEL_ID_EVENT = "Ems_notification_channel"
    /**
     * Shared by startForeground and the notify calls, so every update replaces the same ongoing
     * notification.
     */
    private val NOTIFICATION_ID = 123456
    private val random = Random(100)

    /**
     * Local broadcast action whose EXTRA_LOCATION extra carries each new fix.
     */
    val ACTION_BROADCAST = "broadcast"

    private val EXTRA_LOCATION = "EXTRA_LOCATION"

    /**
     * Updates every 10000 ms, and FASTEST allows them as often as every 5000 ms.
     */
    private val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 10000
    private val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2

    private val mFusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(this@ForegroundServiceProvider)
    }

    private val mNotificationManager: NotificationManager by lazy {
        this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Each run re-posts itself, so the single post in startPeriodicRequests gives one run at once
     * and then one every 60000 ms. removeCallbacks in stopPeriodicRequests ends the chain. The
     * location save runs before the job fetch in each cycle.
     */
    private val runnable = object : Runnable {
        override fun run() {
            Log.i(TAG, "check Timeout")
            setLocation()
            getJobs()
            mServiceHandler?.postDelayed(this, 60000)
        }
    }

    /**
     * Builds everything the commands rely on: the location callback and request used by
     * requestLocationUpdates, the handler used by polling, and, on API 26+, the channel that
     * startForeground needs.
     */
    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, " onCreate")

        // Every request method below goes through this socket.
        SocketProvider.connect()

        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                super.onLocationResult(locationResult)
                onNewLocation(locationResult!!.lastLocation)
            }
        }

        // Seeds mLocation from the last known fix, so requests sent before live updates arrive can
        // still carry coordinates.
        createLocationRequest()
        getLastLocation()
        // Its looper is ended by quitSafely in onDestroy.
        val handlerThread = HandlerThread(TAG)
        handlerThread.start()

        mServiceHandler = Handler(handlerThread.looper)

        // The main channel has its sound and lights turned off, so re-posting the ongoing
        // notification on each duty change stays quiet. The event channel is created with high
        // importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.app_name)
            val mChannel = NotificationChannel(CHANNEL_ID_MAIN, name, NotificationManager.IMPORTANCE_DEFAULT)
            mChannel.setSound(null, null)
            mChannel.enableLights(false)
            mNotificationManager.createNotificationChannel(mChannel)
            val notificationChannel = NotificationChannel(
                CHANNEL_ID_EVENT,
                "SmartEms Events",
                NotificationManager.IMPORTANCE_HIGH
            )
            mNotificationManager.createNotificationChannel(notificationChannel)
        }

        // Each push plays its sound and refreshes jobs. An error is only logged, and under RxJava
        // rules an error ends this subscription, so no later pushes arrive.
        pushDisposable =  SocketProvider.pushSubject.subscribe({ push ->
            Log.i(TAG, "pushSubject new event ${push}")
            showEventNotification(push)
        }, {
            Log.i(TAG, "pushSubject error ${it}")
        })
    }

    /**
     * On a sticky restart the intent is null, so no branch matches. Whatever the action, every
     * path still ends with startForeground and a fresh location-update request, and START_STICKY
     * asks the system to recreate the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if(!intent?.action.isNullOrBlank()) {
            Log.i(TAG, " intent?.action: ${intent?.action}")
        }

        // Most extras are keyed by the same method name as the action. CHANGE_STATUS instead uses
        // the separate keys legId, displayStatus and address.
        if (intent?.action == RequestList.LOGIN.methodName) {
            val loginReqModel = intent.getParcelableExtra<LoginReqModel>(RequestList.LOGIN.methodName)
            login(loginReqModel)
        } else if (intent?.action == RequestList.GET_JOBS.methodName) {
            getJobs()
        } else if (intent?.action == RequestList.CHANGE_STATUS.methodName) {
            val legId = intent.getStringExtra("legId")
            val displayStatus = intent.getStringExtra("displayStatus")
            val address = intent.getParcelableExtra<Address>("address")

            changeJobStatus(legId, displayStatus, address)
        } else if (intent?.action == RequestList.CHANGE_STATUS_PUSH.methodName) {
            val legId = intent.getStringExtra("legId")
            changeJobStatus(legId, JobStatus.DELIVERED.displayStatus, null)
        } else if (intent?.action == RequestList.SEND_MESSAGE.methodName) {
            val message = intent.getStringExtra(RequestList.SEND_MESSAGE.methodName)
            sendMessage(message)
        } else if (intent?.action == RequestList.SEARCH_FACILITIES.methodName) {
            val searchFacilitiesReq = intent.getParcelableExtra<SearchFacilitiesReq>(RequestList.SEARCH_FACILITIES.methodName)
            searchFacilities(searchFacilitiesReq)
        } else if (intent?.action == RequestList.CHANGE_JOB_ADDRESS.methodName) {
            val addressReq = intent.getParcelableExtra<ChangeAddrReq>(RequestList.CHANGE_JOB_ADDRESS.methodName)
            changeJobAddress(addressReq)
        } else if (intent?.action == RequestList.OFF_DUTY.methodName) {
            setOffDuty()
        } else if (intent?.action == RequestList.ON_DUTY.methodName) {
            setOnDuty()
        } else if (intent?.action == RequestList.LOGOUT.methodName) {
            logout()
        } else if (intent?.action == STOP_SOUND_ACTION) {
            val stopType = intent.getStringExtra(STOP_SOUND_ACTION)
            stopSound(stopType)
        } else if (intent?.action == STOP_SERVICE) {
            SocketProvider.disconnect()
            removeLocationUpdates()
            stopForeground(true)
            stopSelf()
        } else if (intent?.action == REQUEST_UPDATES) {
            Log.i(TAG, "requestUpdates ")
            requestLocationUpdates()
        }
        startForeground(NOTIFICATION_ID, getForegroundNotification())

        requestLocationUpdates()
        return Service.START_STICKY
    }

    /**
     * MESSAGE and STANDBY share newMessagePlayer, so either type silences it, and an unknown type
     * does nothing. Pausing and seeking to 0 keeps the player prepared, so the next start plays
     * from the beginning.
     */
    private fun stopSound(event: String) {
        if (event == PushStatuses.MESSAGE.eventTypeName || event == PushStatuses.STANDBY.eventTypeName) {
            newMessagePlayer.pause()
            newMessagePlayer.seekTo(0)
        } else if (event == PushStatuses.CANCEL_TASK.eventTypeName) {
            taskCancelledPlayer.pause()
            taskCancelledPlayer.seekTo(0)
        } else if (event == PushStatuses.RELEASE_TASK.eventTypeName) {
            taskReleasedPlayer.pause()
            taskReleasedPlayer.seekTo(0)
        } else if (event == PushStatuses.NEW_TASK.eventTypeName) {
            newTaskPlayer.pause()
            newTaskPlayer.seekTo(0)
        }
    }

    /**
     * The server reply is forwarded unchanged, tagged CHANGE_JOB_ADDRESS.
     */
    private fun changeJobAddress(addressReq: ChangeAddrReq) {
        SocketProvider.updateLegAddressTo(addressReq, retrieveToken()) {
            responseSubject.onNext(ServiceResponse(RequestList.CHANGE_JOB_ADDRESS, it))
        }
    }

    /**
     * On failure, the reply's data is cast to ErrorResponse and published as a Failure.
     */
    private fun setOffDuty() {
        SocketProvider.setOffDuty(retrieveToken()) {
            if (it.success) {
                Log.i(TAG, "setOffDuty: $it")
                isOffDuty = true
                offDutySubject.onNext(Result.Success(true))
                // Re-posting under NOTIFICATION_ID swaps the title and action button of the
                // foreground notification in place; on the main thread, so that it comes after the
                // startForeground of the command that sent the request, which may hold the old state.
                Handler(Looper.getMainLooper()).post { mNotificationManager.notify(NOTIFICATION_ID, getForegroundNotification()) }
            } else {
                val error = it.data
                Log.i(TAG, "error check $error")
                offDutySubject.onNext(Result.Failure(error as ErrorResponse, RequestList.OFF_DUTY))
            }
        }
    }

    /**
     * Mirrors setOffDuty. Its failures are also tagged OFF_DUTY, so subscribers can't tell on-duty
     * failures from off-duty failures by the tag.
     */
    private fun setOnDuty() {
        SocketProvider.setOnDuty(retrieveToken()) {
            if (it.success) {
                isOffDuty = false
                offDutySubject.onNext(Result.Success(false))
                Handler(Looper.getMainLooper()).post { mNotificationManager.notify(NOTIFICATION_ID, getForegroundNotification()) }
            } else {
                offDutySubject.onNext(Result.Failure(it.data as ErrorResponse, RequestList.OFF_DUTY))
            }
        }
    }

    /**
     * Only sends the request and forwards the reply. Polling and the stored token are left as they
     * are here.
     */
    private fun logout() {
        SocketProvider.logout(retrieveToken()) {
            responseSubject.onNext(ServiceResponse(RequestList.LOGOUT, it))
        }
    }

    /**
     * Started-only service: callers talk to it through intents and the companion subjects.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Releases the players, stops listening to pushes, then closes the socket. Callbacks are
     * removed before the handler looper quits, so no queued poll runs afterwards.
     */
    override fun onDestroy() {
        newTaskPlayer.release()
        taskReleasedPlayer.release()
        taskCancelledPlayer.release()
        newMessagePlayer.release()
        if (!pushDisposable.isDisposed) {
            pushDisposable.dispose()
        }

        SocketProvider.disconnect()
        stopPeriodicRequests()
        mServiceHandler?.looper?.quitSafely()
        removeLocationUpdates()
        super.onDestroy()
    }

    /**
     * post, not postDelayed, so the first location save and job fetch happen right after login.
     */
    private fun startPeriodicRequests() {
        isPeriodicRunning = true
        mServiceHandler?.post(runnable)
    }

    private fun stopPeriodicRequests() {
        isPeriodicRunning = false
        mServiceHandler?.removeCallbacks(runnable)
    }

    /**
     * The reply is forwarded tagged SEARCH_FACILITIES.
     */
    private fun searchFacilities(searchFacilitiesReq: SearchFacilitiesReq) {
        SocketProvider.searchFacilities(searchFacilitiesReq, retrieveToken()) {
            responseSubject.onNext(ServiceResponse(RequestList.SEARCH_FACILITIES, it))
        }
    }

    private fun changeJobStatus(legId: String, displayStatus: String, address: Address?) {
        Log.i(TAG, "changeJobStatus legId: $legId displayStatus: $displayStatus")
        // Before the first location fix the request goes out without coordinates.
        val changeJobStatusReq = ChangeJobStatusReq(legId, displayStatus, mLocation?.latitude, mLocation?.longitude)
        // Only the AT_DESTINATION and AT_SCENE statuses are checked against distance; every other
        // status is sent without a distance check. These two need a non-null address.
        if (displayStatus == JobStatus.AT_DESTINATION.status || displayStatus == JobStatus.AT_SCENE.status) {
            if (isValidDistance(address!!)) {
                Log.i(TAG, "Valid")
                SocketProvider.changeJobStatus(changeJobStatusReq, retrieveToken()) {
                    Log.i(TAG, "11111111111111111111")
                    responseSubject.onNext(ServiceResponse(RequestList.CHANGE_STATUS, it))
                }
            } else {
                Log.i(TAG, "inValid")
                // The failure is built locally with code -1, without contacting the server. It has
                // the same shape as a server failure, so subscribers handle both the same way.
                responseSubject.onNext(ServiceResponse(RequestList.CHANGE_STATUS, GeneralResponseModel(false, ErrorResponse(-1, "", "You are too far from destination.", null))))
            }
        } else {
            SocketProvider.changeJobStatus(changeJobStatusReq, retrieveToken()) {
                Log.i(TAG, "11111111111111111111")
                responseSubject.onNext(ServiceResponse(RequestList.CHANGE_STATUS, it))
            }
        }
    }

    private fun isValidDistance(address: Address): Boolean {
        // The provider label "B" only names this holder of the destination's coordinates. Both
        // Latitude and Longitude must be non-null.
        val locationB = Location("B")
        locationB.latitude = address.Latitude!!
        locationB.longitude = address.Longitude!!
        val result = mLocation?.distanceTo(locationB)
        Log.i(TAG, "distance in m: $result")
        Log.i(TAG, "Distance in ft: ${result?.times(3.28)}")
        // Metres are converted to feet by the factor 3.28 and compared with 2100 ft, about 640 m;
        // for example 600 m gives 1968 ft and passes, 700 m gives 2296 ft and fails. Fails if no
        // location has been received yet.
        return result != null && result.times(3.28) < 2100
    }

    /**
     * The three service PendingIntents share request code 1 but differ by action, so each stays a
     * distinct PendingIntent. FLAG_CANCEL_CURRENT replaces any earlier copy on every rebuild.
     */
    private fun getForegroundNotification(): Notification {

        val notificationCompatBuilder = NotificationCompat.Builder(this@ForegroundServiceProvider, CHANNEL_ID_MAIN)
        val intentOffDuty = Intent(this@ForegroundServiceProvider, ForegroundServiceProvider::class.java)
        intentOffDuty.action =  RequestList.OFF_DUTY.methodName
        val pendingIntentOffDuty: PendingIntent = PendingIntent.getService(this, 1, intentOffDuty, PendingIntent.FLAG_CANCEL_CURRENT)
        val intentOnDuty = Intent(this@ForegroundServiceProvider, ForegroundServiceProvider::class.java)
        intentOnDuty.action =  RequestList.ON_DUTY.methodName
        val pendingIntentOnDuty: PendingIntent = PendingIntent.getService(this, 1, intentOnDuty, PendingIntent.FLAG_CANCEL_CURRENT)
        val intentStop = Intent(this@ForegroundServiceProvider, ForegroundServiceProvider::class.java)
        intentStop.action = STOP_SERVICE
        val pendingIntentStop: PendingIntent = PendingIntent.getService(this, 1, intentStop, PendingIntent.FLAG_CANCEL_CURRENT)
        val intentMainActivity = Intent(this, MainActivity::class.java)
        intentMainActivity.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intentMainActivity, PendingIntent.FLAG_CANCEL_CURRENT)

        // The title shows the current duty state, and the button added below offers the opposite
        // state.
        notificationCompatBuilder.setContentTitle(if (isOffDuty) DutyEnum.OFF_DUTY.string else DutyEnum.ON_DUTY.string)
            .setContentText("SmartEms Test")
            .addAction(R.drawable.ic_action_exit, "Exit", pendingIntentStop)
            .setOngoing(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setWhen(System.currentTimeMillis())
            .setContentIntent(pendingIntent)

        if (isOffDuty) {
            notificationCompatBuilder.addAction(R.drawable.ic_action_on_duty, DutyEnum.ON_DUTY.string, pendingIntentOnDuty)
        } else {
            notificationCompatBuilder.addAction(R.drawable.ic_action_off_duty, DutyEnum.OFF_DUTY.string, pendingIntentOffDuty)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationCompatBuilder.setChannelId(CHANNEL_ID_MAIN)
        }

        return notificationCompatBuilder.build()
    }

    /**
     * The when has no else branch, so an unlisted type plays nothing. Calling start on a player
     * that is already playing lets it keep going. Every push ends with a job refresh, including
     * NEED_REFRESH and DELETE_SCHEDULE, which play no sound.
     */
    private fun showEventNotification(push: PushResponse) {
        when (push.type) {
            PushStatuses.NEW_TASK.eventTypeName -> {
                newTaskPlayer.start()
            }
            PushStatuses.STANDBY.eventTypeName -> {
                newMessagePlayer.start()
            }

            PushStatuses.MESSAGE.eventTypeName -> {
                newMessagePlayer.start()
            }

            PushStatuses.RELEASE_TASK.eventTypeName -> {
                taskReleasedPlayer.start()
            }

            PushStatuses.NEED_REFRESH.eventTypeName, PushStatuses.DELETE_SCHEDULE.eventTypeName -> {}

            PushStatuses.CANCEL_TASK.eventTypeName -> {
                taskCancelledPlayer.start()
            }

        }
        getJobs()
    }

    /**
     * High accuracy at the intervals set above. The request is built once and reused on every
     * requestLocationUpdates call.
     */
    private fun createLocationRequest() {
        Log.i(TAG, " createLocationRequest TODO(not implemented")
        mLocationRequest = LocationRequest()
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS)
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS)
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }

    /**
     * Broadcasts go through LocalBroadcastManager, so only receivers in this app's process get
     * them.
     */
    private fun onNewLocation(location: Location?) {
        Log.i(TAG, "New location: $location")
        mLocation = location
        val intent = Intent(ACTION_BROADCAST)
        intent.putExtra(EXTRA_LOCATION, location)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)

    }

    /**
     * It runs from onStartCommand, so Looper.myLooper() is the main looper and location callbacks
     * arrive there. Without location permission, the SecurityException is logged and no updates
     * are delivered.
     */
    override fun requestLocationUpdates() {
        try {
            mFusedLocationClient.requestLocationUpdates(
                mLocationRequest,
                mLocationCallback,
                Looper.myLooper()
            )
        } catch (unlikely: SecurityException) {
            Log.e(
                TAG,
                "Lost location permission. Could not request updates. $unlikely"
            )
        }
    }

    override fun removeLocationUpdates() {
        mFusedLocationClient.removeLocationUpdates(mLocationCallback)
    }

    /**
     * Both tasks finish asynchronously. mLocation is overwritten only by a non-null result, and
     * the availability result is only logged.
     */
    override fun getLastLocation() {
        try {
            mFusedLocationClient.lastLocation
                .addOnCompleteListener { task ->
                    if (task.isSuccessful && task.result != null) {
                        mLocation = task.result
                    } else {
                        Log.w(TAG, "getLastLocation Failed to get location.")
                    }
                }
            mFusedLocationClient.locationAvailability
                .addOnCompleteListener { task ->
                    if (task.isSuccessful && task.result != null) {
                        Log.w(TAG, " getLastLocation locationAvailability Success ")
                    } else {
                        Log.w(TAG, " getLastLocation locationAvailability Failed ")
                    }
                }

        } catch (unlikely: SecurityException) {
            Log.e(TAG, "Lost location permission.$unlikely")
        }
    }

    /**
     * Polling starts only on a successful login.
     */
    private fun login(req: LoginReqModel) {
        SocketProvider.login(req) {
            // Published first: the repository stores the token before the first poll reads it.
            responseSubject.onNext(ServiceResponse(RequestList.LOGIN, it))
            if (it.success) {
                if (!isPeriodicRunning) {
                    startPeriodicRequests()
                }
            }
        }
    }

    private fun getJobs() {
        Log.i(TAG, "ERROR check ${mLocation?.latitude} ${mLocation?.longitude}")
        // Sent without coordinates if no location has arrived yet, unlike setLocation, which skips
        // the call. This path is reached from the periodic runnable, from pushes and from GET_JOBS
        // intents.
        SocketProvider.getJobs(GetJobsReq(mLocation?.latitude, mLocation?.longitude), retrieveToken()) {
            responseSubject.onNext(ServiceResponse(RequestList.GET_JOBS, it))
        }
    }

    /**
     * The reply is published tagged SEND_MESSAGE.
     */
    fun sendMessage(msg: String) {
        SocketProvider.sendMessage(SendMessageReq(msg), retrieveToken()) {
            responseSubject.onNext(ServiceResponse(RequestList.SEND_MESSAGE, it))
        }
    }

    /**
     * Skipped until a first fix exists. Unlike the other requests, no reply is published.
     */
    private fun setLocation() {
        val token = retrieveToken()
        if (mLocation != null && token != null) {
            SocketProvider.saveLocation(GetJobsReq(mLocation!!.latitude, mLocation!!.longitude), token)
        }
    }

    /**
     * Reads preferences on every call, so a token stored after login is used by the next request.
     * It defaults to an empty string when no token is stored.
     */
    private fun retrieveToken(): String? = PreferenceManager.getDefaultSharedPreferences(this).getString("TOKEN", "")
}
