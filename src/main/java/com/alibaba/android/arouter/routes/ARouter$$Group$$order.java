/*
 * Puts the 15 routes of the "order" group into the supplied map: 14 activities and one provider.
 * All have group "order", null parameter types, priority -1 and extra Integer.MIN_VALUE. In every
 * entry but one the key equals the path argument; in that one, the key has capitals and the path
 * is lower case. The method writes into a map it does not own and removes nothing from it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draravo.order.arouter.IOrderMethodImpl;
import com.draravo.order.ui.activity.CompanyDetailActivity;
import com.draravo.order.ui.activity.InvitationAddSailorActivity;
import com.draravo.order.ui.activity.InvitationCreateActivity;
import com.draravo.order.ui.activity.InvitationOverViewActivity;
import com.draravo.order.ui.activity.InvitationPublishPreviewActivity;
import com.draravo.order.ui.activity.OrderAddBankAccountActivity;
import com.draravo.order.ui.activity.OrderAgmInspectionServiceActivity;
import com.draravo.order.ui.activity.OrderBilgeWaterDisposalActivity;
import com.draravo.order.ui.activity.OrderCashToMasterServiceActivity;
import com.draravo.order.ui.activity.OrderFreshWaterServiceActivity;
import com.draravo.order.ui.activity.OrderGarbageDisposalServiceActivity;
import com.draravo.order.ui.activity.OrderMyQuoteActivity;
import com.draravo.order.ui.activity.OrderShareActivity;
import com.draravo.order.ui.activity.SubInvitationCreateActivity;

import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  /**
   * Calling loadInto twice on the same map gives the same result as calling it once, because each
   * put under the same key replaces the earlier value.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/order/add_bank_account", RouteMeta.build(RouteType.ACTIVITY, OrderAddBankAccountActivity.class, "/order/add_bank_account", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/agm_inspection", RouteMeta.build(RouteType.ACTIVITY, OrderAgmInspectionServiceActivity.class, "/order/agm_inspection", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/bilge_water_disposal", RouteMeta.build(RouteType.ACTIVITY, OrderBilgeWaterDisposalActivity.class, "/order/bilge_water_disposal", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/cash_to_master", RouteMeta.build(RouteType.ACTIVITY, OrderCashToMasterServiceActivity.class, "/order/cash_to_master", "order", null, -1, Integer.MIN_VALUE));
    // CompanyDetailActivity is in this group even though its name has no Order prefix. The path,
    // not the class name, decides the group.
    atlas.put("/order/company_detail", RouteMeta.build(RouteType.ACTIVITY, CompanyDetailActivity.class, "/order/company_detail", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/fresh_water", RouteMeta.build(RouteType.ACTIVITY, OrderFreshWaterServiceActivity.class, "/order/fresh_water", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/garbage_disposal", RouteMeta.build(RouteType.ACTIVITY, OrderGarbageDisposalServiceActivity.class, "/order/garbage_disposal", "order", null, -1, Integer.MIN_VALUE));
    // The key "/order/invitation_SAILOR" differs from the stored path "/order/invitation_sailor".
    // String keys are case-sensitive, so a lookup with the lower-case path misses this entry; only
    // the key's own spelling reaches InvitationAddSailorActivity.
    atlas.put("/order/invitation_SAILOR", RouteMeta.build(RouteType.ACTIVITY, InvitationAddSailorActivity.class, "/order/invitation_sailor", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/invitation_create", RouteMeta.build(RouteType.ACTIVITY, InvitationCreateActivity.class, "/order/invitation_create", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/invitation_overview", RouteMeta.build(RouteType.ACTIVITY, InvitationOverViewActivity.class, "/order/invitation_overview", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/invitation_preview", RouteMeta.build(RouteType.ACTIVITY, InvitationPublishPreviewActivity.class, "/order/invitation_preview", "order", null, -1, Integer.MIN_VALUE));
    // This is the lone PROVIDER route; IOrderMethodImpl is handled as a provider and is not
    // started as a screen.
    atlas.put("/order/method", RouteMeta.build(RouteType.PROVIDER, IOrderMethodImpl.class, "/order/method", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/my_quote", RouteMeta.build(RouteType.ACTIVITY, OrderMyQuoteActivity.class, "/order/my_quote", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/share_order", RouteMeta.build(RouteType.ACTIVITY, OrderShareActivity.class, "/order/share_order", "order", null, -1, Integer.MIN_VALUE));
    // SubInvitationCreateActivity is a different class from the InvitationCreateActivity behind
    // "/order/invitation_create", so the two create paths open different screens.
    atlas.put("/order/sub_invitation_create", RouteMeta.build(RouteType.ACTIVITY, SubInvitationCreateActivity.class, "/order/sub_invitation_create", "order", null, -1, Integer.MIN_VALUE));
  }
}
