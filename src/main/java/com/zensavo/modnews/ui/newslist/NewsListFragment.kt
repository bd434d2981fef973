/*
 * Shows the news items from the repository as a list of titles. It opens the article screen when a
 * title is tapped, or when the fragment arguments carry an article id. The list is fetched once
 * per view in onViewCreated and delivered on the main thread into a new Adapter. The subscription
 * is dropped in onDestroyView. The preselected article is opened at most once per fragment
 * instance, and not when state is being restored.
 */
package com.zensavo.modnews.ui.newslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.modnews.api.NewsRepository
import com.zensavo.modnews.api.model.News
import com.zensavo.modnews.ui.newsarticle.NewsArticleFragmentArgs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * The news, the latest first: a tap opens the article. The article of the preselected id
 * (argument newsArticleId) opens at once.
 */
class NewsListFragment : Fragment() {

    private val newsRepository: NewsRepository by inject()
    /**
     * Held so that onDestroyView can cancel a fetch still in flight; otherwise onSuccess could set
     * an adapter on a view that is already destroyed.
     */
    private var disposable: Disposable? = null
    /**
     * Kept on the instance, not the view, so when the view is rebuilt (e.g. on return from the
     * article) the article is not opened again.
     */
    private var preselectionOpened = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_news_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rvNewsList)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // On error the failure is only logged, and the list is left without an adapter.
        disposable = newsRepository.getNewsList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Timber.e(it) }, onSuccess = { recyclerView.adapter = Adapter(it) })

        val preselectedId = arguments?.let { NewsListFragmentArgs.fromBundle(it).newsArticleId }
        // A non-null savedInstanceState means a restore, where the article is not opened again.
        if (savedInstanceState == null && preselectedId != null && !preselectionOpened) {
            preselectionOpened = true
            openArticle(preselectedId)
        }
    }

    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }

    private fun openArticle(newsId: String) {
        findNavController().navigate(R.id.newsArticleFragment, NewsArticleFragmentArgs.Builder(newsId).build().toBundle())
    }

    private inner class Adapter(private val news: List<News>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = news.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_news_list, parent, false)) {}

        /**
         * The root of the item layout must be a TextView, or this cast throws.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = news[position].title
            // The position captured at bind time is read on click; the adapter's list never
            // changes, so it stays valid.
            holder.itemView.setOnClickListener { openArticle(news[position].id) }
        }
    }
}
