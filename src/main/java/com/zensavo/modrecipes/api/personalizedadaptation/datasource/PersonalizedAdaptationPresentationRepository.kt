package com.zensavo.modrecipes.api.personalizedadaptation.datasource

/**
 * This is the repository api what allow you to store the value of the presentation of the personalized adaptation.
 */
interface PersonalizedAdaptationPresentationRepository {

    /**
     * The value is initialised at the creation of the field and can only change upon clear call.
     * shouldDisplay record will be reset on method call.
     */
    fun setDoNotDisplayAnymore(): Unit

    /**
     * Retrieve if the presentation should be displayed again.
     */
    fun shouldDisplay(): Boolean

    /**
     * Force clear value of value to erase previous preferences of display.
     */
    fun clear()
}
