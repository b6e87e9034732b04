package com.evveza.androidmatkaa;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.EmptyMarker;

/**
 * Admin: finds users by the typed text and opens or starts a chat with one. Enter in searchInput
 * is ChatSearchKeyListener; both the search reply and the findChat reply go to r1.c_2 kind 5.
 */
public class ChatStart extends AppCompatActivity implements EmptyMarker {

    public static int defaultZero;

    public EditText searchInput;

    // The results list, hidden until the first search.
    public RecyclerView searchResults;
}
