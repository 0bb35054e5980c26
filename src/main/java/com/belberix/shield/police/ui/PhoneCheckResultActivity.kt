/*
 * Displays the phone check result layout with its title bar set from a string resource; it reads
 * nothing from the intent.
 */
package com.belberix.shield.police.ui

import android.os.Bundle
import com.belberix.shield.police.R
import com.belberix.shield.police.databinding.ActivityPhoneCheckResultBinding
import com.belberix.shield.police.ui.widget.init
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneCheckResultActivity : BaseActivity() {
    private lateinit var binding: ActivityPhoneCheckResultBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneCheckResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must come after the binding is inflated, because the title bar is reached through
        // it.
        binding.titleBar.init(R.string.phone_check_result_title)
    }
}
