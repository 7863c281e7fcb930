/*
 * Part of the backend stand-in (see StandInServer): search over the seed's live rooms; live categories;
 * the legacy live home, its follow tab, a user's match bookings and watch history; the followed
 * rooms of my follows; sports news. Their lists come from seed-home.json.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class RoutesHome {
    /** Per user id: the ids of the matches booked (starts from the seed's bookings). */
    static final Map<String, Set<String>> BOOKED = new ConcurrentHashMap<>();
    /** User ids whose watch history was cleared. */
    private static final Set<String> HISTORY_CLEARED = ConcurrentHashMap.newKeySet();

    private RoutesHome() {
    }

    static void register(StandInServer s) {
        JSONObject seed = s.seed;

        // the search box's hint, the hot keywords and the hot anchors (rooms by popularity) of the search page
        s.on("dc-search/search-key-word/tips", c -> seed.getJSONArray("searchHotKeywords").get(0));
        s.on("dc-search/search-key-word/recommend", c -> seed.get("searchHotKeywords"));
        s.on("dc-recommend/author-popularity-rank", c -> {
            JSONArray rooms = new JSONArray(new java.util.ArrayList<>(seed.getJSONArray("liveRooms")));
            rooms.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("hits"), ((JSONObject) a).getLongValue("hits")));
            return rooms;
        });
        // rooms whose title, anchor or category holds the keywords; their anchors as the users found
        s.on("dc-search/search/v1", c -> {
            String key = c.get("keywords") == null ? "" : c.get("keywords").trim();
            JSONArray rooms = new JSONArray();
            for (Object o : seed.getJSONArray("liveRooms")) {
                JSONObject room = (JSONObject) o;
                if (key.isEmpty()) continue;
                String text = room.getString("name") + " " + room.getString("nickname") + " " + room.getString("categoryName");
                if (text.contains(key)) rooms.add(room);
            }
            JSONObject result = new JSONObject(true);
            result.put("rooms", rooms);
            result.put("users", rooms);
            // the anchors (USER) and live rooms (ROOM) tabs read one page of them; LIVING keeps the rooms live now
            String type = c.get("searchTypeEnum");
            if ("USER".equals(type) || "ROOM".equals(type)) {
                JSONArray found = new JSONArray();
                for (Object o : rooms) {
                    if (!"LIVING".equals(c.get("statusEnum")) || ((JSONObject) o).getIntValue("status") == 1) found.add(o);
                }
                result = StandInServer.page(found, c);
            }
            JSONObject data = new JSONObject(true);
            data.put("linkType", -1);
            data.put("searchResult", result);
            return data;
        });

        // live categories: hot ones, parents with their children, a parent's children, banners, rooms
        s.on("dc-recommend/recommend/app/category/hot", c -> seed.get("homeLiveCategoriesHot"));
        s.on("dc-recommend/recommend/app/category/second", c -> seed.get("homeLiveCategories"));
        s.onPrefix("dc-live/categories/child/", c -> {
            JSONArray children = new JSONArray();
            for (Object o : seed.getJSONArray("homeLiveCategories")) {
                JSONObject parent = (JSONObject) o;
                if (!parent.getString("id").equals(c.last())) continue;
                for (Object ch : parent.getJSONArray("children")) {
                    JSONObject child = new JSONObject(true);
                    child.put("categoryId", ((JSONObject) ch).getString("id"));
                    child.put("name", ((JSONObject) ch).getString("name"));
                    children.add(child);
                }
            }
            return children;
        });
        s.onPrefix("dc-recommend/banner/app/category/", c -> {
            JSONArray banners = new JSONArray();
            for (Object o : seed.getJSONArray("homeCategoryBanners")) {
                if (c.last().equals(((JSONObject) o).getString("categoryId"))) banners.add(o);
            }
            return banners;
        });
        // the live rooms of a category, a parent category's taking in its children's
        s.on("dc-recommend/recommend/app/category-page", c -> {
            String id = c.get("categoryId") == null ? "" : c.get("categoryId");
            JSONArray rooms = new JSONArray();
            for (Object o : seed.getJSONArray("liveRooms")) {
                JSONObject room = (JSONObject) o;
                if (id.equals(room.getString("categoryId")) || id.equals(room.getString("categoryParentId"))) rooms.add(room);
            }
            return rooms;
        });
        s.on("dc-recommend/recommend/app/like", c -> seed.get("liveRooms"));

        // the legacy live home: bar tabs, king-kong icons, hot anchors, rooms per parent category
        s.on("dc-recommend/recommend/app/bar", c -> seed.get("homeLiveBars"));
        s.on("dc-recommend/king-kong-area", c -> seed.get("homeKingKong"));
        s.on("dc-recommend/recommend/app/hot/anchor", c -> seed.get("liveRooms"));
        s.on("dc-recommend/recommend/app/category", c -> {
            JSONArray sections = new JSONArray();
            for (Object o : seed.getJSONArray("homeLiveCategories")) {
                JSONObject parent = (JSONObject) o;
                JSONArray rooms = new JSONArray();
                for (Object r : seed.getJSONArray("liveRooms")) {
                    if (parent.getString("id").equals(((JSONObject) r).getString("categoryParentId"))) rooms.add(r);
                }
                JSONObject section = new JSONObject(true);
                section.put("categoryParentId", parent.getString("id"));
                section.put("categoryParentName", parent.getString("name"));
                section.put("categoryId", parent.getString("id"));
                section.put("categoryName", parent.getString("name"));
                section.put("roomDTOS", rooms);
                sections.add(section);
            }
            return sections;
        });

        // the live home's follow tab: recommended anchors, "follow all", the followed anchors live now
        s.on("dc-recommend/recommend/app/follow", c -> seed.get("liveRooms"));
        s.on("dc-fans/follows/batch", c -> {
            Set<String> followed = RoutesLive.FOLLOWS.computeIfAbsent(Routes.loggedIn(s.state, c).getString("id"), k -> ConcurrentHashMap.newKeySet());
            for (String id : String.valueOf(c.get("anchorIds")).split(",")) if (!id.isEmpty()) followed.add(id);
            return true;
        });
        // my follows' anchor tab: the followed rooms (follows and unfollows go to dc-fans/follows/{room id})
        s.on("dc-fans/follows", c -> {
            Set<String> followed = RoutesLive.FOLLOWS.getOrDefault(Routes.loggedIn(s.state, c).getString("id"), Set.of());
            JSONArray list = new JSONArray();
            for (String rooms : new String[]{"liveRooms", "liveExtraRooms"}) {
                for (Object o : seed.getJSONArray(rooms)) {
                    JSONObject room = (JSONObject) o;
                    if (!followed.contains(room.getString("id"))) continue;
                    JSONObject row = new JSONObject(true);
                    row.putAll(room);
                    row.put("liveName", room.getString("name"));
                    row.put("followStatus", 1);
                    list.add(row);
                }
            }
            return StandInServer.page(list, c);
        });
        s.on("dc-fans/follows/living-booking", c -> {
            Set<String> followed = RoutesLive.FOLLOWS.getOrDefault(Routes.loggedIn(s.state, c).getString("id"), Set.of());
            JSONArray living = new JSONArray();
            for (Object o : seed.getJSONArray("liveRooms")) {
                JSONObject room = (JSONObject) o;
                if (followed.contains(room.getString("id")) && room.getIntValue("status") == 1) living.add(room);
            }
            JSONObject data = new JSONObject(true);
            data.put("livingList", living);
            data.put("bookingDTOList", new JSONArray());
            return data;
        });

        // match bookings of the logged-in user: the list, and booking / cancelling one
        s.on("dc-match/sports/schedule/user/booking/list", c -> {
            Set<String> booked = booked(Routes.loggedIn(s.state, c).getString("id"), seed);
            JSONArray list = new JSONArray();
            for (Object o : seed.getJSONArray("homeBookings")) {
                if (booked.contains(((JSONObject) o).getString("id"))) list.add(o);
            }
            return list;
        });
        s.on("dc-match/sports/schedule/user/booking", c -> {
            // GET: a room's schedule notices, marked where the user booked (RoutesLive)
            if ("GET".equals(c.request.getMethod())) {
                JSONObject user = s.state.user(c.token());
                return RoutesLive.notices(seed, c.get("roomId"), user == null ? Set.of() : booked(user.getString("id"), seed));
            }
            Set<String> booked = booked(Routes.loggedIn(s.state, c).getString("id"), seed);
            if ("true".equals(c.get("status"))) booked.add(c.get("scheduleId"));
            else booked.remove(c.get("scheduleId"));
            return true;
        });

        // watch history of the logged-in user (all / rooms live now), and clearing it
        s.on("dc-live/timeline/app", c -> history(s, c, false));
        s.on("dc-live/timeline/living/app", c -> history(s, c, true));
        s.on("dc-live/clean", c -> {
            HISTORY_CLEARED.add(Routes.loggedIn(s.state, c).getString("id"));
            return true;
        });

        // sports news: categories, banners, pages filtered by the category sent
        s.on("dc-recommend/sports-news/app/category", c -> seed.get("newsCategories"));
        s.on("dc-recommend/sports-news/app/banner", c -> seed.get("newsBanners"));
        s.on("dc-recommend/sports-news/app/page", c -> {
            JSONArray list = new JSONArray();
            for (Object o : seed.getJSONArray("newsList")) {
                JSONObject news = (JSONObject) o;
                if (c.get("categoryId") != null && !c.get("categoryId").equals(news.getString("categoryId"))) continue;
                if (c.get("parentCategoryId") != null && !c.get("parentCategoryId").equals(news.getString("parentCategoryId"))) continue;
                list.add(news);
            }
            return StandInServer.page(list, c);
        });
    }

    private static Set<String> booked(String userId, JSONObject seed) {
        return BOOKED.computeIfAbsent(userId, k -> {
            Set<String> ids = ConcurrentHashMap.newKeySet();
            for (Object o : seed.getJSONArray("homeBookings")) ids.add(((JSONObject) o).getString("id"));
            return ids;
        });
    }

    private static JSONArray history(StandInServer s, StandInServer.Call c, boolean livingOnly) {
        JSONArray days = new JSONArray();
        if (HISTORY_CLEARED.contains(Routes.loggedIn(s.state, c).getString("id"))) return days;
        for (Object o : s.seed.getJSONArray("homeBrowseHistory")) {
            JSONObject day = (JSONObject) o;
            JSONArray list = new JSONArray();
            for (Object r : day.getJSONArray("list")) {
                if (!livingOnly || ((JSONObject) r).getIntValue("status") == 1) list.add(r);
            }
            JSONObject copy = new JSONObject(true);
            copy.put("title", day.getString("title"));
            copy.put("list", list);
            days.add(copy);
        }
        return days;
    }
}
