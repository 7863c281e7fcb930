/* Part of the backend stand-in (see StandInServer): live room activities, red packets, tools, cast and room schemes; danmu colours. */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;

final class RoutesLiveActivities {
    /** The likes of each room, by room id. */
    private static final Map<String, Long> LIKES = new ConcurrentHashMap<>();
    /** The danmu colour each user chose, by user id. */
    private static final Map<String, JSONObject> COLORS = new ConcurrentHashMap<>();

    /** Each noble's own shouts and the sends left by type, by user id. */
    private static final Map<String, JSONObject> SHOUTS = new ConcurrentHashMap<>();

    private RoutesLiveActivities() {
    }

    /** The noble level the request's user holds (bought: its nobleVipLevel; else as the seed gives it), or null. */
    private static Integer nobleLevel(State st, JSONObject shout, StandInServer.Call c) {
        JSONObject user = st.user(c.token());
        if (user == null) return null;
        if (user.getIntValue("nobleVipLevel") > 0) return user.getIntValue("nobleVipLevel");
        return shout.getJSONObject("nobles").getInteger(RoutesAccount.phoneOf(st, user));
    }

    /** The request's noble's shouts; a user who is no noble is refused. */
    private static JSONObject shouts(State st, JSONObject shout, StandInServer.Call c) {
        if (nobleLevel(st, shout, c) == null) throw new StandInServer.Fail(1002, "开通贵族即可喊话");
        return SHOUTS.computeIfAbsent(Routes.loggedIn(st, c).getString("id"), k -> {
            JSONObject mine = new JSONObject(true);
            mine.put("own", new JSONArray());
            JSONObject left = new JSONObject(true);
            left.put("1", shout.getIntValue("shoutCategoryNum"));
            left.put("2", shout.getIntValue("shoutAllNum"));
            mine.put("left", left);
            return mine;
        });
    }

    static void register(StandInServer s) {
        State st = s.state;
        JSONObject seed = s.seed;
        JSONObject act = seed.getJSONObject("liveAct");

        // web activities: the lucky-draw entries with their time windows and the server clock;
        // an entry marked "ended" closed an hour ago
        s.on("dc-activity/lucky-draw/activity/info", c -> {
            long now = System.currentTimeMillis();
            JSONArray list = new JSONArray();
            for (Object o : act.getJSONArray("webActivities")) {
                JSONObject a = ((JSONObject) o).clone();
                boolean ended = a.getBooleanValue("ended");
                a.remove("ended");
                a.put("startTime", now - 86400000L);
                a.put("endTime", ended ? now - 3600000L : now + 86400000L);
                list.add(a);
            }
            return withTime(s, list, now);
        });

        // interactive activities: those an anchor can run (tools panel), those running in a room (banner)
        s.on("dc-activity/interactive/list", c -> act.get("interactives"));
        s.on("dc-activity/interactive/room/activityList", c -> {
            JSONArray list = new JSONArray();
            for (Object o : act.getJSONArray("runningInteractives")) {
                JSONObject a = ((JSONObject) o).clone();
                a.put("endTime", System.currentTimeMillis() + a.getIntValue("minutesLeft") * 60000L);
                a.remove("minutesLeft");
                list.add(a);
            }
            return list;
        });

        // gift packs: the room's packs; buying one takes its coins from the user's balance and tells the buyer
        s.on("dc-activity/gift/packs/list", c -> act.get("giftPacks"));
        s.on("dc-activity/gift/packs/buy", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            JSONObject pack = null;
            for (Object o : act.getJSONArray("giftPacks")) {
                if (((JSONObject) o).getString("id").equals(c.get("giftPacksConfigId"))) pack = (JSONObject) o;
            }
            if (pack == null) throw new StandInServer.Fail(14053, "礼包已下架");
            JSONObject balance = st.balance(user, seed);
            int coins = balance.getIntValue("coins");
            int cost = pack.getIntValue("receiveBuyCoin");
            if (coins < cost) throw new StandInServer.Fail(3003, "余额不足");
            balance.put("coins", String.valueOf(coins - cost));
            RoutesMine.record(user, "dc-asset/coin/log/other/app", "desc", "购买礼包", "remark", pack.getString("name"), "assetOperateType", "reduce", "num", String.valueOf(cost));
            // the buyer is told the pack is theirs (150001, which the app's success popup reads)
            JSONObject got = new JSONObject(true);
            for (String key : new String[]{"id", "name", "successReceiveTipImg"}) got.put(key, pack.getString(key));
            RoutesLive.toUser(s, user, 150001, got);
            return true;
        });

        // horn notices: no operator announcement is running in any room
        s.onPrefix("dc-live/operator/announce/trumpet/", c -> null);

