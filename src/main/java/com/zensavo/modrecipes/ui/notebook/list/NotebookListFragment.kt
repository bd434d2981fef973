/*
 * Shows the user's notebooks as a grid of tiles and acts as the view side of an MVP contract. The
 * presenter is injected with this fragment as its parameter, restarted on every resume, and calls
 * back into showLoading, showNotebooks, showLoadingError and the dialog and sort methods. View
 * references are looked up once in onViewCreated. The sort header and toolbar are shown only when
 * the creation argument asks for them. Tile taps, retry clicks and sort clicks all go to the
 * presenter, which in turn may call onItemClickListener to open the notebook detail screen.
 */
package com.zensavo.modrecipes.ui.notebook.list

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.loading.LoadingWidget
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary
import com.zensavo.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.modrecipes.ui.notebook.list.tile.NotebookListAdapter
import com.zensavo.modrecipes.ui.notebook.name.NotebookNameDialogHelper
import com.zensavo.modrecipes.ui.recipes.adapter.layoutmanager.GridLayoutManagerWrapper
import com.zensavo.modrecipes.ui.recipes.header.RecipesFilterSortHeaderLayout
import com.zensavo.modrecipes.ui.widget.RecipesSortDialogBuilder
import com.zensavo.modrecipes.ui.widget.ThemedSnackBarBuilder
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Argument key read by shouldDisplaySortHeaderAndToolbar; when the key is absent the value is
 * treated as false.
 */
private const val EXTRA_WITH_SORT_HEADER_AND_TOOLBAR = "EXTRA_WITH_SORT_HEADER_AND_TOOLBAR"

class NotebookListFragment : Fragment(), NotebookListContract.View {

    /**
     * parametersOf(this) gives the presenter factory this fragment, so the presenter can call back
     * through NotebookListContract.View; the presenter is resolved lazily on first use.
     */
    private val presenter: NotebookListContract.Presenter by inject { parametersOf(this) }
    private val notebookNameDialogHelper: NotebookNameDialogHelper by inject()
    /**
     * The view fields stay null until onViewCreated assigns them, which is why every use goes
     * through a safe call.
     */
    private var vLoadingWidget: LoadingWidget? = null
    private var vHeader: RecipesFilterSortHeaderLayout? = null
    private var appBarLayout: AppBarLayout? = null
    private var rvNotebooks: RecyclerView? = null

    /**
     * The adapter is created with the fragment, not with its view, and forwards taps to the
     * presenter instead of navigating directly, so the presenter decides what each item does.
     */
    private val notebookListAdapter = NotebookListAdapter(object : NotebookListAdapter.OnItemClickListener {
        override fun onItemClickListener(item: NotebookListItem) {
            presenter.itemClicked(item)
        }
    })

    /**
     * Handed to presenter.start on every resume; only this class can set it.
     */
    var topRecipeId: String? = null
        private set

