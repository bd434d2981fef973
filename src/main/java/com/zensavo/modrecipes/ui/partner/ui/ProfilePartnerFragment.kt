/*
 * Shows a partner profile screen made of a header with images, name, description and website
 * button, an optional cross-selling block, and a paged grid of the partner's recipes.
 * onViewCreated binds the views and attaches an endless-scroll listener. It then starts a
 * presenter that is injected lazily with this fragment and the id query parameter of the
 * activity's intent data. The presenter answers through the View contract, and tile clicks from
 * the adapter go to the presenter before coming back as navigation or bottom-sheet calls. Choices
 * in the meal-planning sheet return through onActionClicked, which logs an event and opens either
 * the notebook sheet or the add-meal flow.
 */
package com.zensavo.modrecipes.ui.partner.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Fit
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import com.zensavo.modrecipes.api.partner.model.sharedmodel.Partner
import com.zensavo.modrecipes.api.partner.model.sharedmodel.PartnerCrossSellingInfo
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.extension.isRtlMode
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.manager.BottomSheetNavigationManager
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.manager.OnBottomSheetClickListener
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary
import com.zensavo.modrecipes.ui.notebook.service.DefaultOnAddRecipeToNotebookCallback
import com.zensavo.modrecipes.ui.notebook.service.DefaultOnDeleteRecipeFromNotebookCallback
import com.zensavo.modrecipes.ui.notebook.service.NotebookBottomSheetService
import com.zensavo.modrecipes.ui.notebook.service.NotebookBottomSheetServiceRecipeInfo
import com.zensavo.modrecipes.ui.partner.ui.adapter.ProfilePartnerRecipesAdapter
import com.zensavo.modrecipes.ui.partner.ui.adapter.model.ProfilePartnerRecipesAdapterItem
import com.zensavo.modrecipes.ui.recipes.adapter.listener.EndLessNestedScrollViewListener
import com.zensavo.modrecipes.ui.widget.errordialog.GenericErrorAlertDialogBuilder
import com.zensavo.modrecipes.ui.widget.tile.mealplanning.analytics.RecipeTileAddAnalyticsCustomEvent
import com.zensavo.modrecipes.ui.widget.tile.mealplanning.analytics.toCustomEvent

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import timber.log.Timber

/**
 * Adapter and bottom sheet callbacks land here; tile clicks are only forwarded, because the
 * presenter decides what each one does.
 */
