/*
 * Collects a user's boarding pass qualification details, with the screen and a shared
 * QualificationViewModel feeding each other. Taps open selection dialogs, a port dialog or a date
 * wheel, and each pick is written into the view model. LiveData observers registered in initData
 * then redraw the matching rows, so the view model is the single source the screen shows. A photo
 * chosen through the hosting activity comes back in onActivityResult and is uploaded; the
 * fourthImage observer then shows a preview and asks the view model to read the pass.
 * submitRequest checks each field in a fixed order, stops at the first gap with a toast, and
 * otherwise builds a BoardCardRequest whose result is watched through boardCardResult.
 */
package com.obvinor.me.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.chat.state.FlowResult
import app.chat2.LanguageManager
import app.common.loadUrl
import app.util.DateFormatter
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.lqr.imagepicker.bean.FileItem
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.data.PortsVo
import com.obvinor.lib_common.dialog.CommonSelectionDialog
import com.obvinor.me.R
import com.obvinor.me.data.BoardCardRequest
import com.obvinor.me.data.UserCertVo
import com.obvinor.me.databinding.MeFragmentQualityBoardingPassBinding
import com.obvinor.me.dialog.PortSelectDialog
import com.obvinor.me.ui.activity.QualificationActivity
import com.obvinor.me.viewmodel.QualificationViewModel
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.github.gzuliyujiang.wheelpicker.DatePicker
import java.util.Calendar

/**
 * The view model is optional; when it is null, no observer is registered and every dialog pick is
 * dropped through the safe calls, so the fragment shows only its layout.
 */
