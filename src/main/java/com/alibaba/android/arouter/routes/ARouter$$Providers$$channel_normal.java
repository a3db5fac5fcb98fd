/*
 * Adds one ARouter provider entry mapping the IChannelMethod interface name to a RouteMeta for
 * IChannelMethodImpl at path "/channel/method".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.draravo.principal.channel_normal.arouter.IChannelMethodImpl;

import java.util.Map;

public class ARouter$$Providers$$channel_normal implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Group "channel" drops the "_normal" suffix and matches the key ARouter$$Root$$channel_normal
    // registers; params are null and priority is -1.
    providers.put("com.obvinor.lib_common.arouter.IChannelMethod", RouteMeta.build(RouteType.PROVIDER, IChannelMethodImpl.class, "/channel/method", "channel", null, -1, -2147483648));
  }
}
