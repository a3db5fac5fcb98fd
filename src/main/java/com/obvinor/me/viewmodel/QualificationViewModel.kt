/*
 * Holds the editable form state for three certification flows (identity, first-class competency
 * and maritime bureau filing) as LiveData that the UI observes, and sends those flows' server
 * requests. Data comes in from three places: loadUserCert prefills the form from the saved
 * certificate, uploadImage puts uploaded pictures into image slots, and discernIdentity or
 * discernBoardPass fill fields from recognition results. The create* methods submit a finished
 * request, post the FlowResult to a result LiveData and broadcast a MessageEvent through EventBus.
 * Most writes use postValue, so they can be called from any thread but reach observers later on
 * the main thread.
 */
package com.obvinor.me.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.state.FlowResult
import app.common.asyncUploadFile
import app.common.collectResult
import app.common.flowRequest
import app.common.flowRequestWith
import app.common.flowResult
import app.common.getStringById
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.PortsVo
import com.obvinor.lib_common.data.UploadResultVo
import com.obvinor.me.R
import com.obvinor.me.data.BoardCardRequest
import com.obvinor.me.data.CreateCertRequest
import com.obvinor.me.data.DiscernBoardPassVo
import com.obvinor.me.data.DiscernIdentityRequest
import com.obvinor.me.data.FirstQualificationCreateRequest
import com.obvinor.me.data.ImageVo
import com.obvinor.me.data.TypeResponse
import com.obvinor.me.data.TypeVo
import com.obvinor.me.data.UserCertVo
import com.blankj.utilcode.util.ToastUtils
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import com.obvinor.me.api.ApiClient
import upload.UploadListener
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException

class QualificationViewModel : BaseViewModel() {
    companion object

    val certType = MutableLiveData<Int>() //1身份 2一类适任 3海事局备案
    /**
     * Starts at 1, so the identity form has a document type before anything is loaded.
     * loadUserCert maps the server's idType 0, 1 and 2 onto the values 1, 2 and 3.
     */
    val idType = MutableLiveData<Int>(1) //证件类型
    val idName = MutableLiveData<String>() //证件名称
    val idNo = MutableLiveData<String>()   //证件号码
    val userCert = MutableLiveData<UserCertVo>()
    val identityResult = MutableLiveData<FlowResult>() // 身份认证结果
    val firstQualificationResult = MutableLiveData<FlowResult>() // 一类适任提交
    val beginDate = MutableLiveData<String>()     //开始时间
    val endDate = MutableLiveData<String>()     //结束时间
    /**
     * Holds the server's numeric gender as text; loadUserCert and discernIdentity only write it
     * for 0 or 1.
     */
    val gender = MutableLiveData<String>()     //性别 0:男, 1:女
    val permitNo = MutableLiveData<String>()  //证书编号(一类适任)
    val companyName = MutableLiveData<String>() // 签发机构(一类适任)
    val icpScope = MutableLiveData<Int>() //可备案范围（一类适任需要） 1:国内航线 2:国际航线(数字)
    val boardRole = MutableLiveData<String>() //职务 1船长 2轮机长 3水手长 4三副 5三管(数字)

    val typeList = MutableLiveData<ArrayList<TypeResponse>>() //证书类型
    val portsVo = MutableLiveData<PortsVo>() //港口
    val boardBeginDate = MutableLiveData<String>()     //开始时间
    val boardEndDate = MutableLiveData<String>()     //结束时间
    val discernIdentityResult = MutableLiveData<FlowResult>() //识别身份证结果
    /**
     * The four image slots start null, and the clear methods reset them to null. uploadImage picks
     * a slot by its imageType of 0 to 3.
     */
    val frontImage = MutableLiveData<ImageVo?>(null)   //第一张图片
    val backImage = MutableLiveData<ImageVo?>(null)    //第二张图片
    val thirdImage = MutableLiveData<ImageVo?>(null)    //港澳台居住证正面图片
    val fourthImage = MutableLiveData<ImageVo?>(null)    //港澳台居住证反面图片
    /**
     * Set only by discernBoardPass, from the recognised pass.
     */
    val boardPass = MutableLiveData<DiscernBoardPassVo?>(null)
    val boardCardResult = MutableLiveData<FlowResult>() //提交海事局结果

