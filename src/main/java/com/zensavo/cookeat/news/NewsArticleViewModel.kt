package com.zensavo.cookeat.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zensavo.cookeat.base.UiState
import com.zensavo.cookeat.news.usecase.GetNewsArticleUseCase
import com.zensavo.modnews.api.model.News
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The news article screen: loads the article [newsId] once, gives it ([news]) when the user may
 * read it, and tells when the user may not (an article of a domain the user has no appliance of).
 */
class NewsArticleViewModel(
    val newsId: String,
    private val getNewsArticle: GetNewsArticleUseCase
) : ViewModel() {

    sealed class NewsUIError {
        object None : NewsUIError()
        object InvalidDomain : NewsUIError()
    }

    private val _uiState = MutableLiveData<UiState>(UiState.Loading)
    val uiState: LiveData<UiState> = _uiState

    private val _news = MutableLiveData<News>()
    val news: LiveData<News> = _news

    private val _uiError = MutableLiveData<NewsUIError>(NewsUIError.None)
    val uiError: LiveData<NewsUIError> = _uiError

    private val disposable: Disposable = getNewsArticle(newsId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
            onSuccess = {
                _news.value = it
                _uiState.value = UiState.Success
            },
            onError = { error ->
                Timber.e(error, "News %s", newsId)
                if (error is GetNewsArticleUseCase.InvalidDomainException) {
                    _uiError.value = NewsUIError.InvalidDomain
                }
                _uiState.value = UiState.Error(error)
            }
        )

    override fun onCleared() {
        disposable.dispose()
    }
}
