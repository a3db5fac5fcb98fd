/*
 * Adds the two activity routes of the "sea" group, "/sea/map_info" and "/sea/port_info", to the
 * caller's map. Each is keyed by the same string as its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draravo.seamap.ui.activity.SmPortInfoActivity;
import com.draravo.seamap.ui.activity.SmSeaMapActivity;

import java.util.Map;

public class ARouter$$Group$$sea implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No provider is registered for this group; both entries are ACTIVITY routes.
    atlas.put("/sea/map_info", RouteMeta.build(RouteType.ACTIVITY, SmSeaMapActivity.class, "/sea/map_info", "sea", null, -1, Integer.MIN_VALUE));
    atlas.put("/sea/port_info", RouteMeta.build(RouteType.ACTIVITY, SmPortInfoActivity.class, "/sea/port_info", "sea", null, -1, Integer.MIN_VALUE));
  }
}
