// Stand-in for IDCardCamera (com.wildma.idcardcamera, a JitPack-only library, not served here).
// It starts the stand-in CameraActivity for a result, from an Activity or a Fragment, so the
// caller's onActivityResult gets "image_path" and "select_tab". Only the members the app calls.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class IDCardCamera {
    /** Request code of the camera screen, as seen in the caller's onActivityResult. */
    public static final int REQUEST_CODE = 0x11;
    /** Extras of the request and of the result. */
    public static final String TAKE_TYPE = "take_type";
    public static final String SELECT_TAB = "select_tab";
    public static final String IMAGE_PATH = "image_path";

    private final Activity mActivity;
    private final Fragment mFragment;

    private IDCardCamera(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity, null);
    }

    public static IDCardCamera create(Fragment fragment) {
        return new IDCardCamera(null, fragment);
    }

    /** Opens the camera screen; tab comes back unchanged as "select_tab". */
    public void openCamera(int type, int tab) {
        Activity activity = mActivity != null ? mActivity : mFragment.requireActivity();
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(TAKE_TYPE, type);
        intent.putExtra(SELECT_TAB, tab);
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, REQUEST_CODE);
        } else {
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
