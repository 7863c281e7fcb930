/*
 * Declares the single call a conversion reporter implements: device id, event type and channel.
 */
package com.talreria.common.utils.report;

public interface ReportInf {
    void report(String oaid, int dataType, String channel);
}
