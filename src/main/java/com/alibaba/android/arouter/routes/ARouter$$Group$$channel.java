/*
 * Puts the four routes of the "channel" group into the given map: two activities, one provider and
 * one fragment. Each is keyed by the same string that is passed as its path. The map is not
 * cleared first, so entries that other groups have already added stay in it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draravo.principal.channel_normal.activity.TbsFileViewActivity;
import com.draravo.principal.channel_normal.activity.TbsWebViewActivity;
import com.draravo.principal.channel_normal.arouter.IChannelMethodImpl;
import com.draravo.principal.channel_normal.fragment.TbsWebViewFragment;

import java.util.Map;

public class ARouter$$Group$$channel implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/channel/file_local_preview_activity", RouteMeta.build(RouteType.ACTIVITY, TbsFileViewActivity.class, "/channel/file_local_preview_activity", "channel", null, -1, Integer.MIN_VALUE));
    atlas.put("/channel/file_preview_activity", RouteMeta.build(RouteType.ACTIVITY, TbsWebViewActivity.class, "/channel/file_preview_activity", "channel", null, -1, Integer.MIN_VALUE));
    atlas.put("/channel/method", RouteMeta.build(RouteType.PROVIDER, IChannelMethodImpl.class, "/channel/method", "channel", null, -1, Integer.MIN_VALUE));
    // This is a FRAGMENT type, unlike the activity routes above, so the router handles
    // TbsWebViewFragment as a fragment and not as an activity.
    atlas.put("/channel/webfragment", RouteMeta.build(RouteType.FRAGMENT, TbsWebViewFragment.class, "/channel/webfragment", "channel", null, -1, Integer.MIN_VALUE));
  }
}
