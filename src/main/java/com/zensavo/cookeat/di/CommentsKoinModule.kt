package com.zensavo.cookeat.di

import com.zensavo.cookeat.comments.api.CommentRepository
import com.zensavo.cookeat.comments.api.CommentRepositoryImpl
import com.zensavo.cookeat.comments.api.RatingRepository
import com.zensavo.cookeat.comments.di.CommentsV2UseCaseModule
import com.zensavo.cookeat.comments.di.DetailModuleWriteCommentFactory
import com.zensavo.cookeat.comments.di.ListModuleCommentsFactory
import com.zensavo.cookeat.recipe.detail.block.custom.TipsBlock
import com.zensavo.cookeat.userannotation.presenter.legacy.data.CommentsRemoteDataSource
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Comments and ratings of recipes (their list and writing screens, blocking an author), and the
 * tips and personal note block of the recipe detail.
 */
val commentsModule = module {
    factory { CommentRepositoryImpl(get(), get()) }
    factory<CommentRepository> { get<CommentRepositoryImpl>() }
    factory<RatingRepository> { get<CommentRepositoryImpl>() }
    CommentsV2UseCaseModule(this)
    viewModel { ListModuleCommentsFactory(this, it) }
    viewModel { DetailModuleWriteCommentFactory(this, it) }
    factory { CommentsRemoteDataSource(get(), get()) }
    factory { TipsBlock(it.component1(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
