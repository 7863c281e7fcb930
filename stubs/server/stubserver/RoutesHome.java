/* Part of the backend stand-in (see StandInServer): search (job 8) over the seed's live rooms. */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class RoutesHome {
    private RoutesHome() {
    }

    static void register(StandInServer s) {
        JSONObject seed = s.seed;

        s.on("dc-search/search-key-word/tips", c -> {
            JSONObject tip = new JSONObject(true);
            tip.put("keyWord", "英超");
            return tip;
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
            JSONObject data = new JSONObject(true);
            data.put("linkType", -1);
            data.put("searchResult", result);
            return data;
        });
    }
}
