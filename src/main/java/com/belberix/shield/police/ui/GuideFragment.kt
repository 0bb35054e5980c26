/*
 * A single guide page whose step number is stored in its arguments by newInstance and read again
 * each time it is needed. onCreateView inflates the layout, then picks the titles and icons for
 * steps 1 to 3. Only step 3 shows the button that leaves the guide. The button calls
 * setIntoMainPage on a GuideViewModel shared with the host activity, opens SignInActivity and
 * finishes the host. Any other index leaves the layout's defaults in place and hides the button.
 */
package com.belberix.shield.police.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.belberix.shield.police.R
import com.belberix.shield.police.databinding.FragmentGuideBinding
import com.belberix.shield.police.ui.account.SignInActivity
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.visible
import com.belberix.shield.police.viewmodels.GuideViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class GuideFragment : Hilt_GuideFragment() {
    /** Kept in the arguments, so a page the system re-creates shows the same step. */
    private val index: Int get() = requireArguments().getInt(INDEX)

    companion object {
        private const val INDEX = "index"
        // Use this factory instead of the constructor, because the index getter calls
        // requireArguments and throws if no arguments were set.
        fun newInstance(index: Int): GuideFragment {
            val fragment = GuideFragment()
            val bundle = Bundle()
            bundle.putInt(INDEX, index)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentGuideBinding

    /**
     * Scoped to the host activity, so every page and the activity share one model.
     */
    private val model: GuideViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // The parent is passed only for layout parameters, with attach set to false, because the
        // pager adds the returned view itself.
        binding = FragmentGuideBinding.inflate(inflater, container, false)
        // Steps 2 and 3 hide icon1st and show their own icon. Step 1 only sets text, so it relies
        // on the layout's default icon visibility.
        when (index) {
            1 -> {
                binding.mainTitle.setText(R.string.guide_1st_main)
                binding.subTitle.setText(R.string.guide_1st_sub)
            }
            2 -> {
                binding.icon1st.gone()
                binding.icon2nd.visible()
                binding.mainTitle.setText(R.string.guide_2nd_main)
                binding.subTitle.setText(R.string.guide_2nd_sub)
            }
            3 -> {
                binding.icon1st.gone()
                binding.icon3rd.visible()
                binding.mainTitle.setText(R.string.guide_3rd_main)
                binding.subTitle.setText(R.string.guide_2nd_sub)
            }
        }
        binding.btnToMain.visibility = if (index == 3) View.VISIBLE else View.GONE
        binding.btnToMain.setOnClickListener {
            model.setIntoMainPage()
            startActivity(Intent(activity,SignInActivity::class.java))
            // Finishing the host removes the guide from the back stack, so pressing back in
            // SignInActivity does not return to it.
            activity?.finish()
        }
        return binding.root
    }
}
