/* Part of the backend stand-in (see StandInServer): anchor centre. */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An application to become an anchor is approved at once: the user's anchorStatus becomes 1 and the user
 * gets a room whose id is the user's id, with the routes of that room (its info, its muted users, its
 * admins). Those paths lie under dc-live/lives/, whose prefix RoutesLive answers, so they are registered
 * as exact paths when the room is made.
 */
final class RoutesAnchor {
    /** Each anchor's room by user id (the room id is the user id), and the application it came from. */
    static final Map<String, JSONObject> ROOMS = new ConcurrentHashMap<>();
    static final Map<String, JSONObject> APPLICATIONS = new ConcurrentHashMap<>();
    /** Per room id: the muted users, the admins (user id, nickname, figureUrl) and the schedule notices. */
    static final Map<String, List<JSONObject>> CHATBANS = new ConcurrentHashMap<>();
    static final Map<String, List<JSONObject>> ADMINS = new ConcurrentHashMap<>();
    static final Map<String, JSONObject> NOTICES = new ConcurrentHashMap<>();
    /** The match bound to each room, by room id. */
    static final Map<String, JSONObject> BOUND = new ConcurrentHashMap<>();
    /** Per user id: the salary (from the seed's anchorSalary), the withdrawals (applied for, and the seed's), the used prop cards. */
    static final Map<String, JSONObject> SALARIES = new ConcurrentHashMap<>();
    static final Map<String, List<JSONObject>> WITHDRAWALS = new ConcurrentHashMap<>();
    static final Map<String, List<String>> USED_CARDS = new ConcurrentHashMap<>();
    private static final AtomicInteger UPLOADS = new AtomicInteger();
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]+)\"");

    private RoutesAnchor() {
    }

    static void register(StandInServer s) {
        State st = s.state;
        JSONObject seed = s.seed;

        // uploads: each file sent comes back as a URL of the images this server serves,
        // holding the file's name (the app matches the ID photos to their URLs by name)
        s.on("dc-pbs/upload-id-card-img", c -> {
            Routes.loggedIn(st, c);
            JSONArray urls = new JSONArray();
            for (String name : fileNames(c)) urls.add(upload(name));
            if (urls.isEmpty()) throw new StandInServer.Fail(1000, "请选择图片");
            return urls;
        });
        s.on("dc-pbs/single-upload-img", c -> {
            Routes.loggedIn(st, c);
            List<String> names = fileNames(c);
            if (names.isEmpty()) throw new StandInServer.Fail(1000, "请选择图片");
            return upload(names.get(0));
        });

        // live categories and the application, approved at once
        s.on("dc-live/categories/info", c -> seed.get("anchorCategories"));
        s.on("dc-live/anchors/applies", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            for (String key : new String[]{"photoFront", "photoBack", "photoHand"}) {
                if (c.get(key) == null || c.get(key).isEmpty()) throw new StandInServer.Fail(1000, "请上传证件照片");
            }
            if (c.get("roomName") == null || c.get("roomName").isEmpty()) throw new StandInServer.Fail(1000, "请输入房间标题");
            String id = user.getString("id");
            APPLICATIONS.put(id, c.json);
            JSONObject room = new JSONObject(true);
            room.put("id", id);
            room.put("roomId", id);
            room.put("anchorId", id);
            room.put("anchor", user.getString("nickname"));
            room.put("nickname", user.getString("nickname"));
            room.put("figureUrl", user.getString("figureUrl"));
            room.put("name", c.get("roomName"));
            room.put("description", c.get("desc"));
            room.put("notice", "");
            room.put("status", 0); // not streaming: the push module that would go live is not part of the app
            room.put("liveStatus", 0);
            room.put("chatRoomId", "chat-" + id);
            room.put("coverAnchor", c.get("photoFront"));
            room.put("appCover", c.get("photoFront"));
            room.put("isSystem", true);
            room.put("system", true);
            category(seed, room, c.get("categoryParentId"), c.get("categoryId"));
            ROOMS.put(id, room);
            CHATBANS.put(id, new CopyOnWriteArrayList<>());
            for (Object o : seed.getJSONArray("anchorChatbans")) ban(s, id, (JSONObject) o);
            ADMINS.put(id, new CopyOnWriteArrayList<>());
            JSONObject notice = new JSONObject(true);
            notice.put("status", true);
            notice.put("anchorBookingRecordDtoList", new JSONArray());
            NOTICES.put(id, notice);
            roomRoutes(s, id);
            user.put("anchorStatus", 1);
            return true;
        });

        // the anchor's own room and its settings; the match bound to it (when none, the hot-match
        // guide), picked from the football or basketball schedule
        s.on("dc-live/lives/app/live", c -> room(st, c));
        s.on("dc-live/lives/live-setting", c -> {
            JSONObject room = room(st, c);
            for (String key : new String[]{"name", "notice", "description", "coverAnchor"}) {
                if (c.get(key) != null) room.put(key, c.get(key));
            }
            if ("".equals(c.get("name"))) throw new StandInServer.Fail(1000, "请输入房间标题");
            if (c.get("categoryParentId") != null || c.get("categoryId") != null) category(seed, room, c.get("categoryParentId"), c.get("categoryId"));
            return true;
        });
        s.on("dc-match/sports/footbal/schedule/live-room/v1/get-schedule", c -> {
            JSONObject bound = BOUND.get(String.valueOf(c.get("roomId")));
            if (bound == null) throw new StandInServer.Fail(1004, "未绑定赛事");
            return bound;
        });
        s.on("dc-match/sports/footbal/schedule/half-month-schedule", c -> days(seed.getJSONArray("matches")));
        s.on("dc-match/sports/basketball/schedule/author-center-basketball-schedule", c -> days(seed.getJSONArray("basketballMatches")));
        s.on("dc-match/sports/footbal/schedule/live-room/v1", c -> {
            String id = room(st, c).getString("id");
            if (c.get("scheduleId") == null || c.get("scheduleId").isEmpty()) { // "no match": unbinds
                BOUND.remove(id);
                return true;
            }
            JSONObject match = match(seed, c.get("scheduleId"), c.getInt("type", 1));
            if (match == null) throw new StandInServer.Fail(1004, "赛程不存在");
            JSONObject bound = match.clone();
            bound.put("realtionId", "bind-" + id);
            BOUND.put(id, bound);
            return true;
        });
        s.on("dc-score/match", c -> seed.get("anchorMatchHot"));

        // schedule notices: the switch, the list saved, the matches to pick from
        s.on("dc-match/sports/schedule/anchor/booking", c -> {
            JSONObject notice = NOTICES.get(room(st, c).getString("id"));
            if (!"POST".equals(c.request.getMethod())) return notice;
            JSONArray list = new JSONArray();
            JSONArray sent = c.json.getJSONArray("anchorBookingRecordSaveDtos");
            for (Object o : sent == null ? new JSONArray() : sent) {
                JSONObject match = match(seed, ((JSONObject) o).getString("scheduleId"), ((JSONObject) o).getIntValue("type"));
                if (match == null) throw new StandInServer.Fail(1004, "赛程不存在");
                list.add(match);
            }
            list.sort((a, b) -> Long.compare(((JSONObject) a).getLongValue("matchTime"), ((JSONObject) b).getLongValue("matchTime"))); // by their time
            notice.put("anchorBookingRecordDtoList", list);
            return true;
        });
        s.on("dc-match/sports/schedule/anchor/booking/set", c -> {
            JSONObject notice = NOTICES.get(room(st, c).getString("id"));
            notice.put("status", !notice.getBooleanValue("status"));
            return true;
        });
        s.on("dc-match/sports/schedule/anchor/booking/football", c -> days(seed.getJSONArray("matches")));
        s.on("dc-match/sports/schedule/anchor/booking/basketball", c -> days(seed.getJSONArray("basketballMatches")));

        // users found by nickname or id, and the rooms the user administers
        s.on("dc-user/users/basic-user-list", c -> {
            Routes.loggedIn(st, c);
            String key = c.get("keywords") == null ? "" : c.get("keywords").trim();
            JSONArray found = new JSONArray();
            for (JSONObject u : st.phones.values()) {
                if (key.isEmpty() || !(u.getString("nickname").contains(key) || u.getString("id").equals(key))) continue;
                found.add(basicUser(u));
            }
            return found;
        });
        s.on("dc-live/lives/useradmin/rooms", c -> {
            String uid = Routes.loggedIn(st, c).getString("id");
            JSONArray rooms = new JSONArray();
            for (Map.Entry<String, List<JSONObject>> e : ADMINS.entrySet()) {
                for (JSONObject admin : e.getValue()) {
                    if (!uid.equals(admin.getString("id"))) continue;
                    JSONObject room = ROOMS.get(e.getKey());
                    JSONObject row = new JSONObject(true);
                    row.put("id", room.getString("id"));
                    row.put("anchor", room.getString("nickname"));
                    row.put("nickname", room.getString("nickname"));
                    row.put("figureUrl", room.getString("figureUrl"));
                    row.put("createTime", admin.getString("appointTime"));
                    rooms.add(row);
                }
            }
            return StandInServer.page(rooms, c);
        });

        // anchor level, privileges, daily and sea tasks
        s.on("dc-user-vip/anchor-level", c -> {
            room(st, c);
            return seed.get("anchorLevel");
        });
        s.on("dc-user-vip/anchor-level/privilege", c -> seed.get("anchorPrivileges"));
        s.on("dc-task/tasks/anchor/task", c -> {
            room(st, c);
            return seed.get("anchorDailyTask");
        });
        s.on("dc-task/tasks/anchor/sea-task", c -> seed.get("anchorSeaTask"));

        // the salary and its withdrawal, recorded as applied and taken from the salary
        s.on("dc-asset/asset/salary", c -> salary(s, c));
        s.on("dc-asset/salary/withdraw", c -> {
            JSONObject salary = salary(s, c);
            String type = c.get("salaryType");
            String field = "LiveSalary".equals(type) ? "liveSalary" : "MeritSalary".equals(type) ? "meritSalary" : null;
            if (field == null) throw new StandInServer.Fail(1000, "奖励金类型错误");
            java.math.BigDecimal num, left = new java.math.BigDecimal(salary.getString(field));
            try {
                num = new java.math.BigDecimal(c.get("num"));
            } catch (RuntimeException e) {
                throw new StandInServer.Fail(1000, "请输入提取金额");
            }
            if (num.signum() <= 0) throw new StandInServer.Fail(1000, "请输入提取金额");
            if (num.compareTo(left) > 0) throw new StandInServer.Fail(2001, "可提取奖励金不足");
            withinLimits(seed, "Anchor" + type, num);
            salary.put(field, left.subtract(num).setScale(2).toPlainString());
            String total = "total" + type + "Withdraw"; // the total already withdrawn of the type
            salary.put(total, new java.math.BigDecimal(salary.getString(total)).add(num).setScale(2).toPlainString());
            JSONObject record = new JSONObject(true);
            record.put("id", st.nextId());
            record.put("salaryType", type);
            record.put("num", num.setScale(2).toPlainString());
            record.put("status", "SubmitSuccess"); // applied for: the app shows it as in progress
            record.put("createTime", System.currentTimeMillis());
            record.put("createdTime", System.currentTimeMillis());
            withdrawals(s, c).add(0, record);
            return true;
        });

        // the salary records: the withdrawals applied for, of the type and within the range asked (the salary earned has no records here)
        s.onPrefix("dc-asset/salary/withdraw/record/", c -> {
            salary(s, c);
            JSONArray records = new JSONArray();
            for (JSONObject r : withdrawals(s, c)) {
                if (r.getString("salaryType").equals(c.get("salaryType")) && RoutesExpert.withinDate(r, c.path.substring("dc-asset/salary/withdraw/record/".length()))) records.add(r);
            }
            return records;
        });
        s.onPrefix("dc-asset/salary/details/", c -> {
            salary(s, c);
            return new JSONArray();
        });

        // the salary table by day or month (the seed's anchorSalaryDay for each day of the range asked),
        // a day's merit split and its detail lists (gifts, nobles, fans groups, live time)
        s.on("dc-asset/salary/detail/anchor-salary-detail-by-day-month/v2", c -> {
            salary(s, c);
            JSONObject day = seed.getJSONObject("anchorSalaryDay");
            JSONArray rows = new JSONArray();
            java.math.BigDecimal live = java.math.BigDecimal.ZERO, merit = java.math.BigDecimal.ZERO;
            for (String[] d : salaryDays(c)) {
                int n = Integer.parseInt(d[1]);
                java.math.BigDecimal l = new java.math.BigDecimal(day.getString("liveSalary")).multiply(java.math.BigDecimal.valueOf(n));
                java.math.BigDecimal m = new java.math.BigDecimal(day.getString("meritSalary")).multiply(java.math.BigDecimal.valueOf(n));
                JSONObject row = new JSONObject(true);
                row.put("dayStr", d[0]);
                row.put("liveSalary", l.toPlainString());
                row.put("meritSalary", m.toPlainString());
                rows.add(row);
                live = live.add(l);
                merit = merit.add(m);
            }
            JSONObject data = new JSONObject(true);
            data.put("isSign", true);
            data.put("liveSalary", live.toPlainString());
            data.put("meritSalary", merit.toPlainString());
            data.put("totalSalary", live.add(merit).toPlainString());
            data.put("list", rows);
            return data;
        });
        s.on("dc-asset/salary/detail/anchor-salary-detail-by-day-month/merit", c -> {
            salary(s, c);
            JSONObject day = seed.getJSONObject("anchorSalaryDay");
            JSONArray rows = new JSONArray();
            for (String[] d : salaryDays(c)) {
                int n = Integer.parseInt(d[1]);
                JSONObject row = new JSONObject(true);
                row.put("time", d[0]);
                row.put("dayStr", d[0]);
                for (String k : new String[]{"coinGiftSalary", "nobleVipSalary", "fansGroupSalary"}) row.put(k, day.getDoubleValue(k) * n);
                rows.add(row);
            }
            return StandInServer.page(rows, c);
        });
        s.on("dc-asset/salary/detail/anchor-salary-detail-by-day-month/playlong-detail", c -> {
            salary(s, c);
            JSONArray rows = new JSONArray();
            for (String[] d : salaryDays(c)) {
                JSONObject row = seed.getJSONObject("anchorPlayLongDay").clone();
                row.put("dayStr", d[0]);
                rows.add(row);
            }
            return rows;
        });
        s.on("dc-asset/salary/detail/anchor-salary-detail-by-day-month/receive-gift-detail", c -> StandInServer.page(salaryRecords(s, c, "anchorSalaryGifts"), c));
        s.on("dc-asset/salary/detail/anchor-salary-detail-by-day-month/noble-vip-detail", c -> StandInServer.page(salaryRecords(s, c, "anchorSalaryNobles"), c));
        s.on("dc-asset/salary/detail/anchor-salary-detail-by-day-month/fans-group-detail", c -> StandInServer.page(salaryRecords(s, c, "anchorSalaryFans"), c));
        s.on("dc-live/anchor/group/gift-rates-detail", c -> {
            room(st, c);
            return seed.get("anchorGiftRates");
        });
        // the salary's changes of the type asked, within today, the week, the month or three months
        s.onPrefix("dc-asset/salary/operate-add-reduce-record/", c -> {
            salary(s, c);
            String range = c.path.substring("dc-asset/salary/operate-add-reduce-record/".length());
            int days = "today".equals(range) ? 0 : "week".equals(range) ? 7 : "month".equals(range) ? 30 : "threemonth".equals(range) ? 90 : -1;
            if (days < 0) throw new StandInServer.Fail(1000, "时间范围错误");
            JSONArray records = new JSONArray();
            for (Object o : seed.getJSONArray("anchorSalaryChanges")) {
                JSONObject r = ((JSONObject) o).clone();
                if (!r.getString("salaryType").equals(c.get("salaryType")) || r.getIntValue("daysAgo") > days) continue;
                r.put("createDt", java.time.LocalDateTime.now().minusDays(r.getIntValue("daysAgo")).withNano(0).toString().replace('T', ' '));
                records.add(r);
            }
            return records;
        });

        // the anchor's tools (interactive activities: RoutesLiveActivities), prop cards (used once each), live time (week, month, three months)
        s.on("dc-task/prop-card/list", c -> {
            List<String> used = USED_CARDS.getOrDefault(room(st, c).getString("id"), List.of());
            JSONArray cards = new JSONArray();
            for (Object o : seed.getJSONArray("anchorPropCards")) {
                JSONObject card = ((JSONObject) o).clone();
                if (used.contains(card.getString("id"))) {
                    card.put("status", 1);
                    card.put("useTime", System.currentTimeMillis());
                }
                cards.add(card);
            }
            return cards;
        });
        s.onPrefix("dc-asset/play/playlong/", c -> {
            room(st, c);
            // the period asked, this week or this month, from its first day to its last
            java.time.LocalDate first = periodStart(c.path.endsWith("week"));
            java.time.ZoneId zone = java.time.ZoneId.systemDefault();
            JSONObject answer = com.alibaba.fastjson.JSON.parseObject(seed.getJSONObject("anchorPlayLong").toJSONString());
            JSONObject period = answer.getJSONArray("playLongPeriodDTOS").getJSONObject(0);
            period.put("timeStart", first.atStartOfDay(zone).toInstant().toEpochMilli());
            period.put("timeEnd", (c.path.endsWith("week") ? first.plusWeeks(1) : first.plusMonths(1)).atStartOfDay(zone).toInstant().toEpochMilli() - 1000);
            return answer;
        });
        s.onPrefix("dc-task/prop-card/use/v1/", c -> {
            String id = room(st, c).getString("id");
            String card = c.path.substring("dc-task/prop-card/use/v1/".length()).split("/")[0];
            List<String> used = USED_CARDS.computeIfAbsent(id, k -> new CopyOnWriteArrayList<>());
            if (used.contains(card)) throw new StandInServer.Fail(1005, "道具卡已使用");
            used.add(card);
            return true;
        });
    }

    /** The routes of one room: under dc-live/lives/ (see the class comment), and its day/week/month ranks. */
    private static void roomRoutes(StandInServer s, String id) {
        State st = s.state;
        s.on("dc-live/lives/" + id, c -> ROOMS.get(id));
        s.on("dc-live/lives/chatbans/" + id, c -> {
            Routes.loggedIn(st, c);
            return StandInServer.page(new JSONArray(new java.util.ArrayList<>(CHATBANS.get(id))), c);
        });
        s.on("dc-live/lives/admins/" + id, c -> {
            JSONObject user = Routes.loggedIn(st, c);
            List<JSONObject> admins = ADMINS.get(id);
            String method = c.request.getMethod();
            if ("GET".equals(method)) return StandInServer.page(new JSONArray(new java.util.ArrayList<>(admins)), c);
            if (!id.equals(user.getString("id"))) throw new StandInServer.Fail(403, "无权限");
            String uid = c.get("uid");
            if ("DELETE".equals(method)) return admins.removeIf(a -> a.getString("id").equals(uid));
            JSONObject target = null;
            for (JSONObject u : st.phones.values()) if (u.getString("id").equals(uid)) target = u;
            if (target == null) throw new StandInServer.Fail(1004, "用户不存在");
            if (uid.equals(id)) throw new StandInServer.Fail(1000, "不能设置自己为房管");
            for (JSONObject a : admins) if (a.getString("id").equals(uid)) throw new StandInServer.Fail(1000, "该用户已是房管");
            JSONObject admin = new JSONObject(true);
            admin.put("id", uid);
            admin.put("nickname", target.getString("nickname"));
            admin.put("figureUrl", target.getString("figureUrl"));
            admin.put("appointTime", System.currentTimeMillis());
            admin.put("lastEnterTime", 0);
            admins.add(admin);
            return true;
        });
        for (String period : new String[]{"day", "week", "month"}) {
            s.on("dc-rank/v2/rank-room-user/" + period + "/" + id, c -> {
                JSONObject rank = s.seed.getJSONObject("anchorRoomRank").clone();
                rank.put("remainingTime", periodEnd(period)); // the end of the period, in ms (RankingFragment.onTick)
                return rank;
            });
        }
        s.on("dc-live/lives/admins/resignation/" + id, c -> {
            String uid = Routes.loggedIn(st, c).getString("id");
            return ADMINS.get(id).removeIf(a -> a.getString("id").equals(uid));
        });
    }

    /** The end of this day, week (Monday to Sunday) or month, as epoch ms. */
    static long periodEnd(String period) {
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate next = "day".equals(period) ? today.plusDays(1)
                : "week".equals(period) ? today.with(java.time.temporal.TemporalAdjusters.next(java.time.DayOfWeek.MONDAY))
                : today.withDayOfMonth(1).plusMonths(1);
        return next.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Mutes a user in a room, with the route that lifts it. */
    private static void ban(StandInServer s, String room, JSONObject user) {
        JSONObject ban = user.clone();
        ban.put("id", s.state.nextId());
        ban.put("anchorId", room);
        ban.put("operator", room);
        CHATBANS.get(room).add(ban);
        s.on("dc-live/lives/chatallow/" + room + "/" + ban.getString("uid"), c -> {
            JSONObject anchor = Routes.loggedIn(s.state, c);
            if (!room.equals(anchor.getString("id"))) throw new StandInServer.Fail(403, "无权限");
            return CHATBANS.get(room).removeIf(b -> b.getString("uid").equals(ban.getString("uid")));
        });
    }

    /** The logged-in user's room, or the answer for a user who is not an anchor. */
    private static JSONObject room(State st, StandInServer.Call c) {
        JSONObject room = ROOMS.get(Routes.loggedIn(st, c).getString("id"));
        if (room == null) throw new StandInServer.Fail(1403, "您还不是主播");
        return room;
    }

    private static JSONObject salary(StandInServer s, StandInServer.Call c) {
        String id = room(s.state, c).getString("id");
        return SALARIES.computeIfAbsent(id, k -> s.seed.getJSONObject("anchorSalary").clone());
    }

    /** The user's withdrawals, newest first: those applied for here, then the seed's anchorWithdrawals (a rejected one, an older paid one). */
    private static List<JSONObject> withdrawals(StandInServer s, StandInServer.Call c) {
        return WITHDRAWALS.computeIfAbsent(Routes.loggedIn(s.state, c).getString("id"), k -> {
            List<JSONObject> seeded = new CopyOnWriteArrayList<>();
            for (Object o : s.seed.getJSONArray("anchorWithdrawals")) seeded.add(((JSONObject) o).clone());
            return seeded;
        });
    }

    /** The days (yyyy-MM-dd) or months (yyyy-MM) from startDay to endDay, each with its number of days. */
    private static List<String[]> salaryDays(StandInServer.Call c) {
        String start = c.get("startDay"), end = c.get("endDay");
        List<String[]> out = new java.util.ArrayList<>();
        if (start == null || end == null) throw new StandInServer.Fail(1000, "请选择日期");
        if (start.length() == 7) {
            for (java.time.YearMonth m = java.time.YearMonth.parse(start); !m.isAfter(java.time.YearMonth.parse(end)); m = m.plusMonths(1)) {
                out.add(new String[]{m.toString(), String.valueOf(m.lengthOfMonth())});
            }
        } else {
            for (java.time.LocalDate d = java.time.LocalDate.parse(start); !d.isAfter(java.time.LocalDate.parse(end)); d = d.plusDays(1)) {
                out.add(new String[]{d.toString(), "1"});
            }
        }
        return out;
    }

    /** The seed's detail records of a salary day (or month), timed within it. */
    private static JSONArray salaryRecords(StandInServer s, StandInServer.Call c, String key) {
        salary(s, c);
        long time = java.time.LocalDate.parse(salaryDays(c).get(0)[0].length() == 7 ? salaryDays(c).get(0)[0] + "-01" : salaryDays(c).get(0)[0])
                .atTime(20, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        JSONArray records = JSONArray.parseArray(s.seed.getJSONArray(key).toJSONString());
        for (int i = 0; i < records.size(); i++) records.getJSONObject(i).put("createTime", time + i * 60_000L);
        return records;
    }

    private static void category(JSONObject seed, JSONObject room, String parentId, String childId) {
        for (Object o : seed.getJSONArray("anchorCategories")) {
            JSONObject parent = (JSONObject) o;
            if (!parent.getString("id").equals(parentId)) continue;
            room.put("categoryParentId", parentId);
            room.put("categoryParentName", parent.getString("name"));
            room.put("categoryId", null);
            room.put("categoryName", parent.getString("name"));
            for (Object ch : parent.getJSONArray("children")) {
                if (((JSONObject) ch).getString("id").equals(childId)) {
                    room.put("categoryId", childId);
                    room.put("categoryName", ((JSONObject) ch).getString("name"));
                }
            }
            return;
        }
        throw new StandInServer.Fail(1004, "没有该分类");
    }

    private static JSONObject match(JSONObject seed, String id, int type) {
        for (String list : new String[]{"matches", "basketballMatches"}) {
            for (Object o : seed.getJSONArray(list)) {
                JSONObject m = (JSONObject) o;
                if (m.getString("id").equals(id) && m.getIntValue("type") == type) return m;
            }
        }
        return null;
    }

    /** The first day of this week (its Monday) or of this month. */
    static java.time.LocalDate periodStart(boolean week) {
        return week ? java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY) : java.time.LocalDate.now().withDayOfMonth(1);
    }

    /** The matches in the booking dialog's shape: one group a day. */
    private static JSONArray days(JSONArray matches) {
        Map<String, JSONObject> days = new java.util.TreeMap<>();
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd");
        for (Object o : matches) {
            long time = ((JSONObject) o).getLongValue("matchTime");
            String day = format.format(new java.util.Date(time * 1000));
            JSONObject group = days.computeIfAbsent(day, k -> {
                JSONObject g = new JSONObject(true);
                g.put("dataTime", k);
                g.put("dataStr", k);
                g.put("dataStamp", time); // seconds, as matchTime: the app multiplies by 1000
                g.put("isNowDate", false);
                g.put("sportsScheduleHalfMonthDtos", new JSONArray());
                return g;
            });
            group.getJSONArray("sportsScheduleHalfMonthDtos").add(counted((JSONObject) o));
        }
        return new JSONArray(new java.util.ArrayList<>(days.values()));
    }

    /** A copy of the match with the rooms that bound it or list it in their notices, and the users who booked or starred it. */
    private static JSONObject counted(JSONObject match) {
        String id = match.getString("id");
        java.util.Set<String> rooms = new java.util.HashSet<>(), users = new java.util.HashSet<>();
        BOUND.forEach((room, bound) -> { if (id.equals(bound.getString("id"))) rooms.add(room); });
        NOTICES.forEach((room, notice) -> notice.getJSONArray("anchorBookingRecordDtoList").forEach(m -> { if (id.equals(((JSONObject) m).getString("id"))) rooms.add(room); }));
        RoutesHome.BOOKED.forEach((user, ids) -> { if (ids.contains(id)) users.add(user); });
        RoutesMatch.STARS.forEach((user, ids) -> { if (ids.contains(id)) users.add(user); });
        JSONObject counted = match.clone();
        counted.put("anchorRelationNum", String.valueOf(rooms.size()));
        counted.put("userAppointmentNum", String.valueOf(users.size()));
        return counted;
    }

    private static JSONObject basicUser(JSONObject u) {
        JSONObject b = new JSONObject(true);
        b.put("uid", u.getString("id"));
        b.put("nickname", u.getString("nickname"));
        b.put("figureUrl", u.getString("figureUrl"));
        return b;
    }

    static List<String> fileNames(StandInServer.Call c) {
        List<String> names = new java.util.ArrayList<>();
        Matcher m = FILENAME.matcher(c.request.getBody().clone().readString(StandardCharsets.ISO_8859_1));
        while (m.find()) names.add(m.group(1));
        return names;
    }

    static String upload(String name) {
        return "<base>img/upload/" + UPLOADS.incrementAndGet() + "-" + name;
    }

    /** Fails unless the amount is within the withdrawal limits the screen shows (its quota config, the kind followed by WithdrawMin and WithdrawMax). */
    static void withinLimits(JSONObject seed, String kind, java.math.BigDecimal num) {
        JSONObject limits = seed.getJSONObject("mineAmountLimits");
        java.math.BigDecimal min = limits.getBigDecimal(kind + "WithdrawMin"), max = limits.getBigDecimal(kind + "WithdrawMax");
        if (num.compareTo(min) < 0 || num.compareTo(max) > 0) throw new StandInServer.Fail(2002, "单次提现金额需在" + min + "至" + max + "元之间");
    }
}
