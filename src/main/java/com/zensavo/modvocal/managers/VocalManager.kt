package com.zensavo.modvocal.managers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import com.zensavo.modvocal.beans.VocalWord
import com.zensavo.modvocal.interfaces.VocalRecognitionListener
import com.zensavo.modvocal.utils.VocalConstants
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.Locale
import java.util.UUID

/**
 * Voice commands over the device's speech recognizer: a screen puts its commands in the dictionary,
 * registers its listeners, and starts a listening session; what the user says is matched against
 * the dictionary's words (case ignored) and handed to the listeners.
 */
class VocalManager private constructor() : KoinComponent {

    private val context: Context by inject()
    private val dictionary = mutableListOf<VocalWord>()
    private val listeners = mutableListOf<VocalRecognitionListener>()
    private var recognizer: SpeechRecognizer? = null

    /**
     * The id of the running listening session, null outside one.
     */
    var speechListeningSessionId: UUID? = null
        private set

    val isListening: Boolean
        get() = speechListeningSessionId != null

    /**
     * Whether the device can recognize speech.
     */
    val isVocalEnabled: Boolean
        get() = SpeechRecognizer.isRecognitionAvailable(context)

    fun clearDictionary() {
        dictionary.clear()
    }

    fun addWordsToDictionary(words: List<VocalWord>) {
        dictionary.addAll(words)
    }

    fun registerListener(listener: VocalRecognitionListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun unregisterListener(listener: VocalRecognitionListener) {
        listeners.remove(listener)
    }

    /**
     * Starts a listening session, unless one runs or the device cannot recognize speech.
     */
    fun startListening(activity: Activity) {
        if (isListening || !isVocalEnabled) return
        speechListeningSessionId = UUID.randomUUID()
        val speechRecognizer = SpeechRecognizer.createSpeechRecognizer(activity).also { recognizer = it }
        speechRecognizer.setRecognitionListener(recognitionListener)
        speechRecognizer.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        )
        listeners.toList().forEach { it.onVocalRecognitionStart() }
    }

    fun stopListening() {
        recognizer?.destroy()
        recognizer = null
        if (speechListeningSessionId != null) {
            speechListeningSessionId = null
            listeners.toList().forEach { it.onVocalRecognitionStop() }
        }
    }

    /**
     * The command whose words [text] says, null when none does.
     */
    private fun match(text: String): VocalConstants.RECOGNIZED_WORD? =
        dictionary.firstOrNull { word -> word.names.any { it.trim().equals(text.trim(), ignoreCase = true) } }?.recognizedWord

    private val recognitionListener = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) = Unit
        override fun onBeginningOfSpeech() = Unit
        override fun onRmsChanged(rmsdB: Float) {
            listeners.toList().forEach { it.onSoundLevelChanged(rmsdB.toDouble()) }
        }
        override fun onBufferReceived(buffer: ByteArray?) = Unit
        override fun onEndOfSpeech() = Unit
        override fun onError(error: Int) {
            stopListening()
        }
        override fun onResults(results: Bundle?) {
            val texts = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).orEmpty()
            val scores = results?.getFloatArray(SpeechRecognizer.CONFIDENCE_SCORES)
            val index = texts.indexOfFirst { match(it) != null }.takeIf { it >= 0 } ?: 0
            val text = texts.getOrNull(index).orEmpty()
            val confidence = scores?.getOrNull(index) ?: 0f
            // the listeners get the words while the session they were said in still runs
            listeners.toList().forEach { it.onWordRecognized(match(text), text, confidence) }
            stopListening()
        }
        override fun onPartialResults(partialResults: Bundle?) = Unit
        override fun onEvent(eventType: Int, params: Bundle?) = Unit
    }

    companion object {
        private val INSTANCE by lazy { VocalManager() }

        @JvmStatic
        fun getInstance(): VocalManager = INSTANCE
    }
}
