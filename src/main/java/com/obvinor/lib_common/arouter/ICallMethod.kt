/*
 * Empty ARouter provider contract that adds nothing to IProvider.
 */
package com.obvinor.lib_common.arouter

import com.alibaba.android.arouter.facade.template.IProvider

interface ICallMethod : IProvider {

}
