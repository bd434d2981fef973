/*
 * Shows the "my universe" recipes screen as a block fragment, and stands in for both the
 * presenter's View and every block's click listener. In onCreate it gives a
 * MyUniverseRecipesBlockProvider the injected use cases and itself as listener, so tile and arrow
 * clicks come back here and go on to the injected presenter. The presenter then calls the View
 * methods, which open screens through NavigationManager or show dialogs and bottom sheets. The
 * target of the notebook bottom sheet lives in a field that is saved in the instance-state bundle
 * and read when the notebook service is built. The login subscription is held in a
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.zensavo.cookeat.myuniverse.page.recipes

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.cookeat.R
import com.zensavo.cookeat.extension.screenDimension
import com.zensavo.cookeat.inspiration.block.utils.TileUtils
import com.zensavo.cookeat.monetization.transaction.ui.error.PurchaseListErrorDialogFragment
import com.zensavo.cookeat.monetization.transaction.usecase.GetPackTypeTransactionsUseCase
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.MyCreationRecipesBlock
import com.zensavo.cookeat.myuniverse.block.recipes.notebook.NotebookBlock
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.PersonalizedAdaptationRecipesBlock
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.service.PersonalizedAdaptationRecipesBlockService
import com.zensavo.cookeat.myuniverse.block.recipes.purchase.PurchaseBlock
import com.zensavo.cookeat.myuniverse.provider.MyUniverseRecipesBlockProvider
import com.zensavo.cookeat.myuniverse.usecase.GetMyUniverseIllustrationUseCase
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.cookeat.uiblock.block.BlockFragment
import com.zensavo.cookeat.uiblock.block.BlockPresenter
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.modchartev2.Utils
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import com.zensavo.modrecipes.api.mycreations.block.usecase.GetMyCreationRecipesUseCase
import com.zensavo.modrecipes.api.notebook.NotebookApi
import com.zensavo.modrecipes.api.notebook.service.InAppRatingService
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.manager.BottomSheetNavigationManager
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.manager.OnBottomSheetClickListener
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary
import com.zensavo.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.modrecipes.ui.notebook.name.NotebookNameDialogHelper
import com.zensavo.modrecipes.ui.notebook.service.DefaultOnAddRecipeToNotebookCallback
import com.zensavo.modrecipes.ui.notebook.service.DefaultOnDeleteRecipeFromNotebookCallback
import com.zensavo.modrecipes.ui.notebook.service.NotebookBottomSheetService
import com.zensavo.modrecipes.ui.notebook.service.NotebookBottomSheetServiceRecipeInfo
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.modrecipes.ui.widget.ThemedSnackBarBuilder
import com.zensavo.modrecipes.ui.widget.tile.mealplanning.analytics.RecipeTileAddAnalyticsCustomEvent
import com.zensavo.modrecipes.ui.widget.tile.mealplanning.analytics.toCustomEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Implements the View contract and five listener interfaces, so one instance receives block
 * clicks, bottom-sheet actions and presenter commands, and passes itself wherever a listener is
 * needed.
 */
