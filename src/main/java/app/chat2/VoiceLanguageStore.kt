/*
 * Caches the voice language from "SP_VOICE_LANG" in "SP_COMMON" when the object is first used;
 * setVoiceLanguage writes both storage and cache, and getVoiceLanguage never rereads storage.
 */
package app.chat2

import com.blankj.utilcode.util.SPUtils

object VoiceLanguageStore {

    private var voiceLanguage: String = ""

    init {
        loadVoiceLanguage()
    }

    private fun loadVoiceLanguage() {
        voiceLanguage = SPUtils.getInstance("SP_COMMON").getString("SP_VOICE_LANG")
    }

    fun getVoiceLanguage(): String {
        return voiceLanguage
    }

    @Synchronized
    fun setVoiceLanguage(voiceLanguage: String) {
        SPUtils.getInstance("SP_COMMON").put("SP_VOICE_LANG", voiceLanguage)
        this.voiceLanguage = voiceLanguage
    }
}