class ProfilePartnerFragment : Fragment(R.layout.fragment_profile_partner),
        ProfilePartnerContract.View, ProfilePartnerRecipesAdapter.OnClickListener, OnBottomSheetClickListener {
    companion object {
        /**
         * This is the page size assumed by the end-of-list check in onLoadMore; the presenter's
         * request carries only the page number, not this size.
         */
        const val DEFAULT_PAGE_SIZE = 10
    }

    private val getActionMealPlanningIllustrationUseCase: GetActionMealPlanningIllustrationUseCase by inject()
    private val eventCollector: GSEventCollector by inject()
    private val planRecipeService: PlanRecipeService by inject()

    private lateinit var clRootView: ConstraintLayout
    private lateinit var ibBackArrow: ImageButton
    private lateinit var sflHeaderProfileLoader: ShimmerFrameLayout
    private lateinit var ivHeaderProfileImage: ImageView
    private lateinit var ivHeaderBackground: ImageView
    private lateinit var ivHeaderSignature: ImageView
    private lateinit var tvHeaderPartnerName: TextView
    private lateinit var tvHeaderDescription: TextView
    private lateinit var btHeaderWebSite: Button
    /**
     * This stays 0 until the presenter calls setWebsiteIcon. start sets both icon ids before it
     * requests the partner, and the partner result arrives later on the main thread, so
     * displayCrossSellingSection reads the ids that were set.
     */
    private var websiteIconDrawableResId: Int = 0

    private lateinit var clCrossSellingSection: ConstraintLayout
    private lateinit var tvCrossSellingTitle: TextView
    private lateinit var tvCrossSellingDescription: TextView
    private lateinit var btCrossSellingLink: Button
    private lateinit var ivCrossSellingImage: ImageView
    /**
     * This id is read only for an e-commerce call-to-action; the other case uses
     * websiteIconDrawableResId.
     */
    private var crossSellingDrawableResId: Int = 0

    private lateinit var nsvPartner: NestedScrollView
    /**
     * The listener is kept in a field so that onDestroyView can drop the fragment's reference to
     * it.
     */
    private var newScrollListener: EndLessNestedScrollViewListener? = null

    private lateinit var clRecipesSection: ConstraintLayout
    internal lateinit var sflRecipesLoader: ShimmerFrameLayout
    private lateinit var tvRecipesTitle: TextView
    private lateinit var rvRecipesList: RecyclerView

    /**
     * The adapter is created with the fragment rather than with its view, so it outlives
     * onDestroyView; the fragment is its click listener.
     */
    private val adapter = ProfilePartnerRecipesAdapter(this)

    /**
     * A new service is built on each notebook sheet request and bound to that recipe's ids.
     */
    private var notebookBottomSheetService: NotebookBottomSheetService? = null

    /**
     * This follows isAdded, so once the fragment is removed from its activity the presenter sends
     * its calls to its no-op view.
     */
    override fun isActive(): Boolean = isAdded

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clRootView = view.findViewById(R.id.clProfilePartnerRootView)
        // These flags make the root lay out behind the status bar; the back arrow's inset listener
        // below moves the arrow down again.
        @Suppress("DEPRECATION")
        clRootView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        ibBackArrow = view.findViewById(R.id.ibBackArrow)
        // Sets the arrow's top margin to the top system inset, so an inset of 63 px gives
        // topMargin 63. It then returns the insets with their system window part consumed.
        ViewCompat.setOnApplyWindowInsetsListener(ibBackArrow) { v, insets ->
            v.setMarginTop(insets.systemWindowInsetTop)
            insets.consumeSystemWindowInsets()
        }
        ibBackArrow.setOnClickListener { activity?.onBackPressed() }
        // In right-to-left mode the arrow is turned 180 degrees so that it points toward the start
        // edge; a missing context counts as left-to-right.
        val isRtl = ibBackArrow.context?.isRtlMode() ?: false
        ibBackArrow.rotation = if (isRtl) 180f else 0f
        ibBackArrow.contentDescription = getString(R.string.recipes_generic_back_button_accessibility_android)

        sflHeaderProfileLoader = view.findViewById(R.id.sflProfilePartnerHeaderLoader)
        ivHeaderProfileImage = view.findViewById(R.id.ivProfilePartnerHeaderImage)
        ivHeaderBackground = view.findViewById(R.id.ivProfilePartnerBackgroundImage)
        ivHeaderSignature = view.findViewById(R.id.ivProfilePartnerSignatureImage)
        tvHeaderPartnerName = view.findViewById(R.id.tvProfilePartnerHeaderName)
        tvHeaderDescription = view.findViewById(R.id.tvProfilePartnerHeaderDescription)
        btHeaderWebSite = view.findViewById(R.id.btProfilePartnerHeaderWebSiteLink)

        clCrossSellingSection = view.findViewById(R.id.clProfilePartnerCrossSellingSection)
        tvCrossSellingTitle = view.findViewById(R.id.tvProfilePartnerCrossSellingBookTitle)
        tvCrossSellingDescription = view.findViewById(R.id.tvProfilePartnerCrossSellingDescription)
        btCrossSellingLink = view.findViewById(R.id.btProfilePartnerCrossSellingIsECommerce)
        ivCrossSellingImage = view.findViewById(R.id.ivProfilePartnerCrossSellingImage)

        nsvPartner = view.findViewById(R.id.nsvEnd)

        clRecipesSection = view.findViewById(R.id.clProfilePartnerRecipesSection)
        sflRecipesLoader = view.findViewById(R.id.sflProfilePartnerRecipesLoader)
        tvRecipesTitle = view.findViewById(R.id.tvProfilePartnerRecipesTitle)
        rvRecipesList = view.findViewById(R.id.rvProfilePartnerRecipesRecipe)
        // The column count comes from a resource, so it can differ by configuration; the same
        // layout manager is also handed to the scroll listener.
        val numColumns = resources.getInteger(R.integer.recipes_numColumnsReyclerView)
        val layoutManager = GridLayoutManager(context, numColumns)
        rvRecipesList.layoutManager = layoutManager
        rvRecipesList.addItemDecoration(ProfilePartnerSpaceItemDecorator())
        rvRecipesList.adapter = adapter

        newScrollListener = object : EndLessNestedScrollViewListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: NestedScrollView) {
                // With DEFAULT_PAGE_SIZE 10, page 2 is requested only while the pages before it
                // are full: 20 items loads it, 15 does not. The loader is shown before the request
                // so that displayRecipesSection can hide it again.
                if ((page * DEFAULT_PAGE_SIZE) <= totalItemsCount) {
                    sflRecipesLoader.showShimmer(true)
                    sflRecipesLoader.visibility = View.VISIBLE
                    presenter.loadRecipes(page)
                }
            }
        }
        nsvPartner.setOnScrollChangeListener(newScrollListener)
        clRootView.accessibilityDelegate = ViewFocusAccessibilityDelegate(tvHeaderPartnerName)
        // The first access to presenter resolves the lazy injection, so the intent's id is read at
        // this point. start then loads the partner and page 0, or shows a fatal error when the id
        // is missing.
        presenter.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter breaks the link between the long-lived adapter and the
        // RecyclerView being destroyed.
        rvRecipesList.adapter = null
        newScrollListener = null
    }

    override fun setWebsiteIcon(websiteIconDrawableResId: Int) {
        this.websiteIconDrawableResId = websiteIconDrawableResId
    }

    override fun setCrossSellingIcon(crossSellingDrawableResId: Int) {
        this.crossSellingDrawableResId = crossSellingDrawableResId
    }

    /**
     * Fills the header and shows the cross-selling block only when crossSellingInfo is not null.
     * It also titles the recipe grid with the partner's name.
     */
    override fun showPartner(partner: Partner) {
        displayHeadSection(partner)
        partner.crossSellingInfo?.let { displayCrossSellingSection(it) } ?: hideCrossSellingSection()
        tvRecipesTitle.text = getString(R.string.recipes_profilepartner_recipes_title, partner.name)
    }

    override fun showRecipes(recipesList: List<ProfilePartnerRecipesAdapterItem>) {
        displayRecipesSection(recipesList)
    }

    /**
     * Reuses the recipe display with an empty list, which hides the loader and the whole recipes
     * section; the presenter also calls this after a failed page load.
     */
    override fun showNoRecipe() {
        displayRecipesSection(emptyList())
    }

    override fun showNotebookBottomSheet(topRecipeId: String, variantId: String) {
        // The service is rebuilt before it is shown so that it carries this recipe's ids rather
        // than those of an earlier tap.
        initNoteBookBottomSheetService(NotebookBottomSheetServiceRecipeInfo(topRecipeId, variantId))
        notebookBottomSheetService?.showBottomSheet()
    }

    override fun showAddBottomSheet(topRecipeId: String, variantId: String) {
        showBottomSheet(topRecipeId, variantId)
    }

    private fun showBottomSheet(topRecipeId: String, variantId: String) {
        // The sheet offers a notebook entry and a meal entry; a choice comes back through
        // onActionClicked because this fragment is passed as the listener.
        val mealPlanningEntryConfiguration = BottomSheetEntryConfiguration.Builder(getActionMealPlanningIllustrationUseCase)
                .addNoteBookEntry()
                .addMealEntry()
                .build()

        // activity is cast without a null check, so this has to run while the fragment is
        // attached; the presenter's isActive check keeps it from being reached after detach.
        BottomSheetNavigationManager(activity as FragmentActivity, variantId, topRecipeId, onBottomSheetClickListener = this,
                entries = mealPlanningEntryConfiguration)
                .showBottomSheet()
    }

    override fun onActionClicked(
            actionId: String,
            variantId: String,
            topRecipeId: String?,
            planId: String?,
            initialPlannedDate: String?,
            isPersonalizedAdaptation: Boolean
    ) {
        // A null topRecipeId is passed on as an empty string, and planId, initialPlannedDate and
        // isPersonalizedAdaptation are not used.
        handleNavigationWithActionId(actionId, variantId, topRecipeId ?: "")
    }

    private fun handleNavigationWithActionId(
            actionId: String,
            variantId: String,
            topRecipeId: String
    ) {
        // Each branch logs its analytics event before acting, and any other action id does
        // nothing.
        when (actionId) {
            EntryAction.ADD_TO_NOTEBOOK.id -> {
                eventCollector.collectEvent(RecipeTileAddAnalyticsCustomEvent.RecipeTileAddNotebook.toCustomEvent())
                showNotebookBottomSheet(topRecipeId, variantId)
            }
            // The meal flow runs only when the host activity is an AppCompatActivity; otherwise
            // only the event is logged.
            EntryAction.ADD_TO_MEAL.id -> {
                eventCollector.collectEvent(RecipeTileAddAnalyticsCustomEvent.RecipeTileAddMeal.toCustomEvent())
                (activity as? AppCompatActivity)?.let {
                    planRecipeService.showAddMeal(it, variantId)
                }
            }
        }
    }

    override fun showError(isFatal: Boolean) {
        context?.let {
            // The dialog callback finishes the host activity only for a fatal error, such as a
            // missing partner id or a failed partner load. Without a context no dialog is shown.
            GenericErrorAlertDialogBuilder(it, isFatal) {
                if (isFatal) activity?.finish()
            }.show()
        }
    }

    override fun openExternalLink(url: String) {
        try {
            // An invalid URL is turned into an exception so that it shares the catch with
            // startActivity failures, such as no app being able to open the link; both are only
            // logged. A null activity means nothing is started.
            if (URLUtil.isValidUrl(url)) {
                val myIntent = Intent(Intent.ACTION_VIEW)
                myIntent.data = Uri.parse(url)
                activity?.startActivity(myIntent)
            } else throw Exception("Invalid url : $url")
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    override fun goToRecipeDetail(topRecipeId: String, variantId: String, recipeDomainKey: String) {
        // Passes the recipe ids and the domain key as navigation parameters under fixed keys; the
        // unchecked cast throws if the host is not an AppCompatActivity.
        NavigationManager.getInstance().goTo(
                activity as AppCompatActivity,
                RecipeNavigationDictionary.RecipeDetailPath.TAG,
                NavigationParameter("topRecipeId", topRecipeId),
                NavigationParameter("variantId", variantId),
                NavigationParameter("EXTRA_DOMAIN", recipeDomainKey)
        )
    }

    /**
     * These adapter callbacks go to the presenter, which calls back into goToRecipeDetail,
     * showNotebookBottomSheet or showAddBottomSheet.
     */
    override fun onRecipeTileClick(topRecipeId: String, variantId: String, recipeDomainKey: String) {
        presenter.onRecipeTileClick(topRecipeId, variantId, recipeDomainKey)
    }

    override fun onBookmarkClick(topRecipeId: String, variantId: String) {
        presenter.onBookmarkClick(topRecipeId, variantId)
    }

    override fun onAddRecipeClicked(topRecipeId: String, variantId: String) {
        presenter.onAddClicked(topRecipeId, variantId)
    }

    private fun displayRecipesSection(recipesList: List<ProfilePartnerRecipesAdapterItem>) {
        // The loader is stopped and hidden for every result, including empty ones, which undoes
        // what onLoadMore showed before the request.
        sflRecipesLoader.stopShimmer()
        sflRecipesLoader.hideShimmer()
        sflRecipesLoader.visibility = View.GONE
        // An empty list hides the whole section instead of showing an empty grid; a non-empty list
        // is handed to the adapter.
        if (recipesList.isEmpty()) {
            clRecipesSection.visibility = View.GONE
        } else {
            clRecipesSection.visibility = View.VISIBLE
            adapter.setItems(recipesList)
        }
    }

    private fun hideCrossSellingSection() {
        clCrossSellingSection.visibility = View.GONE
    }

    private fun displayCrossSellingSection(crossSellingInfo: PartnerCrossSellingInfo) {
        clCrossSellingSection.visibility = View.VISIBLE
        // The background colour is resolved from a theme attribute each time the section is shown.
        clCrossSellingSection.setBackgroundColor(
                CharteUtils.getColor(context, R.attr.gs_background_color_complementary))
        tvCrossSellingTitle.text = crossSellingInfo.title

        // Each optional field here toggles its own view: a present value shows and fills it, and
        // null hides it.
        crossSellingInfo.description?.let {
            tvCrossSellingDescription.visibility = View.VISIBLE
            tvCrossSellingDescription.text = it
        } ?: run { tvCrossSellingDescription.visibility = View.GONE }

        crossSellingInfo.callToAction?.let { callToAction ->
            btCrossSellingLink.visibility = View.VISIBLE
            // isECommerce picks the label and icon, using the cross-selling icon for a shop link
            // and the website icon otherwise. setDrawableStart then places the icon on the start
            // side.
            if (crossSellingInfo.isECommerce) {
                btCrossSellingLink.text = getString(R.string.recipes_profilepartner_crossselling_buy_website_button)
                context?.let { btCrossSellingLink.setDrawableStart(it, ContextCompat.getDrawable(it, crossSellingDrawableResId)) }
            } else {
                btCrossSellingLink.text = getString(R.string.recipes_profilepartner_crossselling_moreinfo_website_button)
                context?.let { btCrossSellingLink.setDrawableStart(it, ContextCompat.getDrawable(it, websiteIconDrawableResId)) }
            }
            // The listener captures this call-to-action's url; the presenter opens it and logs the
            // cross-selling click event.
            btCrossSellingLink.setOnClickListener { presenter.onCrossSellingCallToActionClick(callToAction.url) }
        } ?: run { btCrossSellingLink.visibility = View.GONE }

        crossSellingInfo.imageUrl?.let { url ->
            ivCrossSellingImage.visibility = View.VISIBLE
            // The image is loaded with Fit.FILL, and a null imageUrl hides the image view instead.
            GSImageLoaderManager.getInstance().loadImageWithFit(
                    ivCrossSellingImage.context,
                    ivCrossSellingImage,
                    url,
                    Fit.FILL,
                    null,
                    null,
                    null)
        } ?: run { ivCrossSellingImage.visibility = View.GONE }
    }

    private fun displayHeadSection(partner: Partner) {
        // The header shimmer is stopped and hidden, but unlike the recipes loader its view is not
        // set to GONE.
        sflHeaderProfileLoader.stopShimmer()
        sflHeaderProfileLoader.hideShimmer()

        // A null background URL leaves the background image view as it is rather than hiding it.
        partner.backgroundImageUrl?.let { url -> loadImageInto(ivHeaderBackground, url) }

        partner.profileImageUrl?.let { url ->
            val size = resources.getDimension(R.dimen.recipes_profilepartner_profile_image_height).toInt()
            GSImageLoaderManager.getInstance().loadImageWithSize(
                    ivHeaderProfileImage,
                    url,
                    size,
                    size)
        }

        partner.signatureImageUrl?.let { url ->
            ivHeaderSignature.visibility = View.VISIBLE
            // The signature, the description and the website button are each hidden when their
            // field is null.
            loadImageInto(ivHeaderSignature, url)
        } ?: run { ivHeaderSignature.visibility = View.GONE }

        tvHeaderPartnerName.text = partner.name
        // The backgrounds of the name and description views are cleared once their text is set.
        tvHeaderPartnerName.background = null

        partner.description?.let {
            tvHeaderDescription.visibility = View.VISIBLE
            tvHeaderDescription.text = it
            tvHeaderDescription.background = null
        } ?: run { tvHeaderDescription.visibility = View.GONE }

        partner.websiteUrl?.let { url ->
            btHeaderWebSite.visibility = View.VISIBLE
            // The listener captures this url; the presenter opens it and logs the profile link
            // event.
            btHeaderWebSite.setOnClickListener { presenter.onWebSiteClick(url) }
        } ?: run { btHeaderWebSite.visibility = View.GONE }
    }

    private fun initNoteBookBottomSheetService(notebookBottomSheetServiceRecipeInfo: NotebookBottomSheetServiceRecipeInfo) {
        // Both callbacks get the root view, and the add callback also gets the activity, which may
        // be null.
        val onAddRecipeToNotebookCallback = DefaultOnAddRecipeToNotebookCallback(clRootView, activity as Activity?)
        val onDeleteRecipeFromNotebookCallback = DefaultOnDeleteRecipeFromNotebookCallback(clRootView)

        // activity is cast nullably here, so a detached fragment passes null instead of throwing.
        notebookBottomSheetService = NotebookBottomSheetService(
                notebookBottomSheetServiceRecipeInfo,
                activity as AppCompatActivity?,
                childFragmentManager,
                onAddRecipeToNotebookCallback,
                onDeleteRecipeFromNotebookCallback)
    }

    /**
     * Loads at full resolution with no extra option; it is used for the background and signature
     * images.
     */
    private fun loadImageInto(imageView: ImageView, imageUrl: String) {
        GSImageLoaderManager.getInstance().loadImage(
                imageView,
                imageUrl,
                Resolution.ResolutionType.FULL,
                null)
    }

    /**
     * Casts the current layoutParams to margin params, which throws if the parent does not use
     * them. It then reassigns them so that the view requests a new layout.
     */
    @Suppress("UsePropertyAccessSyntax")
    private fun View.setMarginTop(value: Int) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = value
            layoutParams = this
        }
    }

    /**
     * This is resolved lazily on first use. It passes this fragment as the view and the id query
     * parameter of the activity intent's data, with null given as the default value.
     */
    internal val presenter: ProfilePartnerContract.Presenter by inject {
        parametersOf(this, UriQueryParameterHelper.getStringQueryParameter(activity?.intent?.data, "id", null))
    }
}

/**
 * Compound drawable slots are absolute left and right, so in right-to-left mode the drawable goes
 * in the right slot to stay at the start edge.
 */
private fun Button.setDrawableStart(context: Context, drawable: Drawable?) {
    if (context.isRtlMode()) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}
