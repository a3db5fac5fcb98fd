package com.obvinor.lib_common.data

/**
 * One row of the multiple-selection dialog: its text and whether it is ticked.
 */
class MultipleSelectItem(val item: String?) {
    var isSelect: Boolean = false
}
