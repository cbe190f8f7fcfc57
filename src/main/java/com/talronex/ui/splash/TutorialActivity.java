/*
 * Opens the tutorial screen by setting its layout and finding its start button.
 */
package com.talronex.ui.splash;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.talronex.R;

public class TutorialActivity extends AppCompatActivity {

    Button startButton;

    int[] sampleImages= {R.drawable.on_boarding_2_new,
            R.drawable.on_boarding_3_new,
            R.drawable.on_boarding_4_new,
            R.drawable.on_boarding_5_new,
            R.drawable.on_boarding_6_new};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);

        // findViewById returns null if activity_tutorial has no view with id btn_start_app, and
        // setting the listener on the next line would then throw; this lookup must run after
        // setContentView.
        startButton = findViewById(R.id.btn_start_app);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }
}
