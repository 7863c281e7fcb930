/*
 * Stand-in for the missing first-party DLNA module (com.velvirel.base.rsdlna): a
 * GetTransportInfo answer (ui/live/player/rsdlna/RSLJDLNADevice fills it).
 */
package com.velvirel.base.rsdlna;

public class RSDLNATransportModel {
    public String currentTransportState;
    public String currentTransportStatus;
    public String currentSpeed;
    public boolean hasData;
}
