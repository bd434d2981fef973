/*
 * Runs the v2 onboarding flow in one activity. onCreate applies the brand theme (the dialog theme
 * on tablets), goes full screen, inflates the layout and rebuilds the navigation graph with a
 * start destination picked from two intent extras, and only then starts the presenter. The
 * presenter moves the flow forward through the View methods: most of them navigate inside the
 * graph with global actions, while sign-in and paywall launch other activities whose results reach
 * the presenter's SingleObserver on the main thread. start() in onCreate is paired with stop() in
 * onDestroy.
 */
package com.zensavo.cookeat.onboarding.v2

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.widget.EditText
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ActivityOnboardingV2Binding
import com.zensavo.cookeat.extension.makeFullScreen
import com.zensavo.cookeat.extension.startBrandedAutoScrollingImagesAnimation
import com.zensavo.cookeat.extension.hideKeyboard
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeFragmentDirections
import com.zensavo.modapplianceselection.ui.extension.isPointInsideView
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacketViewModel
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modnavigation.bean.GoToActivityResult
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.moduser.ui.navigation.UserNavigator
import com.zensavo.moduser.ui.view.rcu.widget.ErrorDialogFragment
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OnBoardingV2Activity : CookeatThemeActivity(), OnBoardingV2Contract.View {

    private lateinit var binding: ActivityOnboardingV2Binding

    /**
     * Koin passes this activity as the presenter's View along with the shared view model; both
     * delegates are lazy, so neither is created before onCreate first touches the presenter.
     */
    private val presenter: OnBoardingV2Contract.Presenter by inject {
        parametersOf(this, applianceSelectionV3NavigationPacketViewModel)
    }
    private val applianceSelectionV3NavigationPacketViewModel: ApplianceSelectionV3NavigationPacketViewModel by viewModel()

    private val brandService: GSBrandService by inject()
    private val userNavigator: UserNavigator by inject()
    private val navigationManager: NavigationManager by inject()

    /**
     * Used only by the goTo methods, which run after updateNavigationGraphStartDestination has
     * installed the graph on this same host.
     */
    private val navController: NavController by lazy {
        findNavController(R.id.graph)
    }

    /**
     * Read once from the launching intent; a missing extra counts as false.
     */
    private val showAccountChoice by lazy {
        intent.getBooleanExtra(EXTRA_SHOULD_SHOW_ACCOUNT_CHOICE, false)
    }

    private val localDataMigrationIsRequired by lazy {
        intent.getBooleanExtra(EXTRA_LOCAL_DATA_MIGRATION_IS_REQUIRED, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is set before the layout is inflated so that the inflated views pick it up.
        if (applicationContext.isTablet()) {
            setTheme(brandService.themeForDialog)
        } else {
            setTheme(brandService.theme)
        }
        makeFullScreen()
        binding = ActivityOnboardingV2Binding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        updateNavigationGraphStartDestination()

        // The key is passed so the animation can find the previous screen's screenshot among the
        // extras.
        startBrandedAutoScrollingImagesAnimation(EXTRA_SCREENSHOT_PREVIOUS_SCREEN)

        // Started last, so any navigation the presenter triggers from start() already has a graph
        // and start destination.
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    // Simulate clearFocus on input when touching outside
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Reacts only to the first touch of a gesture; the event still goes to super below, so the
        // touched view receives it as usual.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            // rawX and rawY are screen coordinates, so the check does not depend on which view
            // received the event.
            if (v is EditText && !v.isPointInsideView(event.rawX, event.rawY)) {
                v.clearFocus()
                v.hideKeyboard()
            }
        }
        return super.dispatchTouchEvent(event)
    }

    //region Navigation
    override fun goToApplianceSelection(userNickname: String) {
        navController.navigate(
            OnBoardingV2WelcomeFragmentDirections.actionGlobalApplianceSelectionFragment(
                userNickname
            )
        )
    }

    override fun goToFeatures() {
        navController.navigate(OnBoardingV2WelcomeFragmentDirections.actionGlobalFeaturesFragment())
    }

    override fun goToProfileEdition() {
        navController.navigate(OnBoardingV2WelcomeFragmentDirections.actionGlobalProfileEditionFragment())
    }

    /**
     * Request code 1 keeps this result apart from the paywall's code 2. If there is no network,
     * the no-network dialog is shown through the callback.
     */
    override fun goToSignIn(singleObserver: SingleObserver<GoToActivityResult>) {
        userNavigator.startRcuSignInActivityForResultObservable(
            context = this,
            showSkipButton = true,
            title = getString(R.string.user_identification_title),
            requestCode = 1,
            onNoNetworkAvailable = {
                showErrorNoNetworkAvailable(this)
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(singleObserver)
    }

    override fun goToLoading() {
        navController.navigate(OnBoardingV2WelcomeFragmentDirections.actionGlobalLoadingFragment())
    }

    override fun goToMigrateLocalDataLoading() {
        navController.navigate(OnBoardingV2WelcomeFragmentDirections.actionGlobalMigrateLoadingFragment())
    }

    /**
     * Opens the paywall by its navigation tag instead of a class, and sends the result to the
     * presenter on the main thread.
     */
    override fun goToPaywallActivity(singleObserver: SingleObserver<GoToActivityResult>) {
        navigationManager.goToForResultObservable(
            context = this,
            tag = CookeatNavigationDictionary.PurchaselySubscriptionPaywallPath.TAG,
            requestCode = 2
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(singleObserver)
    }

    /**
     * Tagged with the class's simple name in the support fragment manager.
     */
    private fun showErrorNoNetworkAvailable(context: Context) {
        ErrorDialogFragment.newInstance(
            context.getString(R.string.user_network_no_connection_alert_title),
            context.getString(R.string.user_network_no_connection_alert_message),
            context.getString(R.string.user_network_no_connection_alert_button)
        ).show(supportFragmentManager, OnBoardingV2Activity::class.simpleName)
    }
    //endregion

    private fun updateNavigationGraphStartDestination() {
        // The graph is inflated here rather than taken from the layout so that its start
        // destination can depend on the intent extras.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.graph) as NavHostFragment
        with(navHostFragment.navController) {
            //We update the navigation graph programmatically
            val navGraph = this.navInflater.inflate(R.navigation.nav_graph_onboarding_v2)
            //Start destination depending on boolean
            navGraph.setStartDestination(
                if (showAccountChoice) {
                    R.id.accountChoiceFragment
                } else if (localDataMigrationIsRequired) {
                    R.id.migrateLocalDataFragment
                } else {
                    R.id.welcomeFragment
                }
            )
            // Setting the graph shows its start destination right away.
            this.graph = navGraph
        }
    }

    companion object {
        /**
         * Intent extra keys read by the lazy properties and the background animation above.
         */
        const val EXTRA_SHOULD_SHOW_ACCOUNT_CHOICE = "EXTRA_SHOULD_SHOW_ACCOUNT_CHOICE"
        const val EXTRA_LOCAL_DATA_MIGRATION_IS_REQUIRED = "EXTRA_LOCAL_DATA_MIGRATION_IS_REQUIRED"
        const val EXTRA_SCREENSHOT_PREVIOUS_SCREEN = "EXTRA_SCREENSHOT_PREVIOUS_SCREEN"
    }
}
