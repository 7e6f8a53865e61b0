package com.ixlevex.dreamjournal.imagePicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the gallery or the camera and hands the chosen image back as a file in the cache folder.
 * The request code carries the source in bits 12..13 (1 gallery, 2 camera) and the caller's type
 * in the low 12 bits, so it stays within 16 bits and clear of the app's own codes below 4096.
 */
public class EasyImage {
    private static final String FOLDER = "EasyImage";
    private static final String PREF_NAME = "easyImagePref";
    private static final String KEY_CAMERA_FILE = "CAMERA_FILE";
    private static final int SOURCE_SHIFT = 12;
    private static final int TYPE_MASK = 0xFFF;

    public enum ImageSource {
        GALLERY, CAMERA
    }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagePicked(File imageFile, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    public static void openGallery(Activity activity, int type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode(ImageSource.GALLERY, type));
    }

    /**
     * The camera writes into a cache file shared through the app's FileProvider. Its path is kept
     * in preferences, so the result can still find it if the activity was recreated meanwhile.
     */
    public static void openCamera(Activity activity, int type) {
        File file = newFile(activity);
        activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_CAMERA_FILE, file.getAbsolutePath()).commit();
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode(ImageSource.CAMERA, type));
    }

    /**
     * Request codes that were not made by openGallery or openCamera are left alone.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        int source = requestCode >> SOURCE_SHIFT;
        if (source != 1 && source != 2)
            return;
        ImageSource imageSource = ImageSource.values()[source - 1];
        int type = requestCode & TYPE_MASK;
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(imageSource, type);
            return;
        }
        try {
            File file;
            if (imageSource == ImageSource.GALLERY)
                file = copyPicked(activity, data);
            else
                file = new File(activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(KEY_CAMERA_FILE, ""));
            if (file.length() == 0)
                throw new FileNotFoundException("No image at " + file.getPath());
            callbacks.onImagePicked(file, imageSource, type);
        } catch (IOException e) {
            callbacks.onImagePickerError(e, imageSource, type);
        }
    }

    private static int requestCode(ImageSource source, int type) {
        return ((source.ordinal() + 1) << SOURCE_SHIFT) | (type & TYPE_MASK);
    }

    private static File newFile(Context context) {
        File folder = new File(context.getCacheDir(), FOLDER);
        folder.mkdirs();
        return new File(folder, System.currentTimeMillis() + ".jpg");
    }

    /**
     * Copies the picked content into a new cache file, since a content URI may not be readable
     * later.
     */
    private static File copyPicked(Context context, Intent data) throws IOException {
        if (data == null || data.getData() == null)
            throw new FileNotFoundException("No image returned by the gallery");
        File file = newFile(context);
        try (InputStream in = context.getContentResolver().openInputStream(data.getData())) {
            if (in == null)
                throw new FileNotFoundException("Cannot open " + data.getData());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
        }
        return file;
    }
}
