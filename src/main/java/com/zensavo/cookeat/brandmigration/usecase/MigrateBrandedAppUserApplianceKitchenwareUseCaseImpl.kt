/*
 * Moves a user's appliances and kitchenware from same-brand apps into the appliance-selection
 * module. invoke reads both lists from the cross-app repository and converts them with the mapper
 * functions. Only when at least one appliance exists does it fetch the appliance catalog. It then
 * drops appliances that are not in the catalog and links each kitchenware item to a kept appliance
 * through the catalog's appliance group. Last, it clears the module's user data and refills it in
 * that order.
 */
package com.zensavo.cookeat.brandmigration.usecase

import com.zensavo.cookeat.crossapp.repository.CrossAppRepository
import com.zensavo.cookeat.crossapp.repository.model.mapper.toUserAppliance
import com.zensavo.cookeat.crossapp.repository.model.mapper.toUserKitchenware
import com.zensavo.cookeat.usecase.GetProductContentProvidersWithSameBrandUseCase
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import io.reactivex.Completable

class MigrateBrandedAppUserApplianceKitchenwareUseCaseImpl(private val crossAppRepository: CrossAppRepository,
            private val applianceSelectionApi: ApplianceSelectionApi,
            private val getProductContentProviders: GetProductContentProvidersWithSameBrandUseCase)
    : MigrateBrandedAppUserApplianceKitchenwareUseCase {

    override fun invoke(): Completable {
        // These repository reads and conversions run when invoke() is called, not when the
        // returned Completable is subscribed. The provider list is looked up again for each read.
        val userAppliances = crossAppRepository
                .getUserAppliances(getProductContentProviders.invoke())
                .map {
                    it.userAppliance
                }
        val userAppliancesMigrated = userAppliances.map {
            it.toUserAppliance()
        }

        val userKitchenware = crossAppRepository
                .getUserKitchenwareList(getProductContentProviders.invoke())
                .map {
                    it.userKitchenware
                }
        val userKitchenwareMigrated = userKitchenware.map {
            it.toUserKitchenware()
        }

        // With no appliances, the kitchenware is ignored too, and the module's current user data
        // is neither cleared nor rewritten.
        return if (userAppliancesMigrated.isNotEmpty()) {
            // A failed catalog fetch leaves the user's appliances and kitchenware as they are, rather
            // than failing the migration.
            applianceSelectionApi.getAppliances()
                    .toMaybe().onErrorComplete()
                    .flatMapCompletable { listOfAvailableAppliance ->

                        val listOfAvailableApplianceId = listOfAvailableAppliance.mapNotNull {
                            it.id
                        }
                        // Keeps only the user appliances whose applianceId appears in the catalog.
                        // With catalog ids [A, B] and user appliances pointing at A and C, only
                        // the A entry survives and gets added.
                        val applianceIdsAlreadyAdded = userAppliancesMigrated.filter { userAppliance ->
                            listOfAvailableApplianceId.contains(userAppliance.applianceId)
                        }
                        val alreadyAddedAppliances = listOfAvailableAppliance.filter {
                            applianceIdsAlreadyAdded
                                    .map { it.applianceId }
                                    .contains(it.id)
                        }

                        // A kitchenware item is kept only if a kept appliance's catalog entry
                        // shares its applianceGroupId. The first such entry wins, so two kept
                        // appliances in one group attach that group's kitchenware to the earlier
                        // one.
                        val userKitchenwareToAdd = userKitchenwareMigrated
                                .mapNotNull { userKitchenware ->
                                    val correspondingAvailableAppliance = alreadyAddedAppliances
                                            .firstOrNull { appliance ->
                                                appliance.applianceGroup?.id ==
                                                        userKitchenware.applianceGroupId
                                            }
                                    // When no catalog appliance matched, this compares against
                                    // null. No kept appliance can match, because each kept
                                    // applianceId is in the non-null catalog id list, so the
                                    // kitchenware is dropped.
                                    val userApplianceId = applianceIdsAlreadyAdded
                                            .firstOrNull { userAppliance ->
                                                userAppliance.applianceId == correspondingAvailableAppliance?.id
                                            }?.id
                                    if (userApplianceId == null) {
                                        null
                                    } else {
                                        // Changes the converted object in place to hold the kept
                                        // user appliance's own id, not the catalog id.
                                        userKitchenware.userApplianceId = userApplianceId
                                        userKitchenware
                                    }
                                }

                        // CLean & add all at once
                        applianceSelectionApi.clearUserData()
                                .andThen(applianceSelectionApi.addUserAppliances(applianceIdsAlreadyAdded))
                                .andThen(applianceSelectionApi.addUserKitchenwareList(userKitchenwareToAdd))

                    }
        } else {
            Completable.complete()
        }

    }
}
