/* Part of the backend stand-in (see StandInServer): the live-room endpoints and reports. */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class RoutesLive {
    /** The anchors each user follows, by user id (the home, mine and room follows all keep them here). */
    static final Map<String, Set<String>> FOLLOWS = new ConcurrentHashMap<>();
    /** Each room's admins (user ids) beyond the seed's (liveAdmins, by phone), and the users muted in each
     *  room (user id -> mute end in ms), by room id; the users forbidden the IM, by user id. */
    private static final Map<String, Set<String>> ADMINS = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, Long>> BANS = new ConcurrentHashMap<>();
    private static final Set<String> IM_FORBIDDEN = ConcurrentHashMap.newKeySet();
    /** Each user's backpack gifts (gift id -> count), by user id; filled from the seed's liveBackpack on first use. */
    private static final Map<String, Map<String, Integer>> BACKPACKS = new ConcurrentHashMap<>();
    /** Each user's free gifts (sendable count; the seed's liveFreeGift.start at first), by user id. */
    private static final Map<String, Long> FREE_GIFTS = new ConcurrentHashMap<>();
    /** The prop red packets sent, in order (each with its grabs: user id -> what they got). */
    private static final List<JSONObject> PACKETS = new CopyOnWriteArrayList<>();
    /** Oven red-packet rains: when each user first looked at each room ("uid/room" -> ms; the seed's rain
     *  times count from then), and what each user got from each rain ("cyj id" -> uid -> grab). */
    private static final Map<String, Long> OVEN_SEEN = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, JSONObject>> OVEN_GRABS = new ConcurrentHashMap<>();
    /** The VIP top danmaku pinned in each room, by room id; the pins each user has used, by user id. */
    private static final Map<String, List<JSONObject>> TOPS = new ConcurrentHashMap<>();
    private static final Map<String, Integer> TOPS_USED = new ConcurrentHashMap<>();
    /** The danmu badge each user wears (as the seed's livePendants give it), by user id. */
    private static final Map<String, JSONObject> PENDANTS = new ConcurrentHashMap<>();
    /** The backend's own IM account, from which it posts its messages to rooms and users. */
    private static final String BACKEND_ACCOUNT = "backend";
    /** The reports sent (as the app sends them, with the reporter's id). */
    static final List<JSONObject> REPORTS = new CopyOnWriteArrayList<>();

    private RoutesLive() {
    }

    static void register(StandInServer s) {
        State st = s.state;
        JSONObject seed = s.seed;
        JSONObject live = seed.getJSONObject("live");

        // enter and watch a room: the user's entry report; the room's info with its play URLs
        s.onPrefix("dc-live/lives/enter/", c -> room(seed, c.last()) != null);
        // (one exact route a room, so that the other dc-live/lives/... prefixes are not taken for room ids)
        for (JSONObject room : rooms(seed)) {
            s.on("dc-live/lives/" + room.getString("id"), c -> roomInfo(live, room, st.user(c.token())));
        }
        // the play URLs asked again while a room's stream has not started (LiveRoomVM.getLivePullInfo); the code
        // is the room's id followed by its resolution's second letter
        s.on("dc-live/lives/anchor/notice", c -> {
            String code = String.valueOf(c.get("code"));
            String id = code.substring(0, Math.max(0, code.length() - 1));
            if (room(seed, id) == null && !seed.getJSONObject("liveAct").getJSONObject("rooms").containsKey(id)) throw new StandInServer.Fail(404, "直播间不存在");
            return playUrls(id);
        });

        // chat: the word check answers true for a text holding a forbidden word
        s.on("dc-config/swords/check", c -> {
            String text = c.get("keywords");
            for (Object w : live.getJSONArray("forbiddenWords")) {
                if (text != null && text.contains((String) w)) return true;
            }
            return false;
        });

        // gifts: the panel's list, the user's backpack, and sending: from the backpack (from "1") or
        // with coins, which are taken from the user's balance
        s.onPrefix("dc-gift/gift/giftlist/mobile/", c -> live.get("gifts"));
        // free gifts: the count the user holds, one more each time the app's interval has passed, one less a send
        s.on("dc-gift/gift/free/having", c -> freeGift(seed, Routes.loggedIn(st, c), 0));
        s.onPrefix("dc-gift/gift/free/get/", c -> freeGift(seed, Routes.loggedIn(st, c), 1));
        s.onPrefix("dc-gift/gift/free/send/", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            if (FREE_GIFTS.getOrDefault(user.getString("id"), 0L) <= 0) throw new StandInServer.Fail(3008, "免费礼物已用完");
            return freeGift(seed, user, -1);
        });
        s.on("dc-gift/gift/backpack/list", c -> {
            Map<String, Integer> backpack = backpack(seed, Routes.loggedIn(st, c));
            JSONArray out = new JSONArray();
            for (Object o : seed.getJSONArray("liveBackpack")) {
                JSONObject item = ((JSONObject) o).clone();
                int num = backpack.getOrDefault(item.getString("giftId"), 0);
                if (num <= 0) continue;
                item.put("giftNum", num);
                out.add(item);
            }
            return out;
        });
        s.onPrefix("dc-gift/gift/send/", c -> {
            JSONObject user = st.user(c.token());
            if (user == null) throw new StandInServer.Fail(401, "登录已过期，请重新登录");
            JSONObject gift = gift(live, c.get("giftId"));
            if (gift == null) throw new StandInServer.Fail(3004, "礼物不存在");
            if ("1".equals(c.get("from"))) {
                Map<String, Integer> backpack = backpack(seed, user);
                int num = c.getInt("giftNum", 1), have = backpack.getOrDefault(gift.getString("id"), 0);
                if (num <= 0 || have < num) throw new StandInServer.Fail(3007, "背包礼物数量不足");
                backpack.put(gift.getString("id"), have - num);
                toRoom(s, c.last(), 4002, giftMessage(user, gift, num));
                return true;
            }
            int cost = gift.getIntValue("giftCoin") * Math.max(1, c.getInt("giftNum", 1));
            JSONObject balance = st.balance(user, seed);
            long coins = balance.getLongValue("coins");
            if (coins < cost) throw new StandInServer.Fail(3003, "余额不足");
            balance.put("coins", String.valueOf(coins - cost));
            RoutesMine.record(user, "dc-gift/gift/record/app", "desc", gift.getString("giftName") + "x" + Math.max(1, c.getInt("giftNum", 1)), "giftImg", gift.getString("giftImg"),
                    "assetOperateType", "reduce", "totalCoin", String.valueOf(cost));
            toRoom(s, c.last(), 4002, giftMessage(user, gift, Math.max(1, c.getInt("giftNum", 1))));
            return true;
        });

        // prop cards from the panel's backpack: the backpack list is the mine routes' (the seed's
        // minePropCards); using a usable one (status 2) in a room takes one from its count, and a card used up
        // leaves the list (the anchor's own cards take the same prefix with the anchor's id: RoutesAnchor)
        JSONArray backpackCards = seed.getJSONArray("minePropCards");
        for (Object o : new JSONArray(new java.util.ArrayList<>(backpackCards))) {
            JSONObject card = (JSONObject) o;
            if (card.getIntValue("status") != 2) continue;
            for (JSONObject room : rooms(seed)) {
                s.on("dc-task/prop-card/use/v1/" + card.getString("id") + "/" + room.getString("id"), c -> {
                    Routes.loggedIn(st, c);
                    synchronized (card) {
                        int num = card.getIntValue("propCardNum");
                        if (num <= 0) throw new StandInServer.Fail(1006, "道具卡数量不足");
                        card.put("propCardNum", num - 1);
                        if (num == 1) backpackCards.remove(card);
                    }
                    return true;
                });
            }
        }

        // popular-group gifts: the user's popular group in a room (members by phone in the seed's
        // livePopularGroups; no data for others, which the panel takes for "not a member"), and sending a gift
        // that popular coins may buy (allowPopularCoinBuy), paid from the user's popular coins at its giftPopularCoin price,
        // with the gift's room message as the normal send posts
        s.onPrefix("dc-popular/group/user/room/info/", c -> popularGroup(s, Routes.loggedIn(st, c)));
        s.onPrefix("dc-gift/gift/popular/send/", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            JSONObject group = popularGroup(s, user);
            if (group == null || !group.getString("popularGroupId").equals(c.get("groupId"))) throw new StandInServer.Fail(3009, "你不是该人气团成员");
            JSONObject gift = gift(live, c.get("giftId"));
            if (gift == null || !gift.getBooleanValue("allowPopularCoinBuy")) throw new StandInServer.Fail(3004, "礼物不存在");
            int cost = gift.getIntValue("giftPopularCoin") * Math.max(1, c.getInt("giftNum", 1));
            JSONObject balance = st.balance(user, seed);
            long coins = balance.getLongValue("popularCoins");
            if (coins < cost) throw new StandInServer.Fail(3010, "人气币不足");
            balance.put("popularCoins", String.valueOf(coins - cost));
            toRoom(s, c.last(), 4002, giftMessage(user, gift, Math.max(1, c.getInt("giftNum", 1))));
            return true;
        });

        // the user card and moderation: the viewer's own rights in the room, another user's card,
        // muting (chatban; room "0" is every room), the mutes among a history's senders, unmuting, the IM ban,
        // appointing and dismissing admins
        s.onPrefix("dc-live/lives/user/info/", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            JSONObject info = new JSONObject(true);
            info.put("uid", user.getString("id"));
            info.put("roomId", c.last());
            info.put("roomAdmin", admin(s, c.last(), user.getString("id")));
            info.put("superAdmin", superAdmin(s, user.getString("id")));
            info.put("hidden", true);
            return info;
        });
        s.onPrefix("dc-live/lives/chat/info/", c -> {
            Routes.loggedIn(st, c);
            String[] parts = c.path.substring("dc-live/lives/chat/info/".length()).split("/");
            JSONObject card = userCard(s, parts[1]);
            if (card == null) throw new StandInServer.Fail(404, "用户不存在");
            Long end = banEnd(parts[0], parts[1]);
            card.put("chatBan", end != null);
            card.put("expireTime", end == null ? 0 : end);
            card.put("showUnChatBanButton", end != null);
            card.put("roomAdmin", admin(s, parts[0], parts[1]));
            card.put("superAdmin", superAdmin(s, parts[1]));
            return card;
        });
        s.onPrefix("dc-live/lives/ischatban/", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            Long end = banEnd(c.last(), user.getString("id"));
            JSONObject out = new JSONObject(true);
            out.put("anchorId", c.last());
            out.put("forbid", end == null ? 0 : 1);
            out.put("expireTime", end == null ? 0 : end);
            return out;
        });
        s.on("dc-live/lives/judge/chatban/batch", c -> { // the listed uids that are muted in the room
            JSONArray muted = new JSONArray();
            for (Object uid : c.json.getJSONArray("uidList")) {
                if (banEnd(c.json.getString("roomId"), String.valueOf(uid)) != null) muted.add(uid);
            }
            return muted;
        });
        s.onPrefix("dc-live/lives/chatban/", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            String room = c.last();
            String where = "0".equals(room) ? c.get("sourceRoomId") : room;
            if (!admin(s, where, user.getString("id")) && !superAdmin(s, user.getString("id"))) throw new StandInServer.Fail(403, "你没有禁言权限");
            long time = Long.parseLong(c.get("shutUpTime"));
            if (time <= 0) throw new StandInServer.Fail(400, "禁言时长不正确");
            BANS.computeIfAbsent(room, k -> new ConcurrentHashMap<>()).put(c.get("uid"), System.currentTimeMillis() + time);
            if (RoutesAnchor.CHATBANS.containsKey(room)) { // an anchor's room: the muted user joins its 禁言管理 list
                JSONObject muted = userCard(s, c.get("uid"));
                muted.put("uid", c.get("uid"));
                muted.put("isForbid", "1");
                muted.put("expireTime", System.currentTimeMillis() + time);
                RoutesAnchor.CHATBANS.get(room).add(muted);
            }
            return true;
        });
        s.onPrefix("dc-live/lives/chatallow/", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            String[] parts = c.path.substring("dc-live/lives/chatallow/".length()).split("/");
            if (!admin(s, parts[0], user.getString("id")) && !superAdmin(s, user.getString("id"))) throw new StandInServer.Fail(403, "你没有禁言权限");
            for (Map<String, Long> bans : BANS.values()) bans.remove(parts[1]);
            RoutesAnchor.CHATBANS.getOrDefault(parts[0], new java.util.ArrayList<>()).removeIf(b -> parts[1].equals(b.getString("uid")));
            return true;
        });
        s.onPrefix("dc-live/lives/im-forbid/", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            if (!superAdmin(s, user.getString("id"))) throw new StandInServer.Fail(403, "你没有禁言权限");
            IM_FORBIDDEN.add(c.get("uid"));
            return true;
        });
        s.onPrefix("dc-live/lives/admins/", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            String room = c.last();
            if (!superAdmin(s, user.getString("id")) && !room.equals(user.getString("id"))) throw new StandInServer.Fail(403, "没有任命房管的权限");
            Set<String> admins = ADMINS.computeIfAbsent(room, k -> ConcurrentHashMap.newKeySet());
            if ("GET".equals(c.request.getMethod())) return StandInServer.page(new JSONArray(new java.util.ArrayList<>(admins)), c);
            if ("DELETE".equals(c.request.getMethod())) admins.remove(c.get("uid"));
            else admins.add(c.get("uid"));
            return true;
        });

        // prop red packets: the kinds to send (a coin packet is paid from the balance and shared out
        // evenly), the room's packet still open, whether the user may grab, the grab, the others' grabs,
        // and the user's records
        s.on("dc-gift/prop-redpacket/red-packet-list", c -> {
            JSONArray out = new JSONArray();
            for (Object o : seed.getJSONArray("liveRedPacketKinds")) {
                JSONObject kind = ((JSONObject) o).clone();
                kind.put("data", kind.getJSONArray("data").toJSONString());
                out.add(kind);
            }
            return out;
        });
        s.on("dc-gift/prop-redpacket/send", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            JSONObject kind = null;
            for (Object o : seed.getJSONArray("liveRedPacketKinds")) {
                for (Object p : ((JSONObject) o).getJSONArray("data")) {
                    if (((JSONObject) p).getString("id").equals(c.get("redPacketId")) && ((JSONObject) o).getString("redPacketType").equals(c.get("redPacketType"))) kind = (JSONObject) p;
                }
            }
            if (kind == null || !"coin".equals(c.get("redPacketType"))) throw new StandInServer.Fail(3004, "红包不存在");
            if (room(seed, String.valueOf(c.get("roomId"))) == null) throw new StandInServer.Fail(404, "直播间不存在");
            JSONObject balance = st.balance(user, seed);
            long coins = balance.getLongValue("coins"), cost = kind.getLongValue("totalCoin");
            if (coins < cost) throw new StandInServer.Fail(3003, "余额不足");
            balance.put("coins", String.valueOf(coins - cost));
            RoutesMine.record(user, "dc-gift/prop-redpacket/record/coin/app", "desc", "发红包", "redPacketImg", "<base>img/red-packet.png",
                    "assetOperateType", "reduce", "coinNum", String.valueOf(cost));
            JSONObject packet = new JSONObject(true);
            long now = System.currentTimeMillis();
            packet.put("id", "rp" + st.nextId());
            packet.put("redPacketId", kind.getString("id"));
            packet.put("redPacketType", "coin");
            packet.put("roomId", c.get("roomId"));
            packet.put("createUid", user.getString("id"));
            packet.put("createUname", user.getString("nickname"));
            packet.put("createFigureUrl", user.getString("figureUrl"));
            packet.put("anchorNickname", room(seed, c.get("roomId")).getString("nickname"));
            packet.put("totalCoin", kind.getString("totalCoin"));
            packet.put("num", kind.getIntValue("num"));
            packet.put("followToReceive", "true".equals(c.get("followToReceive")));
            packet.put("fansToReceive", "true".equals(c.get("fansToReceive")));
            packet.put("createTime", now);
            packet.put("startTime", now);
            packet.put("expireTime", now + 600_000L);
            packet.put("grabs", new JSONObject(true));
            PACKETS.add(packet);
            return true;
        });
        s.on("dc-gift/prop-redpacket/room-red-packets/", c -> {
            List<JSONObject> open = openPackets(c.get("roomId"));
            if (open.isEmpty()) return withTime(s, null);
            JSONObject out = open.get(0).clone();
            out.remove("grabs");
            out.put("redPacketNum", open.size());
            return withTime(s, out);
        });
        s.on("dc-gift/prop-redpacket/check/grab/", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            JSONObject packet = packet(c.get("redPacketSendRecordId"));
            if (packet == null) throw new StandInServer.Fail(3004, "红包不存在");
            Set<String> follows = FOLLOWS.get(user.getString("id"));
            JSONObject out = new JSONObject(true);
            out.put("haveGrabed", packet.getJSONObject("grabs").containsKey(user.getString("id")));
            out.put("followStatus", follows != null && follows.contains(packet.getString("roomId")) ? 1 : 0);
            out.put("fansStatus", false);
            out.put("fansToReceive", packet.getBooleanValue("fansToReceive"));
            return out;
        });
        s.on("dc-gift/prop-redpacket/grab", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            JSONObject packet = packet(c.get("redPacketSendRecordId"));
            if (packet == null) throw new StandInServer.Fail(3004, "红包不存在");
            JSONObject grabs = packet.getJSONObject("grabs");
            if (grabs.containsKey(user.getString("id"))) throw new StandInServer.Fail(3005, "你已经抢过这个红包了");
            Set<String> follows = FOLLOWS.get(user.getString("id"));
            if (packet.getBooleanValue("followToReceive") && (follows == null || !follows.contains(packet.getString("roomId")))) throw new StandInServer.Fail(3006, "关注主播后才能抢红包");
            JSONObject grab = new JSONObject(true);
            grab.put("nickname", user.getString("nickname"));
            grab.put("redPacketType", "coin");
            grab.put("coinName", "金币");
            grab.put("coinImg", "<base>img/coin.png");
            if (grabs.size() >= packet.getIntValue("num")) {
                grab.put("isGrab", false);
                return grab;
            }
            long share = packet.getLongValue("totalCoin") / packet.getIntValue("num");
            JSONObject balance = st.balance(user, seed);
            balance.put("coins", String.valueOf(balance.getLongValue("coins") + share));
            grab.put("isGrab", true);
            grab.put("num", String.valueOf(share));
            grab.put("createDt", System.currentTimeMillis());
            grabs.put(user.getString("id"), grab);
            return grab;
        });
        s.on("dc-gift/prop-redpacket/other-result", c -> {
            JSONObject packet = packet(c.get("redPacketSendRecordId"));
            if (packet == null) throw new StandInServer.Fail(3004, "红包不存在");
            return new JSONArray(new java.util.ArrayList<>(packet.getJSONObject("grabs").values()));
        });
        s.on("dc-gift/prop-redpacket/user-red-packet-record", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            JSONArray out = new JSONArray();
            for (JSONObject packet : PACKETS) {
                JSONObject grab = packet.getJSONObject("grabs").getJSONObject(user.getString("id"));
                if (user.getString("id").equals(packet.getString("createUid"))) out.add(record(packet, true, packet.getString("totalCoin"), packet.getLongValue("createTime")));
                if (grab != null) out.add(record(packet, false, grab.getString("num"), grab.getLongValue("createDt")));
            }
            return out;
        });

        // oven red-packet rains: the room's rains (with the server's time beside the data), whether
        // the user follows a rain's anchor, the grab after the rain (one share a user), giving a share up,
        // and everyone's shares
        s.onPrefix("dc-gift/cyj/info/", c -> {
            JSONObject user = st.user(c.token());
            String room = c.last();
            long seen = OVEN_SEEN.computeIfAbsent((user == null ? "guest" : user.getString("id")) + "/" + room, k -> System.currentTimeMillis());
            JSONArray out = new JSONArray();
            JSONArray rains = seed.getJSONObject("liveOvenRains").getJSONArray(room);
            for (Object o : rains == null ? new JSONArray() : rains) {
                JSONObject rain = ((JSONObject) o).clone();
                rain.put("roomId", room);
                rain.put("startTime", seen + rain.getLongValue("startAfter"));
                rain.put("openTime", seen + rain.getLongValue("openAfter"));
                rain.remove("startAfter");
                rain.remove("openAfter");
                out.add(rain);
            }
            return withTime(s, out);
        });
        s.onPrefix("dc-gift/cyj/check-follow/", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            Set<String> follows = FOLLOWS.get(user.getString("id"));
            return follows != null && follows.contains(c.last());
        });
        s.on("dc-gift/cyj/check-robbed", c -> false);
        s.on("dc-gift/cyj/grab", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            JSONObject rain = ovenRain(seed, c.get("roomId"), c.get("cyjRedPacketId"));
            if (rain == null) throw new StandInServer.Fail(3004, "红包不存在");
            Map<String, JSONObject> grabs = OVEN_GRABS.computeIfAbsent(rain.getString("id"), k -> new ConcurrentHashMap<>());
            if (grabs.containsKey(user.getString("id"))) throw new StandInServer.Fail(3005, "你已经抢过这个红包了");
            JSONObject grab = new JSONObject(true);
            boolean got = grabs.size() < rain.getIntValue("shares");
            grab.put("cyjRedPacketId", rain.getString("id"));
            grab.put("roomId", c.get("roomId"));
            grab.put("uid", user.getString("id"));
            grab.put("nickName", user.getString("nickname"));
            grab.put("figureUrl", user.getString("figureUrl"));
            grab.put("amount", got ? rain.getString("share") : "0");
            grab.put("isGrab", got);
            grab.put("isUpgrade", false);
            grab.put("receiveResult", got ? "1" : "0");
            grab.put("deviceNo", "");
            grab.put("createTime", System.currentTimeMillis());
            grab.put("itemType", 0);
            if (got) grabs.put(user.getString("id"), grab);
            return grab;
        });
        s.on("dc-gift/cyj/give-up", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            Map<String, JSONObject> grabs = OVEN_GRABS.get(c.get("cyjRedPacketId"));
            if (grabs != null) grabs.remove(user.getString("id"));
            return true;
        });
        s.onPrefix("dc-gift/cyj/other-result/", c -> {
            Map<String, JSONObject> grabs = OVEN_GRABS.get(c.last());
            return grabs == null ? new JSONArray() : new JSONArray(new java.util.ArrayList<>(grabs.values()));
        });

        // top danmaku of VIP users: a VIP (userVipLevel > 0) has the seed's liveBarrageTopNum pins; a pin
        // of the user's own line stays atop the room until the anchor or a super admin cancels it
        s.on("dc-user-vip/user-vip/get-barrage-top", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            int num = user.getIntValue("userVipLevel") > 0 ? seed.getIntValue("liveBarrageTopNum") : 0;
            JSONObject out = new JSONObject(true);
            out.put("barrageTopNum", num);
            out.put("barrageTopNumLeft", Math.max(0, num - TOPS_USED.getOrDefault(user.getString("id"), 0)));
            return out;
        });
        s.on("dc-user-vip/user-vip/barrage-top", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            int num = user.getIntValue("userVipLevel") > 0 ? seed.getIntValue("liveBarrageTopNum") : 0;
            if (TOPS_USED.getOrDefault(user.getString("id"), 0) >= num) throw new StandInServer.Fail(3011, "弹幕置顶次数不足");
            if (c.get("content") == null || room(seed, c.get("roomId")) == null) throw new StandInServer.Fail(400, "弹幕不存在");
            TOPS_USED.merge(user.getString("id"), 1, Integer::sum);
            JSONObject top = new JSONObject(true);
            top.put("id", "top" + st.nextId());
            top.put("uid", user.getString("id"));
            top.put("userNickname", user.getString("nickname"));
            top.put("figureUrl", user.getString("figureUrl"));
            top.put("userLevel", user.getIntValue("userLevel"));
            top.put("userLevelIcon", user.getString("userLevelIcon"));
            top.put("userVipLevel", user.getIntValue("userVipLevel"));
            top.put("userVipLevelIcon", user.getString("userVipLevelIcon"));
            JSONObject text = new JSONObject(true);
            text.put("content", c.get("content"));
            JSONArray texts = new JSONArray();
            texts.add(text);
            top.put("textMsgDtos", texts);
            TOPS.computeIfAbsent(c.get("roomId"), k -> new CopyOnWriteArrayList<>()).add(top);
            toRoom(s, c.get("roomId"), 160002, top);
            return true;
        });
        s.onPrefix("dc-user-vip/user-vip/barrage-top-list/", c -> new JSONArray(new java.util.ArrayList<>(TOPS.getOrDefault(c.last(), List.of()))));
        s.on("dc-user-vip/user-vip/cancel-barrage-top", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            String room = c.get("roomId");
            if (!superAdmin(s, user.getString("id")) && !user.getString("id").equals(room)) throw new StandInServer.Fail(403, "没有取消置顶的权限");
            return TOPS.computeIfAbsent(room, k -> new CopyOnWriteArrayList<>()).removeIf(t -> t.getString("id").equals(c.get("id")));
        });

        // danmu badges: the seed's badges with the user's worn one marked (status 1), the worn one
        // (GET select), wearing an owned one (POST select) and taking it off (remove)
        s.on("dc-user/pendant/list", c -> {
            JSONObject worn = PENDANTS.get(Routes.loggedIn(st, c).getString("id"));
            JSONArray out = new JSONArray();
            for (Object o : seed.getJSONArray("livePendants")) {
                JSONObject pendant = ((JSONObject) o).clone();
                pendant.put("status", worn != null && worn.getString("configId").equals(pendant.getString("configId")) ? 1 : 0);
                out.add(pendant);
            }
            return out;
        });
        s.on("dc-user/pendant/select", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            if ("GET".equals(c.request.getMethod())) {
                JSONObject worn = PENDANTS.get(user.getString("id"));
                return worn == null ? new JSONArray() : new JSONArray(List.of(worn));
            }
            for (Object o : seed.getJSONArray("livePendants")) {
                JSONObject pendant = (JSONObject) o;
                if (!pendant.getString("configId").equals(c.get("configId"))) continue;
                if (pendant.getIntValue("haveStatus") != 1) throw new StandInServer.Fail(14062, "未获得该装扮");
                JSONObject worn = pendant.clone();
                worn.put("status", 1);
                PENDANTS.put(user.getString("id"), worn);
                return true;
            }
            throw new StandInServer.Fail(14063, "装扮不存在");
        });
        s.on("dc-user/pendant/remove", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            JSONObject worn = PENDANTS.get(user.getString("id"));
            if (worn != null && worn.getString("configId").equals(c.get("configId"))) PENDANTS.remove(user.getString("id"));
            return true;
        });
        // quick danmaku: the seed's quick lines
        s.on("dc-config/barrage-strategy", c -> seed.get("liveQuickDanmus"));

        // the anchor card: the anchor's profile (a user made anchor in this run, else the seed's
        // liveAnchors), and the activity ranks with the room's place on each (the seed's rank lists of rooms)
        s.onPrefix("dc-live/lives/anchor/info/", c -> {
            JSONObject out = new JSONObject(true);
            out.put("id", c.last());
            JSONObject anchor = seed.getJSONObject("liveAnchors").getJSONObject(c.last());
            for (JSONObject user : st.phones.values()) {
                if (c.last().equals(user.getString("id"))) anchor = user;
            }
            if (anchor == null) throw new StandInServer.Fail(404, "主播不存在");
            out.put("gender", anchor.getIntValue("gender"));
            out.put("userLevelIcon", anchor.getString("userLevelIcon"));
            return out;
        });
        s.on("dc-rank/activity/v2/activity-list", c -> {
            JSONArray ranks = new JSONArray();
            for (Object o : seed.getJSONArray("liveActivityRanks")) {
                JSONObject rank = ((JSONObject) o).clone();
                int place = rank.getJSONArray("rooms").indexOf(c.get("roomId"));
                rank.remove("rooms");
                JSONObject on = new JSONObject(true);
                on.put("isOnRank", place >= 0);
                on.put("rankOnNum", place + 1);
                rank.put("activityAnchorIsOnVO", on);
                ranks.add(rank);
            }
            JSONObject out = new JSONObject(true);
            out.put("activityRankConfigDTOS", ranks);
            return out;
        });

        // the room's recommend tab: the other rooms live now
        s.onPrefix("dc-recommend/recommend/room/inside/", c -> {
            JSONArray out = new JSONArray();
            for (JSONObject room : rooms(seed)) {
                if (!room.getString("id").equals(c.last()) && room.getIntValue("status") == 1) out.add(room);
            }
            return out;
        });
        // the room's admin marks: a salt, then md5(uid + "0" + salt) for each super admin and
        // md5(uid + "1" + salt) for each admin of the room, which the app checks a chat line's admin tags against
        s.onPrefix("dc-live/lives/activity/", c -> {
            String salt = "salt-" + c.last();
            JSONArray out = new JSONArray();
            out.add(salt);
            for (JSONObject user : st.phones.values()) {
                String uid = user.getString("id");
                if (superAdmin(s, uid)) out.add(md5(uid + "0" + salt));
                if (admin(s, c.last(), uid)) out.add(md5(uid + "1" + salt));
            }
            return out;
        });

        // reports: the reasons of a user report or an anchor (room, video) report, a report's
        // photos (each comes back as a URL of this server's images), and the report, kept with its reason
        s.onPrefix("dc-user/tip-off/type/", c -> seed.getJSONObject("tipOffTypes").get(c.last()));
        s.on("dc-pbs/upload-tip-off-img", c -> {
            Routes.loggedIn(st, c);
            JSONArray urls = new JSONArray();
            for (String name : RoutesAnchor.fileNames(c)) urls.add(RoutesAnchor.upload(name));
            if (urls.isEmpty()) throw new StandInServer.Fail(1000, "请选择图片");
            return urls;
        });
        s.on("dc-user/tip-off", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            boolean ofUser = "user".equals(c.get("userType"));
            String code = c.get(ofUser ? "tipOffUserType" : "tipOffAnchorType");
            boolean known = false;
            for (Object o : seed.getJSONObject("tipOffTypes").getJSONArray(ofUser ? "user" : "anchor")) {
                if (((JSONObject) o).getString("code").equals(code)) known = true;
            }
            if (!known) throw new StandInServer.Fail(1000, "请选择举报类型");
            JSONObject report = c.json.clone();
            report.put("reporter", user.getString("id"));
            REPORTS.add(report);
            return true;
        });

        // follow the room's anchor: POST follows, DELETE unfollows
        for (JSONObject room : rooms(seed)) {
            String id = room.getString("id");
            s.on("dc-fans/follows/" + id, c -> {
                JSONObject user = st.user(c.token());
                if (user == null) throw new StandInServer.Fail(401, "登录已过期，请重新登录");
                Set<String> follows = FOLLOWS.computeIfAbsent(user.getString("id"), k -> ConcurrentHashMap.newKeySet());
                if ("DELETE".equals(c.request.getMethod())) follows.remove(id);
                else follows.add(id);
                return true;
            });
        }
    }

    /** The seed's rooms: the home lists' (liveRooms) and those only the live-room tests enter (liveExtraRooms). */
    private static List<JSONObject> rooms(JSONObject seed) {
        List<JSONObject> out = new java.util.ArrayList<>();
        for (Object o : seed.getJSONArray("liveRooms")) out.add((JSONObject) o);
        for (Object o : seed.getJSONArray("liveExtraRooms")) out.add((JSONObject) o);
        return out;
    }

    /** An answer in the envelope with the server's time beside the data (the app counts down from it). */
    private static okhttp3.mockwebserver.MockResponse withTime(StandInServer s, Object data) {
        JSONObject body = new JSONObject(true);
        body.put("code", 0);
        body.put("msg", "success");
        body.put("data", data);
        body.put("time", System.currentTimeMillis());
        return new okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(com.alibaba.fastjson.JSON.toJSONString(body, com.alibaba.fastjson.serializer.SerializerFeature.WriteMapNullValue).replace("<base>", s.url()));
    }

    /** The user's free gifts after adding the change, as FreeGiftBean reads them. */
    private static JSONObject freeGift(JSONObject seed, JSONObject user, long change) {
        JSONObject free = seed.getJSONObject("liveFreeGift");
        FREE_GIFTS.putIfAbsent(user.getString("id"), free.getLongValue("start"));
        long num = FREE_GIFTS.merge(user.getString("id"), change, Long::sum);
        JSONObject out = new JSONObject(true);
        out.put("giftId", free.getString("giftId"));
        out.put("num", num);
        out.put("receiveTimeInterval", free.getLongValue("receiveTimeInterval"));
        out.put("popularity", free.getLongValue("popularity"));
        return out;
    }

    private static Map<String, Integer> backpack(JSONObject seed, JSONObject user) {
        return BACKPACKS.computeIfAbsent(user.getString("id"), k -> {
            Map<String, Integer> out = new ConcurrentHashMap<>();
            for (Object o : seed.getJSONArray("liveBackpack")) out.put(((JSONObject) o).getString("giftId"), ((JSONObject) o).getIntValue("giftNum"));
            return out;
        });
    }

    private static JSONObject ovenRain(JSONObject seed, String room, String id) {
        JSONArray rains = room == null ? null : seed.getJSONObject("liveOvenRains").getJSONArray(room);
        for (Object o : rains == null ? new JSONArray() : rains) {
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        }
        return null;
    }

    /** The room's packets still open: not expired nor all grabbed. */
    private static List<JSONObject> openPackets(String room) {
        List<JSONObject> out = new java.util.ArrayList<>();
        for (JSONObject packet : PACKETS) {
            if (packet.getString("roomId").equals(room) && packet.getLongValue("expireTime") > System.currentTimeMillis()
                    && packet.getJSONObject("grabs").size() < packet.getIntValue("num")) out.add(packet);
        }
        return out;
    }

    private static JSONObject packet(String id) {
        for (JSONObject packet : PACKETS) {
            if (packet.getString("id").equals(id)) return packet;
        }
        return null;
    }

    /** A line of the user's records, as RedPacketRecord reads it. */
    private static JSONObject record(JSONObject packet, boolean sent, String coins, long time) {
        JSONObject r = new JSONObject(true);
        r.put("anchorNickname", packet.getString("anchorNickname"));
        r.put("redPacketType", "coin");
        r.put("coinNum", coins);
        r.put("createDt", time);
        r.put("send", sent);
        return r;
    }

    /** The user's popular group (as UserPopularGroupBean reads it), or null when not a member. */
    private static JSONObject popularGroup(StandInServer s, JSONObject user) {
        JSONObject groups = s.seed.getJSONObject("livePopularGroups");
        for (String phone : groups.keySet()) {
            JSONObject member = s.state.phones.get(phone);
            if (member == null || !member.getString("id").equals(user.getString("id"))) continue;
            JSONObject out = groups.getJSONObject(phone).clone();
            out.put("uid", user.getString("id"));
            out.put("nickname", user.getString("nickname"));
            return out;
        }
        return null;
    }

    /** Whether the user is an admin of the room: its own anchor (an anchor's room id is the anchor's user id), appointed, or named by phone in the seed's liveAdmins. */
    private static boolean admin(StandInServer s, String room, String uid) {
        if (uid.equals(room)) return true;
        Set<String> admins = ADMINS.get(room);
        if (admins != null && admins.contains(uid)) return true;
        JSONArray phones = s.seed.getJSONObject("liveAdmins").getJSONArray(room);
        return phones != null && hasPhone(s, phones, uid);
    }

    /** Whether the user is a super admin (the backstage's), named by phone in the seed's liveSuperAdmins. */
    private static boolean superAdmin(StandInServer s, String uid) {
        return hasPhone(s, s.seed.getJSONArray("liveSuperAdmins"), uid);
    }

    private static boolean hasPhone(StandInServer s, JSONArray phones, String uid) {
        for (Object phone : phones) {
            JSONObject user = s.state.phones.get(phone);
            if (user != null && uid.equals(user.getString("id"))) return true;
        }
        return false;
    }

    /** The end of the user's mute in the room (or in every room), or null when not muted. */
    private static Long banEnd(String room, String uid) {
        for (String r : new String[]{room, "0"}) {
            Long end = BANS.getOrDefault(r, Map.of()).get(uid);
            if (end != null && end > System.currentTimeMillis()) return end;
        }
        return null;
    }

    /** A user's card: a logged-in user's, or a viewer of the seed's liveViewers; null for an unknown id. */
    private static JSONObject userCard(StandInServer s, String uid) {
        JSONObject viewer = s.seed.getJSONObject("liveViewers").getJSONObject(uid);
        JSONObject card = new JSONObject(true);
        if (viewer != null) {
            card.putAll(viewer);
            return card;
        }
        for (JSONObject user : s.state.phones.values()) {
            if (uid.equals(user.getString("id"))) {
                card.put("nickname", user.getString("nickname"));
                card.put("figureUrl", user.getString("figureUrl"));
                card.put("userLevel", user.getIntValue("userLevel"));
                return card;
            }
        }
        return null;
    }

    /**
     * A room's schedule notices as the user sees them: the anchor's saved ones while its notice switch is
     * on (RoutesAnchor), else the seed's liveNotices (match ids); one group a day (UserLiveNoticeBean), each match
     * marked isBooking when the user booked it.
     */
    static JSONArray notices(JSONObject seed, String room, Set<String> booked) {
        JSONArray matches = new JSONArray();
        JSONObject saved = RoutesAnchor.NOTICES.get(String.valueOf(room));
        if (saved != null && saved.getBooleanValue("status")) matches.addAll(saved.getJSONArray("anchorBookingRecordDtoList"));
        JSONArray ids = saved == null ? seed.getJSONObject("liveNotices").getJSONArray(String.valueOf(room)) : null;
        for (Object id : ids == null ? new JSONArray() : ids) {
            for (String list : new String[]{"matches", "basketballMatches"}) {
                for (Object o : seed.getJSONArray(list)) {
                    if (((JSONObject) o).getString("id").equals(id)) matches.add(o);
                }
            }
        }
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd");
        String today = format.format(new java.util.Date());
        Map<String, JSONObject> days = new java.util.TreeMap<>();
        for (Object o : matches) {
            JSONObject match = ((JSONObject) o).clone();
            match.put("isBooking", booked.contains(match.getString("id")));
            long time = match.getLongValue("matchTime"); // seconds, as MatchCommonEntity reads it
            String day = format.format(new java.util.Date(time * 1000));
            days.computeIfAbsent(day, k -> {
                JSONObject group = new JSONObject(true);
                group.put("dataStr", k);
                group.put("dataStamp", time);
                group.put("isNowDate", k.equals(today));
                group.put("anchorBookingUserRecordDtos", new JSONArray());
                return group;
            }).getJSONArray("anchorBookingUserRecordDtos").add(match);
        }
        return new JSONArray(new java.util.ArrayList<>(days.values()));
    }

    private static String md5(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * As the backend tells a room what a user did there: the message (the type, and the content that the app's
     * handler of that type reads) is posted into the room's chat room from the backend's own IM account, so the IM
     * service delivers it to every member, the user who acted included.
     */
    static void toRoom(StandInServer s, String roomId, int type, JSONObject content) {
        JSONObject room = room(s.seed, roomId);
        if (room == null) return;
        String chatRoomId = roomInfo(s.seed.getJSONObject("live"), room, null).getString("chatRoomId");
        ChatRoomMessage message = new ChatRoomMessage(java.util.UUID.randomUUID().toString(), chatRoomId,
                System.currentTimeMillis(), imBody(s, type, content), null);
        message.setFromAccount(BACKEND_ACCOUNT);
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false);
    }

    /** As the backend tells one user: the message sent from the backend's IM account to the user's (its id). */
    static void toUser(StandInServer s, JSONObject user, int type, JSONObject content) {
        IMMessage message = new IMMessage(java.util.UUID.randomUUID().toString(), user.getString("id"),
                System.currentTimeMillis(), imBody(s, type, content), null);
        message.setFromAccount(BACKEND_ACCOUNT);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    /** The IM envelope the app parses: the type and the content as a JSON string. */
    private static String imBody(StandInServer s, int type, JSONObject content) {
        JSONObject body = new JSONObject(true);
        body.put("type", type);
        body.put("content", content.toJSONString().replace("<base>", s.url()));
        return body.toJSONString();
    }

    /** The gift message (4002) of a user's gift, with the sender's name, avatar and levels. */
    private static JSONObject giftMessage(JSONObject user, JSONObject gift, int num) {
        JSONObject msg = new JSONObject(true);
        msg.put("uid", user.getString("id"));
        msg.put("isHidden", false);
        for (String key : new String[]{"nickname", "figureUrl", "userLevel", "userLevelIcon", "userVipLevel", "userVipLevelIcon"}) msg.put(key, user.get(key));
        msg.put("giftId", gift.getString("id"));
        msg.put("giftName", gift.getString("giftName"));
        msg.put("giftIcon", gift.getString("giftImg"));
        msg.put("giftNum", num);
        return msg;
    }

    /** The seed room of an id, or null. */
    static JSONObject room(JSONObject seed, String id) {
        for (JSONObject room : rooms(seed)) {
            if (room.getString("id").equals(id)) return room;
        }
        return null;
    }

    private static JSONObject gift(JSONObject live, String id) {
        for (Object t : live.getJSONArray("gifts")) {
            for (Object g : ((JSONObject) t).getJSONArray("giftRoomDTOS")) {
                JSONObject gift = ((JSONObject) g).getJSONObject("gift");
                if (gift.getString("id").equals(id)) return gift;
            }
        }
        return null;
    }

    /**
     * A room's play URLs, three; the app RSA-decrypts the third (RsaUtils.decryptRSA) and, holding no usable
     * private key, keeps the text as it is when that fails, so the URL is served in plain text. The app takes
     * a URL with "auth_key=<time>-".
     */
    static JSONArray playUrls(String id) {
        JSONArray urls = new JSONArray();
        String url = "<base>live/" + id + ".m3u8?auth_key=" + (System.currentTimeMillis() / 1000 + 3600) + "-0-0-standin";
        urls.add(url);
        urls.add(url);
        urls.add(url);
        return urls;
    }

    /** The room as the app's LiveRoomInfo reads it, with its play URLs (activityInfo). */
    private static JSONObject roomInfo(JSONObject live, JSONObject room, JSONObject user) {
        JSONObject out = new JSONObject(true);
        out.putAll(room);
        JSONObject extra = live.getJSONObject("rooms").getJSONObject(room.getString("id"));
        if (extra != null) out.putAll(extra);
        Set<String> follows = user == null ? null : FOLLOWS.get(user.getString("id"));
        if (follows != null && follows.contains(room.getString("id"))) out.put("followStatus", 1);
        out.put("activityInfo", playUrls(room.getString("id")));
        return out;
    }
}
