/* Part of the backend stand-in (see StandInServer): what the app has sent during this run, in memory. */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class State {
    /** Users by token; each one is the JSON the app's User model parses. */
    public final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    /** Users by phone number, and their passwords (the MD5 the app sends) by phone number. */
    public final Map<String, JSONObject> phones = new ConcurrentHashMap<>();
    public final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** The last SMS code issued for each phone number, and the text of each image captcha by codeId. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    public final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** Guest tokens handed out by the guest login. */
    public final Set<String> guests = ConcurrentHashMap.newKeySet();
    /** Settings and switches the app or a test sets, by name. */
    public final Map<String, Object> settings = new ConcurrentHashMap<>();
    /** Balances by user id (see balance). */
    public final Map<String, JSONObject> balances = new ConcurrentHashMap<>();
    /** Coin balances by user id (coins are only spent here: recharging never completes), and the ids of
     *  the red-list schemes each user id has bought. */
    public final Map<String, Set<String>> boughtSchemes = new ConcurrentHashMap<>();
    /** The key pair whose public half the app fetches to encrypt phone numbers (RsaUtils). */
    public final KeyPair rsa;
    private final AtomicInteger ids = new AtomicInteger(10000);

    public State() {
        settings.put("redListHidden", false);
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            rsa = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public JSONObject user(String token) {
        return token == null ? null : users.get(token);
    }

    /** The user's balance, copied from the seed's on first use; coin purchases take from it. */
    public JSONObject balance(JSONObject user, JSONObject seed) {
        return balances.computeIfAbsent(user.getString("id"), k -> seed.getJSONObject("balance").clone());
    }

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }
}
