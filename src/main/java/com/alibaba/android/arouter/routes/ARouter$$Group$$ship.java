/*
 * Registers the five activity routes of the "ship" group in the given map. Each key equals its
 * path, and all entries share group "ship", null parameter types, priority -1 and extra
 * Integer.MIN_VALUE. Unlike the app, login and order groups, this group has no PROVIDER entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draravo.ship.ui.ShipAttentionActivity;
import com.draravo.ship.ui.ShipDetailActivity;
import com.draravo.ship.ui.ShipInvitationActivity;
import com.draravo.ship.ui.ShipOrderActivity;
import com.draravo.ship.ui.ShipPortsHistoryActivity;

import java.util.Map;

public class ARouter$$Group$$ship implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ship/attention", RouteMeta.build(RouteType.ACTIVITY, ShipAttentionActivity.class, "/ship/attention", "ship", null, -1, Integer.MIN_VALUE));
    atlas.put("/ship/detail", RouteMeta.build(RouteType.ACTIVITY, ShipDetailActivity.class, "/ship/detail", "ship", null, -1, Integer.MIN_VALUE));
    // "/ship/invitation" and "/ship/order" are separate routes from the invitation paths of the
    // "order" group. They open ShipInvitationActivity and ShipOrderActivity.
    atlas.put("/ship/invitation", RouteMeta.build(RouteType.ACTIVITY, ShipInvitationActivity.class, "/ship/invitation", "ship", null, -1, Integer.MIN_VALUE));
    atlas.put("/ship/order", RouteMeta.build(RouteType.ACTIVITY, ShipOrderActivity.class, "/ship/order", "ship", null, -1, Integer.MIN_VALUE));
    atlas.put("/ship/ports_history", RouteMeta.build(RouteType.ACTIVITY, ShipPortsHistoryActivity.class, "/ship/ports_history", "ship", null, -1, Integer.MIN_VALUE));
  }
}
