package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.naseeb.live.R;

import app.callbacks.TaskDispatcher;

/**
 * No screen opens it; only its result callback (TaskDispatcher kind 13) names it.
 */
public class betting extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_betting);
        // Registered in onCreate, as AndroidX requires. The launcher it returns is not stored.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskDispatcher(13, this));
    }

    /**
     * The screen holds no loaded data, so there is nothing to reload.
     */
    public final void reload() {
    }
}
