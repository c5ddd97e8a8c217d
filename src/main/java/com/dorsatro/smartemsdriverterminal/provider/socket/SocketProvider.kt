/*
 * Wraps one Socket.IO connection that carries the terminal's requests to its backend, and turns
 * server pushes into an Rx stream. Each public call goes through emit, which wraps the payload
 * with a method name and session token, sends it as a "request" event, and decodes the
 * acknowledgement with a Gson that getGson picks by method name. A single token field is shared by
 * the calls and the reconnect handler: login and several token-taking calls store it, a successful
 * logout clears it, and each reconnect renews the session with whatever it holds then. The socket
 * is built when the object is first used, but it opens only after connect().
 */
package com.dorsatro.smartemsdriverterminal.provider.socket

import android.util.Log
import com.dorsatro.smartemsdriverterminal.BuildConfig
import com.dorsatro.smartemsdriverterminal.model.request.ChangeAddrReq
import com.dorsatro.smartemsdriverterminal.model.request.ChangeJobStatusReq
import com.dorsatro.smartemsdriverterminal.model.request.GeneralRequestModel
import com.dorsatro.smartemsdriverterminal.model.request.GetJobsReq
import com.dorsatro.smartemsdriverterminal.model.request.LoginReqModel
import com.dorsatro.smartemsdriverterminal.model.request.SearchFacilitiesReq
import com.dorsatro.smartemsdriverterminal.model.request.SendMessageReq
import com.dorsatro.smartemsdriverterminal.model.response.DriverData
import com.dorsatro.smartemsdriverterminal.model.response.ErrorResponse
import com.dorsatro.smartemsdriverterminal.model.response.Facility
import com.dorsatro.smartemsdriverterminal.model.response.GeneralResponseModel
import com.dorsatro.smartemsdriverterminal.model.response.JobResponse
import com.dorsatro.smartemsdriverterminal.model.response.PushResponse
import com.dorsatro.smartemsdriverterminal.provider.api.RequestList
import com.dorsatro.smartemsdriverterminal.provider.api.SocketApi
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject

object SocketProvider : SocketApi {

    private const val TAG = "SocketProvider: "
    private const val path = "/mobile/v1"
    /**
     * Last session token seen by this object, read only by the reconnect handler. sendMessage,
     * searchFacilities, getJobs, saveLocation and changeJobStatus overwrite it, even with null.
     * setOnDuty, setOffDuty and updateLegAddressTo leave it unchanged.
     */
    private var token: String? = null

    /**
     * Every "pushmsg" event is decoded into a PushResponse and published here. As a
     * PublishSubject, it gives each subscriber only the pushes that arrive after it subscribes.
     */
    val pushSubject: Subject<PushResponse> = PublishSubject.create()

    private val socket: Socket

    init {
        Log.i(TAG, "init block")
        // The socket is only configured here and does not connect; connect() must be called before
        // any request can be answered.
        socket = createSocket()
        socket.on(Socket.EVENT_CONNECT) {
            Log.i(TAG, "Socket connected")
        }
        socket.on(Socket.EVENT_DISCONNECT) {
            Log.i(TAG, "Socket disconnected")
        }

        // After a reconnect, renew the session with the last known token
        socket.on(Socket.EVENT_RECONNECT) {
            // Inside token?.let, "it" is the stored token, not this object.
            this@SocketProvider.let {
                Log.i(TAG, "Socket reconnected")
                // Only a token stored by login or by a token-taking call gets renewed; before the
                // first of these, or after a logout, a reconnect sends nothing.
                token?.let {
                    // Sends no request body and ignores the answer. RENEW_SESSION is not listed in
                    // getGson, so its acknowledgement is decoded with a plain Gson.
                    emit(
                        methodName = RequestList.RENEW_SESSION.methodName,
                        token = it
                    ) { }
                }
            }
        }

        socket.on(Socket.EVENT_CONNECT_ERROR) {
            // it[0] is the error object the client passes with the connect-error event.
            Log.i(TAG, "Socket connect error ${it[0]}")
        }

        socket.on("pushmsg") {
            Log.i(TAG, "pushmsg event ${it[0] as JSONObject}")
            // The payload is turned back into a JSON string so Gson can map it onto PushResponse.
            // A field that doesn't match is skipped or left at its default rather than failing the
            // whole push.
            val r = Gson().fromJson(it[0].toString(), PushResponse::class.java)
            Log.i(TAG, "pushmsg PushResponse $r")
            pushSubject.onNext(r)
        }

    }

