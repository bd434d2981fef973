/*
 * Declares the appliance add-on contract and the enums that decode its hex-coded status fields
 * into named values. Each enum lookup scans values() in declaration order, compares the input with
 * exact, case-sensitive string or int equality, and returns the first match or UNKNOWN. Where two
 * entries share a code, the earlier one always wins, so order in these enums changes lookup
 * results. Selection also ties each program to four program ids, one per connected and XL variant,
 * so a recipe step id can be turned back into a program. Implementations expose motor speed,
 * displayed time, manual-mode and ready flags, and receive alarm updates in five fixed slots.
 */
package com.zensavo.cookeat.addons.companion

import com.zensavo.modrecipes.ui.recipe.sbs.addon.AddonAppliance

/**
 * Interface representing an HC appliance
 */
interface CompanionAppliance : AddonAppliance {

    /**
     * Emum representing the different possible alarm states of a HC Appliance
     */
    enum class CompanionAlarmState(val hexValue: String, val isActive: Boolean) {
        /**
         * Mapper internal code. It is used when we don't map the hexValue of the alarm.
         */
        UNKNOWN("", false),
        /**
         * Inactive alarm.
         */
        INACTIVE("FF", false),
        /**
         * Working alarm.
         */
        OPERATION0("00", true),
        /**
         * Working alarm.
         */
        OPERATION1("01", true),
        /**
         * Working alarm.
         */
        OPERATION2("02", true),
        /**
         * Working alarm.
         */
        OPERATION3("03", true),
        /**
         * Working alarm.
         */
        OPERATION4("04", true),
        /**
         * Working alarm.
         */
        OPERATION5("05", true),
        /**
         * Working alarm.
         */
        OPERATION6("06", true),
        /**
         * Working alarm.
         */
        OPERATION7("07", true),
        /**
         * Working alarm.
         */
        OPERATION8("08", true),
        /**
         * Working alarm.
         */
        OPERATION9("09", true);

        companion object {
            /**
             * Will return the CompanionAlarmState according to an hexValue, or UNKNOWN if no alarm state is found.
             */
            @JvmStatic
            fun fromHexValue(hexValue: String): CompanionAlarmState {
                // Linear scan with exact equality: "03" gives OPERATION3 (isActive true), "FF"
                // gives INACTIVE (isActive false), and "ff" or "3" fall through to UNKNOWN.
                for (alarm in CompanionAlarmState.values()) {
                    if (alarm.hexValue == hexValue) {
                        return alarm
                    }
                }
                return CompanionAlarmState.UNKNOWN
            }
        }
    }

    /**
     * Enum representing the different possible type of HC appliance
     */
    enum class CompanionType(val hexValue: String) {
        /**
         * Type codes are four hex digits, unlike the two-digit state codes; "0001" resolves to
         * ICOMPANION, "0003" to XL, and a code such as "0002" has no entry and yields UNKNOWN.
         */
        ICOMPANION("0001"),
        XL("0003"),
        UNKNOWN("");

        companion object {
            @JvmStatic
            fun fromHexValue(identifier: String): CompanionType {
                for (type in CompanionType.values()) {
                    if (type.hexValue == identifier) {
                        return type
                    }
                }
                return UNKNOWN
            }
        }
    }

    /**
     * Enum representing the different possible states of HC appliance
     */
    enum class CompanionState constructor(val hexValue: String, val intValue: Int) {
        /**
         * Each state carries its code twice, as a two-digit uppercase hex string and as the same
         * number in decimal (TEST_QUALITY is "0A" and 10), so callers can look it up from either
         * form.
         */
        UNKNOWN("", -1),
        SETTING("00", 0),
        MANUAL("01", 1),
        PROGRAM("02", 2),
        PROGCONNECT("03", 3),
        KEEP_WARM("04", 4),
        STANDBY("05", 5),
        FAILURE("06", 6),
        TEST_PROD_MAY("07", 7),
        TEST_AFF_MAY("08", 8),
        DEMO("09", 9),
        TEST_QUALITY("0A", 10),
        SCANNING("0B", 11);

