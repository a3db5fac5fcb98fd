/*
 * Registers the order provider: loadInto puts a RouteMeta of type PROVIDER, keyed by the
 * IOrderMethod interface name, pointing at IOrderMethodImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.draravo.order.arouter.IOrderMethodImpl;

import java.util.Map;

public class ARouter$$Providers$$order implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Path "/order/method" is in group "order"; the final argument is Integer.MIN_VALUE.
    providers.put("com.obvinor.lib_common.arouter.IOrderMethod", RouteMeta.build(RouteType.PROVIDER, IOrderMethodImpl.class, "/order/method", "order", null, -1, -2147483648));
  }
}
