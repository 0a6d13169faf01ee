/*
 * Shows a fixed notice screen whose only action, the close button, finishes the activity.
 */
package com.seldavex.newsbytes.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.seldavex.newsbytes.R;

/**
 * This Activity will be open, if android device is less than lollipop
 */
public class NonCompatibleActivity extends AppCompatActivity {

    TextView closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_compatible);

        // The splash screen is not beneath this one, since it finishes itself right after starting
        // it.
        closeButton = findViewById(R.id.btn_close_app);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