        // noble shouts: the switch that offers shouting in rooms is on
        s.on("dc-user-vip/noble-vip/shout/switch", c -> {
            JSONObject sw = new JSONObject(true);
            sw.put("show", true);
            return sw;
        });
        // the user's noble level: a user the seed makes a noble holds that level (open type 1) with its shout
        // privileges; others hold none
        JSONObject shout = act.getJSONObject("nobleShout");
        s.on("dc-user-vip/noble-vip/mine", c -> {
            Integer level = nobleLevel(st, shout, c);
            if (level == null) return null;
            for (Object o : seed.getJSONArray("mineNobleLevels")) {
                if (((JSONObject) o).getIntValue("level") != level) continue;
                JSONObject mine = JSONObject.parseObject(((JSONObject) o).toJSONString());
                mine.getJSONObject("priceStatusConfig").put("openType", 1);
                mine.getJSONObject("priceStatusConfig").put("expireTime", st.user(c.token()).getLongValue("nobleExpireTime"));
                mine.getJSONArray("privilegeConfigList").addAll(shout.getJSONArray("privileges"));
                return mine;
            }
            return null;
        });
        // a noble's shouts by type (1 zone, 2 all): the seed's templates and the user's own, with the sends left
        s.on("dc-user-vip/noble-vip/shout/list", c -> {
            JSONObject mine = shouts(st, shout, c);
            JSONObject out = new JSONObject(true);
            out.put("shoutAllNumLeft", mine.getJSONObject("left").getIntValue("2"));
            out.put("shoutCategoryNumLeft", mine.getJSONObject("left").getIntValue("1"));
            out.put("maxContentLength", shout.getIntValue("maxContentLength"));
            out.put("maxTemplateNum", shout.getIntValue("maxTemplateNum"));
            JSONArray list = new JSONArray();
            list.addAll(shout.getJSONArray("templates"));
            for (Object o : mine.getJSONArray("own")) {
                if (String.valueOf(((JSONObject) o).get("shoutType")).equals(c.get("shoutType"))) list.add(o);
            }
            out.put("shouts", list);
            return out;
        });
        s.on("dc-user-vip/noble-vip/shout/add", c -> {
            JSONObject mine = shouts(st, shout, c);
            String content = c.json.getString("content");
            if (content == null || content.trim().isEmpty() || content.length() > shout.getIntValue("maxContentLength")) {
                throw new StandInServer.Fail(1000, "请输入喊话内容");
            }
            JSONObject own = new JSONObject(true);
            own.put("id", st.nextId());
            own.put("content", content);
            own.put("status", 1);
            own.put("templateType", 0);
            own.put("shoutType", c.json.getIntValue("shoutType"));
            mine.getJSONArray("own").add(own);
            return true;
        });
        // a send spends one of its shout's kind (a template: all-site while some are left, else zone)
        s.on("dc-user-vip/noble-vip/shout/send", c -> {
            JSONObject mine = shouts(st, shout, c);
            JSONObject left = mine.getJSONObject("left");
            String kind = left.getIntValue("2") > 0 ? "2" : "1";
            JSONObject sent = null;
            for (Object o : shout.getJSONArray("templates")) {
                if (((JSONObject) o).getString("id").equals(c.json.getString("id"))) sent = (JSONObject) o;
            }
            for (Object o : mine.getJSONArray("own")) {
                if (((JSONObject) o).getString("id").equals(c.json.getString("id"))) {
                    sent = (JSONObject) o;
                    kind = sent.getString("shoutType");
                }
            }
            if (left.getIntValue(kind) <= 0) throw new StandInServer.Fail(1001, "喊话次数已用完");
            left.put(kind, left.getIntValue(kind) - 1);
            // the shout is told to the room (120004, as NobleShoutDanmuMsg reads it): its sender and its text
            JSONObject user = Routes.loggedIn(st, c);
            JSONObject msg = new JSONObject(true);
            msg.put("uid", user.getString("id"));
            msg.put("isHidden", false);
            for (String key : new String[]{"nickname", "figureUrl", "userLevel", "userLevelIcon"}) msg.put(key, user.get(key));
            msg.put("nobleVipLevel", nobleLevel(st, shout, c));
            for (Object o : seed.getJSONArray("mineNobleLevels")) {
                if (((JSONObject) o).getIntValue("level") == msg.getIntValue("nobleVipLevel")) {
                    msg.put("nobleVipName", ((JSONObject) o).getString("name"));
                    msg.put("nobleVipIcon", ((JSONObject) o).getString("icon"));
                }
            }
            msg.put("roomId", c.json.getString("roomId"));
            msg.put("text", sent == null ? null : sent.getString("content"));
            RoutesLive.toRoom(s, c.json.getString("roomId"), 120004, msg);
            return true;
        });
        s.onPrefix("dc-user-vip/noble-vip/shout/", c -> shouts(st, shout, c).getJSONArray("own").removeIf(o -> ((JSONObject) o).getString("id").equals(c.last())));

