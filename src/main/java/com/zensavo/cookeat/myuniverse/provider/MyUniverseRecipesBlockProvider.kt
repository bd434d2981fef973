/*
 * Builds the four recipe blocks (notebook, purchases, personalized adaptation, my creations) from
 * the collaborators handed to the constructor. The constructor only stores dependencies. getBlocks
 * wires them into new block instances, each tagged with its BlockType id. tileWidth and
 * getMyUniverseIllustration go to all four blocks, and featureFlagService goes to the personalized
 * adaptation and my creation blocks.
 */
package com.zensavo.cookeat.myuniverse.provider

import com.zensavo.cookeat.monetization.transaction.usecase.GetPackTypeTransactionsUseCase
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.MyCreationRecipesBlock
import com.zensavo.cookeat.myuniverse.block.recipes.notebook.NotebookBlock
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.PersonalizedAdaptationRecipesBlock
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.service.PersonalizedAdaptationRecipesBlockService
import com.zensavo.cookeat.myuniverse.block.recipes.purchase.PurchaseBlock
import com.zensavo.cookeat.myuniverse.usecase.GetMyUniverseIllustrationUseCase
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockProvider
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modrecipes.api.mycreations.block.usecase.GetMyCreationRecipesUseCase
import com.zensavo.modrecipes.api.notebook.NotebookApi

/**
 * The constructor calls nothing; every dependency is first used when getBlocks runs.
 */
class MyUniverseRecipesBlockProvider(
    private val tileWidth: Int?,
    private val service: PersonalizedAdaptationRecipesBlockService,
    private val personalizedAdaptationOnClickListener: PersonalizedAdaptationRecipesBlock.OnClickListener,
    private val getMyCreationRecipesUseCase: GetMyCreationRecipesUseCase,
    private val myCreationRecipesClickListener: MyCreationRecipesBlock.OnClickListener,
    private val featureFlagService: FeatureFlagService,
    private val isTablet: Boolean,
    private val screenWidth: Int,
    private val notebookApi: NotebookApi,
    private val notebookClickListener: NotebookBlock.OnClickListener,
    private val purchaseClickListener: PurchaseBlock.OnClickListener,
    private val getPackTypeTransactions: GetPackTypeTransactionsUseCase,
    private val getMyUniverseIllustration: GetMyUniverseIllustrationUseCase
) : BlockProvider {

    /**
     * Each block gets its uniqueId as its first constructor argument. The ids are distinct values
     * 1 to 4 and match the order of the list built in getBlocks.
     */
    enum class BlockType(val uniqueId: Int) {
        NotebookList(1), PurchaseList(2), PersonalizedAdaptationRecipes(3), MyCreationRecipes(4)
    }

    /**
     * Every call builds new block instances and caches nothing. The order is fixed: notebook,
     * purchase, personalized adaptation, my creation. tileWidth may be null and is passed through
     * unchanged. Only MyCreationRecipesBlock receives isTablet and screenWidth.
     */
    override fun getBlocks(): List<Block> = listOf(
            NotebookBlock(
                BlockType.NotebookList.uniqueId,
                tileWidth,
                notebookApi,
                notebookClickListener,
                getMyUniverseIllustration
            ),
            PurchaseBlock(
                BlockType.PurchaseList.uniqueId,
                getPackTypeTransactions,
                tileWidth,
                purchaseClickListener,
                getMyUniverseIllustration
            ),
            PersonalizedAdaptationRecipesBlock(
                BlockType.PersonalizedAdaptationRecipes.uniqueId,
                tileWidth,
                featureFlagService,
                service,
                personalizedAdaptationOnClickListener,
                getMyUniverseIllustration
            ),
            MyCreationRecipesBlock(
                BlockType.MyCreationRecipes.uniqueId,
                tileWidth,
                getMyCreationRecipesUseCase,
                myCreationRecipesClickListener,
                featureFlagService,
                isTablet,
                screenWidth,
                getMyUniverseIllustration
            )
    )
}
