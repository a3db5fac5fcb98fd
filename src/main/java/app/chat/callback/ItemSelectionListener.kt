package app.chat.callback

import app.chat.item.ItemAction

/**
 * 子项（ItemAction）选中状态回调接口
 */
interface ItemSelectionListener {

    /**
     * 子项被选中回调
     * @param item 被选中的 ItemAction 实体对象
     */
    fun onItemSelected(item: ItemAction)

    /**
     * 子项被取消选中回调
     * @param item 被取消选中的 ItemAction 实体对象
     */
    fun onItemDeselected(item: ItemAction)
}
