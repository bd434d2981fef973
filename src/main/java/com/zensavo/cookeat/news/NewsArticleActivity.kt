/*
 * Shows a news article opened from an intent URI. The "id" query parameter is passed to the view
 * model, or an empty string when it is missing. When the id is present, the fragment container's
 * navigation graph is set with that id as the "newsArticleId" argument. The activity observes the
 * view model to toggle a progress bar and to show a blocking dialog for an invalid domain.
 */
package com.zensavo.cookeat.news

import android.app.AlertDialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.base.UiState
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import com.zensavo.modnews.ui.newslist.NewsListFragmentArgs
import com.zensavo.modpairingiotcore.extension.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NewsArticleActivity : CookeatThemeActivity() {

    private lateinit var progressBar: ProgressBar

    /**
     * The id is read lazily when viewModel is first accessed, which happens in onCreate. A missing
     * id becomes an empty string, so the view model is still created.
     */
    private val viewModel: NewsArticleViewModel by viewModel { parametersOf(getNewsIdFromIntent().orEmpty()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // progressBar is lateinit and is assigned here, before the uiState observer that touches
        // it is registered.
        progressBar = findViewById(R.id.pbNewsArticle)

        viewModel.uiError.observe(this) { error ->
            when (error) {
                is NewsArticleViewModel.NewsUIError.InvalidDomain -> showNewsInvalidDomainError()
                // None and null produce no visible reaction.
                NewsArticleViewModel.NewsUIError.None,
                null -> Unit
            }
        }

        // Loading shows the bar; Success and Error both hide it.
        viewModel.uiState.observe(this) { uiState ->
            when (uiState) {
                is UiState.Loading -> progressBar.isVisible = true
                is UiState.Success -> progressBar.isGone = true
                is UiState.Error -> progressBar.isGone = true
                null -> Unit
            }
        }

        // Without an id, no graph is set here.
        getNewsIdFromIntent()?.let { preselectedId ->
            navigateToPreselectedId(preselectedId)
        }
    }

    private fun getNewsIdFromIntent(): String? {
        // Returns null when the intent has no data URI or the URI lacks the "id" parameter, since
        // null is the default.
        return intent.data?.let { UriQueryParameterHelper.getStringQueryParameter(it, NEWS_PARAMETER_ID, null) }
    }

    private fun showNewsInvalidDomainError() {
        val dialogBuilder =
            AlertDialog.Builder(this, R.style.GSDialogTheme)
        // Because the dialog is not cancellable, only the positive button can close it. Its
        // handler dismisses the dialog and then leaves via onBackPressed.
        dialogBuilder.setCancelable(false)
        dialogBuilder.setTitle(R.string.common_error_wrong_domain_title)
        dialogBuilder.setMessage(getString(R.string.common_error_wrong_domain_title))
        dialogBuilder.setPositiveButton(R.string.recipes_onair_no_recipe_content_text_android) { dialog, _ ->
            dialog.dismiss()
            onBackPressed()
        }
        dialogBuilder.show()
    }

    private fun navigateToPreselectedId(preselectedId: String) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        val graphId =
            if (isTablet()) R.navigation.nav_graph_news_master else R.navigation.nav_graph_news_detail
        val navController = navHostFragment.navController

        // For example, a URI ending "?id=42" yields newsArticleId "42". The bundle round-trips
        // through NewsListFragmentArgs before it is passed as the graph's start arguments.
        val args = NewsListFragmentArgs.fromBundle(bundleOf("newsArticleId" to preselectedId)).toBundle()
        navController.setGraph(graphId, args)
    }

    companion object {
        private const val NEWS_PARAMETER_ID = "id"
    }
}
