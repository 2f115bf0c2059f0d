// Stand-in for IDCardCamera's camera screen (com.wildma.idcardcamera, a JitPack-only library, not
// served here; a camera is a device). Its shutter button "takes" a picture by drawing a small image
// itself and saving it as a JPEG in the image cache dir, then returns RESULT_OK with "image_path"
// and "select_tab" (the tab it was opened with). Cancel or Back returns RESULT_CANCELED.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.wildma.idcardcamera.R;
import com.wildma.idcardcamera.utils.CommonUtils;
import com.wildma.idcardcamera.utils.FileUtils;
import com.wildma.idcardcamera.utils.ImageUtils;

import java.io.File;

public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.BLACK);
        Button take = new Button(this);
        take.setId(R.id.camera_take_photo);
        take.setText(R.string.camera_take_photo);
        take.setOnClickListener(v -> {
            if (!CommonUtils.isFastClick()) {
                takePhoto();
            }
        });
        Button cancel = new Button(this);
        cancel.setId(R.id.camera_cancel);
        cancel.setText(R.string.camera_cancel);
        cancel.setOnClickListener(v -> finish());
        root.addView(take);
        root.addView(cancel);
        setContentView(root);
    }

    private void takePhoto() {
        int tab = getIntent().getIntExtra(IDCardCamera.SELECT_TAB, 0);
        // The picture: a sky over a field with a sun whose place follows the tab.
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(135, 190, 235));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(70, 150, 60));
        canvas.drawRect(0, 160, 320, 240, paint);
        paint.setColor(Color.rgb(250, 200, 40));
        canvas.drawCircle(40 + (tab % 8) * 34, 60, 24, paint);
        String path = FileUtils.getImageCacheDir(this) + File.separator + System.currentTimeMillis() + ".jpg";
        boolean saved = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
        bitmap.recycle();
        if (saved) {
            Intent result = new Intent();
            result.putExtra(IDCardCamera.IMAGE_PATH, path);
            result.putExtra(IDCardCamera.SELECT_TAB, tab);
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
