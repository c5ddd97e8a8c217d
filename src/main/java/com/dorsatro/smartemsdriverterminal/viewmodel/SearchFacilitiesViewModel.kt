/*
 * Drives a facility search and an address change for one job leg. Six form fields build a
 * SearchFacilitiesReq for the repository. Results come back on Repository.facilityListSubject,
 * which fills facilitiesList and emits "search" on navEvent. Picking a facility builds a
 * ChangeAddrReq from the legId and reason stored by setTaskArguments, and a success on
 * addressUpdateSubject emits "update". Failures from either subject go to dispatchError, both
 * subscriptions begin at construction, and onCleared disposes both.
 */
package com.dorsatro.smartemsdriverterminal.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.dorsatro.smartemsdriverterminal.model.request.ChangeAddrReq
import com.dorsatro.smartemsdriverterminal.model.request.SearchAddress
import com.dorsatro.smartemsdriverterminal.model.request.SearchFacilitiesReq
import com.dorsatro.smartemsdriverterminal.model.response.Facility
import com.dorsatro.smartemsdriverterminal.provider.Repository
import com.dorsatro.smartemsdriverterminal.provider.Result
import com.dorsatro.smartemsdriverterminal.viewmodel.api.SearchFacilityApi

import io.reactivex.disposables.Disposable

class SearchFacilitiesViewModel(application: Application) : BaseViewModel(application), SearchFacilityApi {
    private val TAG = "FacilitiesViewModel: "

    /**
     * This is lateinit, so setTaskArguments must run before updateFacility reads it, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var legId: String

    private lateinit var reason: String

    val facilityName = MutableLiveData<String>()

    val facilityPhone = MutableLiveData<String>()

    val facilityStreet = MutableLiveData<String>()

    val facilityCity = MutableLiveData<String>()

    val facilityState = MutableLiveData<String>()

    val facilityZip = MutableLiveData<String>()

    val facilitiesList = MutableLiveData<List<Facility>>()

    val navEvent = SingleLiveEvent<String>()

    private val repository = Repository.getInstance(application)

    /**
     * Result values that are neither Success nor Failure are ignored.
     */
    private val facilityListDisposable: Disposable = Repository.facilityListSubject.subscribe {
        Log.i(TAG, "facilityListSubject: $it")
        if (it is Result.Success) {
            facilitiesList.postValue(it.data)
            // The list is posted before the navigation event, so the screen reached by "search"
            // has data queued.
            navEvent.postValue("search")
        } else if (it is Result.Failure) {
            dispatchError(it.method, it.error)
        }
    }

    /**
     * A successful address update triggers the "update" navigation; a failure is routed through
     * dispatchError.
     */
    private val addressUpdateDisposable = Repository.addressUpdateSubject.subscribe {
        if (it is Result.Success) {
            navEvent.postValue("update")
        } else if (it is Result.Failure) {
            dispatchError(it.method, it.error)
        }
    }

    fun setTaskArguments(legId: String, reason: String) {
        this.legId = legId
        this.reason = reason
    }

    // Searches only when at least one field is filled; blank fields are sent as null.
    override fun searchFacility() {
        val list = listOf(facilityName, facilityPhone,
                facilityStreet, facilityCity,
                facilityState, facilityZip)
        // For example, with only city set to "Springfield" a request is sent that filters by city
        // alone; if all six fields are null or blank, no request is made.
        if (list.any { !it.value.isNullOrBlank() }) {
            // takeUnless turns a whitespace-only value into null, so it is not sent as a filter.
            // contactName, code and npi are always null here.
            val req = SearchFacilitiesReq(
                    fullName = facilityName.value?.takeUnless { it.isBlank() },
                    contactName = null,
                    phone = facilityPhone.value?.takeUnless { it.isBlank() },
                    code = null,
                    npi = null,
                    address = SearchAddress(
                            street = facilityStreet.value?.takeUnless { it.isBlank() },
                            city = facilityCity.value?.takeUnless { it.isBlank() },
                            state = facilityState.value?.takeUnless { it.isBlank() },
                            zip = facilityZip.value?.takeUnless { it.isBlank() }))
            repository.searchFacilities(req)
        }
    }

    override fun updateFacility(facility: Facility?) {
        Log.i(TAG, "legID: $legId, facility $facility")
        // Takes the first address flagged IsDefault; the !! operators require non-null entries, a
        // DomainObjectId and a default address, and throw NullPointerException otherwise.
        val address = facility?.Addresses?.firstOrNull { it!!.IsDefault }
        val req = ChangeAddrReq(
                legId = legId,
                providerId = facility?.DomainObjectId!!,
                address = address!!,
                reason = reason)
        repository.changeJobAddress(req)
    }

    override fun onCleared() {
        // Both repository subscriptions are released so that the subjects stop posting into this
        // cleared view model.
        facilityListDisposable.dispose()
        addressUpdateDisposable.dispose()
        super.onCleared()
    }
}
