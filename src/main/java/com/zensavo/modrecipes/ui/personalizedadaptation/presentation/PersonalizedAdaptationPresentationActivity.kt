/*
 * Shows the adaptation presentation screen. On creation it may apply a brand theme, then inflates
 * its view binding and sets that binding's root as content.
 */
package com.zensavo.modrecipes.ui.personalizedadaptation.presentation

import android.os.Bundle
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modrecipes.ui.BaseActivity
import com.zensavo.modrecipes.ui.databinding.ActivityPersonalizedAdaptationPresentationBinding
import org.koin.android.ext.android.inject

class PersonalizedAdaptationPresentationActivity : BaseActivity() {

    private lateinit var binding: ActivityPersonalizedAdaptationPresentationBinding

    private val brandService: GSBrandService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (brandService.isConfigured) {
            // The theme is set before the binding is inflated so that the inflated views use it;
            // tablets get the dialog variant of the theme.
            setTheme(if (isTablet()) brandService.themeForDialog else brandService.theme)
        }
        binding = ActivityPersonalizedAdaptationPresentationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
