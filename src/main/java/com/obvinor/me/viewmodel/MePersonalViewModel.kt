/*
 * Holds the profile fields of a personal-info screen as LiveData, seeded once from the session's
 * stored user. Each update method first sets its LiveData, so the screen shows the new value at
 * once, then builds an UpdateUserInfoRequest with the current real name and sex plus the changed
 * field and passes it to saveUserInfo. saveUserInfo sends the request on viewModelScope; on
 * success it posts an "UPDATE_USER_INFO" event and, for type 1 or 2, syncs the nickname or photo
 * to the chat service. uploadFile runs first for a new photo and hands the returned url to
 * updatePhoto.
 */
package com.obvinor.me.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.UploadResultVo
import com.obvinor.me.R
import com.obvinor.me.data.UpdateUserInfoRequest
import com.blankj.utilcode.util.ToastUtils
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import kotlinx.coroutines.launch
import app.common.asyncUploadFile
import app.common.collectResult
import app.common.flowRequestWith
import app.common.flowResult
import app.common.getStringById
import org.greenrobot.eventbus.EventBus
import app.prefs.UserSession
import com.obvinor.me.api.ApiClient
import app.chat2.ChatServiceHelper
import app.chat2.LanguageManager
import upload.UploadListener
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException

class MePersonalViewModel : BaseViewModel() {
    val photo: MutableLiveData<String> = MutableLiveData()

    val realName: MutableLiveData<String> = MutableLiveData()

    val sex: MutableLiveData<String> = MutableLiveData()

    val countryId: MutableLiveData<String> = MutableLiveData()

    val countryName: MutableLiveData<String> = MutableLiveData()

    val birthday: MutableLiveData<String> = MutableLiveData()


    init {
        // 初始化添加数据
        val user = UserSession.getInstance().getUserInfo()
        user.let {
            // With no stored user, every field stays unset (null) until an update method runs.
            if (it != null) {
                photo.value = it.photo
                realName.value = it.realName
                sex.value = it.sex
                countryId.value = it.countryId
                //兼容多语言，通过分割后获取
                countryName.value =
                    localizeCountryName(it.countryName)
                birthday.value =
                    extractDate(it.birthday)
            }
        }
    }

    /**
     * Keeps only the text before the first space, so "1990-05-12 00:00:00" becomes "1990-05-12";
     * input without a space comes back whole.
     */
    fun extractDate(input: String?): String {
        if (TextUtils.isEmpty(input)) return ""

        // 使用空格分割字符串
        val parts = input!!.split(" ")

        // 确保分割后有部分再访问
        return if (parts.isNotEmpty()) {
            parts[0] // 返回日期部分
        } else {
            "" // 若无法分割则返回空字符串
        }
    }


    /**
     * The stored name holds both languages joined by "-": for "A-B", "zh-CN" gives "A" and "en-US"
     * gives "B". Any other language code gives "", and under "en-US" a name without "-" also gives
     * "".
     */
    fun localizeCountryName(input: String?): String {
        if (TextUtils.isEmpty(input)) return ""

        // 使用"-"分割字符串
        val parts = input!!.split("-")

        // 根据语言返回不同的部分
        val languageCode = LanguageManager.getInstance().getLanguageCode()
        return when (languageCode) {
            "zh-CN" -> { // 中文，返回第一部分
                if (parts.isNotEmpty()) parts[0] else ""
            }

            "en-US" -> // 英语，返回第二部分
                if (parts.isNotEmpty() && parts.size > 1) parts[1] else ""

            else -> "" // 默认返回空字符串
        }
    }

    /**
     * The LiveData keeps the value as passed, while the request carries only its date part.
     */
    fun updateBirthday(birthday: String) {
        this.birthday.value = birthday
        val vo = UpdateUserInfoRequest(this.realName.value ?: "", sex.value)
        vo.birthday = extractDate(birthday)
        saveUserInfo(vo)
    }

    fun updateCountry(countryId: String, countryName: String) {
        // The request sends only the id; the name is localized just for display.
        this.countryId.value = countryId
        this.countryName.value = localizeCountryName(countryName)
        val vo = UpdateUserInfoRequest(this.realName.value ?: "", sex.value)
        vo.countryId = countryId
        saveUserInfo(vo)
    }

    /**
     * 更新性别
     * @param sex
     */
    fun updateSex(sex: String) {
        // Uses the default type 0, so nothing is synced to the chat service.
        this.sex.value = sex
        val vo = UpdateUserInfoRequest(this.realName.value ?: "", sex)
        saveUserInfo(vo)
    }

    /**
     * 更新真实头像
     * @param photo
     */
    fun updatePhoto(photo: String?) {
        // Null or empty urls stop here with no request, which covers an upload result without a
        // url.
        if (TextUtils.isEmpty(photo)) {
            return
        }
        this.photo.value = photo
        val vo = UpdateUserInfoRequest(this.realName.value ?: "", sex.value)
        vo.photo = photo
        // Type 2 makes a successful save also push the photo to the chat service.
        saveUserInfo(vo, 2)
    }

    /**
     * 更新真实姓名
     * @param realName
     */
    fun updateRealName(realName: String) {
        this.realName.value = realName
        val vo = UpdateUserInfoRequest(realName, sex.value)
        // Type 1 makes a successful save also set the chat nickname to this name.
        saveUserInfo(vo, 1)
    }

    /**
     * 提交更新个人信息
     * @param body
     */
    fun saveUserInfo(body: UpdateUserInfoRequest, type: Int? = 0) {
        viewModelScope.launch {
            // 首先进行全局数据更新
            val result = flowResult(true) {
                ApiClient.accountApi.updateUserInfo(body)
            }
            result.flowRequestWith {
            }.collectResult { data ->
                //更新用户信息通知
                EventBus.getDefault().post(
                    MessageEvent("UPDATE_USER_INFO")
                )

                when (type) {
                    1 -> {
                        // 处理下数据
                        ChatServiceHelper.instance.setNickName(body.realName)
                    }

                    2 -> {
                        // The request's photo is null unless updatePhoto set it, so the chat
                        // service is only given a real value.
                        if (body.photo!=null){
                            ChatServiceHelper.instance.setPhoto(body.photo!!)
                        }

                    }
                }
            }
        }
    }


    fun uploadFile(fileName: String, fileSize: String, filePath: String) {
        viewModelScope.launch {
            asyncUploadFile(
                true,
                false,
                fileName,
                fileSize,
                filePath,
                object : UploadListener {
                    override fun onProgress(progress: Long, total: Long) {
                        // 当前的进度和文件总大小
                    }

                    // A successful upload leads straight into updatePhoto, which saves the new url
                    // to the profile.
                    override fun onSuccess(result: UploadResultVo) {
                        // 上传成功后对服务器客户端数据进行更新
                        val url = result.url
                        updatePhoto(url ?: "")

                    }

                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        // On failure only a toast is shown; the photo LiveData and profile stay
                        // unchanged.
                        ToastUtils.showShort(getStringById(R.string.common_text_upload_failed_hint))
                    }
                }
            )
        }
    }
}
