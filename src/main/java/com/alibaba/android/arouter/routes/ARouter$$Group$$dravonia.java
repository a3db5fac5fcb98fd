package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draravo.principal.lib_dravonia.DravoNiaActivity;

import java.util.Map;

/**
 * The "dravonia" group has a single activity route. Without it, "/dravonia/main" has nothing to
 * open.
 */
public class ARouter$$Group$$dravonia implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dravonia/main", RouteMeta.build(RouteType.ACTIVITY, DravoNiaActivity.class, "/dravonia/main", "dravonia", null, -1, Integer.MIN_VALUE));
  }
}
