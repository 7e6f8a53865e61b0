package com.ixlevex.dreamjournal.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlevex.dreamjournal.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shows the image given as a file URI string under "Uri" and, on Crop, returns its centred square
 * as a JPEG file URI string under "sendPath". Going back returns no data.
 */
public class CropActivity extends AppCompatActivity {
    Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        bitmap = BitmapFactory.decodeFile(Uri.parse(getIntent().getStringExtra("Uri")).getPath());
        if (bitmap == null) {
            finish();
            return;
        }
        ImageView imgCrop = findViewById(R.id.imgCrop);
        imgCrop.setImageBitmap(bitmap);
        TextView txtCrop = findViewById(R.id.txtCrop);
        txtCrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCrop();
            }
        });
    }

    /**
     * Writes the centred square to a new cache file named by the current millisecond timestamp. If
     * writing fails, the screen closes without a result.
     */
    private void saveCrop() {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
        File file = new File(getCacheDir(), "crop/" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            square.compress(Bitmap.CompressFormat.JPEG, 100, out);
            setResult(RESULT_OK, new Intent().putExtra("sendPath", Uri.fromFile(file).toString()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        finish();
    }
}
