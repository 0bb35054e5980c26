/*
 * Shows the phone check screen, with a title bar and a times-limit line built from a string
 * resource formatted with the value 10.
 */
package com.belberix.shield.police.ui

import android.os.Bundle
import com.belberix.shield.police.R
import com.belberix.shield.police.databinding.ActivityPhoneCheckBinding
import com.belberix.shield.police.ui.widget.init
import com.belberix.shield.police.utils.compatFromHtml
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneCheckActivity : BaseActivity() {
    private lateinit var binding: ActivityPhoneCheckBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleBar.init(R.string.phone_check_title)
        // compatFromHtml turns markup in the formatted resource into styled text instead of
        // showing the tags literally.
        binding.timesLimit.text = getString(R.string.phone_check_times_limit, 10).compatFromHtml()
    }
}
