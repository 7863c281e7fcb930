/* Part of the backend stand-in (see StandInServer): what the app has sent during this run, in memory. */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class State {
    /** Users by token; each one is the JSON the app's User model parses. */
    public final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    /** Settings and switches the app or a test sets, by name. */
    public final Map<String, Object> settings = new ConcurrentHashMap<>();

    public State() {
        settings.put("redListHidden", false);
    }

    public JSONObject user(String token) {
        return token == null ? null : users.get(token);
    }
}
