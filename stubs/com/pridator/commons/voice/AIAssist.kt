// Stand-in for the car's voice assistant: logs each text and ends it after a time by its length;
// a new text or breakOffSpeak() cuts off the one in progress, whose callbacks never come.
package com.pridator.commons.voice

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.pridator.utils.logger.Logger

enum class VoicePreemptType { PREEMPT_TYPE_IMMEADIATELY }

interface IMogoVoiceCmdCallBack {
    fun onSpeakEnd(speakText: String?) {}

    fun onTTSEnd(ttsId: String?, tts: String?) {}
}

class AIAssist private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private var speaking: Runnable? = null

    fun speakTTSVoice(text: String, type: VoicePreemptType, callBack: IMogoVoiceCmdCallBack?) {
        breakOffSpeak()
        Logger.d("AIAssist", "speak: $text")
        val end = Runnable {
            callBack?.onTTSEnd(null, text)
            callBack?.onSpeakEnd(text)
        }
        speaking = end
        handler.postDelayed(end, 500L + 60L * text.length)
    }

    fun breakOffSpeak() {
        speaking?.let { handler.removeCallbacks(it) }
        speaking = null
    }

    companion object {
        private val instance = AIAssist()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
