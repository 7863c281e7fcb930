/*
 * Stand-in for the missing first-party DLNA module (com.velvirel.base.rsdlna): a found renderer
 * (ui/live/player/rsdlna reads these fields).
 */
package com.velvirel.base.rsdlna;

public class RSDLNADMRModel {
    public String deviceName;
    /** Device description location, e.g. http://host:port. */
    public String baseUrl;
    /** host:port, sent as the SOAP Host header. */
    public String host;
    /** Renderers stopped by setting a dummy URI instead of Stop. */
    public boolean isXM;
    /** AVTransport service. */
    public RSDLNAServiceModel transportModel;
    /** RenderingControl service. */
    public RSDLNAServiceModel renderModel;
}