        companion object {
            @JvmStatic
            fun fromHexValue(identifier: String): CompanionState {
                // Case matters here: "0A" gives TEST_QUALITY but "0a" gives UNKNOWN.
                for (state in CompanionState.values()) {
                    if (state.hexValue == identifier) {
                        return state
                    }
                }
                return UNKNOWN
            }

            @JvmStatic
            fun fromIntValue(identifier: Int): CompanionState {
                // Only 0 to 11 match a real state; 12 or any other number falls back to UNKNOWN,
                // and -1 also lands on UNKNOWN through its own intValue.
                for (state in CompanionState.values()) {
                    if (state.intValue == identifier) {
                        return state
                    }
                }
                return UNKNOWN
            }
        }
    }

    /**
     * Enum representing the different types of program
     */
    enum class CompanionProgType {
        MANUAL,
        AUTO,
        CONNECTED_MANUAL,
        CONNECTED_AUTO,
        UNKNOWN
    }

    /**
     * Enum representing the different motor speeds of HC appliance
     */
    enum class CompanionMotorSpeed constructor(val hexValue: String, val stepValue: String, readableName: String?) {
        /**
         * OFF and UNKNOWN share hex "00"; OFF is declared first, so fromHexValue("00") returns OFF
         * and UNKNOWN is reached only as the fallback.
         */
        OFF("00", "OFF", "0"),

        /**
         * Error state. Default
         */
        UNKNOWN("00", "", "-"),
        V1("01", "V1", "V1"),
        V2("02", "V2", "V2"),
        V3("03", "V3", "V3"),
        V4("04", "V4", "V4"),
        V5("05", "V5", "V5"),
        V6("06", "V6", "V6"),
        V7("07", "V7", "V7"),
        V8("08", "V8", "V8"),
        V9("09", "V9", "V9"),
        V10("0A", "V10", "V10"),
        V11("0B", "V11", "V11"),
        V12("0C", "V12", "V12"),
        V13("0D", "V13", "V13"),
        TURBO("0E", "TURBO", "TURBO"),
        PULSE("0F", "PULSE", "PULSE");

        /**
         * Human readable motor speed if it exists, enum name otherwise.
         */
        val readableName: String? = readableName
            get() = field ?: name

        companion object {
            /**
             * Returns the corresponding CompanionMotorSpeed if it exists, otherwise returns UNKNOWN
             */
            @JvmStatic
            fun fromHexValue(hexValue: String): CompanionMotorSpeed {

                for (motorSpeed in CompanionMotorSpeed.values()) {
                    if (motorSpeed.hexValue == hexValue) {
                        return motorSpeed
                    }
                }
                return CompanionMotorSpeed.UNKNOWN
            }

            /**
             * Return the corresponding CompanionMotorSpeed if it exists, otherwise return UNKNOWN
             */
            @JvmStatic
            fun fromParsedStepValue(stepContent: String): CompanionMotorSpeed {
                // Matches the step text exactly: "V10" gives V10 and "TURBO" gives TURBO, while
                // "v10" or "10" give UNKNOWN.
                for (motorSpeed in CompanionMotorSpeed.values()) {
                    if (motorSpeed.stepValue == stepContent) {
                        return motorSpeed
                    }
                }
                return CompanionMotorSpeed.UNKNOWN
            }

        }
    }

