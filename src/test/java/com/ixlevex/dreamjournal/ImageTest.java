/*
 * Runs the dream picture flow end to end under Robolectric: a gallery or camera pick, cropping in
 * CropActivity, saving, viewing in ViewImageActivity and removal. choose opens the picture dialog
 * and returns the intent the chosen entry started. pickAndCrop builds on it: it answers that
 * intent with a file and carries the crop back to the dream screen. writePicture supplies the one
 * test image, a 200x100 PNG, so each check can tell a cropped square from the untouched picture by
 * its size.
 */
package com.ixlevex.dreamjournal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.dreamjournal.activity.AddEditDreamActivity;
import com.ixlevex.dreamjournal.activity.CropActivity;
import com.ixlevex.dreamjournal.activity.MainActivity;
import com.ixlevex.dreamjournal.activity.ViewImageActivity;
import com.ixlevex.dreamjournal.utils.AppConstant;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics make Bitmap encoding and decoding real, so the pixel sizes read back from stored
 * and cropped files are those of actual images.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageTest extends AppTest {

    @Before
    public void grantPermissions() {
        // Runs before each test so that any check the app makes for camera or storage permission
        // succeeds when a picture source is chosen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
    }

    private static void writePicture(OutputStream out) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // Closing here also flushes the content-resolver stream in the camera test, so the picture
        // is fully written before the capture result is delivered.
        out.close();
    }

    /**
     * The image icon opens the camera-or-gallery dialog; returns what the chosen one started.
     */
    private Intent choose(AddEditDreamActivity add, int choice) {
        add.findViewById(R.id.imgDreamImage).performClick();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        // Taking the started intent also removes it from the queue, so each call sees only what
        // its own choice started.
        return shadowOf(add).getNextStartedActivityForResult().intent;
    }

    /**
     * A picture from the gallery, cropped: the screen shows its preview.
     */
    private void pickAndCrop(AddEditDreamActivity add) throws IOException {
        Intent pick = choose(add, R.id.txtGallery);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picked = new File(context.getCacheDir(), "picked.png");
        writePicture(new FileOutputStream(picked));
        // Answers the gallery request with the file's URI; the dream screen reacts by starting
        // CropActivity, which open then returns.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        CropActivity crop = open(add, CropActivity.class);
        crop.findViewById(R.id.txtCrop).performClick();
        returnResult(add, crop);
        assertEquals(View.VISIBLE, add.findViewById(R.id.rlLogo).getVisibility());
    }

    @Test
    public void galleryImageIsCroppedSavedViewedAndRemoved() throws Exception {
        MainActivity main = startApp();
        AddEditDreamActivity add = newDream(main, "Castle", "on a hill");
        pickAndCrop(add);
        save(main, add);

        String name = database().dreamDao().getAllDreams().get(0).getDream().getImageFromGallery();
        File stored = new File(AppConstant.getMediaDir(context), name);
        Bitmap square = BitmapFactory.decodeFile(stored.getPath());
        // The 200x100 picture is stored as 100x100, a square as tall as the original, so cropping
        // ran before saving.
        assertEquals(100, square.getWidth());
        assertEquals(100, square.getHeight());

        ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        AddEditDreamActivity edit = open(main, AddEditDreamActivity.class);
        edit.findViewById(R.id.btnViewImage).performClick();
        // Robolectric records the start but does not run the activity, so ViewImageActivity is
        // built from the intent the view button started.
        ViewImageActivity view = Robolectric.buildActivity(ViewImageActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        // The image is waited for rather than checked at once, because it may be set after setup
        // returns.
        idleUntil(() -> ((ImageView) view.findViewById(R.id.imgView)).getDrawable() != null);

        // A new picture picked and then removed as well: the dream keeps no image.
        pickAndCrop(edit);
        edit.findViewById(R.id.ivDelete).performClick();
        save(main, edit);
        // Removing the image after a new pick also deletes the file saved earlier, and the stored
        // name becomes an empty string.
        assertFalse(stored.exists());
        assertEquals("", database().dreamDao().getAllDreams().get(0).getDream().getImageFromGallery());
    }

    @Test
    public void cancelledOrEmptyPicksAndUnreadableFilesGiveNoImage() throws Exception {
        MainActivity main = startApp();
        AddEditDreamActivity add = newDream(main, "Fog", "");
        Intent pick = choose(add, R.id.txtGallery);
        // A cancelled pick with no data comes first, then an OK result whose intent carries no
        // URI.
        shadowOf(add).receiveResult(pick, Activity.RESULT_CANCELED, null);
        pick = choose(add, R.id.txtGallery);
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent());
        // No crop screen: the newest start is still the dream screen itself.
        assertEquals(AddEditDreamActivity.class.getName(), shadowOf(add).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // CropActivity is opened directly with the URI of a file that was never written.
        Intent unreadable = new Intent(context, CropActivity.class).putExtra("Uri", Uri.fromFile(new File(context.getCacheDir(), "none.png")).toString());
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, unreadable).setup().get();
        assertTrue(crop.isFinishing());
        // It closes during setup and leaves no result for the dream screen to receive.
        assertNull(shadowOf(crop).getResultIntent());

        // A cropped picture removed before the first save.
        pickAndCrop(add);
        add.findViewById(R.id.ivDelete).performClick();
        save(main, add);
        assertEquals("", database().dreamDao().getAllDreams().get(0).getDream().getImageFromGallery());
    }

    @Test
    public void cameraPictureGoesToCrop() throws Exception {
        MainActivity main = startApp();
        AddEditDreamActivity add = newDream(main, "Mirror", "");
        Intent capture = choose(add, R.id.txtCamera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera writes through the URI it was handed.
        writePicture(context.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)));
        // No result data: the camera's output is the file behind EXTRA_OUTPUT, not the returned
        // intent.
        shadowOf(add).receiveResult(capture, Activity.RESULT_OK, null);
        Intent crop = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        // A width of 200 shows the crop screen gets the camera picture as written, uncropped.
        assertTrue(BitmapFactory.decodeFile(Uri.parse(crop.getStringExtra("Uri")).getPath()).getWidth() == 200);
    }
}
