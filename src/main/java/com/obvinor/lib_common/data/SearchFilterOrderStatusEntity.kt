package com.obvinor.lib_common.data

/**
 * status表示界面显示的状态字符串 ，statusCode表示接口对应的状态码
 */
data class SearchFilterOrderStatusEntity(
    val statusCode : Int,          //订单状态码   -1未创建 0待审核 1审核成功，待分配必要 2待接单/报价 3待船员回复报价 4被取消/拒绝 5已完成
    val status : String,          //状态的中文
    var isSelected : Boolean = false  //是否已选
)
