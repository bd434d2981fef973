/*
 * Forwards each presentation-flag call unchanged to the injected local data source, with no
 * caching or extra logic, so its results are exactly those of that data source.
 */
package com.zensavo.modrecipes.api.personalizedadaptation.datasource

/**
 * This is the implementation of [PersonalizedAdaptationPresentationRepository].
 */
internal class PersonalizedAdaptationPresentationRepositoryImpl(private val localDataSource: PersonalizedAdaptationPresentationLocalDataSource)
    : PersonalizedAdaptationPresentationRepository {

    override fun setDoNotDisplayAnymore(): Unit = localDataSource.setDoNotDisplayAnymore()

    override fun shouldDisplay(): Boolean = localDataSource.shouldDisplay()

    override fun clear(): Unit = localDataSource.clear()
}