class QualityBoardingPassFragment(private val viewModel: QualificationViewModel?=null) :
    BaseFragment<MeFragmentQualityBoardingPassBinding>() {
    
    /**
     * Holds the chosen begin date with a 1-based month; a startYear of 0 means no begin date is
     * known yet, and then the end-date picker falls back to its default range.
     */
    private var startYear = 0
    private var startMonth = 0
    private var startDay = 0
    /**
     * Stays -1 until the boarding pass area is tapped, then is passed unchanged to uploadImage so
     * the upload is tagged with the photo type set here.
     */
    private var currentPhotoType = -1

    /**
     * Set when the role row is tapped before the type list has loaded, so the typeList observer
     * can open the dialog once the list arrives.
     */
    private var roleDialogPending = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = MeFragmentQualityBoardingPassBinding.inflate(inflater, container, false)

    /**
     * Listeners and observers depend on the binding only, but the permit number input type is set
     * first so it applies before any content is filled in.
     */
    override fun initView() {
        configurePermitNoInput();
        setupListeners()
        initData()
    }
    private fun setupListeners(){
        binding.boardingPassCl.setOnClickListener {
            // Set before the source dialog opens, because the picked image reaches
            // onActivityResult later and reads this value then.
            currentPhotoType = 3
            (activity as QualificationActivity).showImageSourceDialog()
        }
        // Gender is kept as the strings "0" and "1"; "0" shows as male and any other non-null
        // value shows as female, and the current value is preselected in the dialog.
        binding.genderClv.setLabelClickListener {
            val list= arrayListOf(getString(R.string.me_male),getString(R.string.me_female))
            var checkValue:String?= null
            if(viewModel?.gender?.value!=null){
                checkValue= if (viewModel?.gender?.value=="0") getString(R.string.me_male) else getString(R.string.me_female)
            }
            val title = getString(R.string.me_gender_type_tip)
            CommonSelectionDialog.SelectionBuilder().selectListener { position->
                if(position == 0){
                    // Writing only when the value differs avoids a redundant LiveData emission and
                    // the row redraw that would follow.
                    if(viewModel?.gender?.value !="0"){
                        viewModel?.setGender("0")
                    }
                }else{
                    if(viewModel?.gender?.value !="1"){
                        viewModel?.setGender("1")
                    }
                }
            }.items(list).title(title).selectedValue(checkValue).build().show(childFragmentManager, this@QualityBoardingPassFragment::class.java.name)

        }
        // The view model stores position + 1, so the first item becomes 1 (shown as long) and the
        // second becomes 2; any value other than 1 is shown as short.
        binding.permitBetweenClv.setLabelClickListener {
            val list= arrayListOf(getString(R.string.me_pass_long),getString(R.string.me_pass_short))
            var checkValue:String?= null
            if(viewModel?.icpScope?.value!=null){
                checkValue= if (viewModel?.icpScope?.value==1) getString(R.string.me_pass_long) else getString(R.string.me_pass_short)
            }
            val title = getString(R.string.me_permit_between_select)
            CommonSelectionDialog.SelectionBuilder().selectListener { position->
                viewModel?.setIcpScope(position+1)
            }.items(list).title(title).selectedValue(checkValue).build().show(childFragmentManager, this@QualityBoardingPassFragment::class.java.name)

        }
        binding.roleClv.setLabelClickListener {
            if(CollectionUtils.isNotEmpty(viewModel?.typeList?.value)){
                showRoleDialog()
            }else{
                // The dialog is not shown now; the typeList observer opens it after loadTypes
                // delivers a non-null list.
                roleDialogPending = true
                viewModel?.loadTypes()
            }
        }
        binding.portsBetweenClv.setLabelClickListener {
            showPortDialog()
        }
        binding.expStartClv.setLabelClickListener {
            // 0 selects the begin date and 1 the end date; showDatePicker uses the same codes.
            showDatePicker(0)
        }
        binding.expEndClv.setLabelClickListener {
            showDatePicker(1)
        }
    }
    /**
     * All observers use the fragment itself as lifecycle owner, so they start and stop with the
     * fragment rather than with its view.
     */
    private fun initData(){

        // 身证号
        viewModel?.idNo?.observe(this) {
            binding.identityCodeClv.setContent(it)
        }
        // 姓名
        viewModel?.idName?.observe(this) {
            binding.nameClv.setContent(it)
        }

        //证照编号
        viewModel?.permitNo?.observe(this){
            binding.permitNoCiv.setContent(it)
        }
        // 公司
        viewModel?.companyName?.observe(this) {
            binding.companyCiv.setContent(it)
        }
        viewModel?.fourthImage?.observe(this) {
            it?.let {
                // An image with no URL shows the empty upload area; any non-empty URL shows the
                // preview and calls discernBoardPass on every such emission.
                if (TextUtils.isEmpty(it.fileUrl)) {
                    binding.boardPassContentCl.visibility=View.VISIBLE
                    binding.boardPassIv.visibility=View.GONE
                } else {
                    binding.boardPassContentCl.visibility=View.GONE
                    binding.boardPassIv.visibility=View.VISIBLE
                    activity?.let { act -> binding.boardPassIv.loadUrl(act, it.fileUrl) }
                    viewModel?.discernBoardPass(it)

                }
            }
        }
        viewModel?.gender?.observe(this){
            binding.genderClv.setContent(if (it=="0") getString(R.string.me_male) else getString(R.string.me_female))
        }
        //证照类型
        viewModel?.icpScope?.observe(this){
            binding.permitBetweenClv.setContent(if (it==1) getString(R.string.me_pass_long) else getString(R.string.me_pass_short))
        }
        //角色
        viewModel?.typeList?.observe(this){
            // Only the list loaded for a role tap opens the dialog, not one redelivered to a new
            // fragment of this step.
            if(it!=null && roleDialogPending){
                roleDialogPending = false
                // A null list leaves the flag set so a later emission can still open the dialog;
                // an empty list clears the flag without showing anything.
                if(CollectionUtils.isNotEmpty(it)) showRoleDialog()
            }
        }
        // The row is filled only if typeList already holds entries when boardRole emits, and each
        // entry whose value matches overwrites the text, so the last match wins.
        viewModel?.boardRole?.observe(this){
           it?.let {
               viewModel?.typeList?.value?.let {list->
                   list.forEach { item->
                       if(it==item.value){
                           val value = if (LanguageManager.getInstance()
                                   .isChinese()
                           ) item.nameCn else item.nameEn
                           binding.roleClv.setContent(value?:"")
                       }
                   }
               }

           }
        }
        //港口
        viewModel?.portsVo?.observe(this){
            if(!TextUtils.isEmpty(it?.name)){
                var start =0
                // With a country, the label is "country -name" and start is the length of the
                // country prefix, so only the port name is highlighted; for a country "China",
                // start is 7. Without a country, start stays 0 and the whole name is highlighted.
                val label = if (TextUtils.isEmpty(it?.countryName)) it?.name ?: "" else "${it?.countryName} -${it?.name}".apply {
                    start =  "${it?.countryName} -".length
                }
                binding.portsBetweenClv.setHighlightContent(label,start,label.length)

            }else{
                binding.portsBetweenClv.setContent(getString(R.string.me_label_normal))
            }

        }
        viewModel?.boardBeginDate?.observe(this){
            if(TextUtils.isEmpty(it)){
                binding.expStartClv.setContent(getString(R.string.me_label_normal))
            }else{
                // The stored string is formatted for display and then parsed back with
                // "yyyy/MM/dd"; the start fields change only when that parse succeeds, so a
                // differently formatted result leaves them untouched.
                val date=DateFormatter.formatDateFromString(it,DateFormatter.dateFormat)
                binding.expStartClv.setContent(date)
                val lDate= TimeUtils.string2Date(date, "yyyy/MM/dd")
                if (lDate!=null){
                    val calendar = Calendar.getInstance()
                    calendar.time = lDate
                    startYear = calendar.get(Calendar.YEAR)
                    // Calendar.MONTH counts from 0, so adding 1 keeps the same 1-based month the
                    // date picker reports, for example March becomes 3.
                    startMonth = calendar.get(Calendar.MONTH) + 1
                    startDay = calendar.get(Calendar.DAY_OF_MONTH)
                }

            }

        }
        viewModel?.boardEndDate?.observe(this){
            if(TextUtils.isEmpty(it)){
                binding.expEndClv.setContent(getString(R.string.me_label_normal))
            }else{
                val date=DateFormatter.formatDateFromString(it,DateFormatter.dateFormat)
                binding.expEndClv.setContent(date)
            }
        }
        lifecycleScope.launchWhenResumed {
        }
        viewModel?.boardCardResult?.observe(this){
              if(it is FlowResult.Success<*>){
                  // Runs only on a success result; other FlowResult states leave the certificate
                  // type unchanged.
                  viewModel?.setCertType(3)
              }
        }

    }
    private fun  configurePermitNoInput(){
        binding.permitNoCiv.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }
    /**
     * Finds the label of the current role to preselect, then builds the item labels in typeList
     * order, so a dialog position indexes typeList directly.
     */
    private fun showRoleDialog(){
        var selectValue:String?= null
        viewModel?.let {
            viewModel.boardRole.value?.let {
                viewModel.typeList.value?.let {list->
                    list.forEach {item->
                       if(it==item.value){
                           selectValue= if (LanguageManager.getInstance()
                                   .isChinese()
                           ) item.nameCn else item.nameEn
                       }
                    }
                }
            }
        }
        val list= ArrayList<String>()
        viewModel?.typeList?.value?.forEach {
            val value = if (LanguageManager.getInstance()
                    .isChinese()
            ) it.nameCn else it.nameEn
            list.add(value?:"")

        }
        val title = getString(R.string.me_company_role_select)
        CommonSelectionDialog.SelectionBuilder().selectListener { position->
                val list=viewModel?.typeList?.value
                list?.let {listItem->
                    if(listItem.size>position){
                        val item=listItem.get(position)
                        viewModel?.setBoardRole(item.value)
                    }
                }

        }.items(list).title(title).selectedValue(selectValue).build().show(childFragmentManager, this@QualityBoardingPassFragment::class.java.name)

    }
    private fun showPortDialog() {
        PortSelectDialog.PortSelectDialogBuilder().title(getString(R.string.me_ports_select_tips))
            .onSelect { port ->
                val portsVo=PortsVo(port.countryId,port.country?.name,port.id,port.name, code = port.code)
                viewModel?.setPortsVo(portsVo)

             }.build().safeShow(childFragmentManager,this@QualityBoardingPassFragment::class.java.name)
    }

    /**
     * The range starts 100 years ago unless this is the end picker and a begin date is known, in
     * which case it starts at that begin date; it ends on 31 December, 100 years ahead. The wheel
     * always opens on today.
     */
    private fun showDatePicker(pickType:Int) {
        activity?.run {

            val builder = DatePicker(this)
            val calendar = Calendar.getInstance()
            var sYear = calendar.get(Calendar.YEAR) - 100
            var sMonth = 1
            var sDay = 1
            // The values set just above are overwritten by both branches, so this branch alone
            // decides the lower bound.
            if(pickType == 0 || startYear == 0){
                sYear = calendar.get(Calendar.YEAR) - 100
                sMonth = 1
                sDay = 1
            }else{
                sYear = startYear
                sMonth = startMonth
                sDay = startDay
            }
            val eYear = calendar.get(Calendar.YEAR) + 100
            val wheelLayout: DateWheelLayout = builder.wheelLayout
            wheelLayout.setRange(
                DateEntity.target(
                    sYear,
                    sMonth,
                    sDay
                ),
                DateEntity.target(eYear, 12, 31)
            )
            wheelLayout.setDefaultValue(DateEntity.today())
            wheelLayout.setCurtainEnabled(true)
            wheelLayout.setCurtainColor(ColorUtils.getColor(R.color.color_F7F8FA))
            var space = 4f
            // Sizes are given in dp and multiplied by the screen density; at density 2 the radius
            // is 8 px and each side padding is 32 px.
            wheelLayout.setCurtainRadius(space * resources.displayMetrics.density)
            space = 16f
            val padding =
                (space * resources.displayMetrics.density).toInt()
            wheelLayout.setPadding(padding, 0, padding, 0)
            wheelLayout.yearWheelView.setCurtainCorner(4)
            wheelLayout.dayWheelView.setCurtainCorner(5)
            builder.setOnDatePickedListener { year, month, day ->
                var mSting = "0$month"
                if (month >= 10) {
                    mSting = month.toString()
                }
                var dSting = "0$day"
                if (day >= 10) {
                    dSting = day.toString()
                }
                val date = "$year-$mSting-$dSting"

                if(pickType ==0){
                    // The start fields are updated here directly, so the end picker gets the new
                    // lower bound even if the observer's parse back fails.
                    this@QualityBoardingPassFragment.startYear = year
                    this@QualityBoardingPassFragment.startMonth = month
                    this@QualityBoardingPassFragment.startDay = day
                    viewModel?.setBoardBeginDate(date)
                }else{
                    viewModel?.setBoardEndDate(date)
                }

            }
            builder.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Besides RESULT_OK, result codes 1004 and 1016 are accepted; only request 2001 is
        // handled, and only the first returned item is uploaded.
        if (resultCode == Activity.RESULT_OK || resultCode == 1004 || resultCode == 1016) {
            if (requestCode == 2001) {
                val items = data?.getSerializableExtra("extra_result_items") as? ArrayList<FileItem>
                if (items != null && !CollectionUtils.isEmpty(items)) {
                  viewModel?.uploadImage(items[0].name,items[0].
                  size.toString(),items[0].path,currentPhotoType)
                }
            }
        }
    }
    /**
     * Checks run in this order and the first missing field shows its toast and returns, so later
     * fields are not checked until earlier ones are filled. The permit number and company are
     * written to the view model only after every check passes.
     */
    fun submitRequest(){
        val certNo=binding.permitNoCiv.getInputResult()
        if(certNo.isNullOrEmpty()){
            ToastUtils.showShort(getString(R.string.me_permit_no_tips))
            return
        }
        if(viewModel?.gender?.value ==null){
            ToastUtils.showShort(getString(R.string.me_gender_no_tips))
            return
        }
        val company=binding.companyCiv.getInputResult()
        if(company.isNullOrEmpty()){
            ToastUtils.showShort(getString(R.string.me_company_tips))
            return
        }
        // toInt throws on a non-numeric role value, which is caught and treated like a missing
        // role, so the same toast is shown.
        val boardRole = try {
            viewModel?.boardRole?.value?.toInt()
        } catch (e: Exception) {
            null
        }
        if(boardRole==null){
            ToastUtils.showShort(getString(R.string.me_company_role_select))
            return
        }
        val portsVo = viewModel?.portsVo?.value
        if(portsVo==null){
            ToastUtils.showShort(getString(R.string.me_board_ports_tips))
            return
        }
        val icpScope= viewModel?.icpScope?.value
        if(icpScope==null){
            ToastUtils.showShort(getString(R.string.me_permit_type_tips))
            return
        }
        val startDate = viewModel?.boardBeginDate?.value
        if(startDate==null){
            ToastUtils.showShort(getString(R.string.me_exp_start_tips))
            return
        }
        val endDate = viewModel?.boardEndDate?.value
        if(endDate==null){
            ToastUtils.showShort(getString(R.string.me_exp_end_tips))
            return
        }
        viewModel?.setPermitNo(certNo)
        viewModel?.setCompanyName(company)

        // With no uploaded image the list is empty; the image is not required by the checks above.
        val imageIds=ArrayList<String>().apply {
            viewModel?.fourthImage?.value?.run {
                add(this.fileId)
            }
        }
        val ports=ArrayList<String>().apply {
            // A port with a null id is sent as an empty string inside a one-element list.
            add(portsVo.id?:"")
        }
        val countryId=portsVo.countryId?:""
        // The id comes first from a successful identityResult holding a UserCertVo, then from
        // userCert; if neither has an id, -1 is sent.
        var userCertId: Long = -1
        val identity = viewModel?.identityResult?.value
        if (identity is FlowResult.Success<*>) {
            val userCert = identity.news.data
            if (userCert is UserCertVo) {
             userCert.id?.let {
                 userCertId=it
             }
            }
        }
        if(userCertId == -1L){
            val userCert = viewModel?.userCert?.value
            userCert?.id?.let {
                userCertId=it
            }
        }
        val boardCardRequest = BoardCardRequest(startDate,certNo,boardRole,userCertId,company, countryId,endDate,icpScope,
            null,ports,imageIds
        )

        // The outcome arrives through the boardCardResult observer registered in initData.
        viewModel?.createBoardCard(boardCardRequest)
    }
}
