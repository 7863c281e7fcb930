/* Part of the backend stand-in (see StandInServer): the endpoints it answers, grouped by the app's parts. */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Cipher;

final class Routes {
    private static final Random RANDOM = new Random();

    private Routes() {
    }

    static void register(StandInServer s) {
        State st = s.state;
        JSONObject seed = s.seed;

        // start-up: the env config (the per-env config host, which the runs send here) with the domains
        // this server serves, red-list switch, world-cup config, open-screen ad
        s.on("env/config.json", c -> {
            String host = s.url().substring(0, s.url().length() - 1);
            JSONObject domain = new JSONObject(true);
            domain.put("api", s.url());
            for (String k : new String[]{"play", "push", "h5", "m", "privacy"}) domain.put(k, host);
            domain.put("socket", "ws" + host.substring(4) + "/socket");
            JSONObject config = new JSONObject(true);
            config.put("domain", domain);
            return config;
        });
        s.on("dc-lottery/api/lottery/check-hide", c -> st.settings.get("redListHidden"));
        s.on("dc-match/sports/special/2026-world-cup/config", c -> seed.get("worldCupConfig"));
        s.on("dc-recommend/app/open/ad", c -> seed.get("openAd"));

        // main screen: guest session, first-recharge offer, login guide, notices, app update
        s.on("dc-user/users/login/guest", c -> {
            String token = "guest-" + UUID.randomUUID();
            st.guests.add(token);
            RoutesLogin.guestDevices.put(String.valueOf(c.request.getHeader("deviceNo")), token);
            JSONObject guest = new JSONObject(true);
            guest.put("guestId", st.nextId());
            guest.put("token", token);
            guest.put("systemChatRoomId", "system-chat");
            guest.put("region", new JSONArray());
            return guest;
        });
        s.on("dc-activity/first/recharge/chance", c -> seed.get("rechargeFirst"));
        s.on("dc-live/login-guide-animation", c -> seed.get("loginGuide"));
        s.on("dc-config/configs/homePopupConfig", c -> seed.get("homePopups")); // the new-user guide's popups
        s.on("dc-config/configs/appVersionUpdateConfig", c -> seed.get("appUpdate"));
        s.on("dc-aggregate/aggregate/change-init-info", c -> {
            JSONObject user = loggedIn(st, c);
            if (c.get("nickname") != null) user.put("nickname", c.get("nickname"));
            user.put("initNickNameStats", 1);
            return true;
        });

        // session: the user of the request's token, auto login, IM token, logout
        s.on("dc-user/users/info", c -> RoutesMine.withCoupons(loggedIn(st, c), seed));
        s.on("dc-user/users/auto/login", c -> {
            loggedIn(st, c);
            return c.token();
        });
        s.on("dc-ngst-user/users/im-token", c -> {
            // a guest sends no token: the guest session of its device
            String token = c.token() != null ? c.token() : RoutesLogin.guestDevices.get(String.valueOf(c.request.getHeader("deviceNo")));
            if (token == null || st.user(token) == null && !st.guests.contains(token)) throw new StandInServer.Fail(401, "登录已过期");
            return "im-" + token;
        });
        s.on("dc-user/users/logout", c -> {
            if (c.token() != null) {
                st.users.remove(c.token());
                st.guests.remove(c.token());
            }
            return true;
        });

        // login: image captcha, SMS code, login by phone + code or phone + password. The app
        // encrypts the phone number with the public key it fetches from login/timestamp.
        s.on("dc-user/users/login/timestamp", c -> Base64.getEncoder().encodeToString(st.rsa.getPublic().getEncoded()));
        s.on("dc-user/captcha", c -> {
            String codeId = st.nextId();
            String text = String.format("%04d", RANDOM.nextInt(10000));
            st.captchas.put(codeId, text);
            System.out.println("[stand-in] image captcha " + codeId + ": " + text);
            JSONObject captcha = new JSONObject(true);
            captcha.put("codeId", codeId);
            captcha.put("image", "<base>img/captcha-" + codeId + ".png");
            return captcha;
        });
        s.on("dc-user/captcha/verify", c -> {
            String text = st.captchas.remove(String.valueOf(c.get("codeId")));
            if (text == null || !text.equals(c.get("verCode"))) throw new StandInServer.Fail(1003, "图形验证码错误");
            JSONObject verify = new JSONObject(true);
            verify.put("validateToken", "vt-" + c.get("codeId"));
            return verify;
        });
        s.on("dc-user/users/phone/code", c -> {
            String phone = c.get("phoneNum");
            // without a number: the logged-in account's own phone
            if (phone == null && st.user(c.token()) != null) phone = RoutesAccount.phoneOf(st, st.user(c.token()));
            if (phone == null || phone.isEmpty()) throw new StandInServer.Fail(1000, "请输入手机号");
            mainland(c, phone);
            RoutesLogin.riskChecked(c);
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            st.codes.put(phone, code);
            System.out.println("[stand-in] SMS code for " + phone + ": " + code);
            return null;
        });
        s.on("dc-user/users/login/phone/v2", c -> {
            String phone = phone(st, c.get("phoneNum"));
            String code = st.codes.get(phone);
            if (code == null || !code.equals(c.get("authCode"))) throw new StandInServer.Fail(1001, "验证码错误");
            st.codes.remove(phone);
            boolean regist = !st.phones.containsKey(phone);
            JSONObject result = new JSONObject(true);
            result.put("token", login(st, phone));
            result.put("isRegist", regist);
            return result;
        });
        s.on("dc-user/users/login/phone/password", c -> {
            String phone = phone(st, c.get("phoneNum"));
            String password = c.get("password");
            if (password == null || password.isEmpty()) throw new StandInServer.Fail(1000, "请输入密码");
            String stored = st.passwords.get(phone);
            if (st.phones.containsKey(phone) && !password.equals(stored)) throw new StandInServer.Fail(1002, "账号或密码错误");
            st.passwords.put(phone, password);
            return login(st, phone);
        });
        s.on("dc-user/users/phone/country-calling-code", c -> seed.get("countryCodes"));
        s.on("dc-user/users/list-all-user-interest-tag", c -> seed.get("interestTags"));

        // tab 0, home: banners, news, AI models, today's matches, hot anchors, red-list picks
        s.on("dc-recommend/banner/app/recommend", c -> seed.get("homeBanners"));
        s.on("dc-recommend/news/all", c -> seed.get("news"));
        s.on("dc-match/sports/vzhan/model/show", c -> seed.get("aiModels"));
        s.on("dc-match/sports/home/page/schedule", c -> RoutesMatch.listed(seed, seed.getJSONArray("homeMatches")));
        s.on("dc-recommend/recommend/hot/anchor/index", c -> seed.get("liveRooms"));
        s.on("dc-recommend/recommend/world-cup/hot/anchor", c -> seed.get("worldCupRooms"));
        s.on("dc-lottery/v2/redlist/expert/raking/recommend", c -> RoutesRedList.experts(seed));
        s.on("dc-lottery/v2/redlist/scheme/recommend/v4/recommend-scheme-by-expert", c -> {
            // one row per expert, holding that expert's schemes on sale (as the 在售 counts count them) of the
            // lotteryType sent: the app's basketball code (jclq) is the seed's 2, its football codes (zq, jczq,
            // bdzq, sfc, rj) the seed's 1; all or follow keep every sport
            String lottery = c.get("lotteryType");
            String sport = "jclq".equals(lottery) ? "2"
                    : java.util.Arrays.asList("zq", "jczq", "bdzq", "sfc", "rj").contains(lottery) ? "1" : null;
            JSONArray rows = new JSONArray();
            for (Object e : seed.getJSONArray("experts")) {
                String expertId = ((JSONObject) e).getString("expertId");
                JSONArray schemes = new JSONArray();
                for (Object o : seed.getJSONArray("schemes")) {
                    JSONObject scheme = (JSONObject) o;
                    if (expertId.equals(scheme.getString("expertId")) && RoutesMatch.onSale(seed, scheme)
                            && (sport == null || sport.equals(scheme.getString("lotteryType")))) schemes.add(o);
                }
                if (schemes.isEmpty()) continue;
                JSONObject row = new JSONObject(true);
                row.putAll(schemes.getJSONObject(0));
                row.put("schemeList", schemes);
                rows.add(row);
            }
            JSONObject result = new JSONObject(true);
            result.put("page", StandInServer.page(rows, c));
            result.put("version", "1");
            return result;
        });

        // tab 1, matches: the recommended days and the football/basketball schedules
        s.on("dc-match/sports/schedule/recommend/football/schedule", c -> matchDays(seed, "matches"));
        s.on("dc-match/sports/schedule/recommend/basketball/schedule", c -> matchDays(seed, "basketballMatches"));
        s.on("dc-match/sports/schedule/v2/football-all", c -> RoutesMatch.today(seed, "matches"));
        s.on("dc-match/sports/schedule/football", c -> RoutesMatch.byStatus(seed, "matches", c));
        s.on("dc-match/sports/schedule/basketball", c -> RoutesMatch.byStatus(seed, "basketballMatches", c));

        // tab 2, red list: banners, expert rankings, expert application check
        s.on("dc-recommend/banner/app/lottery", c -> seed.get("lotteryBanners"));
        s.on("dc-lottery/v4/redlist/expert/raking/hits-rate", c -> RoutesRedList.ranked(seed, "gamesHitRate"));
        s.on("dc-lottery/v4/redlist/expert/raking/profit-rate", c -> RoutesRedList.ranked(seed, "gamesProfitRate"));
        s.on("dc-lottery/v4/redlist/expert/raking/continuity-red", c -> RoutesRedList.ranked(seed, "continuityRedNum"));
        s.on("dc-lottery/redlist/expert/apply/check", c -> {
            JSONObject user = loggedIn(st, c);
            // 2 passed (a nickname the user set, or the nickname and avatar of a phone in the seed's profileReviews), 1 an avatar in review, 0 unchanged
            boolean reviewed = seed.getJSONArray("profileReviews").contains(RoutesAccount.phoneOf(st, user));
            JSONObject check = new JSONObject(true);
            check.put("nicknameStatus", reviewed || user.getIntValue("changeNameTimes") > 0 || user.getIntValue("initNickNameStats") == 1 ? 2 : 0);
            check.put("isRealName", RoutesAccount.realNames.containsKey(user.getString("id")));
            check.put("figureStatus", RoutesMine.AVATARS_PENDING.contains(user.getString("id")) ? 1 : reviewed ? 2 : 0);
            return check;
        });

        // tab 3, short videos: the list, like/collect/forward, following the expert
        s.on("dc-activity/short/video/list", c -> StandInServer.page(seed.getJSONArray("videos"), c));
        s.on("dc-activity/short/video/action", c -> {
            for (Object o : seed.getJSONArray("videos")) {
                JSONObject video = (JSONObject) o;
                if (!video.getString("id").equals(c.get("videoId"))) continue;
                boolean on = "1".equals(c.get("status")) || "true".equals(c.get("status"));
                int type = c.getInt("type", 0);
                if (type == 1) toggle(video, "likeStatus", "likeCount", on);
                if (type == 2) toggle(video, "collectStatus", "collectCount", on);
                if (type == 3) video.put("forwardCount", video.getIntValue("forwardCount") + 1);
            }
            return true;
        });
        s.onPrefix("dc-lottery/v2/redlist/expert/follow/remind/", c -> RoutesRedList.remind(seed, c));
        s.onPrefix("dc-lottery/v2/redlist/expert/follow/", c -> {
            String[] parts = c.path.split("/");
            String expertId = parts[parts.length - 2];
            boolean follow = "1".equals(c.last());
            for (Object o : seed.getJSONArray("videos")) {
                if (expertId.equals(((JSONObject) o).getString("expertId"))) ((JSONObject) o).put("followStatus", follow);
            }
            for (Object o : seed.getJSONArray("experts")) {
                if (expertId.equals(((JSONObject) o).getString("expertId"))) ((JSONObject) o).put("isFollow", follow);
            }
            return true;
        });

        // tab 4, mine (logged in): balance and expert-centre sign
        s.on("dc-asset/asset/balance", c -> {
            return st.balance(loggedIn(st, c), seed);
        });

        // billing: recharging money never completes here
        StandInServer.Route unpaid = c -> {
            throw new StandInServer.Fail(5001, "支付未完成");
        };
        s.onPrefix("dc-payment/", unpaid);
        s.on("dc-popular/recharge/create", unpaid);
        s.onPrefix("dc-user-vip/noble-vip-pay/", unpaid);

        RoutesLogin.register(s);
        RoutesMatch.register(s);
        RoutesHome.register(s);
        RoutesRedList.register(s);
        RoutesLive.register(s);
        RoutesMine.register(s);
        RoutesLiveActivities.register(s);
        RoutesAccount.register(s);
        RoutesAnchor.register(s);
        RoutesGroups.register(s);
        RoutesExpert.register(s);
    }

