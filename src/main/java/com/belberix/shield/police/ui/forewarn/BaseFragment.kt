package com.belberix.shield.police.ui.forewarn

import androidx.fragment.app.Fragment

/**
 * Base of the warning-detail tabs.
 */
open class BaseFragment : Fragment()
