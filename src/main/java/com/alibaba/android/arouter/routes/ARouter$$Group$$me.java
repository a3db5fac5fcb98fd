/*
 * Registers the 22 routes of the "me" group in the caller's map: 21 activities and one provider.
 * Each key is identical to the path passed to RouteMeta.build, all lower case with underscores.
 * Every entry carries group "me", null parameter types, priority -1 and extra Integer.MIN_VALUE.
 * The map is only added to: entries from other groups that are already in it are left alone, and a
 * key already present is replaced by the entry put here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obvinor.me.arouter.IMeMethodImpl;
import com.obvinor.me.ui.activity.AccountCloseActivity;
import com.obvinor.me.ui.activity.BoardingPassActivity;
import com.obvinor.me.ui.activity.BoardingPassDetailActivity;
import com.obvinor.me.ui.activity.ComplaintResultActivity;
import com.obvinor.me.ui.activity.EmailResetStepEndActivity;
import com.obvinor.me.ui.activity.EmailResetStepFirstActivity;
import com.obvinor.me.ui.activity.FirstQualificationActivity;
import com.obvinor.me.ui.activity.IdentityInfoActivity;
import com.obvinor.me.ui.activity.MeCountryActivity;
import com.obvinor.me.ui.activity.MeFeedBackActivity;
import com.obvinor.me.ui.activity.MeHelpActivity;
import com.obvinor.me.ui.activity.MeInviteMemberActivity;
import com.obvinor.me.ui.activity.MePersonalActivity;
import com.obvinor.me.ui.activity.MeRealNameActivity;
import com.obvinor.me.ui.activity.PortsSelectActivity;
import com.obvinor.me.ui.activity.QAActivity;
import com.obvinor.me.ui.activity.QualificationActivity;
import com.obvinor.me.ui.activity.StaffAuditActivity;
import com.obvinor.me.ui.activity.StaffAuditEditActivity;
import com.obvinor.me.ui.activity.SystemMessageActivity;
import com.obvinor.me.ui.activity.SystemMessageDetailActivity;

import java.util.Map;

/**
 * Implements IRouteGroup. Its only method here, loadInto, writes into a map owned by the caller.
 */
public class ARouter$$Group$$me implements IRouteGroup {
  /**
   * Keys must stay distinct within the group. A second put with the same path would replace the
   * first route, so only one target would remain reachable.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The puts are in path order. That order has no effect, because every key differs.
    atlas.put("/me/account_close", RouteMeta.build(RouteType.ACTIVITY, AccountCloseActivity.class, "/me/account_close", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/boarding_pass", RouteMeta.build(RouteType.ACTIVITY, BoardingPassActivity.class, "/me/boarding_pass", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/boarding_pass_detail", RouteMeta.build(RouteType.ACTIVITY, BoardingPassDetailActivity.class, "/me/boarding_pass_detail", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/complaint_result", RouteMeta.build(RouteType.ACTIVITY, ComplaintResultActivity.class, "/me/complaint_result", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/country", RouteMeta.build(RouteType.ACTIVITY, MeCountryActivity.class, "/me/country", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/feedback", RouteMeta.build(RouteType.ACTIVITY, MeFeedBackActivity.class, "/me/feedback", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/first_qualification", RouteMeta.build(RouteType.ACTIVITY, FirstQualificationActivity.class, "/me/first_qualification", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/help", RouteMeta.build(RouteType.ACTIVITY, MeHelpActivity.class, "/me/help", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/identity_info", RouteMeta.build(RouteType.ACTIVITY, IdentityInfoActivity.class, "/me/identity_info", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/invite_member", RouteMeta.build(RouteType.ACTIVITY, MeInviteMemberActivity.class, "/me/invite_member", "me", null, -1, Integer.MIN_VALUE));
    // "/me/message_detail" opens SystemMessageDetailActivity. Its list screen is registered at
    // "/me/system_message", so the two paths share no prefix.
    atlas.put("/me/message_detail", RouteMeta.build(RouteType.ACTIVITY, SystemMessageDetailActivity.class, "/me/message_detail", "me", null, -1, Integer.MIN_VALUE));
    // This is the only PROVIDER in this group; IMeMethodImpl is handled as a provider and is not
    // launched as an activity.
    atlas.put("/me/method", RouteMeta.build(RouteType.PROVIDER, IMeMethodImpl.class, "/me/method", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/personal", RouteMeta.build(RouteType.ACTIVITY, MePersonalActivity.class, "/me/personal", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/ports", RouteMeta.build(RouteType.ACTIVITY, PortsSelectActivity.class, "/me/ports", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/qa", RouteMeta.build(RouteType.ACTIVITY, QAActivity.class, "/me/qa", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/qualification", RouteMeta.build(RouteType.ACTIVITY, QualificationActivity.class, "/me/qualification", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/real_name", RouteMeta.build(RouteType.ACTIVITY, MeRealNameActivity.class, "/me/real_name", "me", null, -1, Integer.MIN_VALUE));
    // The end step of the mail reset is put before the first step. This has no effect, because the
    // keys differ.
    atlas.put("/me/reset_mail_end", RouteMeta.build(RouteType.ACTIVITY, EmailResetStepEndActivity.class, "/me/reset_mail_end", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/reset_mail_first", RouteMeta.build(RouteType.ACTIVITY, EmailResetStepFirstActivity.class, "/me/reset_mail_first", "me", null, -1, Integer.MIN_VALUE));
    // A path change here must be made in both the key and the path argument so that they stay
    // equal, for both staff_audit routes.
    atlas.put("/me/staff_audit", RouteMeta.build(RouteType.ACTIVITY, StaffAuditActivity.class, "/me/staff_audit", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/staff_audit_edit", RouteMeta.build(RouteType.ACTIVITY, StaffAuditEditActivity.class, "/me/staff_audit_edit", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/system_message", RouteMeta.build(RouteType.ACTIVITY, SystemMessageActivity.class, "/me/system_message", "me", null, -1, Integer.MIN_VALUE));
  }
}
