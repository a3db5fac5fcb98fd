/*
 * Registers the three routes of the "app" group in a map supplied by the caller: two activities
 * and one provider, each keyed by its own path. Every entry has null parameter types, priority -1
 * and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draravo.principal.arouter.IAppMethodImpl;
import com.draravo.principal.ui.activity.MainActivity;
import com.draravo.principal.ui.activity.SplashActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, Integer.MIN_VALUE));
    // This is a PROVIDER route rather than an ACTIVITY one, so the router treats IAppMethodImpl as
    // a provider and does not start it as a screen.
    atlas.put("/app/method", RouteMeta.build(RouteType.PROVIDER, IAppMethodImpl.class, "/app/method", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splash", "app", null, -1, Integer.MIN_VALUE));
  }
}
