/*
 * Presenter for the notebook bottom sheet. When started and the view is still added, it has the
 * view show the notebook list and records a page-load analytics event for the variant. Creation
 * requests reach the view under the same guard. The ids and callbacks are exposed for the view to
 * read.
 */
package com.zensavo.modrecipes.ui.recipe.detail.bottomsheet

import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modrecipes.ui.analytics.CookeatPageLoad
import com.zensavo.modrecipes.ui.notebook.OnAddRecipeToNotebookCallback
import com.zensavo.modrecipes.ui.notebook.OnDeleteRecipeFromNotebookCallback
import com.zensavo.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.modrecipes.ui.usecase.IsInSearchUseCase

class NotebookListForEditionBottomSheetPresenter(
    private val view: NotebookListForEditionBottomSheetContract.View,
    override val topRecipeId: String,
    override val variantId: String,
    override val onAddRecipeToNotebookCallback: OnAddRecipeToNotebookCallback?,
    override val onDeleteRecipeFromNotebookCallback: OnDeleteRecipeFromNotebookCallback?,
    private val isInSearch: IsInSearchUseCase,
    private val getCurrentQueryId: GetCurrentQueryIdUseCase,
    private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase,
    private val eventCollector: GSEventCollector
) : NotebookListForEditionBottomSheetContract.Presenter {

    override fun start() {
        // Returns early when the fragment is no longer added, so a detached view is never touched.
        if (!view.isActive()) {
            return
        }

        view.showNotebookView()

        collectPageLoadEvent()
    }

    override fun showCreationDialog() {
        if (!view.isActive()) {
            return
        }

        view.showCreationDialog()
    }

    private fun collectPageLoadEvent() {
        // Outside a search, queryId stays empty and position is -1; inside one, both come from the
        // search use cases.
        val queryId = if (isInSearch()) getCurrentQueryId() else ""
        val position = if (isInSearch()) getRecipeSearchPosition() else -1

        val pageLoad = CookeatPageLoad(
            sectionLabel = "RECIPE",
            elementType = "Recipe_Notebook_Addition",
            elementId = variantId,
            queryId = queryId,
            recipeSearchPosition = position
        )

        eventCollector.collectPageLoad(pageLoad)
    }

    companion object {
        val TAG = "NotebookListForEditionBottomSheetPresenter"
    }
}
