/*
 * Offers a screen of 22 buttons, one per page-transition style, and stores the chosen style as a
 * string under the "transformation" preference before closing. onCreate inflates the layout;
 * findViews then fills the button fields, and bindClickListeners points each one at this activity.
 * onClick maps the tapped view's id to its string. The calls must run in that order: the lookups
 * need the inflated layout, and binding needs the fields filled.
 */
package com.seldavex.newsbytes.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.seldavex.newsbytes.R;

import app.util.PrefsHelper;

public class TransformationActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * There is one field per button, and each has an id lookup in findViews, a binding in
     * bindClickListeners and a case in onClick, so adding a style means touching all three.
     */
    Button simpleButton,depthButton,zoomOutButton,clockSpinButton,antiClockSpinButton,fidgetSpinButton,verticalFlipButton,horizontalFlipButton,popButton,fadeOutButton,cubeOutButton,cubeInButton,cubeOutScalingButton,cubeInScalingButton,cubeOutDepthButton,cubeInDepthButton,hingeButton,gateButton,tossButton,fanButton,spinnerButton,verticalShutButton;

    /**
     * Each id must exist in activity_transformation; a missing one leaves its field null, and
     * bindClickListeners then throws a NullPointerException.
     */
    private void findViews() {
        simpleButton = findViewById(R.id.simpleTransformation);
        depthButton = findViewById(R.id.depthTransformation);
        zoomOutButton = findViewById(R.id.zoomOutTransformation);
        clockSpinButton = findViewById(R.id.clockSpinTransformation);
        antiClockSpinButton = findViewById(R.id.antiClockSpinTransformation);
        fidgetSpinButton = findViewById(R.id.fidgetSpinTransformation);
        verticalFlipButton = findViewById(R.id.verticalFlipTransformation);
        horizontalFlipButton = findViewById(R.id.horizontalFlipTransformation);
        popButton = findViewById(R.id.popTransformation);
        fadeOutButton = findViewById(R.id.fadeOutTransformation);
        cubeOutButton = findViewById(R.id.cubeOutTransformation);
        cubeInButton = findViewById(R.id.cubeInTransformation);
        cubeOutScalingButton = findViewById(R.id.cubeOutScalingTransformation);
        cubeInScalingButton = findViewById(R.id.cubeInScalingTransformation);
        cubeOutDepthButton = findViewById(R.id.cubeOutDepthTransformation);
        cubeInDepthButton = findViewById(R.id.cubeInDepthTransformation);
        hingeButton = findViewById(R.id.hingeTransformation);
        gateButton = findViewById(R.id.gateTransformation);
        tossButton = findViewById(R.id.tossTransformation);
        fanButton = findViewById(R.id.fanTransformation);
        spinnerButton = findViewById(R.id.spinnerTransformation);
        verticalShutButton = findViewById(R.id.verticalShutTransformation);

        
    }

    /**
     * A single listener serves every button, so onClick tells them apart by view id.
     */
    private void bindClickListeners() {
        simpleButton.setOnClickListener(this);
        depthButton.setOnClickListener(this);
        zoomOutButton.setOnClickListener(this);
        clockSpinButton.setOnClickListener(this);
        antiClockSpinButton.setOnClickListener(this);
        fidgetSpinButton.setOnClickListener(this);
        verticalFlipButton.setOnClickListener(this);
        horizontalFlipButton.setOnClickListener(this);
        popButton.setOnClickListener(this);
        fadeOutButton.setOnClickListener(this);
        cubeOutButton.setOnClickListener(this);
        cubeInButton.setOnClickListener(this);
        cubeOutScalingButton.setOnClickListener(this);
        cubeInScalingButton.setOnClickListener(this);
        cubeOutDepthButton.setOnClickListener(this);
        cubeInDepthButton.setOnClickListener(this);
        hingeButton.setOnClickListener(this);
        gateButton.setOnClickListener(this);
        tossButton.setOnClickListener(this);
        fanButton.setOnClickListener(this);
        spinnerButton.setOnClickListener(this);
        verticalShutButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each value is stored exactly as written, so whatever reads the "transformation"
        // preference has to match the same text, spacing and underscores included.
        switch (view.getId()) {
            case R.id.simpleTransformation:
                // All cases write the same key, so each tap replaces the previous choice rather
                // than adding to it.
                PrefsHelper.putString("transformation","simple transformation");
                break;
            case R.id.depthTransformation:
                PrefsHelper.putString("transformation","depth transformation");
                break;
            // The zoom-out button stores "zoom transformation", with no "out" in the value.
            case R.id.zoomOutTransformation:
                PrefsHelper.putString("transformation","zoom transformation");
                break;
            case R.id.clockSpinTransformation:
                // This value has two spaces before "transformation".
                PrefsHelper.putString("transformation","clock_spin  transformation");
                break;
            case R.id.antiClockSpinTransformation:
                PrefsHelper.putString("transformation","anticlock_spin transformation");
                break;
            case R.id.fidgetSpinTransformation:
                PrefsHelper.putString("transformation","fidget_spinner transformation");        
                break;
            case R.id.verticalFlipTransformation:
                PrefsHelper.putString("transformation","vertical_flip transformation");
                break;
            case R.id.horizontalFlipTransformation:
                PrefsHelper.putString("transformation","horizontal_flip transformation");
                break;
            case R.id.popTransformation:
                PrefsHelper.putString("transformation","pop transformation");
                break;
            case R.id.fadeOutTransformation:
                PrefsHelper.putString("transformation","fade_out transformation");
                break;
            case R.id.cubeOutTransformation:
                PrefsHelper.putString("transformation","cube_out transformation");
                break;
            case R.id.cubeInTransformation:
                PrefsHelper.putString("transformation","cube_in transformation");
                break;
            case R.id.cubeOutScalingTransformation:
                PrefsHelper.putString("transformation", "cube_out_scaling transformation");
                break;
            case R.id.cubeInScalingTransformation:
                PrefsHelper.putString("transformation","cube_in_scaling transformation");        
                break;
            case R.id.cubeOutDepthTransformation:
                PrefsHelper.putString("transformation","cube_out_depth transformation");
                break;
            case R.id.cubeInDepthTransformation:
                PrefsHelper.putString("transformation","cube_in_depth transformation");
                break;
            case R.id.hingeTransformation:
                PrefsHelper.putString("transformation","hinge transformation");
                break;
            case R.id.gateTransformation:
                PrefsHelper.putString("transformation","gate transformation");
                break;
            case R.id.tossTransformation:
                PrefsHelper.putString("transformation","toss transformation");
                break;
            case R.id.fanTransformation:
                PrefsHelper.putString("transformation","fan transformation");
                break;
            case R.id.spinnerTransformation:
                PrefsHelper.putString("transformation","spinner transformation");
                break;
            // Unlike every other case, this value joins "transformation" with an underscore
            // instead of a space.
            case R.id.verticalShutTransformation:
                PrefsHelper.putString("transformation","vertical_shut_transformation");
                break;
           
        }
        // Every click closes the screen; a click whose id matches no case stores nothing and still
        // closes it.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before findViews, or every lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transformation);
        findViews();
        bindClickListeners();
    }

    
}
