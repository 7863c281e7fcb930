// Stand-in for library RxHttp (not served): CookieStore, written from the app's calls. An okhttp
// CookieJar that keeps cookies in memory and writes the persistent ones to files in a folder.
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** One file per host under the folder, one Set-Cookie line per cookie. */
public class CookieStore implements CookieJar {
    private final File directory;
    private Map<String, List<Cookie>> cookies;

    public CookieStore(File directory) {
        this.directory = directory;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        List<Cookie> list = hostCookies(url.host());
        for (Cookie cookie : received) {
            Iterator<Cookie> it = list.iterator();
            while (it.hasNext()) {
                Cookie old = it.next();
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                list.add(cookie);
            }
        }
        write(url.host(), list);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, List<Cookie>> entry : all().entrySet()) {
            for (Cookie cookie : entry.getValue()) {
                if (cookie.expiresAt() > now && cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    private List<Cookie> hostCookies(String host) {
        List<Cookie> list = all().get(host);
        if (list == null) {
            list = new ArrayList<>();
            cookies.put(host, list);
        }
        return list;
    }

    /** Reads the folder on first use. */
    private Map<String, List<Cookie>> all() {
        if (cookies == null) {
            cookies = new HashMap<>();
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    HttpUrl url = HttpUrl.parse("https://" + file.getName() + "/");
                    if (url == null) continue;
                    List<Cookie> list = new ArrayList<>();
                    try {
                        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                            Cookie cookie = Cookie.parse(url, line);
                            if (cookie != null) list.add(cookie);
                        }
                    } catch (IOException ignored) {
                    }
                    cookies.put(file.getName(), list);
                }
            }
        }
        return cookies;
    }

    /** Session cookies stay in memory only. */
    private void write(String host, List<Cookie> list) {
        StringBuilder text = new StringBuilder();
        for (Cookie cookie : list) {
            if (cookie.persistent()) text.append(cookie).append('\n');
        }
        try {
            directory.mkdirs();
            Files.write(new File(directory, host).toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }
}
