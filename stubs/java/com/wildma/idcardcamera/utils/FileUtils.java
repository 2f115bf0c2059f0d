// Stand-in for IDCardCamera's FileUtils (com.wildma.idcardcamera, a JitPack-only library, not
// served here): the folder captured pictures are written to.
package com.wildma.idcardcamera.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /** The app's (external, else internal) cache dir's "IDCardCamera" folder, created if needed. */
    public static String getImageCacheDir(Context context) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, "IDCardCamera");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
