package com.zensavo.cookeat.di

import com.zensavo.cookeat.R
import com.zensavo.cookeat.recipes.usecase.GetRecipeTileIllustrationUseCaseImpl
import com.zensavo.modcore.service.core.domain.GSDomain
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modrecipes.ui.widget.tile.usecase.GetRecipeTileIllustrationUseCase
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * What the recipe tiles of the lists need: the product domains, whose icon a tile shows. The
 * brand's tile illustration is defined in [recipesModule].
 */
internal val recipeTileModule = module {
    single { GSDomainService(appDomains) }
}

/**
 * The tile illustration of the running app's brand, read from its configuration.
 */
internal fun Scope.getRecipeTileIllustrationUseCase(): GetRecipeTileIllustrationUseCase =
    GetRecipeTileIllustrationUseCaseImpl(get())

/**
 * The product domains of the content platform: the app's own domain, then those of the product
 * apps ([com.zensavo.cookeat.crossapp.GSApplication.Product]). None has its own image yet, so
 * each shows the generic domain image.
 */
private val appDomains = listOf(
    GSDomain("PRO_CKT", R.string.domain_name_pro_ckt),
    GSDomain("PRO_ACT", R.string.domain_name_pro_act),
    GSDomain("PRO_AUT", R.string.domain_name_pro_aut),
    GSDomain("PRO_CAK", R.string.domain_name_pro_cak),
    GSDomain("PRO_COM", R.string.domain_name_pro_com),
    GSDomain("PRO_COO", R.string.domain_name_pro_coo),
    GSDomain("PRO_COP", R.string.domain_name_pro_cop),
    GSDomain("PRO_OPG", R.string.domain_name_pro_opg),
    GSDomain("PRO_STE", R.string.domain_name_pro_ste),
    GSDomain("PRO_EPC", R.string.domain_name_pro_epc),
    GSDomain("PRO_AFR", R.string.domain_name_pro_afr),
    GSDomain("PRO_KIT", R.string.domain_name_pro_kit)
)
