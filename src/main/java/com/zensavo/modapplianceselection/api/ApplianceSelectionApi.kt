package com.zensavo.modapplianceselection.api

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import com.zensavo.modapplianceselection.api.listener.UserAppliancesChangeListener
import com.zensavo.modapplianceselection.api.listener.UserKitchenwareChangeListener
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The appliance selection module: the catalogue of appliances and kitchenware of the user's
 * language and market, and the appliances and kitchenware the user has, kept on this phone.
 */
interface ApplianceSelectionApi {

    /**
     * The user's appliances.
     */
    fun getUserAppliances(): Single<List<UserAppliance>>

    /**
     * The kitchenware the user has, for all of their appliances.
     */
    fun getAllUserKitchenware(): Single<List<UserKitchenware>>

    /**
     * The appliances of the catalogue.
     */
    fun getAppliances(): Single<List<Appliance>>

    /**
     * The appliances of the catalogue that belong to the product domain [domainKey].
     */
    fun getAppliancesFromDomain(domainKey: String): Single<List<Appliance>>

    /**
     * The kitchenware of the catalogue that fits the appliances of the group [applianceGroupId].
     */
    fun getKitchenware(applianceGroupId: String): Single<List<Kitchenware>>

    /**
     * Adds these appliances to the user's; the change listeners hear of it.
     */
    fun addUserAppliances(userAppliances: List<UserAppliance>): Completable

    /**
     * Adds this kitchenware to the user's; the change listeners hear of it.
     */
    fun addUserKitchenwareList(userKitchenwareList: List<UserKitchenware>): Completable

    /**
     * Forgets the user's appliances and kitchenware; the change listeners hear of it.
     */
    fun clearUserData(): Completable

    /**
     * [listener] hears of each later change of the user's appliances (registering it again does
     * nothing).
     */
    fun registerUserAppliancesChangeListener(listener: UserAppliancesChangeListener)

    /**
     * [listener] hears of each later change of the user's kitchenware (registering it again does
     * nothing).
     */
    fun registerUserKitchenwareChangeListener(listener: UserKitchenwareChangeListener)
}
