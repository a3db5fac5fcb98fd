/*
 * Adds the one route of the "call" group to the supplied map: a PROVIDER entry whose key and path
 * are both "/call/method", with ICallMethodImpl as its target.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draravo.calling.arouter.ICallMethodImpl;

import java.util.Map;

public class ARouter$$Group$$call implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any earlier value stored under this key.
    atlas.put("/call/method", RouteMeta.build(RouteType.PROVIDER, ICallMethodImpl.class, "/call/method", "call", null, -1, Integer.MIN_VALUE));
  }
}
