package com.privetra.caculate.childcalculate;

import android.app.Activity;
import android.os.Bundle;

/**
 * The app's start: loads the shared clips through SoundPlayUtils.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoundPlayUtils.init(this);
    }
}
