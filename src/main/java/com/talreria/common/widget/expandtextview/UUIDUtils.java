package com.talreria.common.widget.expandtextview;

import java.util.UUID;

/**
 * Random identifiers.
 */
public class UUIDUtils {

    /**
     * A new random UUID, e.g. "3f2b8c1e-...", different on each call.
     */
    public static String getUuid() {
        return UUID.randomUUID().toString();
    }
}
