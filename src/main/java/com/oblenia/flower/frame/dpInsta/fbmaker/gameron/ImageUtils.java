package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore.Images;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Static helpers that decode an image file at a reduced size and turn it upright from its EXIF
 * orientation, and that write a composed picture into the save folder.
 */
public class ImageUtils {

    public static final String CAMERA_DIR = Environment.getExternalStorageDirectory() + "/DCIM/Camera/";

    /**
     * Picks BitmapFactory's inSampleSize from the bounds already in options.outWidth and
     * outHeight. For a 90 or 270 degree orientation the stored height is measured against the
     * requested width, because the picture is turned after decoding.
     */
    public static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, int exifOrientation) {
        int sampleSize = 1;
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;

        //switch width and height if the image is rotated by 90 or 270 degrees and larger than requested
        if ((imageHeight > reqWidth || imageWidth > reqHeight)
                && (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270 || exifOrientation == ExifInterface.ORIENTATION_ROTATE_90)) {

            // Example with no rotation: a 4000x3000 image against 1000x1000 gives ratios 3 and 4,
            // the smaller is 3, and the step below makes it 2.
            final int heightRatio = Math.round((float) imageHeight / (float) reqWidth);
            final int widthRatio = Math.round((float) imageWidth / (float) reqHeight);

            //choose the smaller ratio so the decoded image does not get smaller than necessary
            sampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        } else if (imageHeight > reqHeight || imageWidth > reqWidth) {

            final int heightRatio = Math.round((float) imageHeight / (float) reqHeight);
            final int widthRatio = Math.round((float) imageWidth / (float) reqWidth);

            //choose the smaller ratio so the decoded image does not get smaller than necessary
            sampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        // inSampleSize must be less/eq. to 16
        if (sampleSize > 16) {
            sampleSize = 16;
        } else if (sampleSize > 8) {
            sampleSize = 8;
        } else if (sampleSize > 4) {
            sampleSize = 4;
        } else if (sampleSize > 2) {
            sampleSize = 2;
        }

        // Results of 3 or 4 become 2, 5 to 8 become 4, 9 to 16 become 8, and above 16 become 16. A
        // ratio can round to 0 when one side is far under the request; the decoder treats any
        // value of 1 or less as 1.
        return sampleSize;
    }

    /**
     * Decodes realPath, or a path resolved from data when realPath is null, sampled toward maxWidth
     * x maxHeight, then rotated by EXIF. It can return null when the file does not decode.
     */
    public static Bitmap loadScaledBitmap(Context context, int maxWidth, int maxHeight, boolean useMediaStore, Uri data, String realPath) {
        Bitmap ret;
        if (realPath == null) {
            if (useMediaStore) {
                //get the path to the image on the SD Card
                Cursor c = context.getContentResolver()
                        .query(data, new String[]{Images.Media.DATA}, null, null, null);
                // With no row in the cursor, realPath stays null.
                if (c.moveToFirst()) {
                    int imageIndex = c.getColumnIndexOrThrow(Images.Media.DATA);
                    realPath = c.getString(imageIndex);
                }
                c.close();
            } else {
                realPath = data.getPath();
            }
        }

        // Decode image size
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills outWidth and outHeight without allocating pixels.
        // calculateSampleSize reads those values.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(realPath, options);

        //orientation decides whether width and height are swapped when sampling
        ExifInterface exifReader;
        // If EXIF cannot be read, or no path was found, this stays UNDEFINED, so the unrotated
        // ratios are used.
        int rotate = ExifInterface.ORIENTATION_UNDEFINED;
        try {
            exifReader = new ExifInterface(realPath);
            rotate = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
        } catch (Exception e) {

        }

        // Calculate inSampleSize
        options.inSampleSize = ImageUtils.calculateSampleSize(options, maxWidth, maxHeight, rotate);
        // This must be cleared, or the second decode would again return bounds only and no bitmap.
        options.inJustDecodeBounds = false;

        // Decode bitmap with inSampleSize set
        ret = BitmapFactory.decodeFile(realPath, options);

        // Rotating after sampling means the rotated copy is built from the smaller bitmap.
        ret = applyExifRotation(ret, realPath);

        return ret;
    }

    /**
     * Rotate based on EXIF if necessary
     */
    public static Bitmap applyExifRotation(Bitmap bitmap, String imagePath) {
        try {
            ExifInterface ei = new ExifInterface(imagePath);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Matrix matrix = new Matrix();
            float rotationAngle = 0;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) rotationAngle = 90;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) rotationAngle = 180;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) rotationAngle = 270;
            if (rotationAngle != 0) {
                matrix.postRotate(rotationAngle);
                Bitmap rotatedBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, true);
                bitmap.recycle();
                return rotatedBmp;
            }
        } catch (Exception e) {

        }
        return bitmap;
    }

    /**
     * A new JPEG file's path in the save_address folder of external storage, or null where that
     * folder can't be made.
     */
    public static String newSavePath(Context context) {
        File folder = new File(Environment.getExternalStorageDirectory(),
                context.getString(R.string.save_address));
        folder.mkdirs();
        if (!folder.isDirectory()) {
            return null;
        }
        return new File(folder, "Frame_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /**
     * Writes bitmap to path as a JPEG; false when it can't be written.
     */
    public static boolean writeJpeg(Bitmap bitmap, String path) {
        try {
            FileOutputStream out = new FileOutputStream(path);
            try {
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            return false;
        }
    }
}
