/*
 * Stand-in for the missing first-party DLNA module (com.velvirel.base.rsdlna): a GetPositionInfo
 * answer (ui/live/player/rsdlna/RSLJDLNADevice fills it).
 */
package com.velvirel.base.rsdlna;

public class RSDLNAPositionModel {
    public String track;
    public String trackDuration;
    public String trackURI;
    public String relTime;
    public String absTime;
    public String relCount;
    public String absCount;
    public boolean hasData;
}
