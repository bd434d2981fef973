/*
 * Hosts the partner profile layout in an activity whose status bar is transparent, so the content
 * can be drawn behind it.
 */
package com.zensavo.modrecipes.ui.partner.ui

import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.zensavo.modrecipes.ui.BaseActivity
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.extension.setStatusBarTextColor

class ProfilePartnerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.apply {
            // The translucent flag is cleared so that the transparent colour set next is the one
            // that applies.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ContextCompat.getColor(this@ProfilePartnerActivity, android.R.color.transparent)
        }
        // The status bar text is set to black because the bar behind it is transparent.
        setStatusBarTextColor(ContextCompat.getColor(this, android.R.color.black))
        setContentView(R.layout.activity_profile_partner)
    }
}
