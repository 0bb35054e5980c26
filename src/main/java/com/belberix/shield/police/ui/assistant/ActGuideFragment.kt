/*
 * Shows one step of a guide as a picture and caption chosen by a step index that newInstance
 * stores in the fragment's arguments. onCreateView inflates the layout, then picks the image, hint
 * visibility and text from that index.
 */
package com.belberix.shield.police.ui.assistant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belberix.shield.police.R
import com.belberix.shield.police.databinding.FragmentCaseActDemoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ActGuideFragment : Hilt_ActGuideFragment() {
    /** Kept in the arguments, so a fragment the system re-creates shows the same step. */
    private val index: Int get() = requireArguments().getInt(INDEX)

    companion object {
        private const val INDEX = "index"
        // Build through this factory, since index uses requireArguments, which throws if no
        // arguments were set.
        fun newInstance(index: Int): ActGuideFragment {
            val fragment = ActGuideFragment()
            val bundle = Bundle()
            bundle.putInt(INDEX, index)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentCaseActDemoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCaseActDemoBinding.inflate(inflater, container, false)
        // Indexes 0 to 3 get their own picture; 4 and any other value, negatives included, fall to
        // the fifth step, so index 7 shows ic_act_step5.
        binding.guidePic.setImageResource(
            when (index) {
                0 -> R.drawable.ic_act_step1
                1 -> R.drawable.ic_act_step2
                2 -> R.drawable.ic_act_step3
                3 -> R.drawable.ic_act_step4
                else -> R.drawable.ic_act_step5
            }
        )

        // The hint shows only on the first step; GONE also frees its space on the others.
        binding.stepHint.visibility = if (index == 0) View.VISIBLE else View.GONE
        binding.stepInfo.text = when (index) {
            0 -> getString(R.string.case_act_step1)
            1 -> getString(R.string.case_act_step2)
            2 -> getString(R.string.case_cat_step3)
            3 -> getString(R.string.case_act_step4)
            else -> getString(R.string.case_act_step5)
        }

        return binding.root
    }
}