    private fun createSocket(): Socket {
        val opt: IO.Options = IO.Options()
        opt.path = path
        // With reconnection enabled, the client retries on its own after a drop. Each successful
        // retry fires the EVENT_RECONNECT handler above, which is what renews the session.
        opt.reconnection = true
        return IO.socket(BuildConfig.ENDPOINT, opt)
    }

    fun connect() {
        socket.connect()
    }

    fun disconnect() {
        socket.disconnect()
    }

    override fun sendMessage(
        message: SendMessageReq,
        token: String?,
        callback: (GeneralResponseModel) -> Unit
    ) {
        // Storing the token here means a later reconnect renews with it. Passing null turns
        // renewal off until another call or a login stores a non-null token.
        this.token = token
        emit(req = message, methodName = RequestList.SEND_MESSAGE.methodName, token = token) {
            Log.i(TAG, "$it")
            callback.invoke(it)
        }

    }

    override fun setOnDuty(token: String?, callback: (GeneralResponseModel) -> Unit) {
        emit(methodName = RequestList.ON_DUTY.methodName, token = token) {
            callback.invoke(it)
        }
    }

    override fun setOffDuty(token: String?, callback: (GeneralResponseModel) -> Unit) {
        emit(methodName = RequestList.OFF_DUTY.methodName, token = token) {
            callback.invoke(it)
        }
    }

    override fun logout(token: String?, callback: (GeneralResponseModel) -> Unit) {
        emit(methodName = RequestList.LOGOUT.methodName, token = token) {
            // A reconnect after a logout has no session left to renew.
            if (it.success) this@SocketProvider.token = null
            callback.invoke(it)
        }
    }

    override fun updateLegAddressTo(
        req: ChangeAddrReq,
        token: String?,
        callback: (GeneralResponseModel) -> Unit
    ) {
        emit(req, RequestList.CHANGE_JOB_ADDRESS.methodName, token) {
            callback.invoke(it)
        }
    }

