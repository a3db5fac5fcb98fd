// Stand-in for the app's backend: accounts. SMS and mail codes (printed to the console), login by
// code or password (login/api/LoginApi.kt), the user token and the company-account token that
// accountLogin gives, user info, company types, registration of a company, employee invitations.
package stubs.server;

import static stubs.server.Store.o;
import static stubs.server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Req;

/**
 * Registers the stub server's account endpoints, keeping their data in the Store's users, members,
 * companies and invitations tables and in its codes, sessions, loginFailures and lastLoginName
 * maps. Verification codes are random six-digit strings keyed by "m:" plus the mobile or "e:" plus
 * the mail. The sms/check and checkMail endpoints leave a code in place, while logins, password
 * changes, bindEmail and invitation joins remove it once it matches. A login by code or password
 * opens a session holding only the user id. accountLogin, the anonymity login and invitation join
 * also bind their session to a member and a company. Password logins count failures per account;
 * from the third failure on they require the three slider fields, which are only checked for being
 * non-empty.
 */
final class AccountRoutes {
    private AccountRoutes() {}

    private static final Random RANDOM = new Random();

    static void register(StubServer srv) {
        Store db = srv.db;

        // ---- codes ----
        srv.openOn("agg-app/sms/send", r -> {
            String mobile = r.s("mobile");
            if (mobile == null || mobile.isEmpty()) throw StubServer.fail("Mobile number is required");
            sendCode(db, "m:" + mobile, "SMS to +" + r.s("mobileCodeValue", r.s("mobilePrefix", "86")) + " " + mobile + " (type " + r.s("type", "") + ")");
            return null;
        });
        srv.openOn("agg-app/user/mail/getRegVfCode", r -> {
            String mail = r.s("email", r.s("mail"));
            if (mail == null || !mail.contains("@")) throw StubServer.fail("Mail address is required");
            sendCode(db, "e:" + mail, "mail to " + mail + " (biz " + r.s("bizType", r.s("type", "")) + ")");
            return null;
        });
        srv.openOn("agg-app/sms/check", r -> { checkCode(db, "m:" + r.s("mobile"), r.s("code"), false); return true; });
        srv.openOn("agg-app/user/checkMail", r -> { checkCode(db, "e:" + r.s("emailAddress"), r.s("verificationCode"), false); return true; });

        // ---- login ----
        srv.openOn("agg-app/quick/user/login", r -> {
            boolean byMail = r.i("loginType", 1) == 2;
            String name = byMail ? r.s("loginEmail") : r.s("mobile");
            JsonObject u = byMail ? byEmail(db, name) : byMobile(db, name);
            String account = tried(db, r, u, name);
            if (u != null && Store.b(u, "closed")) throw new ApiError("SY0003", "Account does not exist");
            try {
                checkCode(db, (byMail ? "e:" : "m:") + name, r.s("code"), true);
            } catch (ApiError e) {
                db.loginFailures.merge(account, 1, Integer::sum);
                throw e;
            }
            db.loginFailures.remove(account);
            boolean created = u == null;
            if (created) {
                u = Seed.user(db, byMail ? name.split("@")[0] : "User " + name, byMail ? "" : name, byMail ? name : "", UUID.randomUUID().toString());
                if (!byMail && r.s("mobileCode") != null) u.addProperty("phoneCodeId", r.s("mobileCode"));
                StubServer.log("registered new user " + name);
            }
            return loginResult(db, u, created);
        });
        srv.openOn("agg-app/user/v2/mobileLogin", r -> {
            JsonObject u = byMobile(db, r.s("mobile"));
            return passwordLogin(db, r, u, r.s("mobile"), "m:", r.s("code"), r.s("passwordVersion", "2"), r.body.getAsJsonObject("sliderCheck"));
        });
        srv.openOn("agg-app/user/v3/mailLogin", r -> {
            JsonObject u = byEmail(db, r.s("loginEmail"));
            return passwordLogin(db, r, u, r.s("loginEmail"), "e:", r.s("password"), r.s("passwordVersion", "2"), r.body.getAsJsonObject("sliderCheck"));
        });
        srv.openOn("c/user/v2/getUserSalt", r -> {
            JsonObject u = r.s("loginName") != null ? byEmail(db, r.s("loginName")) : byMobile(db, r.s("phone", r.s("mobile")));
            if (u == null) throw StubServer.fail("Account does not exist");
            return s(u, "salt");
        });
        // The failures of the account that this device last tried to log in to (by code or by password).
        srv.openOn("agg-app/user/loginFailedNum", r -> db.loginFailures.getOrDefault(db.lastLoginName.getOrDefault(r.device, ""), 0));
        srv.openOn("agg-app/quick/user/checkIsNewUser", r ->
                (r.i("loginType", 1) == 2 ? byEmail(db, r.s("loginEmail")) : byMobile(db, r.s("mobile"))) == null);

        srv.on("agg-app/quick/user/findUserLoginCase", r -> {
            JsonObject u = db.get("users", r.userId());
            List<JsonObject> ms = db.find("members", m -> Store.eq(m, "userId", r.userId()));
            JsonObject c = ms.isEmpty() ? null : db.get("companies", s(ms.get(0), "companyId"));
            boolean pending = ms.stream().allMatch(m -> Store.i(m, "audit", 1) == 0); // only joins waiting for a company's audit
            return o("realName", s(u, "realName"), "userId", r.userId(), "ifJumpToSaas", false,
                    "userLoginCase", ms.isEmpty() ? 1 : pending ? 5 : 3,
                    "companyInfo", c == null ? null : o("accountType", s(c, "type"), "name", s(c, "name"), "portIds", c.get("portIds"),
                            "ports", portList(db, Store.strings(Store.list(c, "portIds")))));
        });
        srv.on("agg-app/user/getUserInfo", r -> {
            JsonObject u = db.get("users", r.userId());
            JsonObject out = userFields(db, u, r.session().memberId);
            out.add("tokenInfoVo", tokenInfo(r.session().token, false));
            String[] lists = {"shipownerList", "officeWorkList", "fieldworkList", "voyageManagerList"};
            for (String l : lists) out.add(l, new JsonArray());
            for (JsonObject m : db.find("members", m -> Store.eq(m, "userId", r.userId()))) {
                JsonObject c = db.get("companies", s(m, "companyId"));
                out.getAsJsonArray(lists[c.get("roleType").getAsInt() - 1]).add(o("companyId", s(c, "id"), "name", s(c, "name"),
                        "nameCn", s(c, "nameCn"), "type", s(c, "type"), "userId", r.userId(), "username", s(u, "realName")));
            }
            return out;
        });
        srv.on("agg-app/company/accountLogin", r -> {
            String companyId = r.s("companyId");
            JsonObject m = db.first("members", x -> Store.eq(x, "userId", r.userId()) && Store.eq(x, "companyId", companyId));
            if (m == null) throw StubServer.fail("You are not a member of this company");
            if (Store.b(db.get("users", r.userId()), "closed")) throw new ApiError("SY0003", "Account does not exist");
            return accountLoginResult(db, m, false);
        });
        srv.on("agg-app/quick/user/anonymity/account/login", r -> {
            JsonObject u = db.get("users", r.userId());
            int role = Math.max(1, Math.min(4, r.i("loginType", 1)));
            JsonObject c = Seed.company(db, r.s("companyNameEn", s(u, "realName") + " (personal)"), "", role);
            JsonObject m = Seed.member(db, u, c, true);
            return accountLoginResult(db, m, true);
        });
        // Every login view model asks this at creation, before any company account exists (login screen, new user):
        // without an account session it is "no account", not "log in again" (which would log the user out).
        srv.openOn("agg-app/company/getLoginAccountInfo", r -> {
            if (r.session == null || r.session.memberId == null) throw StubServer.fail("No company account selected");
            return userData(db, r);
        });

        // ---- companies, registration ----
        srv.on("agg-app/company/identity/queryCompanyType", r -> {
            int identity = r.i("identity", 1);
            JsonArray out = new JsonArray();
            String[][] types = identity == 2 ? new String[][]{{"2", "Ship Agent Inside", "船舶代理(内勤)"}, {"3", "Ship Agent Outside", "船舶代理(外勤)"}}
                    : identity == 4 ? new String[][]{{"4", "Voyage Manager", "航次管理"}} : new String[][]{{"1", "Ship Owner", "船东"}};
            int sort = 1;
            for (String[] t : types)
                out.add(o("id", t[0], "name", t[1], "cnName", t[2], "jpName", t[1], "type", String.valueOf(identity), "show", "1",
                        "sort", String.valueOf(sort++), "imgUrl", "", "enRemark", t[1], "cnRemark", t[2], "dateCreate", Store.now()));
            return out;
        });
        srv.openOn("agg-app/company/selectCompanyByCompanyId", r -> {
            JsonObject c = db.get("companies", r.s("companyId"));
            if (c == null) throw StubServer.fail("Company not found");
            return o("accountId", s(c, "id"), "accountType", s(c, "type"), "name", s(c, "name"), "orgId", s(c, "organizationId"),
                    "accountTypeId", s(c, "accountTypeId"), "certification", c.get("certification"));
        });
        srv.on("agg-app/company/createAccount", r -> {
            JsonObject u = db.get("users", r.userId());
            JsonObject c = db.get("companies", r.s("companyId"));
            boolean joins = c != null; // an employee asks to join a company by its code
            if (c == null) {
                // The company's type is the one the screen chose (queryCompanyType's id: 1 owner, 2/3 agent, 4 voyage manager).
                int role = Math.max(1, Math.min(4, r.i("accountTypeId", 1)));
                String name = r.s("companyNameEn", r.s("companyNameCn", "New Company"));
                // Asked again for a company this user already registered (join success's "go inquiry"): that one.
                c = db.first("companies", x -> Store.eq(x, "name", name) && x.get("roleType").getAsInt() == role
                        && db.first("members", m -> Store.eq(m, "userId", r.userId()) && Store.eq(m, "companyId", s(x, "id"))) != null);
                if (c == null) {
                    c = Seed.company(db, name, r.s("companyNameCn", ""), role);
                    if (r.s("portId") != null) c.getAsJsonArray("portIds").add(r.s("portId"));
                    c.add("certification", r.body.deepCopy());
                }
            }
            JsonObject company = c;
            if (db.first("members", m -> Store.eq(m, "userId", r.userId()) && Store.eq(m, "companyId", s(company, "id"))) == null) {
                JsonObject m = Seed.member(db, u, c, !joins);
                m.addProperty("nickName", r.s("nickName", s(u, "realName")));
                if (joins) { // what the employee sent, pending the company's audit
                    m.addProperty("audit", 0);
                    m.addProperty("businessEmail", r.s("personalEmail", s(u, "email")));
                    m.addProperty("contactTel", r.s("contactTel"));
                    String hire = r.s("hireTime"); // the app sends the picked day as epoch milliseconds
                    m.addProperty("hireDate", hire != null && hire.matches("\\d+") ? Store.date(Long.parseLong(hire)) : hire);
                }
            }
            if (r.s("nickName") != null) u.addProperty("realName", r.s("nickName"));
            return true;
        });
        srv.on("agg-app/user/userBindIdentity", r -> {
            JsonObject c = db.get("companies", r.s("companyId"));
            if (c == null) throw StubServer.fail("Company not found");
            if (db.first("members", m -> Store.eq(m, "userId", r.userId()) && Store.eq(m, "companyId", s(c, "id"))) == null)
                Seed.member(db, db.get("users", r.userId()), c, false);
            return null;
        });

        // ---- passwords and mail ----
        srv.openOn("agg-app/user/retrievePassword", r -> {
            JsonObject u = byEmail(db, r.s("emailAddress"));
            if (u == null) throw StubServer.fail("Account does not exist");
            checkCode(db, "e:" + r.s("emailAddress"), r.s("verificationCode"), true);
            storePassword(u, r.s("newPassword"));
            return "success";
        });
        srv.openOn("agg-app/user/changePasswordByMobile", r -> {
            JsonObject u = byMobile(db, r.s("mobile"));
            if (u == null) throw StubServer.fail("Account does not exist");
            checkCode(db, "m:" + r.s("mobile"), r.s("code"), true);
            storePassword(u, r.s("newPassword"));
            return "success";
        });
        srv.on("agg-app/user/changePassword", r -> { storePassword(db.get("users", r.userId()), r.s("newPassword")); return true; });
        srv.on("agg-app/user/bindEmail", r -> {
            String mail = r.s("emailAddress", r.s("email"));
            checkCode(db, "e:" + mail, r.s("verificationCode", r.s("code")), true);
            JsonObject other = byEmail(db, mail);
            if (other != null && !Store.eq(other, "id", r.userId())) throw StubServer.fail("This mail address is already bound");
            JsonObject u = db.get("users", r.userId());
            u.addProperty("email", mail);
            if (r.s("realName") != null) u.addProperty("realName", r.s("realName"));
            return "success";
        });

        // ---- employee invitations ----
        srv.on("agg-app/employee-invitation/send", r -> { // the invitee joins the caller's company, pending the admin's audit
            String member = r.memberId();
            String mobile = r.s("mobile"), mail = r.s("businessEmail", r.s("email"));
            JsonObject inv = db.put("invitations", o("token", UUID.randomUUID().toString(), "companyId", r.companyId(),
                    "inviterMemberId", member, "inviter", s(db.get("users", r.userId()), "realName"), "name", r.s("name"),
                    "mobile", mobile, "mobileCode", r.s("mobileCode"), "mobileCodeValue", r.s("mobileCodeValue"),
                    "businessEmail", mail, "hireDate", r.s("hireDate"), "positionIds", r.body.get("positionIds"),
                    "type", r.i("type", mobile != null ? 1 : 2), "status", 0, "dateExpire", Store.date(System.currentTimeMillis() + 7 * Seed.DAY)));
            JsonObject u = mobile != null && !mobile.isEmpty() ? byMobile(db, mobile) : byEmail(db, mail);
            if (u == null) u = Seed.user(db, r.s("name", "New Member"), mobile == null ? "" : mobile, mail == null ? "" : mail, UUID.randomUUID().toString());
            JsonObject m = Seed.member(db, u, db.get("companies", r.companyId()), false);
            m.addProperty("audit", 0);
            m.addProperty("joinType", 2);
            m.addProperty("invitationId", s(inv, "id"));
            m.addProperty("nickName", r.s("name", s(u, "realName")));
            m.addProperty("businessEmail", mail);
            m.addProperty("hireDate", r.s("hireDate"));
            m.add("positionIds", r.body.get("positionIds"));
            StubServer.log("invitation " + s(inv, "id") + " to " + r.s("name") + ": token " + s(inv, "token"));
            return true;
        });
        srv.openOn("agg-app/employee-invitation/queryInvitation", r -> invitationView(db, invitation(db, r.s("token"))));
        srv.openOn("agg-app/employee-invitation/join", r -> {
            JsonObject inv = invitation(db, r.s("token"));
            if (inv.get("status").getAsInt() != 0) throw StubServer.fail("This invitation has been used");
            String mobile = r.s("mobile"), mail = r.s("email");
            boolean byMobile = mobile != null && !mobile.isEmpty();
            checkCode(db, byMobile ? "m:" + mobile : "e:" + mail, r.s("code"), true);
            JsonObject u = byMobile ? byMobile(db, mobile) : byEmail(db, mail);
            if (u == null) u = Seed.user(db, s(inv, "name") == null ? "New Member" : s(inv, "name"), byMobile ? mobile : "", byMobile ? "" : mail, UUID.randomUUID().toString());
            JsonObject c = db.get("companies", s(inv, "companyId"));
            JsonObject user = u;
            JsonObject m = db.first("members", x -> Store.eq(x, "userId", s(user, "id")) && Store.eq(x, "companyId", s(c, "id")));
            if (m == null) m = Seed.member(db, u, c, false);
            inv.addProperty("status", 1);
            Store.Session sess = newSession(db, s(u, "id"));
            sess.memberId = s(m, "id");
            sess.companyId = s(c, "id");
            return o("access_token", sess.token, "expires_in", 86400, "isMainAccount", "false", "license", "",
                    "refresh_token", UUID.randomUUID().toString(), "scope", "app", "token_type", "bearer");
        });
    }

