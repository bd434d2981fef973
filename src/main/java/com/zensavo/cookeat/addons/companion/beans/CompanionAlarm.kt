package com.zensavo.cookeat.addons.companion.beans

import com.zensavo.cookeat.addons.companion.CompanionAppliance

/**
 * An alarm slot of the cooker: its [state] and its [time].
 */
data class CompanionAlarm(val state: CompanionAppliance.CompanionAlarmState, val time: Int)
