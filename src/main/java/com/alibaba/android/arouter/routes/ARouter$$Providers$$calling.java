/*
 * Registers the call provider with ARouter by adding one RouteMeta, keyed by the ICallMethod
 * interface name, that resolves to ICallMethodImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.draravo.calling.arouter.ICallMethodImpl;

import java.util.Map;

public class ARouter$$Providers$$calling implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Group is "call", not the "calling" class suffix, matching the key that
    // ARouter$$Root$$calling registers.
    providers.put("com.obvinor.lib_common.arouter.ICallMethod", RouteMeta.build(RouteType.PROVIDER, ICallMethodImpl.class, "/call/method", "call", null, -1, -2147483648));
  }
}
