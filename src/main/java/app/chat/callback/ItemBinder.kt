package app.chat.callback

import android.view.View
import app.chat.item.ItemAction

/**
 * 子项（ItemAction）绑定接口
 */
interface ItemBinder {

    /**
     * 绑定子项 ItemAction 到对应的视图（View）
     * @param view 用于展示 ItemAction 的视图
     * @param item 要绑定的 ItemAction 实体对象
     */
    fun bindItemView(view: View, item: ItemAction)
}
