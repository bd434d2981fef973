/*
 * Turns the repository's news list into the block states the feed renders, and draws one news item
 * as a tappable card. load emits Pending first, then Succeeded with a Ui bound to the first item
 * of the list, or Empty when the list has none. The Ui reads the block's uniqueId and click
 * callback through the enclosing instance, so it keeps no copies of them.
 */
package com.zensavo.cookeat.inspiration.block.news

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modnews.api.NewsRepository
import com.zensavo.modnews.api.model.News
import io.reactivex.Observable

/**
 * The latest news, at the top of the inspiration feed: a tap opens its article. Without any news
 * the block is empty.
 */
class NewsBlock(
    override val uniqueId: Int,
    private val newsRepository: NewsRepository,
    private val onNewsClick: (newsId: String) -> Unit
) : Block {

    /**
     * Only the head of the list counts: with three news items, the card shows the first and drops
     * the other two. The repository's Single becomes an Observable so that Pending can come before
     * it.
     */
    override fun load(): Observable<BlockState> =
        newsRepository.getNewsList()
            .map<BlockState> { news -> news.firstOrNull()?.let { BlockState.Succeeded(Ui(it)) } ?: BlockState.Empty() }
            .toObservable()
            .startWith(BlockState.Pending)

    private inner class Ui(private val news: News) : BlockUi {
        // Takes the same id as the block that produced it.
        override val uniqueId: Int = this@NewsBlock.uniqueId

        override fun createViewHolder(parent: ViewGroup): BlockViewHolder =
            BlockViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_inspiration_news, parent, false))

        override fun bind(viewHolder: BlockViewHolder) {
            val view = viewHolder.itemView
            view.findViewById<TextView>(R.id.tvInspirationNewsTitle).text = news.title
            GSImageLoaderManager.getInstance().loadImage(
                view.findViewById<ImageView>(R.id.ivInspirationNewsImage), news.imageUrl, Resolution.ResolutionType.HALF
            )
            // The whole card is the click target, and it passes only the news id to the callback.
            view.setOnClickListenerWithThrottle { onNewsClick(news.id) }
        }
    }
}
