/*
 * Stand-in for the missing first-party DLNA module (com.velvirel.base.rsdlna): the answer to a
 * SOAP control request (ui/live/player/rsdlna/RSLJDLNADevice implements it). The action passed
 * back is the SOAP action, "<serviceType>#<action>".
 */
package com.velvirel.base.rsdlna;

public class RSDLNASoapThread {
    public interface SoapResultInterface {
        void onSoapSucc(String action, String msg);

        void onSoapFaild(String action, int errorCode, String errorMsg);
    }
}
