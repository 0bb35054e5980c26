/*
 * Backs a screen where a phone number is typed, an SMS code is requested and then verified through
 * SignOutRepository, with a countdown between resends. Network calls run on the IO dispatcher.
 * Their results are posted as NormalResultEntity values, holding a success flag and an optional
 * exception: verification goes to message and SMS sending goes to msgSend. The countdown publishes
 * the remaining whole seconds to countDownLiveData and -1 when it ends. onCleared cancels it, so
 * no timer keeps posting after the ViewModel is gone.
 */
package com.belberix.shield.police.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberix.shield.police.R
import com.belberix.shield.police.data.remote.SignOutRepository
import com.belberix.shield.police.data.remote.entity.NormalResultEntity
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.utils.SystemUtils
import com.belberix.shield.police.utils.setCompatBackgroundColor
import com.belberix.shield.police.utils.view.setClickableCompat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class BindViewModel @Inject constructor(
    val repository: SignOutRepository,
) : ViewModel() {

    val message = MutableLiveData<NormalResultEntity>()

    val msgSend = MutableLiveData<NormalResultEntity>()

    val countDownLiveData = MutableLiveData<Int>()

    /**
     * The listener reacts to every edit, so the views always match the current input length; each
     * call adds another listener rather than replacing an earlier one.
     */
    fun setEditView(editText: EditText, textView: TextView, getVerifyCodeTextView: TextView) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Controls are enabled only once an 11-digit phone number is entered
                if (s?.length == 11) {
                    getVerifyCodeTextView.visibility = View.VISIBLE
                    textView.setClickableCompat(true)
                    textView.setCompatBackgroundColor(R.color.color_confirm_bg)
                } else {
                    getVerifyCodeTextView.visibility = View.GONE
                    textView.setClickableCompat(false)
                    textView.setCompatBackgroundColor(R.color.color_confirm_bg_40)
                }
            }

        })
    }

    fun verifyCode(phone: String, code: String, type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val repoResult = repository.verifyCode(phone, code, type)
            if (repoResult is RepoResult.RepoSuccess) {
                // Verification success carries no exception; failure carries the repository's
                // exception so the screen can show why.
                message.postValue(NormalResultEntity(true, null))
            } else if (repoResult is RepoResult.RepoFailure) {
                message.postValue(NormalResultEntity(false, repoResult.e))
            }
        }
    }

    fun sendSms(phone: String, type: String, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // When the IP lookup returns null, an empty string is sent in its place.
            val repoResult = repository.sendSms(phone, type, SystemUtils.getIp(context) ?: "")
            if (repoResult is RepoResult.RepoSuccess) {
                // On success the entity's second field is an Exception whose message is the phone
                // number, not an error.
                msgSend.postValue(NormalResultEntity(true, Exception(phone)))

            } else if (repoResult is RepoResult.RepoFailure) {
                msgSend.postValue(NormalResultEntity(false, repoResult.e))
            }
        }
    }

    private var countDownTimer: CountDownTimer? = null

    fun startTimer(millis: Long) {
        // Cancelling the previous timer first means a repeated call restarts the countdown instead
        // of leaving two timers posting at once.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates toward zero, e.g. 59990 ms left gives 59 and 999 ms
                // gives 0.
                countDownLiveData.postValue((millisUntilFinished / 1000).toInt())
            }

            override fun onFinish() {
                // -1 marks completion and cannot be confused with a tick value, which is never
                // negative.
                countDownLiveData.postValue(-1)
            }
        }.start()
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }
}