    /** The user of the request's token, or the "login expired" answer. */
    static JSONObject loggedIn(State st, StandInServer.Call c) {
        JSONObject user = st.user(c.token());
        if (user == null) throw new StandInServer.Fail(401, "登录已过期，请重新登录");
        return user;
    }

    /** A +86 number that is not 11 digits from 1 is refused. */
    static void mainland(StandInServer.Call c, String phone) {
        if ("+86".equals(c.get("areaCode")) && !phone.matches("1\\d{10}")) throw new StandInServer.Fail(1000, "请输入正确的手机号");
    }

    /** The phone number the app sent: encrypted with the served public key, or plain. */
    static String phone(State st, String sent) {
        if (sent == null || sent.isEmpty()) throw new StandInServer.Fail(1000, "请输入手机号");
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, st.rsa.getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(sent)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return sent;
        }
    }

    /** Logs the phone's user in (creating it for a new phone) and returns the new token. */
    static String login(State st, String phone) {
        JSONObject user = st.phones.get(phone);
        if (user == null) {
            user = new JSONObject(true);
            String id = st.nextId();
            user.put("id", id);
            user.put("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            user.put("figureUrl", "<base>img/avatar-" + id + ".png");
            user.put("phone", phone.length() > 7 ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : phone);
            user.put("createTime", String.valueOf(System.currentTimeMillis()));
            user.put("gender", 0);
            user.put("userLevel", 1);
            user.put("userLevelIcon", "<base>img/user-level-1.png");
            user.put("userVipLevelIcon", "<base>img/user-vip-1.png");
            user.put("initNickNameStats", 0);
            user.put("region", new JSONArray());
            user.put("userInterestTags", new JSONArray());
            st.phones.put(phone, user);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        user.put("token", token);
        user.put("imToken", "im-" + token);
        st.users.put(token, user);
        return token;
    }

    /** The list's matches under their own day (matchTime in seconds, the system's zone, as the app shows it); the app writes the day's title. */
    private static JSONArray matchDays(JSONObject seed, String list) {
        java.util.Map<java.time.LocalDate, JSONArray> byDay = new java.util.TreeMap<>();
        for (Object o : RoutesMatch.listed(seed, seed.getJSONArray(list))) {
            byDay.computeIfAbsent(java.time.Instant.ofEpochSecond(((JSONObject) o).getLongValue("matchTime"))
                    .atZone(java.time.ZoneId.systemDefault()).toLocalDate(), k -> new JSONArray()).add(o);
        }
        JSONArray days = new JSONArray();
        byDay.forEach((date, schedules) -> {
            JSONObject day = new JSONObject(true);
            day.put("matchDate", date.toString());
            day.put("matchDateTime", date.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
            day.put("schedules", schedules);
            days.add(day);
        });
        return days;
    }

    private static void toggle(JSONObject video, String status, String count, boolean on) {
        if (video.getBooleanValue(status) != on) video.put(count, video.getIntValue(count) + (on ? 1 : -1));
        video.put(status, on);
    }
}
