package com.evveza.androidmatkaa;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.naseeb.live.R;

/**
 * Forced-update screen, opened by SplashResponseListener with the extras "link" and "log": shows the
 * release log and opens the download link.
 */
public class Update extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        ((TextView) findViewById(R.id.log)).setText(getIntent().getStringExtra("log"));
        // The link extra is read again from the intent on each click, not kept in a field.
        findViewById(R.id.update).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // ACTION_VIEW lets the system choose an app that can open the link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("link"))));
            }
        });
    }
}
