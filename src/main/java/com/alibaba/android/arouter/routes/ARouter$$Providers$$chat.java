/*
 * Registers the chat provider: loadInto adds one RouteMeta, keyed by the IChatMethod interface
 * name, whose destination class is IChatMethodImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.obvinor.chat.arouter.IChatMethodImpl;

import java.util.Map;

public class ARouter$$Providers$$chat implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Path "/chat/method" is in group "chat"; the params map is null and the last argument is
    // Integer.MIN_VALUE.
    providers.put("com.obvinor.lib_common.arouter.IChatMethod", RouteMeta.build(RouteType.PROVIDER, IChatMethodImpl.class, "/chat/method", "chat", null, -1, -2147483648));
  }
}
