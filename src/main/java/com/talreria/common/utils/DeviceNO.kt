/*
 * Supplies a lowercase MD5 device identifier, cached in memory and persisted under the key
 * "deviceNO" through KVUtils. It is hashed from the Umeng OAID once that has been initialised;
 * otherwise getDeviceNO falls back to the hashed UUID without saving it.
 */
package com.talreria.common.utils

import com.blankj.utilcode.util.EncryptUtils
import com.talreria.common.widget.expandtextview.UUIDUtils
import java.util.Locale

object DeviceNO {
    private var deviceNO: String = ""
    private val deviceIdLock = Any()
    private val uuid by lazy {
        EncryptUtils.encryptMD5ToString(UUIDUtils.getUuid()).lowercase(Locale.getDefault())
    }

    fun getDeviceNO(): String {
        if (deviceNO.isEmpty()) {
            synchronized(deviceIdLock) {
                // Checked again inside the lock so only one thread loads or creates the value; a
                // stored value is returned at once.
                if (deviceNO.isEmpty()) {
                    deviceNO = KVUtils.getString("deviceNO") ?: ""
                    if (deviceNO.isEmpty()) {
                        initDeviceNO()
                    } else return deviceNO
                }
            }
        }

        return deviceNO.ifEmpty { uuid }
    }

    fun initDeviceNO() {
        if (UmengUtils.getInstance().initOaid) {
            try {
                deviceNO = EncryptUtils.encryptMD5ToString(UmengUtils.getInstance().oaid)
                    .lowercase(Locale.getDefault())
            } catch (e: Exception) {
                e.printStackTrace()
                // The UUID fallback is persisted here, so later calls reuse it.
                deviceNO = uuid
            }
            KVUtils.putString("deviceNO", deviceNO)
        }
    }
}
