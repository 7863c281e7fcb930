/*
 * Stand-in for the missing first-party DLNA module (com.velvirel.base.rsdlna), written from the
 * app's calls (ui/live/player/rsdlna): there is no UPnP search here. A search finds no renderer
 * unless a test has added one with addDevice; found renderers go into deviceList and the
 * listener is told on the main thread, as the module tells it.
 */
package com.velvirel.base.rsdlna;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class RSDLNASdk {
    public interface DLNAInterface {
        void onSearchingStart();

        void onSearchingDataChanged();

        void onSearchingEnd();
    }

    private static final RSDLNASdk SHARED = new RSDLNASdk();

    /** Renderers found so far, by base URL. */
    public final Map<String, RSDLNADMRModel> deviceList = new LinkedHashMap<>();

    private final Map<String, RSDLNADMRModel> network = new LinkedHashMap<>();
    private DLNAInterface mInterface;
    private boolean searching;

    public static RSDLNASdk shared() {
        return SHARED;
    }

    public void setup(Context context) {
    }

    public void setMInterface(DLNAInterface mInterface) {
        this.mInterface = mInterface;
    }

    public void startUpnp() {
        searching = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!searching || mInterface == null) return;
            mInterface.onSearchingStart();
            if (network.isEmpty()) return;
            deviceList.putAll(network);
            mInterface.onSearchingDataChanged();
        });
    }

    public void stopUpnp() {
        searching = false;
    }

    /** For tests only: a renderer on the network, found by the next search. */
    public void addDevice(RSDLNADMRModel device) {
        network.put(device.baseUrl, device);
    }
}
