/*
 * Shows a screen whose DrawView is loaded with the test drawable, plus one button. Pressing the
 * button switches the view from erasing to restoring.
 */
package com.example;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.dormemex.dresscolorchanger.R;
import com.example.Working.DrawView;

public class Dummy extends AppCompatActivity {

    public DrawView drawView;
    public Button btn;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dummy);
        Bitmap source = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.test);
        btn =findViewById(R.id.btn);
        drawView =findViewById(R.id.rel);
        // setImageBitmap copies the bitmap and rebuilds every mask and buffer in DrawView, so it
        // runs before any touch can reach the view.
        drawView.setImageBitmap(source);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Strokes started after this paint opaque black into the stroke mask, which brings
                // the source image back where they pass.
                drawView.eraseMode= false;
            }
        });
    }
}
