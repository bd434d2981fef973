package com.zensavo.modvocal.utils

/**
 * The voice commands.
 */
object VocalConstants {

    /**
     * The commands a screen can recognize; each is said with one of the words of its
     * [com.zensavo.modvocal.beans.VocalWord].
     */
    enum class RECOGNIZED_WORD {
        START, NEXT, PREVIOUS, STOP, READ, DISABLE
    }
}