    /**
     * Any value other than 1 or 2 is ignored, so the previous scope stays in place.
     */
    fun setIcpScope(type: Int) {
        if (type == 1 || type == 2) {
            icpScope.postValue(type)
        }
    }

    fun setBoardRole(type: String?) {
        boardRole.postValue(type)
    }

    /**
     * 海事局许可证有效期结束所选日期
     * @param time 格式如: 2020-02-04
     */
    fun setBoardEndDate(time: String?) {
        boardEndDate.postValue(time)
    }

    /**
     * 海事局许可证有效期开始所选日期
     * @param time 格式如: 2020-02-04
     */
    fun setBoardBeginDate(time: String?) {
        boardBeginDate.postValue(time)
    }

    /**
     * 性别
     * @param sex 0:男, 1:女
     */
    fun setGender(sex: String) {
        gender.postValue(sex)
    }

    /**
     * 证件有效期结束所选日期
     * @param time 格式如: 2020-02-04
     */
    fun setEndDate(time: String?) {
        endDate.postValue(time)
    }
    /**
     * 证件有效期开始所选日期
     * @param time 格式如: 2020-02-04
     */
    fun setBeginDate(time: String?) {
        beginDate.postValue(time)
    }

    /**
     * 证件类型
     */
    fun setIdType(type: Int) {
        // Values outside 1 to 3 are dropped without notice.
        if (type == 1 || type == 2 || type == 3) {
            idType.postValue(type)
        }
    }

    /**
     * @param companyName 签发机构(一类适任)
     */
    fun setCompanyName(companyName: String) {
        this.companyName.postValue(companyName)
    }

    /**
     * @param code 证件号码
     */
    fun setIdNo(code: String) {
        idNo.postValue(code)
    }

    /**
     * @param name 证件姓名
     */
    fun setIdName(name: String) {
        idName.postValue(name)
    }

    /**
     * @param permitNo 证书编号 (一类适任)
     */
    fun setPermitNo(permitNo: String) {
        this.permitNo.postValue(permitNo)
    }

    /**
     * @param portsVo 海事局可备案点
     */
    fun setPortsVo(portsVo: PortsVo) {
        // Uses setValue rather than postValue, so the value is visible at once, but this must be
        // called on the main thread.
        this.portsVo.value = portsVo
    }

    /**
     * @param type 1身份认证 2一类适任 3海事局备案认证
     */
    fun setCertType(type: Int) {
        if (type == 1 || type == 2 || type == 3) {
            certType.postValue(type)
        }
    }

