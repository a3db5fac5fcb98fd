/*
 * Fills the given map with the four routes of the "chat" group: three activities and one provider.
 * Each is keyed by its own path and tagged with group "chat". The call only adds or replaces
 * entries; it returns nothing and reads no other state.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obvinor.chat.arouter.IChatMethodImpl;
import com.obvinor.chat.ui.activity.ChatActivity;
import com.obvinor.chat.ui.activity.ChatGroupHistoryActivity;
import com.obvinor.chat.ui.activity.ChatSegmentGroupActivity;

import java.util.Map;

public class ARouter$$Group$$chat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/chat/group_history", RouteMeta.build(RouteType.ACTIVITY, ChatGroupHistoryActivity.class, "/chat/group_history", "chat", null, -1, Integer.MIN_VALUE));
    // This is the only PROVIDER route in this group; the other entries open activities.
    atlas.put("/chat/method", RouteMeta.build(RouteType.PROVIDER, IChatMethodImpl.class, "/chat/method", "chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat/page", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/chat/page", "chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat/segment_group", RouteMeta.build(RouteType.ACTIVITY, ChatSegmentGroupActivity.class, "/chat/segment_group", "chat", null, -1, Integer.MIN_VALUE));
  }
}
