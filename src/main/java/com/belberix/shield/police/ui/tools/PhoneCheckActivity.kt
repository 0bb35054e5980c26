/*
 * Sets up the phone check screen: it inflates the layout, titles the bar and fills in the usage
 * limit text. No input handling or navigation is wired here.
 */
package com.belberix.shield.police.ui.tools

import com.belberix.shield.police.ui.BaseActivity
import android.os.Bundle
import com.belberix.shield.police.R
import com.belberix.shield.police.databinding.ActivityPhoneCheckBinding
import com.belberix.shield.police.ui.widget.init
import com.belberix.shield.police.utils.compatFromHtml
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class PhoneCheckActivity : Hilt_PhoneCheckActivity() {
    private lateinit var binding: ActivityPhoneCheckBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.init(R.string.phone_check_title)

        // The limit 10 is passed as the string's format argument and the result is parsed as HTML,
        // so markup in the resource is shown as styled text.
        binding.timesLimit.text = getString(R.string.phone_check_times_limit, 10).compatFromHtml()

    }


}
