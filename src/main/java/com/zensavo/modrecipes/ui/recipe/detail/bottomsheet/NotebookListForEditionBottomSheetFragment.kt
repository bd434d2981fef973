/*
 * Bottom sheet dialog that hosts a child notebook list fragment, where the user puts a recipe into
 * a notebook, takes it out, or creates a new notebook. Its presenter is resolved through Koin with
 * the bundle's recipe and variant ids and the callbacks given to setCallbacks. Each onResume
 * starts that presenter, which asks this view to attach the child list. Results reported through
 * the listener methods go to the callbacks the presenter holds. A global layout listener sizes the
 * sheet and the child container once measurements are known.
 */
package com.zensavo.modrecipes.ui.recipe.detail.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modchartev2.fragment.RoundedBottomSheetDialogFragment
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.notebook.OnAddRecipeToNotebookCallback
import com.zensavo.modrecipes.ui.notebook.OnDeleteRecipeFromNotebookCallback
import com.zensavo.modrecipes.ui.notebook.list.NotebookListContract

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class NotebookListForEditionBottomSheetFragment : RoundedBottomSheetDialogFragment(), NotebookListForEditionBottomSheetContract.View, NotebookClickBottomSheetListener {

    /**
     * Child list shown inside the sheet; it is set in onCreateView and passed to the list
     * presenter when notebookListForEditionPresenter is first used.
     */
    private var notebookListForEditionFragment: NotebookListForEditionFragment? = null

    /**
     * Kept only until the presenter is resolved: the first presenter access captures these values,
     * so setCallbacks must run before onCreateView, and later changes are not seen.
     */
    private var onAddRecipeToNotebookCallback: OnAddRecipeToNotebookCallback? = null
    private var onDeleteRecipeFromNotebookCallback: OnDeleteRecipeFromNotebookCallback? = null

    /**
     * Lazily resolved on first access; the ids come from the arguments written by newInstance, and
     * a null is passed if a key is missing.
     */
    private val presenter: NotebookListForEditionBottomSheetContract.Presenter by inject { parametersOf(this, arguments?.getString(BUNDLE_ARG_TOP_RECIPE_ID), arguments?.getString(BUNDLE_ARG_VARIANT_ID), onAddRecipeToNotebookCallback, onDeleteRecipeFromNotebookCallback) }

    private val notebookListForEditionPresenter: NotebookListContract.Presenter by inject { parametersOf(notebookListForEditionFragment) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        val view = inflater.inflate(R.layout.fragment_bottom_sheet_notebooks, container, false)

        // Builds the child fragment only while attached to a context.
        context?.let {
            initBottomSheetView()
        }

        // Size the sheet once laid out: peek height shows the header plus one row of notebooks
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val totalHeight = view.measuredHeight
            val header = view.findViewById<View>(R.id.cv_bottomsheet_header)
            val headerHeight = header.measuredHeight
            // The sheet's direct parent must carry CoordinatorLayout layout params, or this cast
            // throws.
            val parent = view.parent as android.view.View
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            if (behavior is BottomSheetBehavior<*>) {
                // Example: if the five dimensions sum to 200px and the header is 56px, peekHeight
                // becomes 256px.
                val heightImage = resources.getDimensionPixelSize(R.dimen.notebook_cardview_images_height) +
                        resources.getDimensionPixelSize(R.dimen.notebook_cardview_title_height) +
                        resources.getDimensionPixelSize(R.dimen.notebook_rv_padding) +
                        resources.getDimensionPixelSize(R.dimen.notebook_cardview_images_inside_margin) +
                        resources.getDimensionPixelSize(R.dimen.bottomsheet_margin_content_peek_height)

                behavior.peekHeight = heightImage + headerHeight
            }
            val parentLayout = view.findViewById<FrameLayout>(R.id.fl_bottomsheet_child_container)
            val parentParams = parentLayout.layoutParams
            // The child container fills the space below the header minus a medium gap, e.g. 900 -
            // 56 - 16 = 828px.
            val childHeight = totalHeight - headerHeight - resources.getDimensionPixelSize(R.dimen.recipes_space_medium)
            // This listener fires on every layout pass; comparing first skips reassigning
            // layoutParams, which would request yet another layout.
            if (parentParams.height != childHeight) {
                parentParams.height = childHeight
                parentLayout.layoutParams = parentParams
            }

            // Reapplied on each pass because the child's view may not exist until its transaction
            // has run.
            notebookListForEditionFragment?.view?.setBackgroundColor(CharteUtils.getColor(this.context, R.attr.gs_background_color_main))
        }

        // The add button goes through the presenter so its isActive guard applies.
        view.findViewById<ImageView>(R.id.iv_bottomsheet_add).setOnClickListener {
            presenter.showCreationDialog()
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the tag check in replaceChildFragment keeps the child from being
        // added twice.
        presenter.start()
    }

    override fun isActive(): Boolean {
        return isAdded
    }

    /**
     * A newly created notebook is reported with defaultType false, and the sheet then closes,
     * unlike the add and delete paths, which leave it open.
     */
    override fun onNotebookNameSuccess(functionalId: String, name: String) {
        presenter.onAddRecipeToNotebookCallback?.onSuccess(functionalId, name, false)
        dismiss()
    }

    override fun onNotebookNameFailure() {
        presenter.onAddRecipeToNotebookCallback?.onFailure(
            Exception("An error occurred when creating a notebook and adding a new recipe")
        )
        dismiss()
    }

    override fun onAddRecipeToNotebookSuccess(functionalId: String, title: String, defaultType: Boolean) {
        // Uses the presenter's copy of the callback, captured at injection, not this class's
        // field.
        presenter.onAddRecipeToNotebookCallback?.onSuccess(functionalId, title, defaultType)
    }

    override fun onAddRecipeToNotebookFailure(throwable: Throwable) {
        presenter.onAddRecipeToNotebookCallback?.onFailure(throwable)
    }

    override fun onDeleteRecipeFromNotebookSuccess() {
        presenter.onDeleteRecipeFromNotebookCallback?.onSuccess()
    }

    override fun onDeleteRecipeFromNotebookFailure(throwable: Throwable) {
        presenter.onDeleteRecipeFromNotebookCallback?.onFailure(throwable)
    }

    override fun dismissBottomSheet() {
        dismiss()
    }

    override fun showNotebookView() {
        notebookListForEditionFragment?.let {
            replaceChildFragment(it)
        }
    }

    override fun showCreationDialog() {
        // The list presenter is resolved here on first use, with the child fragment already set;
        // restore gives it the recipe id before the dialog opens.
        notebookListForEditionPresenter.restore(presenter.topRecipeId)
        notebookListForEditionPresenter.showCreationDialog()
    }

    fun setCallbacks(onAddRecipeToNotebookCallback: OnAddRecipeToNotebookCallback?, onDeleteRecipeFromNotebookCallback: OnDeleteRecipeFromNotebookCallback?) {
        this.onAddRecipeToNotebookCallback = onAddRecipeToNotebookCallback
        this.onDeleteRecipeFromNotebookCallback = onDeleteRecipeFromNotebookCallback
    }

    private fun initBottomSheetView() {
        // Reuses a child the fragment manager kept, for example after recreation, or else creates
        // one; in that case reading the presenter's ids here is what first resolves the presenter.
        notebookListForEditionFragment = childFragmentManager.findFragmentByTag(NotebookListForEditionFragment.TAG) as NotebookListForEditionFragment?
            ?: NotebookListForEditionFragment.newInstance(presenter.topRecipeId, presenter.variantId)
    }

    private fun replaceChildFragment(fragmentToDisplay: Fragment) {
        // Skips the transaction when a tagged child is already present.
        if (childFragmentManager.findFragmentByTag(NotebookListForEditionFragment.TAG) == null) {
            childFragmentManager.beginTransaction().replace(R.id.fl_bottomsheet_child_container, fragmentToDisplay, NotebookListForEditionFragment.TAG).commit()
        }
    }

    companion object {
        val TAG = "NotebookListForEditionBottomSheetFragment"
        private const val BUNDLE_ARG_TOP_RECIPE_ID = "TOP_RECIPE_ID"
        private const val BUNDLE_ARG_VARIANT_ID = "VARIANT_ID"

        /**
         * Stores both ids in the arguments read during presenter injection; the callbacks must be
         * set separately through setCallbacks.
         */
        fun newInstance(topRecipeId: String, variantId: String): NotebookListForEditionBottomSheetFragment =
            NotebookListForEditionBottomSheetFragment().apply {
                arguments = Bundle()
                arguments?.putString(BUNDLE_ARG_TOP_RECIPE_ID, topRecipeId)
                arguments?.putString(BUNDLE_ARG_VARIANT_ID, variantId)
            }
    }
}
