package com.zensavo.modrecipes.ui.vocal.slideshow

import android.os.Bundle
import com.zensavo.modrecipes.ui.BaseActivity

/**
 * The presentation of voice commands shown on a phone before their first use; it holds a
 * [VocalSlideshowFragment].
 */
class VocalSlideshowActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, VocalSlideshowFragment())
                .commit()
        }
    }
}
