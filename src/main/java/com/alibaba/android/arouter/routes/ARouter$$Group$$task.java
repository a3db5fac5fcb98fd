/*
 * Adds the three activity routes of the "task" group to the caller's map. Each is keyed by its
 * path and has group "task"; none of them is a provider.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draravo.task.ui.activity.OrderServicesActivity;
import com.draravo.task.ui.activity.TaskHistoryActivity;
import com.draravo.task.ui.activity.TaskStepActivity;

import java.util.Map;

public class ARouter$$Group$$task implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "/task/edit" maps to TaskStepActivity and "/task/service_list" maps to
    // OrderServicesActivity, so the route names and class names do not line up.
    atlas.put("/task/edit", RouteMeta.build(RouteType.ACTIVITY, TaskStepActivity.class, "/task/edit", "task", null, -1, Integer.MIN_VALUE));
    atlas.put("/task/history", RouteMeta.build(RouteType.ACTIVITY, TaskHistoryActivity.class, "/task/history", "task", null, -1, Integer.MIN_VALUE));
    atlas.put("/task/service_list", RouteMeta.build(RouteType.ACTIVITY, OrderServicesActivity.class, "/task/service_list", "task", null, -1, Integer.MIN_VALUE));
  }
}
