// Stand-in for library SVGAPlayer (com.opensource.svgaplayer): written from the app's calls
// (shareParser() from Kotlin, SVGAParser.Companion.shareParser() from Java, decodeFromURL,
// decodeFromAssets, ParseCompletion). SVGA files are not decoded: the URL or asset is only opened, on a
// background thread; the callback then gets, on the main thread, onComplete with a fixed-size entity if it
// could be opened, or onError if not.
package com.opensource.svgaplayer;

import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SVGAParser {

    public static final Companion Companion = new Companion();

    private static final SVGAParser SHARED = new SVGAParser();
    private static final int TIMEOUT_MILLIS = 10000;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "SVGAParser");
        thread.setDaemon(true);
        return thread;
    });

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static final class Companion {
        private Companion() {
        }

        public SVGAParser shareParser() {
            return SHARED;
        }
    }

    public static SVGAParser shareParser() {
        return SHARED;
    }

    /** The third argument is passed as null by every caller; it is not used. */
    public void decodeFromURL(URL url, ParseCompletion callback, Object playCallback) {
        EXECUTOR.execute(() -> {
            boolean opened;
            try {
                URLConnection connection = url.openConnection();
                connection.setConnectTimeout(TIMEOUT_MILLIS);
                connection.setReadTimeout(TIMEOUT_MILLIS);
                connection.getInputStream().close();
                opened = true;
            } catch (Exception e) {
                opened = false;
            }
            report(opened, callback);
        });
    }

    /** The third argument is passed as null by every caller; it is not used. */
    public void decodeFromAssets(String name, ParseCompletion callback, Object playCallback) {
        AssetManager assets = Utils.getApp().getAssets();
        EXECUTOR.execute(() -> {
            boolean opened;
            try (InputStream in = assets.open(name)) {
                opened = in != null;
            } catch (Exception e) {
                opened = false;
            }
            report(opened, callback);
        });
    }

    private static void report(boolean opened, ParseCompletion callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (opened) {
                callback.onComplete(new SVGAVideoEntity());
            } else {
                callback.onError();
            }
        });
    }
}
