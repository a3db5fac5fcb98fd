/*
 * Route root mapping group key "channel", the same group the IChannelMethod provider uses, to the
 * ARouter$$Group$$channel class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$channel_normal implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("channel", ARouter$$Group$$channel.class);
  }
}
