package com.zensavo.cookeat

import com.zensavo.modchartev2.activity.GSThemeActivity

/**
 * The app's screens in the brand's theme.
 */
open class CookeatThemeActivity : GSThemeActivity()