    /**
     * @param imageType 0:第一张图片,1:第二张图片,2:护照或者港澳台居住证
     */
    fun uploadImage(fileName: String, fileSize: String, filePath: String, imageType: Int) {
        // The upload runs in viewModelScope, so it is cancelled when the ViewModel is cleared. On
        // success the returned objectId and url go into an ImageVo in the chosen slot, with empty
        // strings in place of nulls. An imageType outside 0 to 3 matches no branch, and the upload
        // result is then dropped.
        viewModelScope.launch{
            asyncUploadFile(
                true,
                false,
                fileName,
                fileSize,
                filePath,
                object : UploadListener {
                    override fun onSuccess(result: UploadResultVo) {
                        val imageVo = ImageVo(result.objectId ?: "", result.url ?: "")
                        when (imageType) {
                            0 -> {
                                frontImage.postValue(imageVo)
                            } //0:第一张图片
                            1 -> {
                                backImage.postValue(imageVo)
                            } //1:第二张图片
                            2 -> {
                                thirdImage.postValue(imageVo)
                            } //港澳台居住证正面
                            3 -> {
                                fourthImage.postValue(imageVo)
                            } //港澳台居住证反面
                        }
                    }

                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        // A failure only shows a toast and leaves the image slot as it was.
                        ToastUtils.showShort(getStringById(R.string.common_text_upload_failed_hint))
                    }

                    override fun onProgress(currentSize: Long, totalSize: Long) {
                    }
                })
        }
    }

    /**
     * Copies the saved certificate into the form fields. Example: a certificate with idType 1 and
     * two urls sets idType to 2 and puts only the first url into thirdImage. If data is null, only
     * userCert is updated, and it is set to null.
     */
    fun loadUserCert() {
        viewModelScope.launch {
            flowResult(true) {
                ApiClient.accountApi.getUserCert()
            }.flowRequestWith {}.collectResult({
                userCert.postValue(it.news.data)
                it.news.data?.let {
                    beginDate.postValue(it.beginDate)
                    endDate.postValue(it.endDate)
                    when (it.gender) {
                        0 -> {
                            gender.postValue(it.gender.toString())
                        }
                        1 -> {
                            gender.postValue(it.gender.toString())
                        }
                    }
                    val certImages = it.urlList
                    when (it.idType) {
                        0 -> {
                            idType.postValue(1)
                            idName.postValue(it.idName)
                            idNo.postValue(it.idNo)
                            certImages?.let {
                                // The size checks keep a list with zero or one entries from
                                // indexing past its end.
                                if (certImages.size > 0) {
                                    val front = certImages[0]
                                    frontImage.postValue(ImageVo(front.id?:"",front.url?:""))
                                }
                                if (certImages.size > 1) {
                                    val back = certImages[1]
                                    backImage.postValue(ImageVo(back.id?:"",back.url?:""))
                                }
                            }
                        }

                        1 -> {
                            idType.postValue(2)
                            idName.postValue(it.idName)
                            idNo.postValue(it.idNo)
                            certImages?.let {
                                if (certImages.size > 0) {
                                    val passport = certImages[0]
                                    thirdImage.postValue(ImageVo(passport.id?:"",passport.url?:""))
                                }
                            }
                        }

                        // For this document type only the name and number are restored, with no
                        // images.
                        2 -> {
                            idType.postValue(3)
                            idName.postValue(it.idName)
                            idNo.postValue(it.idNo)
                        }
                    }
                }
            })
        }
    }

    fun loadTypes() {
        viewModelScope.launch {
            flowResult(true) {
                // Asks the server for the list of types under the "board_role" key; the result
                // feeds typeList.
                val typeCert = TypeVo("board_role")
                ApiClient.accountApi.boardTypeList(typeCert)
            }.flowRequestWith {}.collectResult({
                typeList.postValue(it.news.data)
            })
        }
    }

    /**
     * 清空身份输入控件相关数据
     */
    fun clearPersonalData() {
        // Resets the fields of the two-sided document form: name, number, the front and back
        // images, the dates and gender.
        idName.postValue(null)
        idNo.postValue(null)
        frontImage.postValue(null)
        backImage.postValue(null)
        beginDate.postValue(null)
        endDate.postValue(null)
        gender.postValue(null)
    }


    /**
     * Clears only the text fields and gender, and leaves the images and dates untouched.
     */
    fun clearIdentityBasics() {
        idName.postValue(null)
        idNo.postValue(null)
        gender.postValue(null)
    }

    /**
     * 清空身份输入控件相关数据
     */
    fun clearImageAndDates() {
        // Same as clearPersonalData, except that the single image reset is thirdImage rather than
        // the front and back images.
        idName.postValue(null)
        idNo.postValue(null)
        thirdImage.postValue(null)
        beginDate.postValue(null)
        endDate.postValue(null)
        gender.postValue(null)
    }

    /**
     * 用户认证 证书提交接口
     * @param body
     */
    fun createCert(body: CreateCertRequest) {
        // The flowRequestWith callback posts whatever FlowResult it receives to identityResult. On
        // success the submitted name and number are written back into the fields before the result
        // is posted again, and subscribers get IDENTITY_UPDATE.
        viewModelScope.launch {
            flowResult(true) {
                ApiClient.accountApi.createCert(body)
            }.flowRequestWith {
                identityResult.postValue(it)
            }.collectResult({
                setIdName(body.idName)
                setIdNo(body.idNo)
                identityResult.postValue(it)
                EventBus.getDefault().post(MessageEvent("IDENTITY_UPDATE"))
            })
        }
    }

    /**
     * 一类适任证提交接口
     * @param body
     */
    fun createFirstQualification(body: FirstQualificationCreateRequest) {
        viewModelScope.launch {
            flowResult(true) {
                ApiClient.accountApi.firstQualificationCreate(body)
            }.flowRequestWith {
                firstQualificationResult.postValue(it)
            }.collectResult({
                // The name and number are read from the nested certInfoReqVo rather than from the
                // top level of the request.
                setIdName(body.certInfoReqVo.idName)
                setIdNo(body.certInfoReqVo.idNo)
                firstQualificationResult.postValue(it)
                // Posts the same BOARD_CARD_UPDATE message as createBoardCard, so a subscriber
                // cannot tell the two submissions apart by the message alone.
                EventBus.getDefault().post(MessageEvent("BOARD_CARD_UPDATE"))
            })
        }
    }

    /**
     * 提交海事局备案认证接口
     * @param body
     */
    fun createBoardCard(body: BoardCardRequest) {
        viewModelScope.launch {
            flowResult(true) {
                ApiClient.accountApi.createBoardCard(body)
            }.flowRequestWith {
                // Both the callback and the success branch write to boardCardResult, so an
                // observer can see the result posted twice.
                boardCardResult.postValue(it)
            }.collectResult({
                boardCardResult.postValue(it)
                EventBus.getDefault().post(MessageEvent("BOARD_CARD_UPDATE"))
            })
        }
    }

    /**
     * 识别通行证接口
     * @param body
     */
    fun discernBoardPass(body: ImageVo) {
        viewModelScope.launch {
            flowResult(true) {
                // Uses flowRequest with no result LiveData, so a failed recognition reaches no
                // field in this ViewModel. On success each non-null value overwrites its form
                // field, and null values leave the current entry in place.
                ApiClient.accountApi.discernBoardPass(body)
            }.flowRequest {}.collectResult({
                it.news.data?.let {vo->
                    boardPass.postValue(it.news.data)
                    vo.boardNo?.let { num ->
                        permitNo.postValue(num)
                    }
                    vo.companyName?.let { name ->
                        companyName.postValue(name)
                    }
                    vo.icpScope?.let { scope ->
                        icpScope.postValue(if(scope.toInt() == 0) null else scope.toInt())
                    }
                    vo.boardRole?.let { role ->
                        boardRole.postValue(role.toInt().toString())
                    }

                    // A port is built only when portId is present. countryId is turned into a
                    // String, or stays null if it is missing.
                    vo.portId?.let {  portId ->
                        portsVo.postValue(PortsVo(countryId = vo.countryId?.toString(), id = portId, name = vo.portName))
                    }
                    vo.beginDate?.let { date ->
                        boardBeginDate.postValue(date)
                    }

                    vo.endDate?.let { endDate ->
                        boardEndDate.postValue(endDate)
                    }
                }
            })
        }
    }

    /**
     * 识别身份证接口
     * @param body
     */
    fun discernIdentity(body: DiscernIdentityRequest) {
        viewModelScope.launch {
            flowResult(true) {
                ApiClient.accountApi.discernIdentity(body)
            }.flowRequestWith(showErrorToast = true, showApiFailedToast = false) {
                if(it is FlowResult.Failure){
                    discernIdentityResult.postValue(it)
                }
            }.collectResult({
                it.news.data?.let { vo ->
                    when (vo.idType) {
                        // Name and number are filled only for recognised idType 0 or 1. Any other
                        // type leaves the typed entries unchanged.
                        0, 1 -> {
                            idName.postValue(vo.idName)
                            idNo.postValue(vo.idNo)
                        }
                    }
                    when (vo.gender) {
                        0 -> {
                            gender.postValue(vo.gender.toString())
                        }
                        1 -> {
                            gender.postValue(vo.gender.toString())
                        }
                    }
                    // The dates are posted even when they are null, which blanks any dates already
                    // entered.
                    beginDate.postValue(vo.beginDate)
                    endDate.postValue(vo.endDate)
                }
                // Posted after the field updates, so its main-thread dispatch is queued behind
                // theirs and observers find the fields already filled.
                discernIdentityResult.postValue(it)
            })
        }
    }
}
