/*
 * Route root that registers group key "sea", shorter than the "seamap" class suffix, against the
 * ARouter$$Group$$sea class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$seamap implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("sea", ARouter$$Group$$sea.class);
  }
}
