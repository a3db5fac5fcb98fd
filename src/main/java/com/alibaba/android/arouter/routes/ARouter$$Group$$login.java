/*
 * Registers the nine routes of the "login" group in the supplied map: eight activities and one
 * provider. In five entries the map key keeps its capital letters, but the path stored in the
 * RouteMeta is all lower case, so the two spellings differ. String keys compare case-sensitively,
 * so a get on this map reaches those routes only through the mixed-case key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draravo.login.arouter.ILoginMethodImpl;
import com.draravo.login.ui.LoginActivity;
import com.draravo.login.ui.LoginBindMailActivity;
import com.draravo.login.ui.LoginCorporateEmployeesActivity;
import com.draravo.login.ui.LoginEnterpriseCertificationActivity;
import com.draravo.login.ui.LoginInviteJoinCompanyActivity;
import com.draravo.login.ui.LoginNewUserActivity;
import com.draravo.login.ui.LoginPwdResetActivity;
import com.draravo.login.ui.LoginRoleUserActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Example: the key is "/login/bindMail" but the path is "/login/bindmail". A get with
    // "/login/bindmail" does not reach this entry.
    atlas.put("/login/bindMail", RouteMeta.build(RouteType.ACTIVITY, LoginBindMailActivity.class, "/login/bindmail", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/corporateEmployees", RouteMeta.build(RouteType.ACTIVITY, LoginCorporateEmployeesActivity.class, "/login/corporateemployees", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/invite", RouteMeta.build(RouteType.ACTIVITY, LoginInviteJoinCompanyActivity.class, "/login/invite", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/main", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/main", "login", null, -1, Integer.MIN_VALUE));
    // This is the only PROVIDER in this group; every other entry is an ACTIVITY.
    atlas.put("/login/method", RouteMeta.build(RouteType.PROVIDER, ILoginMethodImpl.class, "/login/method", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/newUser", RouteMeta.build(RouteType.ACTIVITY, LoginNewUserActivity.class, "/login/newuser", "login", null, -1, Integer.MIN_VALUE));
    // Here the key and the path are both lower case. Unlike the nearby "newUser" route, this one
    // opens LoginEnterpriseCertificationActivity.
    atlas.put("/login/new_user_register", RouteMeta.build(RouteType.ACTIVITY, LoginEnterpriseCertificationActivity.class, "/login/new_user_register", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/pwdReset", RouteMeta.build(RouteType.ACTIVITY, LoginPwdResetActivity.class, "/login/pwdreset", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/userRoles", RouteMeta.build(RouteType.ACTIVITY, LoginRoleUserActivity.class, "/login/userroles", "login", null, -1, Integer.MIN_VALUE));
  }
}
