/*
 * Declares the comment and rating use cases as a function applied to a Koin Module, so the caller
 * chooses which module receives them. Each entry is a factory bound to the use case interface, so
 * every lookup builds a new implementation through one of the named factory functions in this
 * package.
 */
package com.zensavo.cookeat.comments.di

import com.zensavo.cookeat.comments.usecase.CreateCommentUseCase
import com.zensavo.cookeat.comments.usecase.DeleteCommentUseCase
import com.zensavo.cookeat.comments.usecase.GetCommentListUseCase
import com.zensavo.cookeat.comments.usecase.GetRatingUseCase
import com.zensavo.cookeat.comments.usecase.SendRatingUseCase
import com.zensavo.cookeat.comments.usecase.UpdateCommentUseCase
import com.zensavo.modrecipes.ui.ugc.usecase.BlockUGCUserUseCase

val CommentsV2UseCaseModule: org.koin.core.module.Module.() -> Unit = {
    factory<GetCommentListUseCase>(definition = UseCaseModuleGetCommentListFactory)
    factory<CreateCommentUseCase>(definition = UseCaseModuleCreateCommentFactory)
    factory<UpdateCommentUseCase>(definition = UseCaseModuleUpdateCommentFactory)
    factory<DeleteCommentUseCase>(definition = UseCaseModuleDeleteCommentFactory)
    factory<GetRatingUseCase>(definition = UseCaseModuleGetRatingFactory)
    factory<SendRatingUseCase>(definition = UseCaseModuleSendRatingFactory)
    factory<BlockUGCUserUseCase>(definition = UseCaseModuleBlockUgcUserFactory)
}
