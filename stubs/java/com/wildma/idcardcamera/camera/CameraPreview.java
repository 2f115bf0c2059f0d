// Stand-in for IDCardCamera's CameraPreview (com.wildma.idcardcamera, a JitPack-only library, not
// served here): a SurfaceView showing the back camera's preview through android.hardware.Camera.
// onStart()/onStop() open and release the camera; focus, flash and preview restart act on it.
package com.wildma.idcardcamera.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private Camera mCamera;
    private boolean mSurfaceReady;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getHolder().addCallback(this);
    }

    public void onStart() {
        if (mCamera == null) {
            mCamera = CameraUtils.openCamera();
            if (mCamera == null) {
                return;
            }
            // Frames come in sensor (landscape) orientation; the screen is portrait.
            mCamera.setDisplayOrientation(90);
        }
        startPreview();
    }

    public void onStop() {
        if (mCamera != null) {
            mCamera.stopPreview();
            CameraUtils.releaseCamera(mCamera);
            mCamera = null;
        }
    }

    public void startPreview() {
        if (mCamera == null) {
            return;
        }
        try {
            if (mSurfaceReady) {
                mCamera.setPreviewDisplay(getHolder());
            }
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void focus() {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.autoFocus((success, camera) -> { });
        } catch (RuntimeException e) {
            // Focus fails while the preview is stopped.
            e.printStackTrace();
        }
    }

    /** Turns the torch on when it is off and off when it is on; returns whether it is now on. */
    public boolean switchFlashLight() {
        if (mCamera == null) {
            return false;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        boolean on = !Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode());
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
        return on;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }
}
