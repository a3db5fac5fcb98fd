/*
 * Holds one shared cloud speech recognizer: init creates the speech utility, builds the recognizer
 * and sets its parameters, and every other method acts on that one instance. init has to run
 * first; before it, or if creation returns null, setLanguage, startListening, stopListening and
 * cancel do nothing, since each goes through a safe call on recognizer. A session starts with a
 * listener and ends with either stopListening, which keeps the recorded audio for processing, or
 * cancel.
 */
package app.chat2

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.SpeechUtility

/**
 * 语音助手识别帮助类
 */
object SpeechHelper {
    private val TAG = SpeechHelper::class.java.simpleName

    /**
     * Null until init creates it; shared by every method below.
     */
    private var recognizer : SpeechRecognizer? = null

    fun init(mContext: Context) {
        // 设置你申请的应用appid
        val param = "appid=YOUR_APP_ID"

        // Called before createRecognizer, because the recognizer is built on this utility.
        SpeechUtility.createUtility(mContext, param)

        //1.创建SpeechRecognizer 对象
        recognizer = SpeechRecognizer.createRecognizer(mContext) {
            onInit(it)
        }

        //2.设置参数
        recognizer?.apply {
            //清空参数
            setParameter("cloud_grammar", null)
            setParameter(SpeechConstant.SUBJECT, null)
            //设置返回结果格式
            setParameter(SpeechConstant.RESULT_TYPE, "plain")
            //设置识别引擎
            //如果为Speech Constant.TYPE_CLOUD则使用云端识别
            setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD)

            // The starting language follows the app setting, with Chinese giving zh_cn and
            // anything else en_us; ACCENT below stays mandarin either way.
            var language = if (LanguageManager.getInstance().isChinese())"zh_cn" else "en_us"

            //设置语言区域
            setParameter(SpeechConstant.LANGUAGE, language)
            setParameter(SpeechConstant.ACCENT, "mandarin")

            //设置语音前端点:静音超时时间，单位ms
            setParameter(SpeechConstant.VAD_BOS, "60000")

            //设置语音后端点:后端点静音检测时间，单位ms，即用户停止说话多长时间内即认为不再输入， 自动停止录音
            setParameter(SpeechConstant.VAD_EOS, "5000")

            //设置标点符号
            setParameter(SpeechConstant.ASR_PTT, "1")
        }
    }

    private fun onInit(it: Int) {
        LogUtils.dTag(TAG, "语音识别初始化 结果 ： $it")
    }

    fun setLanguage(isChinese:Boolean){
        var language = if (isChinese) "zh_cn" else "en_us"
        // Only the language parameter changes; the other parameters set in init are kept.
        recognizer?.setParameter(SpeechConstant.LANGUAGE,language)
        LogUtils.dTag("E-PORTS_TAG","语言转文字  语言设置 ："+language)
        LogUtils.dTag("E-PORTS_TAG","语言转文字  语言设置成功后："+recognizer?.getParameter(SpeechConstant.LANGUAGE))
    }

    /**
     * 开始监听语音内容，开启录音
     */
    fun startListening(recognizerListener: RecognizerListener) {
        LogUtils.dTag(TAG,"start voice ")
        // result is null when no recognizer exists, so the log then shows null.
        val result = recognizer?.startListening(recognizerListener)
        LogUtils.dTag(TAG,"start voice result:$result")
    }

    /**
     * 停止录制，并进行语音处理
     */
    fun stopListening() {
        recognizer?.stopListening()
    }

    fun cancel() {
        recognizer?.cancel()
    }

}
