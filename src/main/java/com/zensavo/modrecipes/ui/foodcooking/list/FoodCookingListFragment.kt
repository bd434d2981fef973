/*
 * Shows the food cooking guides in a grid of image cells and opens a guide's recipe when its cell
 * is tapped. The presenter, resolved through Koin with this view, loads the guides when the screen
 * resumes with none shown yet, and it calls back showLoadingState and showFoodsCooking. The
 * loading widget's retry button starts the load again. Recipes are kept by functional id, so a
 * cell's key leads back to its recipe for NavigateFromRecipeClickUseCase.
 */
package com.zensavo.modrecipes.ui.foodcooking.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.FragmentRecipeImageCellListBinding
import com.zensavo.modrecipes.ui.imagecelllist.ImageCellItem
import com.zensavo.modrecipes.ui.imagecelllist.ImageCellListAdapter
import com.zensavo.modrecipes.ui.loading.LoadingWidget
import com.zensavo.modrecipes.ui.recipes.usecase.NavigateFromRecipeClickUseCase
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The food cooking guides ([com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.FoodCookingListPath]),
 * one image cell per marketing food; a cell opens its guide.
 */
class FoodCookingListFragment : Fragment(), FoodCookingListContract.View, ImageCellListAdapter.OnItemClickListener {

    private val navigateFromRecipeClick: NavigateFromRecipeClickUseCase by inject()

    private var binding: FragmentRecipeImageCellListBinding? = null
    private var presenter: FoodCookingListContract.Presenter? = null
    /**
     * Created with the fragment, not with the view, so it keeps its items when the view is
     * recreated and is attached again to the new RecyclerView.
     */
    private val adapter = ImageCellListAdapter(this)
    /**
     * Empty until a load succeeds; onResume uses this to decide whether to load.
     */
    private var recipes: Map<String, RecipesRecipe> = emptyMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPresenter(get { parametersOf(this) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRecipeImageCellListBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setTitle(R.string.recipes_food_cooking_list_title)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // The column count comes from a resource, so it can differ by configuration.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), resources.getInteger(R.integer.recipes_numColumnsReyclerView))
        binding.recyclerView.adapter = adapter
        binding.loadingWidget.setOnRetryClickListener { presenter?.start() }
    }

    override fun onResume() {
        super.onResume()
        // Loads only while nothing has been shown yet, so coming back to the screen keeps the
        // list. An empty result also leaves this map empty, so the next resume loads again.
        if (recipes.isEmpty()) presenter?.start()
    }

    override fun onPause() {
        // Cancels a running load; if none had finished, the next onResume starts it again.
        presenter?.stop()
        super.onPause()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun setPresenter(presenter: FoodCookingListContract.Presenter) {
        this.presenter = presenter
    }

    override fun isActive(): Boolean = isAdded && binding != null

    override fun showLoadingState(state: LoadingWidget.STATE) {
        binding?.loadingWidget?.state = state
    }

    override fun showFoodsCooking(recipes: List<RecipesRecipe>) {
        // Recipes with no functional id all get the empty key, and the map keeps the last of them
        // for that key.
        this.recipes = recipes.associateBy { it.functionalId.orEmpty() }
        // Each cell shows the recipe's title and the thumbnail of its first media; a recipe with
        // no media gives a null image URL.
        adapter.items = recipes.map { recipe ->
            ImageCellItem(
                key = recipe.functionalId.orEmpty(),
                title = recipe.title,
                imageUrl = recipe.resourceMedias.firstOrNull()?.media?.thumbnail
            )
        }
    }

    override fun onImageCellClick(item: ImageCellItem) {
        val activity = activity ?: return
        // A key that is not in the map does nothing; the activity is passed to the use case for
        // the navigation.
        recipes[item.key]?.let { navigateFromRecipeClick.invoke(activity, it) }
    }

    companion object {
        @JvmStatic
        fun newInstance() = FoodCookingListFragment()

        val TAG: String = FoodCookingListFragment::class.java.simpleName
    }
}
