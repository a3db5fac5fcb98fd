/*
 * Registers one provider route with ARouter: loadInto adds an entry keyed by the IAppMethod
 * interface name whose RouteMeta points to IAppMethodImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.draravo.principal.arouter.IAppMethodImpl;

import java.util.Map;

public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Path "/app/method" sits in group "app"; Map.put replaces any earlier entry under the same
    // key.
    providers.put("com.obvinor.lib_common.arouter.IAppMethod", RouteMeta.build(RouteType.PROVIDER, IAppMethodImpl.class, "/app/method", "app", null, -1, -2147483648));
  }
}
