/*
 * Stand-in for the missing first-party DLNA module (com.velvirel.base.rsdlna): SOAP control of a
 * renderer (ui/live/player/rsdlna/RSLJDLNADevice). No request leaves the process: a renderer
 * found by RSDLNASdk (added by a test) is played in memory: it keeps the URI, the transport
 * state and the seek position, and answers position and transport queries with the XML the app
 * parses. A request to any other host fails. Answers come on the main thread.
 */
package com.velvirel.base.rsdlna;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class RSDLNASoapUtil {
    private static final RSDLNASoapUtil SHARED = new RSDLNASoapUtil();

    private static class Playback {
        String uri = "";
        String state = "NO_MEDIA_PRESENT";
        String position = "00:00:00";
    }

    private final Map<String, Playback> playbacks = new HashMap<>();

    public static RSDLNASoapUtil shared() {
        return SHARED;
    }

    public void sendControlSoap(String url, String action, String serviceType, String host,
                                Map<String, String> args, RSDLNASoapThread.SoapResultInterface callback) {
        String soapAction = serviceType + "#" + action;
        Handler main = new Handler(Looper.getMainLooper());
        if (!isFound(host)) {
            main.post(() -> callback.onSoapFaild(soapAction, -1, "no renderer at " + host));
            return;
        }
        Playback playback = playbacks.get(host);
        if (playback == null) {
            playback = new Playback();
            playbacks.put(host, playback);
        }
        String answer = answer(playback, action, args);
        main.post(() -> callback.onSoapSucc(soapAction, answer));
    }

    private boolean isFound(String host) {
        for (RSDLNADMRModel device : RSDLNASdk.shared().deviceList.values()) {
            if (device.host != null && device.host.equals(host)) return true;
        }
        return false;
    }

    private String answer(Playback playback, String action, Map<String, String> args) {
        switch (action) {
            case "SetAVTransportURI":
                playback.uri = args.get("CurrentURI");
                playback.state = "STOPPED";
                playback.position = "00:00:00";
                break;
            case "Play":
                playback.state = "PLAYING";
                break;
            case "Pause":
                playback.state = "PAUSED_PLAYBACK";
                break;
            case "Stop":
                playback.state = "STOPPED";
                break;
            case "Seek":
                playback.position = args.get("Target");
                break;
            case "GetPositionInfo":
                return "<GetPositionInfoResponse><Track>1</Track><TrackDuration>00:00:00</TrackDuration>"
                        + "<TrackURI>" + playback.uri + "</TrackURI><RelTime>" + playback.position + "</RelTime>"
                        + "<AbsTime>" + playback.position + "</AbsTime><RelCount>0</RelCount><AbsCount>0</AbsCount>"
                        + "</GetPositionInfoResponse>";
            case "GetTransportInfo":
                return "<GetTransportInfoResponse><CurrentTransportState>" + playback.state
                        + "</CurrentTransportState><CurrentTransportStatus>OK</CurrentTransportStatus>"
                        + "<CurrentSpeed>1</CurrentSpeed></GetTransportInfoResponse>";
        }
        return "<" + action + "Response/>";
    }
}
