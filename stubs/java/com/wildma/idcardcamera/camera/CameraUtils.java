// Stand-in for IDCardCamera's CameraUtils (com.wildma.idcardcamera, a JitPack-only library, not
// served here). It holds the android.hardware.Camera that CameraPreview opened and tells whether
// the device has a flash. Only the members the app calls, plus what CameraPreview needs.
package com.wildma.idcardcamera.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

public class CameraUtils {
    private static Camera sCamera;

    /** Opens the back camera; null when there is none or it can't be opened. */
    static Camera openCamera() {
        try {
            sCamera = Camera.open();
        } catch (RuntimeException e) {
            sCamera = null;
        }
        return sCamera;
    }

    static void releaseCamera(Camera camera) {
        camera.release();
        if (sCamera == camera) {
            sCamera = null;
        }
    }

    public static boolean hasFlash(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /** The camera the preview opened, or null while none is open. */
    public static Camera getCamera() {
        return sCamera;
    }
}
