/*
 * Signs the user out through the repository on the IO dispatcher and reports the outcome through
 * the message LiveData. On success it deletes all bound users and blanks the stored notification
 * token before posting a success entity. On failure it posts the exception instead, and neither
 * local step runs. It also forwards the notification-enabled check to NotificationHelper.
 */
package com.belberix.shield.police.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belberix.shield.police.data.remote.SignOutRepository
import com.belberix.shield.police.data.remote.entity.NormalResultEntity
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.utils.NotificationHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SettingViewModel @Inject constructor(
    private val repository: SignOutRepository,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {


    val message = MutableLiveData<NormalResultEntity>()


    fun signOut() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.signOut()
            when (result) {
                is RepoResult.RepoSuccess -> {
                    // Local cleanup runs only after the remote sign-out succeeded, and before the
                    // success message is posted, so observers see the cleared state.
                    repository.deleteAllBindingUser()
                    clearNotifyToken()
                    message.postValue(NormalResultEntity(true, null))
                }

                is RepoResult.RepoFailure -> {
                    message.postValue(NormalResultEntity(false, result.e))
                }
            }
        }
    }

    fun notificationIsEnable(ctx: Context): Boolean = NotificationHelper.isEnable(ctx)

    private fun clearNotifyToken() {
        sharedPreferences.edit {
            putString("notify_token", "")
        }
    }

}
