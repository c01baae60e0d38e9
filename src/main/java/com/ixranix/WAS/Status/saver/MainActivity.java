/*
 * Minimal activity that only inflates activity_main as its content view when created and holds no
 * state.
 */
package com.ixranix.WAS.Status.saver;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
    }
}
