/*
 * Writes two one-way flags to the injected SharedPreferences, one for reaching the main page and
 * one for agreeing to the policy, and reads the policy flag back.
 */
package com.belberix.shield.police.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GuideViewModel @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : ViewModel() {
    fun setIntoMainPage() {
        // apply() commits asynchronously, and nothing here sets either flag back to false.
        with(sharedPreferences.edit()) {
            putBoolean("intoMainPage", true)
            apply()
        }
    }

    fun setAgreePolicy() {
        with(sharedPreferences.edit()) {
            putBoolean("user_policy", true)
            apply()
        }
    }

    /**
     * Read on each access, and false until setAgreePolicy has run.
     */
    val agreePolicy: Boolean get() = sharedPreferences.getBoolean("user_policy", false)
}
