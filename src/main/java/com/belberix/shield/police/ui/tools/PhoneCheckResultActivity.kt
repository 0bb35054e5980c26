/*
 * Shows the phone check result screen with only its layout and title set. No Intent extras are
 * read, so every view keeps the content defined in the layout.
 */
package com.belberix.shield.police.ui.tools

import com.belberix.shield.police.ui.BaseActivity
import android.os.Bundle
import com.belberix.shield.police.R
import com.belberix.shield.police.databinding.ActivityPhoneCheckResultBinding
import com.belberix.shield.police.ui.widget.init
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class PhoneCheckResultActivity : Hilt_PhoneCheckResultActivity() {
    private lateinit var binding: ActivityPhoneCheckResultBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneCheckResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.init(R.string.phone_check_result_title)
    }
}