    /**
     * Each program has a two-digit hex code plus four program ids, in the order non-connected,
     * non-connected XL, connected, connected XL; "NONE" marks a variant without that program, so
     * MIJOTE entries have ids only in the connected columns and SLOW_COOK entries only in the
     * non-connected ones.
     */
    enum class Selection constructor(val hexValue: String,
                                     val progIdNonConnect: String,
                                     val progIdNonConnectXL: String,
                                     val progIdConnect: String,
                                     val progIdConnectXL: String) {

        MANUAL("00",
                "PROGRAM_000013",
                "PROGRAM_200033",
                "PROGRAM_000031",
                "PROGRAM_200018"),

        UNKNOWN("00", "", "", "", ""),

        SAUCE("01", "PROGRAM_000001", "PROGRAM_200021", "PROGRAM_000034", "PROGRAM_200006"),
        SOUP_P1("02", "PROGRAM_000002", "PROGRAM_200022", "PROGRAM_000021", "PROGRAM_200007"),
        SOUP_P2("03", "PROGRAM_000003", "PROGRAM_200023", "PROGRAM_000022", "PROGRAM_200008"),

        /**
         * MIJOTE and SLOW_COOK reuse codes 04 to 06; MIJOTE is declared first, so
         * fromHexValue("04") returns MIJOTE_P1 and never SLOW_COOK_P1.
         */
        MIJOTE_P1("04", "NONE", "NONE", "PROGRAM_000023", "PROGRAM_200009"),
        MIJOTE_P2("05", "NONE", "NONE", "PROGRAM_000024", "PROGRAM_200010"),
        MIJOTE_P3("06", "NONE", "NONE", "PROGRAM_000025", "PROGRAM_200011"),

        SLOW_COOK_P1("04", "PROGRAM_000004", "PROGRAM_200024", "NONE", "NONE"),
        SLOW_COOK_P2("05", "PROGRAM_000005", "PROGRAM_200025", "NONE", "NONE"),
        SLOW_COOK_P3("06", "PROGRAM_000006", "PROGRAM_200026", "NONE", "NONE"),

        STEAM_P1("07", "PROGRAM_000007", "PROGRAM_200027", "PROGRAM_000026", "PROGRAM_200012"),
        STEAM_P2("08", "PROGRAM_000008", "PROGRAM_200028", "PROGRAM_000027", "PROGRAM_200013"),
        PASTRY_P1("09", "PROGRAM_000009", "PROGRAM_200029", "PROGRAM_000028", "PROGRAM_200014"),
        PASTRY_P2("0A", "PROGRAM_000010", "PROGRAM_200030", "PROGRAM_000029", "PROGRAM_200015"),
        PASTRY_P3("0B", "PROGRAM_000011", "PROGRAM_200031", "PROGRAM_000030", "PROGRAM_200016"),

        DESSERT("0C", "PROGRAM_000012", "PROGRAM_200032", "PROGRAM_000035", "PROGRAM_200017"),

        /**
         * TIMER, AUTO_CLEAN and REHEAT share "00" with MANUAL, so fromHexValue("00") returns
         * MANUAL; within this enum these three are found only through fromParsedStepIdDb.
         */
        TIMER("00", "PROGRAM_000015", "PROGRAM_200035", "PROGRAM_000033", "PROGRAM_200020"),

        AUTO_CLEAN("00", "NONE", "NONE", "PROGRAM_200186", "PROGRAM_200186"),

        REHEAT("00", "NONE", "NONE", "PROGRAM_200185", "PROGRAM_200185");

        companion object {
            @JvmStatic
            fun fromHexValue(hexValue: String): Selection {
                for (progSelection in Selection.values()) {
                    if (progSelection.hexValue == hexValue) {
                        return progSelection
                    }
                }
                return Selection.UNKNOWN
            }

            @JvmStatic
            fun fromParsedStepIdDb(idDb: String): Selection {
                for (progSelection in Selection.values()) {

                    // An id matches in whichever column it appears, and the first entry in
                    // declaration order wins: "PROGRAM_200024" gives SLOW_COOK_P1,
                    // "PROGRAM_000024" gives MIJOTE_P2, and "NONE" gives MIJOTE_P1, the first
                    // entry holding that marker.
                    if (idDb == progSelection.progIdConnectXL
                            || idDb == progSelection.progIdConnect
                            || idDb == progSelection.progIdNonConnect
                            || idDb == progSelection.progIdNonConnectXL) {
                        return progSelection
                    }
                }
                return Selection.UNKNOWN
            }

        }
    }

    val motorSpeed: CompanionMotorSpeed

    /**
     * Time displayed to the user
     */
    val timeDisplayed: Int

    val isInManualMode: Boolean

    val isReady: Boolean

    /**
     * Alarm data arrives as five fixed slots, each state paired with the time in the same
     * position; isActive is true only for OPERATION0 to OPERATION9, so INACTIVE and UNKNOWN slots
     * both read as not running.
     */
    fun onActionForAlarms(alarm1State: CompanionAppliance.CompanionAlarmState,
                          timeAlarm1: Int,
                          alarm2State: CompanionAppliance.CompanionAlarmState,
                          timeAlarm2: Int,
                          alarm3State: CompanionAppliance.CompanionAlarmState,
                          timeAlarm3: Int,
                          alarm4State: CompanionAppliance.CompanionAlarmState,
                          timeAlarm4: Int,
                          alarm5State: CompanionAppliance.CompanionAlarmState,
                          timeAlarm5: Int)
}
