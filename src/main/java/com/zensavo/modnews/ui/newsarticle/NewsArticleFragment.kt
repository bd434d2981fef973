package com.zensavo.modnews.ui.newsarticle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zensavo.cookeat.R
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modnews.api.NewsRepository
import com.zensavo.modnews.api.model.News
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * A news article: its image, title and text.
 */
class NewsArticleFragment : Fragment() {

    private val newsRepository: NewsRepository by inject()
    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_news_article, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val newsId = NewsArticleFragmentArgs.fromBundle(requireArguments()).newsArticleId
        disposable = newsRepository.getNews(newsId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Timber.e(it, "News %s", newsId) }, onSuccess = { show(view, it) })
    }

    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }

    private fun show(view: View, news: News) {
        view.findViewById<TextView>(R.id.tvNewsArticleTitle).text = news.title
        view.findViewById<TextView>(R.id.tvNewsArticleText).text = news.text
        GSImageLoaderManager.getInstance().loadImage(
            view.findViewById<ImageView>(R.id.ivNewsArticleImage), news.imageUrl, Resolution.ResolutionType.HALF
        )
    }
}
