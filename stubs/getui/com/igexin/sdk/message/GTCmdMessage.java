/*
 * Stand-in for the Getui push SDK (com.igexin): a command result (service/GTIService only logs it
 * as JSON). The stand-in never sends one.
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
}
