/*
 * Cancels the active ride through the repository and exposes the outcome as LiveData. On success
 * it clears the stored ride id, records the cancel time, resets the countdown-dialog preferences
 * and flags success, and on failure it publishes the message.
 */
package com.talronex.ui.ride.currentRideTools

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talronex.data.entity.user.Status
import com.talronex.data.entity.user.StatusUpdateDto
import com.talronex.data.repository.CommonPresenterCallback
import com.talronex.data.repository.RepositoryHandler
import com.talronex.data.storage.prefs.PreferenceManager
import com.google.gson.Gson
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

class CurrentRideViewModel @Inject constructor(
    private val repositoryHandler: RepositoryHandler,
    private val preferenceManager: PreferenceManager
) : ViewModel() {

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    private val _cancelSuccess: MutableLiveData<Boolean> = MutableLiveData(false)
    val cancelSuccess: LiveData<Boolean> get() = _cancelSuccess

    /**
     * Lets the screen clear the retained true so a later observer does not handle the same cancel
     * twice.
     */
    fun resetCancelSuccess() {
        _cancelSuccess.postValue(false)
    }


    fun cancelRequest(comment: String) {

        // Reads the id before the request, since success overwrites it with an empty string.
        val id = preferenceManager.getActiveRideId()

        val statusUpdate = StatusUpdateDto(id, Status.RIDER_CANCELLED, comment)
        val gson = Gson();
        Log.d("cancel_body", gson.toJson(statusUpdate))
        repositoryHandler.updateRideStatus(statusUpdate, object : CommonPresenterCallback<Void> {
            override fun onSuccess(response: Void?) {
                preferenceManager.setActiveRideId("")
                try {
                    val timeZone = TimeZone.getTimeZone("GMT")
                    val calendar = Calendar.getInstance()
                    calendar.timeZone = timeZone
                    // timeInMillis is epoch milliseconds, so the GMT zone does not change the
                    // stored number.
                    preferenceManager.setRiderCancelledCreateDate((calendar.timeInMillis).toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // 120000 ms is a two-minute countdown.
                preferenceManager.setCancelDialogCountdown(120000L)
                preferenceManager.setCancelCountdownDialog(false)

                _cancelSuccess.postValue(true)
            }

            override fun onError(msg: String) {
                // Assigning value directly, unlike postValue, is allowed only on the main thread.
                _errorMessage.value = msg
                _cancelSuccess.postValue(false)
            }
        })

    }
}
