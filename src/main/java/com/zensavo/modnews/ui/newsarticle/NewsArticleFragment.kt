/*
 * Shows one news article. The fragment reads the article id from its arguments, picks a view model
 * for that id, and observes the view model's news and UI state. Each news emission fills in the
 * title, text and image. Each state change shows or hides the error text and chooses its message.
 */
package com.zensavo.modnews.ui.newsarticle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.base.UiState
import com.zensavo.cookeat.news.NewsArticleViewModel
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modnews.api.model.News
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A news article: its image, title and text, as its view model loads it, or why it can't be shown.
 */
class NewsArticleFragment : Fragment() {

    /**
     * This is lazy, so the arguments are read on first use. It throws when the fragment has no
     * arguments or the id is missing.
     */
    private val newsId: String by lazy { NewsArticleFragmentArgs.fromBundle(requireArguments()).newsArticleId }

    /**
     * The screen's view model loads the article the screen was opened on; another one (picked in
     * the list of a tablet) gets its own.
     */
    private val screenViewModel: NewsArticleViewModel by sharedViewModel { parametersOf(newsId) }
    /**
     * This view model is lazy and scoped to this fragment, so it is created only when the shared
     * one holds another article.
     */
    private val articleViewModel: NewsArticleViewModel by viewModel { parametersOf(newsId) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_news_article, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // articleViewModel is read only in this fallback, so it is not created when the shared
        // view model's id matches.
        val viewModel = screenViewModel.takeIf { it.newsId == newsId } ?: articleViewModel
        // Observing with the view's lifecycle stops updates once the view is destroyed, so show
        // never writes to an old view.
        viewModel.news.observe(viewLifecycleOwner) { show(view, it) }
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            view.findViewById<TextView>(R.id.tvNewsArticleError).apply {
                isVisible = uiState is UiState.Error
                // The message uses uiError as it is when the state changes. An invalid domain gets
                // its own text, and any other error gets the no-connection text.
                setText(
                    if (viewModel.uiError.value is NewsArticleViewModel.NewsUIError.InvalidDomain) R.string.common_error_wrong_domain_title
                    else R.string.news_alert_no_internet_connexion_for_news
                )
            }
        }
    }

    private fun show(view: View, news: News) {
        view.findViewById<TextView>(R.id.tvNewsArticleTitle).text = news.title
        view.findViewById<TextView>(R.id.tvNewsArticleText).text = news.text
        // The image is requested at half the screen's width until the view is laid out. A null
        // image url loads nothing and leaves the current image in place.
        GSImageLoaderManager.getInstance().loadImage(
            view.findViewById<ImageView>(R.id.ivNewsArticleImage), news.imageUrl, Resolution.ResolutionType.HALF
        )
    }
}
