package com.zensavo.cookeat.productdomain.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.crossapp.GSApplication
import com.zensavo.cookeat.productdomain.ProductDomainIllustration
import com.zensavo.cookeat.productdomain.ProductIllustration
import com.zensavo.cookeat.usecase.GetProductContentProvidersWithSameBrandUseCase
import io.reactivex.Single

/**
 * The product apps of the same brand, language and market that share their data (their content
 * providers), each with the brand's illustration of it (premium or not). A product without an
 * illustration in the brand's set is left out.
 */
class GetAvailableProductsIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi,
    private val getProductContentProviders: GetProductContentProvidersWithSameBrandUseCase
) : GetAvailableProductsIllustrationUseCase {

    override fun invoke(): Single<List<ProductIllustration>> = Single.fromCallable {
        getProductContentProviders()
            .distinct()
            .mapNotNull { applicationId -> illustrationOf(applicationId) }
            .map { ProductIllustration(it.productIcon, it.illustration) }
    }

    private fun illustrationOf(applicationId: String): ProductDomainIllustration? {
        val illustrations = appConfigurationApi.brand.applianceIllustration ?: return null
        return when (applicationId) {
            GSApplication.Product.Imusa.applicationId -> illustrations.imusaIllustration
            else -> null
        }
    }
}
