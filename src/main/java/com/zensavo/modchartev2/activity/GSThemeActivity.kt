package com.zensavo.modchartev2.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.utils.uitheme.UiThemeDelegate
import org.koin.android.ext.android.inject

/**
 * An activity in the brand's theme: the theme is applied before the activity is created.
 */
open class GSThemeActivity : AppCompatActivity() {

    private val uiThemeDelegate: UiThemeDelegate by inject()

    /**
     * True to show the activity as a dialog on tablets.
     */
    protected open val isDialogForTablet: Boolean = false

    /**
     * True to draw the content behind a transparent status bar.
     */
    protected open val isFullScreen: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        uiThemeDelegate.configure(this, isDialogForTablet, isFullScreen)
        super.onCreate(savedInstanceState)
    }
}