    companion object {
        val TAG: String = NotebookListFragment::class.java.simpleName

        /**
         * With the default false, the app bar is hidden and the sort header keeps its layout
         * visibility.
         */
        fun newInstance(withSortHeaderAndToolbar: Boolean = false) = NotebookListFragment().apply {
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_WITH_SORT_HEADER_AND_TOOLBAR, withSortHeaderAndToolbar)
            arguments = bundle
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notebook_list, container, false)
    }

    /**
     * The init calls must run before the visibility branch because they assign vHeader and
     * appBarLayout; the else branch changes only the app bar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView(view)
        initLoadingWidget(view)
        initAppBarLayout(view)
        initSortHeader(view)
        if (shouldDisplaySortHeaderAndToolbar()) {
            vHeader?.visibility = View.VISIBLE
            appBarLayout?.visibility = View.VISIBLE
            setUpToolbar(view, getString(R.string.recipes_notebook_list_title))
        } else
            appBarLayout?.visibility = View.GONE
    }

    /**
     * Starting here rather than in onViewCreated reloads the list each time the fragment returns
     * to the foreground, for example after coming back from a notebook detail screen.
     */
    override fun onResume() {
        super.onResume()
        presenter.start(topRecipeId)
    }

    /**
     * The presenter can check this before calling back after asynchronous work, so it does not
     * touch a detached fragment.
     */
    override fun isActive(): Boolean = isAdded

    override fun showNotebooks(notebookList: List<NotebookListItem>) {
        notebookListAdapter.items = notebookList
        vLoadingWidget?.state = LoadingWidget.STATE.VALID
        rvNotebooks?.visibility = View.VISIBLE
        // Only NotebookTile entries are counted, so other item kinds in the list do not affect the
        // header; with 3 tiles and 1 other item, the plural header shows 3.
        val notebookSize = notebookList.filterIsInstance<NotebookListItem.NotebookTile>().size
        vHeader?.setResultsCount(notebookSize, R.plurals.recipes_notebooks_list_header_x_count)
    }

    override fun showLoading() {
        // The list is hidden while loading and shown again only by showNotebooks, so after a
        // failed load it remains hidden behind the error state.
        rvNotebooks?.visibility = View.GONE
        vLoadingWidget?.state = LoadingWidget.STATE.LOADING
    }

    override fun showLoadingError() {
        vLoadingWidget?.state = LoadingWidget.STATE.ERROR
    }

    override fun showCreationDialog(topRecipeId: String?,
                                    callback: NotebookNameDialogHelper.OnNotebookNameCallback) {
        // Returns without showing anything when the fragment is not attached to an activity.
        val activity = activity ?: return //Will inflate the Popup on the current activity
        notebookNameDialogHelper.showCreationDialog(activity, topRecipeId, callback)
    }

    override fun onNotebookNameFailure() {
        ThemedSnackBarBuilder()
            .withTextResourceId(R.string.recipes_notebook_creation_failed)
            .buildAndShow(view)
    }

    /**
     * A successful creation triggers nothing here.
     */
    override fun onNotebookNameSuccess(functionalId: String, name: String) = Unit

    /**
     * The three parameter keys are plain strings that the notebook detail screen must read with
     * exactly the same names.
     */
    override fun onItemClickListener(item: NotebookListItem.NotebookTile) {
        activity?.let {
            NavigationManager.getInstance().goTo(
                it, RecipeNavigationDictionary.NotebookDetailPath.TAG,
                NavigationParameter("EXTRA_NOTEBOOK_FUNCTIONAL_ID", item.functionalId),
                NavigationParameter("EXTRA_NOTEBOOK_NAME", item.title),
                NavigationParameter("EXTRA_IS_NOTEBOOK_DEFAULT_TYPE", item.isDefaultType)
            )
        }
    }

    override fun showSortDialog(activeSort: RecipesSearchSortType,
                                exclusiveSearchSortTypesToShow: List<RecipesSearchSortType>?) {
        // Returns without showing the dialog when the fragment has no context.
        val context = context ?: return
        // The chosen sort goes to presenter.onNewSelectedSortType, which is expected to call
        // onNewSelectedSort to update the header text.
        RecipesSortDialogBuilder(context, presenter::onNewSelectedSortType)
            .withActiveSort(activeSort)
            .withExclusiveSearchSortTypesToShow(exclusiveSearchSortTypesToShow)
            .show()
    }

    override fun onNewSelectedSort(newSelectedSortType: RecipesSearchSortType) {
        // title is a nullable string resource id; when it is null, the header keeps its current
        // sort text.
        newSelectedSortType.title
            ?.let { getString(it) }
            ?.let { vHeader?.setSortText(it) }
    }

    /**
     * Returns false when the fragment was created without arguments, for example without
     * newInstance.
     */
    fun shouldDisplaySortHeaderAndToolbar(): Boolean =
        arguments?.getBoolean(EXTRA_WITH_SORT_HEADER_AND_TOOLBAR, false) ?: false

    /**
     * Initializes and creates the RecyclerView.
     * @param rootView View : The rootview of the fragment.
     *
     */
    private fun initRecyclerView(rootView: View) {
        rvNotebooks = rootView.findViewById(R.id.rv_notebook_list)
        rvNotebooks?.let { recyclerView ->
            val context = rootView.context
            // The column count comes from a resource, so it can differ by configuration qualifiers
            // such as screen width.
            val columnCount = recyclerView
                .resources
                .getInteger(R.integer.recipes_notebooks_recyclerview_column_count)
            recyclerView.layoutManager = GridLayoutManagerWrapper(
                context,
                columnCount,
                GridLayoutManager.VERTICAL
            )
            // SpaceItemDecoration puts the same space on all four sides of each tile, so the gap
            // between neighbouring tiles is twice the margin at the edges.
            recyclerView.addItemDecoration(SpaceItemDecoration())
            recyclerView.adapter = notebookListAdapter
        }
    }

    private fun initLoadingWidget(rootView: View) {
        vLoadingWidget = rootView.findViewById(R.id.lw_notebook_list)
        vLoadingWidget?.setOnRetryClickListener { presenter.loadNotebooks() }
    }

    private fun initAppBarLayout(rootView: View) {
        appBarLayout = rootView.findViewById(R.id.abl_notebook_list)
    }

    private fun initSortHeader(rootView: View) {
        vHeader = rootView.findViewById(R.id.rl_notebook_list_header)
        vHeader?.setSortClickListener { presenter.showSortDialog() }
    }

    /**
     * Method setting up the toolbar with navigation and title
     * When activity launched is AppCompat
     *
     * @param view      The view Set as content.
     * @param toolbarTitle The title to set on the toolbar.
     */
    private fun setUpToolbar(view: View, toolbarTitle: String) {
        val toolbar = view.findViewById<Toolbar>(R.id.tb_notebook_list)
        (activity as? AppCompatActivity)?.let {
            // The toolbar must be installed before supportActionBar is read, otherwise the
            // settings would go to a previous bar; if the activity is not an AppCompatActivity,
            // the toolbar stays unconfigured.
            it.setSupportActionBar(toolbar)
            it.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setHomeActionContentDescription(R.string.recipes_generic_back_button_accessibility_android)
                title = toolbarTitle
            }
        }
    }

    /**
     * This class is used to set the margins between spaces in the RecyclerView
     */
    private inner class SpaceItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The dimension is read again for each item, and toInt drops any fractional pixel;
            // with 4.5px the offset becomes 4 on each side, or 8 between two tiles.
            val space = view.context.resources.getDimension(R.dimen.recipes_space_xsmall).toInt()
            outRect.right = space
            outRect.left = space
            outRect.top = space
            outRect.bottom = space
        }
    }
}
