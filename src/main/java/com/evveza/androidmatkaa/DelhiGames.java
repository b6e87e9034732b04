package com.evveza.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Game tiles of one delhi market: OddEven, digit_based_jodi, group_jodi and jodi_bulk, each opened
 * with the market and numberList as the "list" extra.
 */
public class DelhiGames extends AppCompatActivity {

    public static int defaultZero;

    // The "market" extra.
    public String market = "";

    public ArrayList<String> numberList = new ArrayList<>();

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Fills numberList with the jodis "00" to "99".
     */
    public final void prepareNumberList() {
        numberList.clear();
        for (int i = 0; i < 100; i++) {
            numberList.add(i < 10 ? "0" + i : String.valueOf(i));
        }
    }
}
