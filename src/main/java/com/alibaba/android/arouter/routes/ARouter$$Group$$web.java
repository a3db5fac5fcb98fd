/*
 * Fills the given map with the three routes of the "web" group: two activities and one fragment,
 * each keyed by its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draravo.web.activity.FilePreViewActivity;
import com.draravo.web.activity.WebViewActivity;
import com.draravo.web.activity.WebViewFragment;

import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/web/activity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/web/activity", "web", null, -1, Integer.MIN_VALUE));
    atlas.put("/web/file_preview", RouteMeta.build(RouteType.ACTIVITY, FilePreViewActivity.class, "/web/file_preview", "web", null, -1, Integer.MIN_VALUE));
    // This is a FRAGMENT type, not an ACTIVITY, so the router treats WebViewFragment as a fragment
    // even though its package is named activity.
    atlas.put("/web/fragment", RouteMeta.build(RouteType.FRAGMENT, WebViewFragment.class, "/web/fragment", "web", null, -1, Integer.MIN_VALUE));
  }
}
