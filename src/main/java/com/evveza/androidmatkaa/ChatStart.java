package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import app.ui.ChatSearchKeyListener;
import app.ui.ChatSearchListener;
import clicks.ClickDispatcher;

/**
 * Admin: finds users by the typed text and opens or starts a chat with one. Enter in searchInput
 * is ChatSearchKeyListener; both the search reply and the findChat reply go to callbacks.ChatOrLoginListener kind 5.
 */
public class ChatStart extends AppCompatActivity implements ChatSearchListener {

    public EditText searchInput;

    // The results list, hidden until the first search.
    public RecyclerView searchResults;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_start);
        searchInput = findViewById(R.id.search_input);
        searchResults = findViewById(R.id.search_results);
        // Searching starts on a key event, not on every text change.
        searchInput.setOnKeyListener(new ChatSearchKeyListener(this));
        // Back is ClickDispatcher kind 3, with this screen as its target.
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(3, this));
    }
}
