/*
 * Adds one provider route so the IMeMethod interface name resolves to IMeMethodImpl through a
 * PROVIDER RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.obvinor.me.arouter.IMeMethodImpl;

import java.util.Map;

public class ARouter$$Providers$$me implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Path "/me/method" belongs to group "me"; priority is -1 and the params map is null.
    providers.put("com.obvinor.lib_common.arouter.IMeMethod", RouteMeta.build(RouteType.PROVIDER, IMeMethodImpl.class, "/me/method", "me", null, -1, -2147483648));
  }
}
