/*
 * On creation, calls super.onCreate and then shows the activity_c2_a1 layout; there is no further
 * logic.
 */
package com.fensavan.messenger.launch_xd.c2;

import android.app.Activity;
import android.os.Bundle;

import com.fensavan.messenger.launch.lite.R;

public class B1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c2_a1);
    }
}
