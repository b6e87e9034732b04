/*
 * Shows the payment outcome as an icon and a message picked from the "type" extra, and its close
 * view leads back to MainActivity2.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.naseeb.live.R;

/**
 * Payment result page shown after the web checkout; the "type" extra is "success" or "fail".
 */
public class TransactionUpdate extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_update);
        // Any other value, or a missing extra, counts as failure, because equals is called on the
        // literal and a null argument gives false.
        boolean success = "success".equals(getIntent().getStringExtra("type"));
        ((ImageView) findViewById(R.id.status_image)).setImageResource(success ? R.drawable.success_green : R.drawable.close_icon);
        ((TextView) findViewById(R.id.msg)).setText(success ? "Payment successful" : "Payment failed");
        // Back to the home screen.
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TransactionUpdate.this, MainActivity2.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                // Finishing removes this result page from the back stack, so Back from the home
                // screen does not return to it.
                finish();
            }
        });
    }
}
