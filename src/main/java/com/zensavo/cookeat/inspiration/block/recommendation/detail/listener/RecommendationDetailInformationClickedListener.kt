package com.zensavo.cookeat.inspiration.block.recommendation.detail.listener

/**
 * The user closed the information block [uniqueId] of the recommendations list.
 */
interface RecommendationDetailInformationClickedListener {
    fun onRecommendationDetailInformationClicked(uniqueId: Int)
}
