// Stand-in for IDCardCamera's ImageUtils (com.wildma.idcardcamera, a JitPack-only library, not
// served here): turns a camera preview frame into a Bitmap and saves a Bitmap to a file.
package com.wildma.idcardcamera.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /** Decodes an NV21 preview frame of width x height (through JPEG, else pixel by pixel). */
    public static Bitmap getBitmapFromByte(byte[] data, int width, int height) {
        YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (image.compressToJpeg(new Rect(0, 0, width, height), 100, out) && out.size() > 0) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
            if (bitmap != null) {
                return bitmap;
            }
        }
        // No JPEG encoder (e.g. on the JVM): convert the Y plane and interleaved VU plane here.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = (data[y * width + x] & 0xff) - 16;
                int uv = width * height + (y >> 1) * width + (x & ~1);
                int v = (data[uv] & 0xff) - 128;
                int u = (data[uv + 1] & 0xff) - 128;
                int c = 1192 * Math.max(luma, 0);
                int r = clamp((c + 1634 * v) >> 10);
                int g = clamp((c - 833 * v - 400 * u) >> 10);
                int b = clamp((c + 2066 * u) >> 10);
                pixels[y * width + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    /** Writes the bitmap to path (creating its folder) in the given format; false on failure. */
    public static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        if (bitmap == null || bitmap.isRecycled() || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