    override fun searchFacilities(
        facilitiesReq: SearchFacilitiesReq,
        token: String?,
        callback: (GeneralResponseModel) -> Unit
    ) {
        // The catch sees only exceptions thrown while the request is built and sent. The Ack
        // lambda runs later, when the answer arrives, outside this try.
        try {
            this.token = token
            emit(facilitiesReq, RequestList.SEARCH_FACILITIES.methodName, token) {
                Log.i(TAG, "searchFacilities: $it")
                callback.invoke(it)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception on searchFacilities")
            e.printStackTrace()
        }
    }

    override fun login(model: LoginReqModel, callback: (GeneralResponseModel) -> Unit) {
        try {
            emit(model, RequestList.LOGIN.methodName) {
                if (it.success)
                    // The cast holds because the login deserializer in getGson always puts a
                    // DriverData in data when success is true.
                    token = (it.data as DriverData).token
                callback.invoke(it)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception on login")
            e.printStackTrace()
        }
    }

    override fun getJobs(req: GetJobsReq, token: String?, callback: (GeneralResponseModel) -> Unit) {
        Log.i(TAG, "getJobs")
        try {
            this.token = token
            emit(req, RequestList.GET_JOBS.methodName, token) {
                callback.invoke(it)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception on getJobs")
            e.printStackTrace()
        }
    }

    /**
     * No callback is taken, so the server's answer is only logged. SAVE_LOCATION has no branch in
     * getGson, so its answer is parsed with a plain Gson.
     */
    override fun saveLocation(req: GetJobsReq, token: String?) {
        Log.i(TAG, "saveLocation")
        this.token = token
        emit(req, RequestList.SAVE_LOCATION.methodName, token) {
            Log.i(TAG, "saveLocation: $it")
        }
    }

    override fun changeJobStatus(
        req: ChangeJobStatusReq,
        token: String?,
        callback: (GeneralResponseModel) -> Unit
    ) {
        this.token = token
        emit(req, RequestList.CHANGE_STATUS.methodName, token) {
            callback.invoke(it)
        }
    }


    fun emit(
        req: Any? = null,
        methodName: String,
        token: String? = null,
        result: (GeneralResponseModel) -> Unit
    ) {
        // Every request travels in the same envelope: method name, optional request body and
        // token. The server tells the calls apart only by the method string.
        val model =
            GeneralRequestModel(
                method = methodName,
                request = req,
                token = token
            )
        // Login payloads carry credentials and the session token
        val isLogin = methodName == RequestList.LOGIN.methodName
        if (!isLogin)
            Log.i(TAG, "req: $req")
        val gson = getGson(methodName)

        // The JSON is sent as a string under the single "request" event. The Ack gets the server's
        // reply, and its first argument is parsed with the same method-specific Gson. The result
        // callback runs on whatever thread delivers the ack.
        socket.emit("request", gson.toJson(model), Ack {
            if (!isLogin)
                Log.i(TAG, "$methodName raw response ${it[0]}")
            // toString on the ack argument gives its JSON text, which the deserializer registered
            // in getGson then maps to GeneralResponseModel.
            val r = gson.fromJson(it[0].toString(), GeneralResponseModel::class.java)
            result.invoke(r)
        })
    }

    // Each method answers with a differently shaped "data" field
    private fun getGson(methodName: String): Gson {
        // For login, a true "success" gives data as DriverData. Otherwise data is read as an
        // ErrorResponse.
        return if (methodName == RequestList.LOGIN.methodName) {
            GsonBuilder().registerTypeAdapter(GeneralResponseModel::class.java,
                JsonDeserializer<GeneralResponseModel> { json, _, _ ->
                    val g = Gson()
                    val o = json!!.asJsonObject
                    if (o.get("success").asBoolean) {
                        GeneralResponseModel(
                            true,
                            g.fromJson(
                                o.get("data"),
                                DriverData::class.java
                            )
                        )
                    } else {
                        try {
                            GeneralResponseModel(
                                false,
                                g.fromJson(
                                    o.get("data"),
                                    ErrorResponse::class.java
                                )
                            )
                        } catch (e: JsonSyntaxException) {
                            // Used when data does not bind straight to ErrorResponse, so the error
                            // is read from data's nested "detail" member instead. Here data must
                            // be a JSON object, or asJsonObject throws.
                            GeneralResponseModel(
                                false,
                                g.fromJson(
                                    o.get("data").asJsonObject.get("detail"),
                                    ErrorResponse::class.java
                                )
                            )
                        }
                    }
                }).create()
        } else if (methodName == RequestList.GET_JOBS.methodName || methodName == RequestList.CHANGE_STATUS.methodName) {
            GsonBuilder().registerTypeAdapter(GeneralResponseModel::class.java,
                JsonDeserializer<GeneralResponseModel> { json, _, _ ->
                    val g = Gson()
                    val o = json!!.asJsonObject
                    val r = if (o.get("success").asBoolean) {
                        GeneralResponseModel(
                            true,
                            if (o.get("data") is JsonNull) arrayOf<JobResponse>()
                            else g.fromJson(
                                o.get("data"),
                                Array<JobResponse>::class.java
                            )
                        )
                    } else {
                        GeneralResponseModel(
                            false,
                            g.fromJson(
                                o.get("data"),
                                ErrorResponse::class.java
                            )
                        )
                    }
                    Log.i(TAG, "TEST $r")
                    r
                }).create()
        } else if (methodName == RequestList.SEARCH_FACILITIES.methodName) {
            GsonBuilder().registerTypeAdapter(GeneralResponseModel::class.java,
                JsonDeserializer<GeneralResponseModel> { json, _, _ ->
                    val g = Gson()
                    val o = json!!.asJsonObject
                    val r = if (o.get("success").asBoolean) {
                        GeneralResponseModel(
                            true,
                            if (o.get("data") is JsonNull) arrayOf<Facility>()
                            else g.fromJson(
                                o.get("data"),
                                Array<Facility>::class.java
                            )
                        )
                    } else {
                        GeneralResponseModel(
                            false,
                            g.fromJson(
                                o.get("data"),
                                ErrorResponse::class.java
                            )
                        )
                    }
                    Log.i(TAG, "TEST $r")
                    r
                }).create()
        } else if (methodName == RequestList.ON_DUTY.methodName ||
            methodName == RequestList.OFF_DUTY.methodName ||
            methodName == RequestList.SEND_MESSAGE.methodName ||
            methodName == RequestList.CHANGE_JOB_ADDRESS.methodName ||
            methodName == RequestList.LOGOUT.methodName
            ) {
            // These methods only report success. On success, data is dropped and replaced with
            // null, so callers must not read it. On failure, data is read as an ErrorResponse as
            // in the other branches.
            GsonBuilder().registerTypeAdapter(GeneralResponseModel::class.java,
                JsonDeserializer<GeneralResponseModel> { json, _, _ ->
                    val g = Gson()
                    val o = json!!.asJsonObject
                    if (o.get("success").asBoolean) {
                        GeneralResponseModel(
                            true,
                            null
                        )
                    } else {
                        GeneralResponseModel(
                            false,
                            g.fromJson(
                                o.get("data"),
                                ErrorResponse::class.java
                            )
                        )
                    }
                }).create()
        } else
            GsonBuilder().create()
    }

}
