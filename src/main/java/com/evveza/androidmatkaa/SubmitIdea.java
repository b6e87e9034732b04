package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.naseeb.live.R;

import app.clicks.ClickHandler;
import app.ui.ActionClickListener;
import app.ui.ProgressDialogHelper;

/**
 * Sends an idea or suggestion to the operator. The submit click is ClickHandler kind 10; its reply
 * goes to callbacks.ResponseDispatcher kind 10, a network failure to ResultDispatcher kind 12.
 */
public class SubmitIdea extends AppCompatActivity {

    public EditText ideaInput;

    // Made anew by the submit click for each request.
    public ProgressDialogHelper progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_idea);
        ideaInput = findViewById(R.id.idea_input);
        // Kind 10 selects the submit branch in ClickHandler; this class takes the kind first, the
        // reverse of ActionClickListener below.
        findViewById(R.id.submit).setOnClickListener(new ClickHandler(10, this));
        // Back uses ActionClickListener kind 9, which takes the activity first.
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 9));
    }
}
