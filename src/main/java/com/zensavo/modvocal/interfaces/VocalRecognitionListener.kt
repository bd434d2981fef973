package com.zensavo.modvocal.interfaces

import com.zensavo.modvocal.utils.VocalConstants

/**
 * Hears a listening session of [com.zensavo.modvocal.managers.VocalManager].
 */
interface VocalRecognitionListener {

    /**
     * What the user said: the command of the dictionary it matches, null when none does, with the
     * text heard and the recognizer's confidence (0 to 1).
     */
    fun onWordRecognized(recognizedWord: VocalConstants.RECOGNIZED_WORD?, recognizedText: String, confidenceLevel: Float)

    fun onSoundLevelChanged(soundLevel: Double)

    fun onVocalRecognitionStart()

    fun onVocalRecognitionStop()
}
