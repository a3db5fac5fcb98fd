/*
 * Declares a filter ViewModel that adds no members to BaseViewModel.
 */
package com.obvinor.lib_common.viewmodel

import com.obvinor.lib_common.base.BaseViewModel

class OrderSearchFilterViewModel: BaseViewModel()
