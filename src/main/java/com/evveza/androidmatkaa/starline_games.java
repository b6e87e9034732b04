package com.evveza.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Game tiles of one starline slot: double patti opens SpMotor (app.clicks.ClickDispatcher2 kind
 * 20), single digit opens main_bulk (clicks.ClickDispatcher kind 27).
 */
public class starline_games extends AppCompatActivity {

    // The "market" and "timing" extras, passed on to the bet screens.
    public String market = "";
    public String timing = "";

    // The valid numbers of the tile last opened, passed on as the "list" extra.
    public ArrayList<String> numberList = new ArrayList<>();

    // Its result goes to GameTopicListener (kind 3), which calls onResultOk on RESULT_OK.
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Fills numberList with the 90 double pattis: three digits, exactly two of them equal, written
     * in panna order (1 to 9, then 0), e.g. "100", "112", "900".
     */
    public final void prepareGameList() {
        numberList.clear();
        String order = "1234567890";
        for (int i = 0; i < 10; i++) {
            for (int j = i; j < 10; j++) {
                for (int k = j; k < 10; k++) {
                    if ((i == j) != (j == k)) {
                        numberList.add("" + order.charAt(i) + order.charAt(j) + order.charAt(k));
                    }
                }
            }
        }
    }

    /**
     * Fills numberList with the single digits "0" to "9".
     */
    public final void prepareLaunch() {
        numberList.clear();
        for (int i = 0; i < 10; i++) {
            numberList.add(String.valueOf(i));
        }
    }

    /**
     * Back from LockScreen: the tiles hold no server data, so nothing is reloaded.
     */
    public final void onResultOk() {
    }
}
