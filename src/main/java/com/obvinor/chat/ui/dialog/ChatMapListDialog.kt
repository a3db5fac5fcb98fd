/*
 * Bottom sheet that offers two external navigation apps for routing to a destination the caller
 * sets through destName, destLat and destLng. Each app button first checks whether the target
 * package is installed. If it is, the button starts an Intent whose data is a URI in that app's
 * scheme; if not, it shows a hint toast. Only cancel dismisses the dialog.
 */
package com.obvinor.chat.ui.dialog

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatDialogMapListBinding
import com.obvinor.lib_common.base.BaseDialogFragment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils

class ChatMapListDialog : BaseDialogFragment<ChatDialogMapListBinding>(), View.OnClickListener {

    /**
     * Assign these before the dialog is shown; they are read only at click time.
     */
    var destName: String = ""
    var destLat: String = ""
    var destLng: String = ""

    override fun initView() {
        setGravity(Gravity.BOTTOM)
        setAnimated(true)
        setClickListeners()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_gaode -> {
                if (AppUtils.isAppInstalled("com.autonavi.minimap")){
                    val intent = Intent()
                    // Only the destination name is URI-encoded; the coordinates and the localized
                    // start label are concatenated as they are. The Intent carries no explicit
                    // action or package, only this URI as data.
                    intent.data = Uri.parse("amapuri://route/plan/?sid=&slat=&slon=&sname=" + getString(R.string.chat_text_my_location) +
                            "&did=&dlat=" + destLat + "&dlon=" + destLng + "&dname=" + Uri.encode(destName) + "&dev=0&t=0")
                    startActivity(intent)
                }else{
                    ToastUtils.showShort(getString(R.string.chat_text_gaode_map_hint))
                }
            }
            R.id.tv_baidu -> {
                if (AppUtils.isAppInstalled("com.baidu.BaiduMap")){
                    val intent = Intent()
                    // This route is built from the encoded destName alone; destLat and destLng are
                    // not used here.
                    intent.data = Uri.parse("baidumap://map/direction?destination=" + Uri.encode(destName) + "&coord_type=bd09ll&mode=driving&src=andr.baidu.openAPIdemo")
                    startActivity(intent)
                }else{
                    ToastUtils.showShort(getString(R.string.chat_text_baidu_map_hint))
                }
            }
            R.id.tv_cancel -> {
                dismiss()
            }
        }
    }

    override fun createBinding(): ChatDialogMapListBinding {
        return ChatDialogMapListBinding.inflate(layoutInflater)
    }

    private fun setClickListeners() {
        binding.tvBaidu.setOnClickListener(this)
        binding.tvGaode.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
    }

}