    // ---- shared pieces ----

    static void sendCode(Store db, String key, String what) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        db.codes.put(key, code);
        StubServer.log("verification code " + code + " -> " + what);
    }

    static void checkCode(Store db, String key, String code, boolean consume) {
        String want = db.codes.get(key);
        if (want == null || !want.equals(code)) throw new ApiError("SY0002", "Verification code is incorrect or expired");
        if (consume) db.codes.remove(key);
    }

    static JsonObject byMobile(Store db, String mobile) { return mobile == null ? null : db.first("users", u -> Store.eq(u, "mobile", mobile)); }

    static JsonObject byEmail(Store db, String mail) { return mail == null ? null : db.first("users", u -> mail.equalsIgnoreCase(s(u, "email"))); }

    /** The app sends a new password as sha256 hex (EncryptUtils.encryptSHA256ToString(pwd).lowercase()). */
    static void storePassword(JsonObject u, String newPassword) {
        if (newPassword == null || newPassword.isEmpty()) throw StubServer.fail("New password is required");
        if (newPassword.matches("[0-9a-fA-F]{64}")) {
            u.addProperty("pwd", newPassword.toLowerCase());
            u.remove("pwdV1");
        } else {
            Seed.setPassword(u, newPassword);
        }
    }

    /** Notes which account the caller's device tries (a known user's id, else the name tried); failures count per account. */
    private static String tried(Store db, Req r, JsonObject u, String name) {
        String account = u != null ? s(u, "id") : name == null ? "" : name;
        db.lastLoginName.put(r.device, account);
        return account;
    }

    private static Object passwordLogin(Store db, Req r, JsonObject u, String name, String codePrefix, String secret, String version, JsonObject slide) {
        String account = tried(db, r, u, name);
        if (u == null || Store.b(u, "closed")) throw new ApiError("SY0003", "Account does not exist");
        // From the third failure on, a login carries the slider page's result (the app's captchaType 2).
        if (db.loginFailures.getOrDefault(account, 0) >= 3
                && (slide == null || Store.s(slide, "sessionId", "").isEmpty() || Store.s(slide, "sign", "").isEmpty() || Store.s(slide, "token", "").isEmpty()))
            throw StubServer.fail("Please complete the slide check");
        String smsCode = db.codes.get(codePrefix + name);
        boolean ok = "1".equals(version) ? secret != null && secret.equals(s(u, "pwdV1")) : secret != null && secret.equalsIgnoreCase(s(u, "pwd"));
        if (!ok && smsCode != null && smsCode.equals(secret)) { ok = true; db.codes.remove(codePrefix + name); }
        if (!ok) {
            db.loginFailures.merge(account, 1, Integer::sum);
            throw new ApiError("SY0005", "Incorrect account or password");
        }
        db.loginFailures.remove(account);
        return loginResult(db, u, false);
    }

    static Store.Session newSession(Store db, String userId) {
        Store.Session sess = new Store.Session(UUID.randomUUID().toString(), userId);
        db.sessions.put(sess.token, sess);
        return sess;
    }

    static JsonObject tokenInfo(String token, boolean main) {
        return o("token", token, "expiresIn", 86400, "tokenType", "bearer", "refreshToken", UUID.randomUUID().toString(),
                "scope", "app", "license", "", "isMainAccount", String.valueOf(main));
    }

    /** LoginResult: the user token. */
    static JsonObject loginResult(Store db, JsonObject u, boolean newUser) {
        Store.Session sess = newSession(db, s(u, "id"));
        JsonObject first = db.first("members", m -> Store.eq(m, "userId", s(u, "id")));
        StubServer.log("user " + s(u, "realName") + " logged in, user token " + sess.token);
        return o("tokenInfo", tokenInfo(sess.token, false), "userId", s(u, "id"), "newUser", newUser,
                "username", s(u, "realName"), "companyId", first == null ? null : s(first, "companyId"));
    }

    /** AccountLoginResult: the company-account token. */
    static JsonObject accountLoginResult(Store db, JsonObject m, boolean anonymous) {
        Store.Session sess = newSession(db, s(m, "userId"));
        sess.memberId = s(m, "id");
        sess.companyId = s(m, "companyId");
        JsonObject c = db.get("companies", sess.companyId);
        StubServer.log("account login to " + s(c, "name") + ", account token " + sess.token);
        return o("tokenInfoVo", tokenInfo(sess.token, m.get("superAdmin").getAsBoolean()), "accountId", sess.companyId,
                "userAccountId", sess.memberId, "isAnonymityAccount", anonymous, "account", accountInfo(c, m),
                "organizationId", s(c, "organizationId"));
    }

    /** AccountItem / AccountInfoVo of a company. */
    static JsonObject accountInfo(JsonObject c, JsonObject m) {
        int role = c.get("roleType").getAsInt();
        return o("id", s(c, "id"), "name", s(c, "name"), "nameCn", s(c, "nameCn"), "organizationId", s(c, "organizationId"),
                "role", s(c, "type"), "type", s(c, "type"), "forVoyageManager", role == 4, "selfBuiltOrder", role == 1, "hasFinance", false,
                "afnList", new JsonArray(), "accountGroup", "", "userOfQuote", "", "userOfOrder", "", "dateCreate", s(c, "dateCreate"),
                "registerMail", "", "registerMobile", "", "companyId", s(c, "id"), "audit", s(c, "audit"), "platform", "app",
                "businessName", s(c, "name"), "accountTypeId", s(c, "accountTypeId"), "verifyStatus", "1",
                "accountTypeName", s(c, "accountTypeName"), "accountTypeNameCn", s(c, "accountTypeName"), "accountTypeNameJp", s(c, "accountTypeName"),
                "userType", role, "userTypeCnName", s(c, "accountTypeName"), "userTypeJpName", s(c, "accountTypeName"), "userTypeEnName", s(c, "accountTypeName"),
                "imgUrl", "", "master", m != null && m.get("superAdmin").getAsBoolean(), "logo", "", "auditMsg", "", "auditTime", s(c, "dateCreate"),
                "auditMark", 0, "applyDate", s(c, "dateCreate"), "identifyId", s(c, "id"), "del", false, "version", 1);
    }

    static JsonObject userAccount(JsonObject m) {
        return o("id", s(m, "id"), "accountId", s(m, "companyId"), "userId", s(m, "userId"), "audit", m.get("audit").getAsInt(), "auditMsg", "",
                "businessEmail", s(m, "businessEmail"), "contactTel", s(m, "contactTel", ""), "dateCreate", s(m, "dateCreate"), "del", false,
                "hireDate", s(m, "hireDate"), "master", m.get("superAdmin").getAsBoolean(), "nickName", s(m, "nickName"),
                "personAddress", "", "phoneCode", "1", "phoneCodeValue", "86", "superAdmin", m.get("superAdmin").getAsBoolean(),
                "userType", m.get("roleType").getAsInt(), "version", 1);
    }

    /** The user's fields shared by AccountRoleVo and UserDataVo. */
    static JsonObject userFields(Store db, JsonObject u, String memberId) {
        JsonObject m = db.get("members", memberId);
        JsonObject c = m == null ? null : db.get("companies", s(m, "companyId"));
        JsonObject country = db.get("countries", s(u, "countryId", s(u, "phoneCodeId", "1")));
        boolean admin = m != null && m.get("superAdmin").getAsBoolean();
        return o("id", s(u, "id"), "loginName", s(u, "email"), "username", s(u, "email"), "realName", s(u, "realName"),
                "givenName", s(u, "realName"), "photo", s(u, "photo"), "sex", s(u, "sex"), "birthday", s(u, "birthday"),
                "registerMobile", s(u, "mobile"), "tel", s(u, "mobile"), "certifiedTel", s(u, "mobile"),
                "userPhoneCode", s(u, "phoneCodeId", "1"), "userPhoneCodeValue", s(u, "phoneCode", "86"),
                "organizationPhoneCode", "1", "organizationPhoneCodeValue", "86", "businessEmail", s(u, "email"),
                "businessEmails", new JsonArray(), "countryId", country == null ? null : s(country, "id"),
                "countryName", country == null ? null : s(country, "nameCn") + "-" + s(country, "name"), "dateCreate", s(u, "dateCreate"), "enAddress", "",
                "groupId", c == null ? null : s(c, "id"), "hireDate", m == null ? null : s(m, "hireDate"),
                "groupAccountList", new JsonArray(), "groupVOList", new JsonArray(), "mainAccountId", c == null ? null : s(c, "id"),
                "accountId", c == null ? null : s(c, "id"), "account", c == null ? null : accountInfo(c, m),
                "userAccount", m == null ? null : userAccount(m), "userAccountId", memberId,
                "roles", m == null ? new JsonArray() : Store.arr(List.of(o("id", "r" + s(c, "roleType"), "name", s(c, "accountTypeName"),
                        "permission", admin ? "all" : "member", "permissionId", "p" + s(c, "roleType"), "superAdmin", admin))),
                "superAdmin", admin, "superAdminName", admin ? s(u, "realName") : null, "version", "1");
    }

    /** UserDataVo of the caller's account. */
    static JsonObject userData(Store db, Req r) {
        JsonObject u = db.get("users", r.userId());
        JsonObject out = userFields(db, u, r.session().memberId);
        JsonObject cert = db.first("certs", x -> Store.eq(x, "userId", r.userId())); // the identity certificate
        List<JsonObject> passed = db.find("boardCards", b -> Store.eq(b, "userId", r.userId()) && Store.i(b, "audit", 0) == 2);
        out.add("authoriseList", new JsonArray());
        out.addProperty("platformType", "app");
        out.add("certInfoResVo", cert == null ? null : o("id", cert.get("id").getAsInt(), "audit", cert.get("audit"), "auth", true, "gender", cert.get("gender"),
                "idType", cert.get("idType"), "idName", s(cert, "idName"), "idNo", s(cert, "idNo"), "reason", s(cert, "reason"), "urlList", cert.get("urlList")));
        out.addProperty("certificationTimes", passed.size()); // approved boarding passes
        out.addProperty("certStatus", 0); // 1 certificate, 2 boarding passes, 3 both no longer valid: nothing expires here
        JsonObject member = db.get("members", r.session().memberId);
        boolean admin = member != null && member.get("superAdmin").getAsBoolean();
        out.addProperty("auditEmployee", admin ? db.find("members", m -> Store.eq(m, "companyId", s(member, "companyId")) && Store.i(m, "audit", 0) == 0).size() : 0);
        out.addProperty("source", 1);
        out.addProperty("isActivation", true);
        return out;
    }

    static List<JsonObject> portList(Store db, List<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject p = db.get("ports", id);
            if (p != null) out.add(o("portId", s(p, "id"), "portName", s(p, "name"), "id", s(p, "id"), "name", s(p, "name"),
                    "countryName", s(p, "countryName"), "countryCode", s(p, "countryCode")));
        }
        return out;
    }

    private static JsonObject invitation(Store db, String token) {
        JsonObject inv = token == null ? null : db.first("invitations", i -> Store.eq(i, "token", token));
        if (inv == null) throw StubServer.fail("Invitation not found");
        return inv;
    }

    private static JsonObject invitationView(Store db, JsonObject inv) {
        JsonObject c = db.get("companies", s(inv, "companyId"));
        return o("id", inv.get("id").getAsInt(), "businessEmail", s(inv, "businessEmail"), "dateExpire", s(inv, "dateExpire"),
                "hireDate", s(inv, "hireDate"), "inviter", s(inv, "inviter"), "joinAccountId", s(c, "id"), "joinAccountName", s(c, "name"),
                "joinAccountType", s(c, "type"), "mobile", s(inv, "mobile"), "mobileCode", s(inv, "mobileCode"),
                "mobileCodeValue", s(inv, "mobileCodeValue"), "name", s(inv, "name"), "positionIds", inv.get("positionIds"),
                "status", inv.get("status"), "to", s(inv, "mobile") != null ? s(inv, "mobile") : s(inv, "businessEmail"),
                "toCode", s(inv, "mobileCode"), "toCodeValue", s(inv, "mobileCodeValue"), "type", inv.get("type"), "userToken", s(inv, "token"));
    }
}
