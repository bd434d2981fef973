/*
 * Shows a notebook's recipes on top of the shared editable recipe list screen. It appends an "Add
 * Recipe" tile after each page and shows a horizontal filter strip when more than one filter
 * exists. The notebook name travels in the fragment arguments and feeds both the toolbar title and
 * the renaming dialog. Presenter results come back through the view callbacks: failures show
 * snackbars, and a successful notebook deletion finishes the activity. Tile taps and filter taps
 * reach the presenter only when it implements the matching contract, and a page-load analytics
 * event is sent on every resume.
 */
package com.zensavo.modrecipes.ui.notebook.detail

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zensavo.modcore.ui.TextResource
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.filter.adapter.FilterAdapter
import com.zensavo.modrecipes.ui.filter.model.FilterItem
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary
import com.zensavo.modrecipes.ui.notebook.detail.decorator.ProductFilterItemDecorator
import com.zensavo.modrecipes.ui.notebook.detail.model.NotebookDetailAddRecipeAdapterModel
import com.zensavo.modrecipes.ui.notebook.name.NotebookNameDialogHelper
import com.zensavo.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.modrecipes.ui.recipeswithedition.AbsRecipesListWithEditionFragment
import com.zensavo.modrecipes.ui.recipeswithedition.RecipesListWithEditionContract
import com.zensavo.modrecipes.ui.widget.DottedSquareTile
import com.zensavo.modrecipes.ui.widget.ThemedSnackBarBuilder

import org.koin.android.ext.android.inject

