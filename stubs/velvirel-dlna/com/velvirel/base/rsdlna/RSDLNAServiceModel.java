/*
 * Stand-in for the missing first-party DLNA module (com.velvirel.base.rsdlna): a UPnP service of
 * a renderer (ui/live/player/rsdlna/RSLJDLNADevice reads controlURL and serviceType of
 * RSDLNADMRModel.transportModel and renderModel).
 */
package com.velvirel.base.rsdlna;

public class RSDLNAServiceModel {
    public String serviceType;
    public String controlURL;
}
