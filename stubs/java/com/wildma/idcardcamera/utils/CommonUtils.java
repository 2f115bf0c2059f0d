// Stand-in for IDCardCamera's CommonUtils (com.wildma.idcardcamera, a JitPack-only library, not
// served here): tells a tap that follows the previous one too closely.
package com.wildma.idcardcamera.utils;

import android.os.SystemClock;

public class CommonUtils {
    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long sLastClickTime = -1;

    /** True when called again within 500 ms of the last call that was let through. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        if (sLastClickTime >= 0 && now - sLastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
