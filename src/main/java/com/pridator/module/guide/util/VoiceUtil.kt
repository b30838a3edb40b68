/*
 * Wraps AIAssist so guide pages can speak text and stop speech with one call each.
 */
package com.pridator.module.guide.util

import android.content.Context
import com.pridator.commons.voice.AIAssist
import com.pridator.commons.voice.IMogoVoiceCmdCallBack
import com.pridator.commons.voice.VoicePreemptType

/**
 * Preempts whatever is playing at once, and callBack is passed through unchanged.
 */
fun speak(context: Context, text :String, callBack: IMogoVoiceCmdCallBack?){
    AIAssist.getInstance(context).speakTTSVoice(text, VoicePreemptType.PREEMPT_TYPE_IMMEADIATELY,callBack)
}

fun breakOffSpeak(context: Context){
    AIAssist.getInstance(context).breakOffSpeak()
}
