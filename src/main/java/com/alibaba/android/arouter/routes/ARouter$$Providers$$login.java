/*
 * Registers the login provider with ARouter, adding one RouteMeta that maps the ILoginMethod
 * interface name to ILoginMethodImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.draravo.login.arouter.ILoginMethodImpl;

import java.util.Map;

public class ARouter$$Providers$$login implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Group "login" matches the first segment of "/login/method"; put replaces any existing entry
    // under the same key.
    providers.put("com.obvinor.lib_common.arouter.ILoginMethod", RouteMeta.build(RouteType.PROVIDER, ILoginMethodImpl.class, "/login/method", "login", null, -1, -2147483648));
  }
}
