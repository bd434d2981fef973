package com.zensavo.modvocal.beans

import com.zensavo.modvocal.utils.VocalConstants

/**
 * A command and the words (in the user's language) that say it.
 */
data class VocalWord(val recognizedWord: VocalConstants.RECOGNIZED_WORD, val names: List<String>)
