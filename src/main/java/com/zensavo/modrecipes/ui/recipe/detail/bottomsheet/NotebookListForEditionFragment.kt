/*
 * Lists the user's notebooks inside the bookmark sheet so a recipe can be put into a notebook or
 * taken out of one. It reuses the shared notebook list layout with its app bar and header hidden.
 * An injected presenter, given this fragment, starts on each resume and drives the loading widget
 * through showLoading, showNotebooks and showLoadingError. Tile taps go to presenter.itemClicked,
 * and onItemClickListener picks add or delete for a NotebookTile. The outcomes and notebook naming
 * results are forwarded to the parent fragment when it implements
 * NotebookClickBottomSheetListener, and no sort is offered.
 */
package com.zensavo.modrecipes.ui.recipe.detail.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.zensavo.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.FragmentNotebookListBinding
import com.zensavo.modrecipes.ui.loading.LoadingWidget
import com.zensavo.modrecipes.ui.notebook.list.NotebookListContract
import com.zensavo.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.modrecipes.ui.notebook.list.tile.NotebookListAdapter
import com.zensavo.modrecipes.ui.notebook.name.NotebookNameDialogHelper
import com.zensavo.modrecipes.ui.recipes.adapter.layoutmanager.GridLayoutManagerWrapper
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The notebooks inside the bookmark sheet: a tap puts the recipe into a notebook, or takes it out
 * of a notebook that holds it; the results go to the sheet ([NotebookClickBottomSheetListener]).
 */
class NotebookListForEditionFragment : Fragment(), NotebookListContract.View, NotebookListForEditionContract.View {

    /**
     * The presenter is created with this fragment as its parameter. The edition actions also need
     * it to implement NotebookListForEditionContract.Presenter, which is checked at each tap.
     */
    private val presenter: NotebookListContract.Presenter by inject { parametersOf(this) }
    private val notebookNameDialogHelper: NotebookNameDialogHelper by inject()
    private var binding: FragmentNotebookListBinding? = null

    private val notebookListAdapter = NotebookListAdapter(object : NotebookListAdapter.OnItemClickListener {
        override fun onItemClickListener(item: NotebookListItem) {
            presenter.itemClicked(item)
        }
    })

    /**
     * Both ids are read from the arguments at each use. A missing id becomes an empty string, but
     * requireArguments throws when no arguments were set, which newInstance avoids.
     */
    private val topRecipeId: String get() = requireArguments().getString(ARG_TOP_RECIPE_ID).orEmpty()
    private val variantId: String get() = requireArguments().getString(ARG_VARIANT_ID).orEmpty()
    /**
     * The parent is looked up at each call. When there is no parent, or it is not the listener,
     * results are dropped.
     */
    private val sheet: NotebookClickBottomSheetListener? get() = parentFragment as? NotebookClickBottomSheetListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNotebookListBinding.inflate(inflater, container, false)
        this.binding = binding
        // Inside the sheet, the shared layout's app bar and header stay hidden.
        binding.ablNotebookList.visibility = View.GONE
        binding.rlNotebookListHeader.visibility = View.GONE
        binding.rvNotebookList.layoutManager = GridLayoutManagerWrapper(
            inflater.context,
            resources.getInteger(R.integer.recipes_notebooks_recyclerview_column_count),
            GridLayoutManager.VERTICAL
        )
        binding.rvNotebookList.adapter = notebookListAdapter
        // The retry button asks the presenter to load the notebooks again after an error.
        binding.lwNotebookList.setOnRetryClickListener { presenter.loadNotebooks() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Starting in onResume reloads the list each time the fragment resumes, with the recipe's
        // id.
        presenter.start(topRecipeId)
    }

    override fun onDestroyView() {
        // The binding is cleared along with the view, so the callbacks below use safe calls and do
        // nothing while no view exists.
        binding = null
        super.onDestroyView()
    }

    /**
     * The presenter checks this before reporting, so results that arrive after the fragment is
     * removed are ignored.
     */
    override fun isActive(): Boolean = isAdded

    override fun showLoading() {
        binding?.lwNotebookList?.state = LoadingWidget.STATE.LOADING
    }

    override fun showNotebooks(notebookList: List<NotebookListItem>) {
        // The adapter receives the items before the loading widget switches to the valid state.
        notebookListAdapter.items = notebookList
        binding?.lwNotebookList?.state = LoadingWidget.STATE.VALID
    }

    override fun showLoadingError() {
        binding?.lwNotebookList?.state = LoadingWidget.STATE.ERROR
    }

    override fun onNotebookNameSuccess(functionalId: String, name: String) {
        sheet?.onNotebookNameSuccess(functionalId, name)
    }

    override fun onNotebookNameFailure() {
        sheet?.onNotebookNameFailure()
    }

    /**
     * A notebook that holds the recipe lets it go; another one takes it.
     */
    override fun onItemClickListener(item: NotebookListItem.NotebookTile) {
        // With a presenter that lacks the edition contract, a tap does nothing. Example: a tile
        // whose isRecipeInNotebook is true leads to deleteRecipeInNotebook, and any other tile
        // leads to addRecipeInNotebook.
        val editionPresenter = presenter as? NotebookListForEditionContract.Presenter ?: return
        if (item.isRecipeInNotebook) {
            editionPresenter.deleteRecipeInNotebook(item, topRecipeId, variantId)
        } else {
            editionPresenter.addRecipeInNotebook(item, topRecipeId, variantId)
        }
    }

    override fun showCreationDialog(topRecipeId: String?, callback: NotebookNameDialogHelper.OnNotebookNameCallback) {
        // Without an attached activity no dialog shows, so the callback is never called.
        val activity = activity ?: return
        notebookNameDialogHelper.showCreationDialog(activity, topRecipeId, callback)
    }

    /**
     * The sheet offers no sort.
     */
    override fun showSortDialog(activeSort: RecipesSearchSortType, exclusiveSearchSortTypesToShow: List<RecipesSearchSortType>?) = Unit

    override fun onNewSelectedSort(newSelectedSortType: RecipesSearchSortType) = Unit

    override fun onAddRecipeToNotebookSuccess(functionalId: String, title: String, defaultType: Boolean) {
        sheet?.onAddRecipeToNotebookSuccess(functionalId, title, defaultType)
    }

    override fun onAddRecipeToNotebookFailure(throwable: Throwable) {
        sheet?.onAddRecipeToNotebookFailure(throwable)
    }

    override fun onDeleteRecipeFromNotebookSuccess() {
        sheet?.onDeleteRecipeFromNotebookSuccess()
    }

    override fun onDeleteRecipeFromNotebookFailure(throwable: Throwable) {
        sheet?.onDeleteRecipeFromNotebookFailure(throwable)
    }

    companion object {
        val TAG: String = NotebookListForEditionFragment::class.java.simpleName
        private const val ARG_TOP_RECIPE_ID = "ARG_TOP_RECIPE_ID"
        private const val ARG_VARIANT_ID = "ARG_VARIANT_ID"

        /**
         * The ids reach the fragment only through these arguments. Built another way, topRecipeId
         * and variantId would not be set.
         */
        fun newInstance(topRecipeId: String, variantId: String) = NotebookListForEditionFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TOP_RECIPE_ID, topRecipeId)
                putString(ARG_VARIANT_ID, variantId)
            }
        }
    }
}
