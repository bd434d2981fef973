/*
 * Lets the user name and create a personalized adaptation of the variant in the launching URI,
 * with the work done by the injected presenter. The presenter gets this view and the variant id,
 * or an empty string when the URI lacks it. The create button sends the typed title, and results
 * come back through the View methods. start runs only on a first creation, not after recreation,
 * so the presentation is not shown twice.
 */
package com.zensavo.modrecipes.ui.personalizedadaptation

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import com.zensavo.modrecipes.ui.BaseActivity
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.PersonalizedAdaptationPath
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.PersonalizedAdaptationPresentationPath
import com.zensavo.modrecipes.ui.personalizedadaptation.launcher.PersonalizedAdaptationLauncherImpl
import com.zensavo.modrecipes.ui.personalizedadaptation.redirection.NavigatePostPersonalizedAdaptationCreationUseCase
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The personalized adaptation of the recipe of its route's parameters
 * ([PersonalizedAdaptationLauncherImpl]): opened with [PersonalizedAdaptationPath.EXTRA_SHOULD_SHOW_PRESENTATION],
 * it shows the presentation first.
 */
class PersonalizedAdaptationActivity : BaseActivity(), PersonalizedAdaptationContract.View {

    /**
     * Injected lazily, so the intent is read only on first use, after the activity has it.
     */
    private val presenter: PersonalizedAdaptationContract.Presenter by inject {
        parametersOf(this, UriQueryParameterHelper.getStringQueryParameter(intent.data, PersonalizedAdaptationLauncherImpl.EXTRA_VARIANT_ID, "").orEmpty())
    }
    private val navigatePostCreation: NavigatePostPersonalizedAdaptationCreationUseCase by inject()

    /**
     * The presenter checks this before each view call, so answers that arrive while finishing or
     * after destruction are dropped.
     */
    override val isActive: Boolean
        get() = !isFinishing && !isDestroyed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personalized_adaptation)
        findViewById<Button>(R.id.btPersonalizedAdaptationCreate).setOnClickListener {
            presenter.onCreateClick(findViewById<EditText>(R.id.etPersonalizedAdaptationTitle).text.toString())
        }
        if (savedInstanceState == null) {
            presenter.start(UriQueryParameterHelper.getBoolQueryParameter(intent.data, PersonalizedAdaptationPath.EXTRA_SHOULD_SHOW_PRESENTATION, false))
        }
    }

    override fun onDestroy() {
        // Stopping first clears pending requests before the activity's views go.
        presenter.stop()
        super.onDestroy()
    }

    override fun showPresentation() {
        NavigationManager.getInstance().goTo(this, PersonalizedAdaptationPresentationPath.TAG)
    }

    /**
     * Disabling the button keeps a second create request from starting while one runs.
     */
    override fun showLoading(isLoading: Boolean) {
        findViewById<Button>(R.id.btPersonalizedAdaptationCreate).isEnabled = !isLoading
    }

    override fun showCreationError() {
        Toast.makeText(this, R.string.personalized_adaptation_creation_error, Toast.LENGTH_LONG).show()
    }

    /**
     * Navigates on, then closes, so going back does not return to this form.
     */
    override fun goToCreatedAdaptation() {
        navigatePostCreation(this)
        finish()
    }
}