        // rooms of this area's own (other rooms are RoutesLive's): a landscape room bound to a match with a
        // special activity and a portrait room (like-heart); their info and entry report
        JSONObject rooms = act.getJSONObject("rooms");
        for (String id : rooms.keySet()) {
            s.on("dc-live/lives/" + id, c -> {
                JSONObject out = rooms.getJSONObject(id).clone();
                out.put("activityInfo", RoutesLive.playUrls(id));
                return out;
            });
            s.on("dc-live/lives/enter/" + id, c -> true);
        }

        // like-heart: the likes a room has had, as reported by its viewers
        s.on("dc-activity/like/incr", c -> LIKES.merge(c.get("liveId"), (long) c.getInt("num", 0), Long::sum));

        // room schemes: the anchor's own schemes and others' hot schemes, from the seed's schemes with
        // their lottery code and the matches each one tips (the list the app reads for that code)
        s.onPrefix("dc-lottery/v2/redlist/scheme/recommend/room/collect/", c -> {
            JSONArray schemes = roomSchemes(seed, act);
            String anchor = anchor(seed, act, c.last());
            JSONObject out = new JSONObject(true);
            out.put("selfSchemeList", schemes.stream().filter(o -> anchor.equals(((JSONObject) o).getString("expertUid"))).toArray());
            out.put("otherSchemeList", schemes.stream().filter(o -> !anchor.equals(((JSONObject) o).getString("expertUid"))).toArray());
            return out;
        });
        // a portrait room asks by its id, a video's list by its expert's uid: onlySelf, that anchor's own schemes
        s.onPrefix("dc-lottery/v2/redlist/scheme/recommend/room/", c -> {
            JSONArray schemes = roomSchemes(seed, act);
            String anchor = anchor(seed, act, c.last());
            if ("1".equals(c.get("onlySelf"))) schemes.removeIf(scheme -> !anchor.equals(((JSONObject) scheme).getString("expertUid")));
            return schemes;
        });

        // danmu colours: choosing one (an owned one only), the colour groups with the user's chosen one
        // marked (status 1), and the user's colour (dc-user/barrage/color/{roomId}, none until chosen)
        s.on("dc-user/barrage/color/change", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            for (Object g : seed.getJSONArray("danmuColorGroups")) {
                for (Object o : ((JSONObject) g).getJSONArray("list")) {
                    JSONObject color = (JSONObject) o;
                    if (color.getString("configId").equals(c.get("barrageConfigId"))) {
                        if (!color.getBooleanValue("haveStatus")) throw new StandInServer.Fail(14060, "未解锁该弹幕颜色");
                        COLORS.put(user.getString("id"), color);
                        return true;
                    }
                }
            }
            throw new StandInServer.Fail(14061, "弹幕颜色不存在");
        });
        s.onPrefix("dc-user/barrage/color/", c -> {
            JSONObject chosen = COLORS.get(Routes.loggedIn(st, c).getString("id"));
            if (!c.path.startsWith("dc-user/barrage/color/list/group/")) return chosen;
            JSONArray groups = new JSONArray();
            for (Object g : seed.getJSONArray("danmuColorGroups")) {
                JSONObject group = ((JSONObject) g).clone();
                JSONArray list = new JSONArray();
                for (Object o : group.getJSONArray("list")) {
                    JSONObject color = ((JSONObject) o).clone();
                    color.put("status", chosen != null && chosen.getString("configId").equals(color.getString("configId")) ? 1 : 0);
                    list.add(color);
                }
                group.put("list", list);
                groups.add(group);
            }
            return groups;
        });
    }

    /** The anchor of a room: a seed room's anchorId, else the id itself (an expert's uid, an anchor's own room). */
    private static String anchor(JSONObject seed, JSONObject act, String id) {
        JSONObject room = RoutesLive.room(seed, id);
        if (room == null) room = act.getJSONObject("rooms").getJSONObject(id);
        return room == null ? id : room.getString("anchorId");
    }

    private static JSONArray roomSchemes(JSONObject seed, JSONObject act) {
        JSONArray out = new JSONArray();
        for (Object o : seed.getJSONArray("schemes")) {
            if (!RoutesMatch.onSale(seed, (JSONObject) o)) continue; // only those on sale, as the 在售 counts
            JSONObject scheme = ((JSONObject) o).clone();
            JSONObject match = act.getJSONObject("schemeMatches").getJSONObject(scheme.getString("id"));
            if (match != null) scheme.putAll(match);
            out.add(scheme);
        }
        return out;
    }

    /** The envelope with the server clock ("time"), which the web activities read as now. */
    private static MockResponse withTime(StandInServer s, Object data, long now) {
        JSONObject body = new JSONObject(true);
        body.put("code", 0);
        body.put("msg", "success");
        body.put("time", now);
        body.put("data", data);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(JSON.toJSONString(body, SerializerFeature.WriteMapNullValue).replace("<base>", s.url()));
    }
}