class NotebookDetailFragment : AbsRecipesListWithEditionFragment(), NotebookDetailContract.View,
    FilterAdapter.FilterAdapterClickListener {

    // region constants

    companion object {
        val TAG = NotebookDetailFragment::class.java.simpleName

        private const val KEY_NOTEBOOK_NAME = "KEY_NOTEBOOK_NAME"

        /**
         * Create new NotebookDetail instance based on the notebook name
         * @param notebookName notebook name
         * @return new instance
         */
        fun newInstance(notebookName: String?): NotebookDetailFragment {
            // Keeping the name in the arguments bundle lets it be read back after the system
            // recreates the fragment.
            return NotebookDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_NOTEBOOK_NAME, notebookName)
                }
            }
        }
    }

    // endregion

    // region attributes

    private val eventCollector by inject<GSEventCollector>()

    private val notebookNameDialogHelper by inject<NotebookNameDialogHelper>()

    private lateinit var rcvProduct: RecyclerView

    /**
     * Created with this fragment as the click listener, so filter taps arrive in onFilterClick.
     */
    private val filterAdapter = FilterAdapter(this)

    // endregion

    // region override methods

    override val toolbarTitle: TextResource get() =
        TextResource.parseStringValue(notebookName, TextResource.fromString(""))

    /**
     * Read from the arguments on each access. A successful rename updates only the toolbar, so
     * this stays the name passed to newInstance.
     */
    private val notebookName: String?
        get() = arguments?.getString(KEY_NOTEBOOK_NAME, null)

    override val noRecipeLayoutId = R.layout.view_notebook_detail_empty

    override val layoutId = R.layout.fragment_notebook_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.toolbar = view.findViewById(R.id.toolbar)

        super.onViewCreated(view, savedInstanceState)

        rcvProduct = view.findViewById(R.id.rvNotebookFilterProduct)
        // Horizontal, non-reversed layout, so the filters form one scrolling row.
        rcvProduct.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        rcvProduct.addItemDecoration(ProductFilterItemDecorator())
        rcvProduct.adapter = filterAdapter
        setUpDottedSquareTile()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including when the user returns from another screen, not only on
        // first creation.
        buildAnalyticsPageLoadEvent()
    }

    override fun showRecipes(
        recipes: List<RecipesRecipe>,
        recipesCount: Int,
        page: Int,
        activeLocking: Boolean,
        isAdaptation: Boolean
    ) {
        // The tile of an earlier page goes, so the one added below stays the last item.
        recipesAdapter.removeItems { it.getType() == NotebookDetailAddRecipeAdapterModel.TYPE }
        super.showRecipes(recipes, recipesCount, page, activeLocking, isAdaptation)

        // Add "Add Recipe" tile at the end of the list
        addItemToRecyclerView(NotebookDetailAddRecipeAdapterModel(object : OnAdapterItemClick {
            // The tap goes to the presenter only if it implements
            // NotebookDetailContract.Presenter; otherwise it is dropped.
            override fun onItemClick(selectedObject: AbsAdapterModel) {
                (presenter as? NotebookDetailContract.Presenter)?.onAddRecipeClick()
            }
        }), itemCount)
    }

    override fun showRenamingDialog(
        notebookId: String,
        callback: NotebookNameDialogHelper.OnNotebookNameCallback
    ) {
        // With no attached activity, the dialog is skipped and the callback is never invoked.
        val context = activity ?: return

        notebookNameDialogHelper.showRenamingDialog(
            context,
            notebookId,
            notebookName,
            callback
        )
    }

    override fun showDeleteNotebookDialog(onClickDeleteNotebook: () -> Unit) {
        // Skipped when there is no context, and show() is needed because the class only builds the
        // dialog.
        context?.let { DeleteNotebookAlertDialog(it, onClickDeleteNotebook).show() }
    }

    override fun onDeleteNotebookSuccess() {
        // Finishing the host activity is the whole success handling: the detail screen closes.
        activity?.finish()
    }

    override fun onDeleteNotebookFailure() {
        val message = getString(R.string.recipes_notebook_deletion_failed)
        showSnackbar(message)
    }

    override fun onDeleteRecipesFromNotebookFailure(recipesToDeleteCount: Int) {
        // The count both selects the plural form and fills the placeholder, so 2 shows the form
        // for 2 with the number 2.
        val message = resources.getQuantityString(
            R.plurals.recipes_notebook_recipes_deletion_failed,
            recipesToDeleteCount,
            recipesToDeleteCount
        )

        showSnackbar(message)
    }

    override fun onNotebookNameSuccess(newNotebookName: String) {
        // Only the toolbar changes; the stored argument name is left as it was.
        setToolbarTitle(TextResource.fromString(newNotebookName))
    }

    override fun onNotebookNameFailure() {
        showMessage(R.string.recipes_notebook_renaming_failed)
    }

    override fun goToRecipesList() {
        val params = arrayOf(
            NavigationParameter("EXTRA_QUERY", "")
        )

        // Must be called while attached to an AppCompatActivity, because activity is cast without
        // a check.
        NavigationManager.getInstance().goTo(
            activity as AppCompatActivity,
            RecipeNavigationDictionary.RecipesPath.TAG,
            Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT,
            *params
        )
    }

    override fun showFilter(filters: List<FilterItem>) {
        // With 0 or 1 filter the strip is hidden and the adapter keeps its previous items. With 2
        // or more, they are shown sorted by id, so ids 3, 1, 2 appear as 1, 2, 3.
        if (filters.size > 1) {
            rcvProduct.visibility = View.VISIBLE
            filterAdapter.setItems(filters.sortedBy { it.id })
        } else {
            rcvProduct.visibility = View.GONE
        }
    }

    // endregion

    // region methods

    private fun showMessage(messageResourceId: Int) {
        val message = getString(messageResourceId)
        showSnackbar(message)
    }

    private fun showSnackbar(message: String) {
        // Every message on this screen goes through this themed snackbar, anchored to the
        // fragment's root view.
        ThemedSnackBarBuilder()
            .withText(message)
            .buildAndShow(view)
    }

    /**
     * Configure the tile to invite user to add recipe
     */
    private fun setUpDottedSquareTile() {
        val headerView = noRecipesHeaderView

        // If the header or its tile is absent, the null-safe calls make this whole setup do
        // nothing.
        val dottedSquareTile = headerView?.findViewById<DottedSquareTile>(R.id.vDottedSquareTile)

        dottedSquareTile?.run {
            configure(R.string.recipes_notebook_detail_add_recipe, R.drawable.ic_add)

            // This triggers the same presenter action as the list tile, so the empty-state tile
            // and the list tile behave alike.
            setOnClickListener {
                (presenter as? NotebookDetailContract.Presenter)?.onAddRecipeClick()
            }
        }
    }

    // endregion

    // region analytics

    private fun buildAnalyticsPageLoadEvent() {
        val eventPageLoad = GSPageLoadEvent(
            "ACCOUNT",
            "Account_Notebook_Detailed"
        )

        eventCollector.collectPageLoad(eventPageLoad)
    }

    override fun onFilterClick(item: FilterItem) {
        // Forwarded only if the presenter implements the editable-list contract; otherwise the tap
        // is dropped.
        val currentPresenter = presenter as? RecipesListWithEditionContract.Presenter
        currentPresenter?.onFilterClick(item)
    }

    // endregion
}