internal class MyUniverseRecipesBlockFragment :
    BlockFragment(),
    MyUniverseRecipesBlockContract.View,
    PersonalizedAdaptationRecipesBlock.OnClickListener,
    MyCreationRecipesBlock.OnClickListener,
    NotebookBlock.OnClickListener,
    PurchaseBlock.OnClickListener,
    OnBottomSheetClickListener {

    companion object {
        val TAG: String = MyUniverseRecipesBlockFragment::class.java.simpleName

        fun newInstance(): MyUniverseRecipesBlockFragment = MyUniverseRecipesBlockFragment()
    }

    /**
     * Koin builds the presenter lazily on first use and hands it this fragment as its View through
     * parametersOf.
     */
    private val presenter: MyUniverseRecipesBlockContract.Presenter by inject {
        parametersOf(this)
    }
    /**
     * Holds the login subscription from goToAuthenticationScreen; clear() in onDestroy disposes
     * it, so no presenter callback runs after the fragment is gone.
     */
    private val compositeDisposable = CompositeDisposable()

    private val inAppRatingService: InAppRatingService by inject()
    private val service: PersonalizedAdaptationRecipesBlockService by inject()
    private val featureFlagService: FeatureFlagService by inject()
    private val myCreationRecipesUseCase: GetMyCreationRecipesUseCase by inject()
    private val notebookApi: NotebookApi by inject()
    private val notebookNameDialogHelper: NotebookNameDialogHelper by inject()
    private val userInformationService: RecipesUserInformationService by inject()
    private val myUniverseIllustration: GetMyUniverseIllustrationUseCase by inject()
    private val packTypeTransactions: GetPackTypeTransactionsUseCase by inject()
    private val actionMealPlanningIllustration: GetActionMealPlanningIllustrationUseCase by inject()
    private val eventCollector: GSEventCollector by inject()
    private val planRecipeService: PlanRecipeService by inject()

    /**
     * Stays null until the first notebook sheet request; each request replaces it with a new
     * service.
     */
    private var notebookBottomSheetService: NotebookBottomSheetService? = null
    /**
     * Recipe the notebook sheet acts on; it is set before the service is built and kept across
     * recreation through the saved-state bundle.
     */
    private var notebookBottomSheetServiceRecipeInfo: NotebookBottomSheetServiceRecipeInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the fragment has no activity. Otherwise TileUtils gets the screen width with a
        // span count of 2.2 on phones or 3.2 on tablets, chosen by activity.isTablet().
        val narrowBlockWidth = activity?.let { activity ->
            TileUtils.getInspirationTileWidth(
                activity = activity,
                isTablet = activity.isTablet(),
                screenSize = activity.screenDimension().x,
                smartphoneSpanCount = 2.2f,
                tabletSpanCount = 3.2f
            )
        }

        // This BlockPresenter renders the blocks and is separate from the injected MVI presenter.
        // isTablet here comes from Utils.isTablet and screenWidth from requireActivity(), which
        // throws if the fragment is not attached.
        setPresenter(
            BlockPresenter().withBlocks(
                MyUniverseRecipesBlockProvider(
                    tileWidth = narrowBlockWidth,
                    // Personalized adaptation params
                    service = service,
                    personalizedAdaptationOnClickListener = this,
                    // My recipes creations params
                    getMyCreationRecipesUseCase = myCreationRecipesUseCase,
                    myCreationRecipesClickListener = this,
                    featureFlagService = featureFlagService,
                    isTablet = Utils.isTablet(requireContext()),
                    screenWidth = requireActivity().screenDimension().x,
                    notebookApi = notebookApi,
                    // Notebook cb
                    notebookClickListener = this,
                    purchaseClickListener = this,
                    getPackTypeTransactions = packTypeTransactions,
                    getMyUniverseIllustration = myUniverseIllustration
                )
            )
        )

        // Restores the notebook sheet target after recreation; the key must match the one written
        // in onSaveInstanceState, or the field stays null.
        savedInstanceState?.let {
            notebookBottomSheetServiceRecipeInfo = it.getParcelable("KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written even when no sheet was opened, in which case a null parcelable is stored and
        // later restored as null.
        outState.putParcelable("KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID", notebookBottomSheetServiceRecipeInfo)
    }

    /**
     * Intentionally does nothing, so no placeholder is drawn for this screen.
     */
    override fun showPlaceholder() {
    }

    override fun onDestroy() {
        // Runs before super so the login subscription is dropped while the fragment is still being
        // destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun display(uis: List<BlockUi>) {
        super.display(uis)
        // On each display call that contains the personalized adaptation block, the presenter is
        // told whether the launch route flagged a new adaptation, so it can be notified more than
        // once per screen.
        uis.firstOrNull { it.uniqueId == MyUniverseRecipesBlockProvider.BlockType.PersonalizedAdaptationRecipes.uniqueId }
            ?.let { presenter.onPersonalizedAdaptationBlockShow(isNewPersonalizedAdaptationReady()) }
    }

    /*region ---------- BottomSheet ----------*/
    override fun showNotebookBottomSheet(topRecipeId: String, variantId: String) {
        // Must be set before initNoteBookBottomSheetService, which reads this field to build the
        // service; in the other order the sheet would target the previous recipe or null.
        notebookBottomSheetServiceRecipeInfo = NotebookBottomSheetServiceRecipeInfo(topRecipeId, variantId)

        // A fresh service is built on every call, so the sheet always uses the recipe info just
        // stored.
        initNoteBookBottomSheetService()
        notebookBottomSheetService?.showBottomSheet()
    }

    override fun showAddBottomSheet(topRecipeId: String, variantId: String, isPersonalizedAdaptation: Boolean) {
        // Thin entry point from the View contract; the building work is in showBottomSheet.
        showBottomSheet(topRecipeId, variantId, isPersonalizedAdaptation)
    }

    private fun showBottomSheet(topRecipeId: String, variantId: String, isPersonalizedAdaptation: Boolean) {
        // The sheet offers a notebook entry followed by a meal entry. Picking one comes back
        // through onActionClicked, because this fragment is passed as onBottomSheetClickListener.
        val config = BottomSheetEntryConfiguration.Builder(actionMealPlanningIllustration)
            .addNoteBookEntry()
            .addMealEntry()
            .build()

        // Needs an attached FragmentActivity; the sheet is created per call and not kept in a
        // field.
        BottomSheetNavigationManager(
            parentActivity = activity as FragmentActivity,
            variantId = variantId,
            topRecipeId = topRecipeId,
            isPersonalizedAdaptation = isPersonalizedAdaptation,
            entries = config,
            onBottomSheetClickListener = this
        ).showBottomSheet()
    }
    /*endregion*/

    /*region ---------- Authentication ----------*/
    override fun goToAuthenticationScreen(functionalId: String) {
        // A login error is swallowed with no feedback. On success the presenter resumes the
        // to-be-corrected creation flow with the same functionalId.
        userInformationService.showAuthenticationScreenObservable(activity as AppCompatActivity)
            .subscribeBy(
                onError = { },
                onSuccess = { presenter.onFinishLoginAfterCreationToBeCorrectedClick(functionalId) }
            )
            .addToDisposable(compositeDisposable)
    }
    /*endregion*/

    /*region ---------- Personalized Adaptation ----------*/
    override fun showPersonalizedAdaptationCreationSuccessDialog() {
        // With no context, neither the dialog is shown nor the rating service told, so both always
        // happen together.
        context?.let {
            AlertDialog.Builder(it, R.style.GSDialogTheme)
                .setTitle(R.string.common_myuniverse_myrecipes_personalized_adaptation_creation_success_dialog_title)
                .setMessage(R.string.common_myuniverse_myrecipes_personalized_adaptation_creation_success_dialog_message)
                .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                .show()

            // Runs right after show() returns, not when the user dismisses the dialog.
            inAppRatingService.onRecipeAdaptationCreated()
        }
    }
    /*endregion*/

    /*region ---------- Notebook ----------*/
    override fun showNotebookCreationDialog(topRecipeId: String?) {
        // On success the blocks are reloaded so the new notebook appears. On failure only a
        // snackbar is shown on the fragment's view.
        notebookNameDialogHelper.showCreationDialog(requireActivity(), topRecipeId, object : NotebookNameDialogHelper.OnNotebookNameCallback {
            override fun onNotebookNameSuccess(newNotebookName: String) {
                this@MyUniverseRecipesBlockFragment.refreshBlocks()
            }

            override fun onNotebookNameFailure() {
                ThemedSnackBarBuilder().withTextResourceId(R.string.recipes_notebook_creation_failed).buildAndShow(view)
            }
        })
    }
    /*endregion*/

    /*region ---------- MyCreation UGC ----------*/
    override fun goToUgcCreationWebView(ugcCreationUrl: String) {
        // Sends the creation URL to whatever app handles ACTION_VIEW, rather than an in-app web
        // view.
        openUrl(ugcCreationUrl)
    }
    /*endregion*/

    /*region ---------- Navigation ----------*/
    override fun goToPersonalizedAdaptationsRecipesList() {
        // Each navigation method maps to a route tag and goes through
        // onGoToActivityRequestedFromTag, which needs an attached AppCompatActivity.
        onGoToActivityRequestedFromTag(RecipeNavigationDictionary.PersonalizedAdaptationListPath.TAG)
    }

    override fun goToCreationsRecipesList() {
        onGoToActivityRequestedFromTag(CookeatNavigationDictionary.MyCreationsRecipesListPath.TAG)
    }

    /**
     * Same route as goToNotebookList; both View methods open the notebook list.
     */
    override fun goToNotebooksList() {
        onGoToActivityRequestedFromTag(RecipeNavigationDictionary.NotebookListPath.TAG)
    }

    override fun goToSearchRecipesList() {
        onGoToActivityRequestedFromTag(CookeatNavigationDictionary.CktRecipesPath.TAG)
    }

    /**
     * Extras are passed under these string keys, including the domain and whether the recipe is
     * personal.
     */
    override fun goToRecipeDetail(topRecipeId: String, variantId: String, domainKey: String, isRecipeTypePersonal: Boolean) {
        onGoToActivityRequestedFromTag(
            CookeatNavigationDictionary.CktRecipeDetailPath.TAG,
            NavigationParameter("topRecipeId", topRecipeId),
            NavigationParameter("variantId", variantId),
            NavigationParameter("EXTRA_DOMAIN", domainKey),
            NavigationParameter("EXTRA_IS_PERSONAL", isRecipeTypePersonal)
        )
    }

    override fun goToRecipeEditionWebView(url: String) {
        openUrl(url)
    }

    override fun goToNotebookDetail(functionalId: String, title: String?, isDefaultType: Boolean) {
        // The title may be null, and it is passed on as a nullable NavigationParameter.
        onGoToActivityRequestedFromTag(
            RecipeNavigationDictionary.NotebookDetailPath.TAG,
            NavigationParameter("EXTRA_NOTEBOOK_FUNCTIONAL_ID", functionalId),
            NavigationParameter("EXTRA_NOTEBOOK_NAME", title),
            NavigationParameter("EXTRA_IS_NOTEBOOK_DEFAULT_TYPE", isDefaultType)
        )
    }

    override fun goToNotebookList() {
        onGoToActivityRequestedFromTag(RecipeNavigationDictionary.NotebookListPath.TAG)
    }

    override fun goToPackDetail(packKey: String) {
        // Pack detail reuses the recipes route and tells it which pack to show through the
        // EXTRA_PACK_ID parameter.
        onGoToActivityRequestedFromTag(
            CookeatNavigationDictionary.CktRecipesPath.TAG,
            NavigationParameter(CookeatNavigationDictionary.CktRecipesPath.EXTRA_PACK_ID, packKey)
        )
    }

    override fun goToUpdateProfile(packId: String) {
        // Shows the purchase-list error dialog for this pack instead of navigating; nothing
        // happens when the fragment has no activity.
        PurchaseListErrorDialogFragment.newInstance(packId).let { dialog ->
            activity?.supportFragmentManager?.let { fragmentManager ->
                dialog.show(fragmentManager, PurchaseListErrorDialogFragment.TAG)
            }
        }
    }

    override fun goToPurchaseList() {
        onGoToActivityRequestedFromTag(CookeatNavigationDictionary.PurchaseListPath.TAG)
    }
    /*endregion*/

    /*region ---------- Click listeners ----------*/
    override fun onPersonalizedAdaptationRecipeTileClick(topRecipeId: String, variantId: String, recipeDomainKey: String) {
        // The click callbacks in this region do no work of their own; they forward to the
        // presenter, sometimes under a different name.
        presenter.onPersonalizedAdaptationRecipeTileClick(topRecipeId, variantId, recipeDomainKey)
    }

    override fun onPersonalizedAdaptationBookmarkClick(topRecipeId: String, variantId: String) {
        presenter.onPersonalizedAdaptationBookmarkClick(topRecipeId, variantId)
    }

    override fun onPersonalizedAdaptationSeeAllArrowClick() {
        presenter.onPersonalizedAdaptationSeeAllArrowClick()
    }

    override fun onPersonalizedAdaptationSeeAllTileClick() {
        presenter.onPersonalizedAdaptationSeeAllTileClick()
    }

    override fun onFindRecipeClick() {
        presenter.onFindRecipeClick()
    }

    override fun onEmptyClick() {
        presenter.onEmptyClick()
    }

    override fun onPublishedRecipeTileClick(topRecipeId: String, variantId: String, recipeDomainKey: String) {
        // Published-recipe callbacks from the creations block map to the presenter's MyCreation
        // methods.
        presenter.onMyCreationPublishedRecipeTileClick(topRecipeId, variantId, recipeDomainKey)
    }

    override fun onPublishedRecipeBookmarkClick(topRecipeId: String, variantId: String) {
        presenter.onMyCreationBookmarkClick(topRecipeId, variantId)
    }

    override fun onAddRecipeClicked(topRecipeId: String, variantId: String, isPersonalizedAdaptation: Boolean) {
        presenter.onAddRecipeClicked(topRecipeId, variantId, isPersonalizedAdaptation)
    }

    override fun onPublishedSeeAllArrowClick() {
        presenter.onMyCreationSeeAllArrowClick()
    }

    override fun onPublishedSeeAllTileClick() {
        presenter.onMyCreationSeeAllTileClick()
    }

    override fun onToBeCorrectedTileClick(functionalId: String) {
        presenter.onMyCreationToBeCorrectedTileClick(functionalId)
    }

    override fun shareYourRecipeClick() {
        // The "share your recipe" card counts as the UGC creation card, which leads the presenter
        // to goToUgcCreationWebView.
        presenter.onMyCreationUGCCreationCardClick()
    }

    override fun onNoteBookSeeAllArrowClick() {
        presenter.onNotebookSeeAllArrowClick()
    }

    override fun onNotebookTileClick(notebookTile: NotebookListItem.NotebookTile) {
        presenter.onNotebookTileClick(notebookTile)
    }

    override fun onNewNotebookTileClick() {
        presenter.onNewNoteBookTileClick()
    }

    override fun onNotebookSeeAllTileClick() {
        presenter.onNotebookSeeAllTileClick()
    }

    override fun onPurchaseSeeAllTileClick() {
        presenter.onPurchaseSeeAllTileClick()
    }

    override fun onPurchaseTileClick(packId: String, domainKey: String) {
        presenter.onPurchaseTileClick(packId, domainKey)
    }

    override fun onPurchaseSeeAllArrowClick() {
        presenter.onPurchaseSeeAllArrowClick()
    }

    override fun onActionClicked(actionId: String, variantId: String, topRecipeId: String?, planId: String?, initialPlannedDate: String?, isPersonalizedAdaptation: Boolean) {
        // Actions are matched by id. An id that is neither notebook nor meal is ignored, and in
        // each handled case the analytics event is recorded before the action.
        if (actionId == EntryAction.ADD_TO_NOTEBOOK.id) {
            eventCollector.collectEvent(RecipeTileAddAnalyticsCustomEvent.RecipeTileAddNotebook.toCustomEvent())
            // A null topRecipeId becomes an empty string, so the notebook sheet is still shown,
            // keyed only by the variant.
            showNotebookBottomSheet(topRecipeId.orEmpty(), variantId)
        } else if (actionId == EntryAction.ADD_TO_MEAL.id) {
            eventCollector.collectEvent(RecipeTileAddAnalyticsCustomEvent.RecipeTileAddMeal.toCustomEvent())
            // Meal planning takes the variant and the adaptation flag but not topRecipeId or
            // planId.
            planRecipeService.showAddMeal(activity as AppCompatActivity, variantId, isPersonalizedAdaptation)
        }
    }
    /*endregion*/

    /*region ---------- Open URL ----------*/
    private fun openUrl(url: String) {
        // Builds an implicit view intent from the raw string; the system picks which app opens it.
        val browserIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        // Does nothing when the fragment has no context.
        context?.startActivity(browserIntent)
    }
    /*endregion*/

    /*region ---------- Notebook Bottom Sheet ----------*/
    private fun initNoteBookBottomSheetService() {
        // Passes the recipe info stored just before by showNotebookBottomSheet. Each callback runs
        // the default behaviour first, through super, then reloads the blocks so the notebook
        // tiles show the change.
        this.notebookBottomSheetService = NotebookBottomSheetService(
            notebookBottomSheetServiceRecipeInfo = this.notebookBottomSheetServiceRecipeInfo,
            hostActivity = activity as AppCompatActivity?,
            childFragmentManager = childFragmentManager,
            onAddRecipeToNotebookCallback = object : DefaultOnAddRecipeToNotebookCallback(rootView, activity) {
                override fun onSuccess(functionalId: String, title: String, isDefaultType: Boolean) {
                    super.onSuccess(functionalId, title, isDefaultType)
                    this@MyUniverseRecipesBlockFragment.refreshBlocks()
                }
            },
            onRemoveRecipeFromNotebookCallback = object : DefaultOnDeleteRecipeFromNotebookCallback(rootView) {
                override fun onSuccess() {
                    super.onSuccess()
                    this@MyUniverseRecipesBlockFragment.refreshBlocks()
                }
            })
    }
    /*endregion*/

    private fun onGoToActivityRequestedFromTag(tag: String, vararg parameters: NavigationParameter?) {
        // The vararg is spread into NavigationManager, so a call with no parameters opens the
        // route with no extras; null parameters are passed through as they are.
        NavigationManager.getInstance().goTo(activity as AppCompatActivity, tag, *parameters)
    }

    private fun isNewPersonalizedAdaptationReady(): Boolean {
        // Only the route opened after a creation says so; without an activity, a launch intent,
        // a data URI or that parameter, no new adaptation is ready.
        return (activity?.intent?.data?.let {
            // For example, a launch URI whose query has
            // EXTRA_IS_NEW_PERSONALIZED_ADAPTATION_READY=true gives true; if the parameter is
            // absent, the default false is used.
            UriQueryParameterHelper.getBoolQueryParameter(
                it,
                "EXTRA_IS_NEW_PERSONALIZED_ADAPTATION_READY",
                false
            )
        } ?: false)
    }
}
