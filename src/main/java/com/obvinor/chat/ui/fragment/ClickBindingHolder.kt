/*
 * List item binding that, after the base binding, makes a tap on the whole view run the item's
 * action; with a null action the tap does nothing.
 */
package com.obvinor.chat.ui.fragment

import android.view.View
import adapter.ClickableItemBase
import action.ItemAction

internal class ClickBindingHolder(layoutId: Int) : ClickableItemBase(layoutId, 5, 5) {
    override fun bind(view: View?, itemAction: ItemAction?) {
        super.bind(view, itemAction)
        view?.setOnClickListener {
            handleClick(itemAction, it)
        }
    }

    companion object {
        fun handleClick(itemAction: ItemAction?, view: View) {
            itemAction?.execute()
        }
    }
}
