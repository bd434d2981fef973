package com.zensavo.modchartev2.fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zensavo.cookeat.R

/**
 * A bottom sheet whose top corners are rounded, in the charte's colours.
 */
open class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.GSRoundedBottomSheetDialogTheme
}
