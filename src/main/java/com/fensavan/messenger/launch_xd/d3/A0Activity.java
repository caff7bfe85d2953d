/*
 * Inflates the activity_d0 layout as its content on creation, after super.onCreate, and sets up
 * nothing else.
 */
package com.fensavan.messenger.launch_xd.d3;

import android.app.Activity;
import android.os.Bundle;

import com.fensavan.messenger.launch.lite.R;

public class A0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d0);
    }
}
