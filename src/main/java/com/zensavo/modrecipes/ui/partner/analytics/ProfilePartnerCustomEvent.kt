/*
 * Models the partner profile's button analytics events; toCustomEvent turns any of them into a
 * PartnerGSEvent, and both objects share one event type and differ only in their action parameter.
 */
package com.zensavo.modrecipes.ui.partner.analytics

sealed class ProfilePartnerCustomEvent(val type: String, val params: Map<String, Any>) {

    fun toCustomEvent(): PartnerGSEvent = PartnerGSEvent(
        type = type,
        paramsMap = params
    )

    /**
     * additionalParams are added after the action entry, so an extra key named action would
     * replace it.
     */
    sealed class ButtonTouchedInside(action: String, private val additionalParams: Map<String, Any> = emptyMap()) :
        ProfilePartnerCustomEvent(
            type = "BUTTON_TOUCHED_INSIDE",
            params = mutableMapOf<String, Any>("action" to action).apply { putAll(additionalParams) }
        ) {
        object PartnerProfileLink : ButtonTouchedInside(action = "partner_profile_link")
        object PartnerProfileCrossSellingLink : ButtonTouchedInside(action = "partner_cross_selling_link")
    }
}
