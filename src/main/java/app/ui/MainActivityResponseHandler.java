/*
 * Serves three callbacks for MainActivity2. An activity result of RESULT_OK opens the session
 * dialog, and a completed task stores "0" under "result". A Volley string response fills the home
 * screen: it saves the wallet and approval state, builds the live and market result lists, sets up
 * the image slider, shows a popup message once per id, updates the notification badges and ends
 * the loading state. A JSONException at any point skips the remaining updates and shows an error
 * dialog instead.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.naseeb.live.R;
import com.evveza.androidmatkaa.MainActivity2;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MainActivityResponseHandler implements ActivityResultCallback, Response.Listener, OnCompleteListener {
    /**
     * The screen all three callbacks update. Its views and preferences are reached only through
     * this field.
     */
    public final MainActivity2 activity;

    public MainActivityResponseHandler(MainActivity2 mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        MainActivity2 mainActivity2 = this.activity;
        // Only a RESULT_OK shows the session dialog.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            mainActivity2.showSessionDialog();
        }
    }

    @Override
    public final void onResponse(Object response) {
        // The raw listener type delivers the response as Object. A non-String value would throw
        // ClassCastException here, before the try block.
        String responseString = (String) response;
        MainActivity2 mainActivity2 = this.activity;
        Log.e("response", responseString);
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            // A response with "auth" set to false shows the error dialog and stops. A response
            // without an "auth" key is processed as authorized.
            if (jsonObject.has("auth") && !jsonObject.getBoolean("auth")) {
                AppHelper.showErrorDialog(mainActivity2, jsonObject);
                return;
            }
            // Each "data" entry is stored in "appkey" under its own data_key; for example,
            // {"data_key":"x","data":"y"} saves "y" under "x". recreate() is then requested, and
            // the parsing below still runs on this instance.
            if (jsonObject.has("data")) {
                JSONArray dataArray = jsonObject.getJSONArray("data");
                SharedPreferences.Editor editor = mainActivity2.getSharedPreferences("appkey", 0).edit();
                for (int idx = 0; dataArray.length() > idx; idx++) {
                    JSONObject dataObject = dataArray.getJSONObject(idx);
                    String key = dataObject.getString("data_key");
                    String value = dataObject.getString("data");
                    editor.putString(key, value).apply();
                }
                mainActivity2.recreate();
            }
            // "wallet" and "is_approved" are required keys. If either is missing, getString or
            // getInt throws JSONException and control jumps to the error dialog.
            SharedPreferences.Editor prefsEditor = mainActivity2.appPrefs.edit();
            prefsEditor.putString("wallet", jsonObject.getString("wallet")).apply();
            // The int is stored as text by concatenation, so 1 is saved as "1".
            prefsEditor.putString("is_approved", "" + jsonObject.getInt("is_approved")).apply();
            // Only the value 1 makes the money action layout visible. Any other value leaves its
            // visibility unchanged.
            if (jsonObject.getInt("is_approved") == 1) {
                mainActivity2.moneyActionLayout.setVisibility(View.VISIBLE);
            }
            mainActivity2.balanceText.setText(jsonObject.getString("wallet"));
            // The six lists are filled together, one entry per live item, so index i in each
            // refers to the same market. Only marketShorts and allValues reach LiveResultAdapter.
            ArrayList<String> marketShorts = new ArrayList<>();
            ArrayList<String> allValues = new ArrayList<>();
            ArrayList<String> openValues = new ArrayList<>();
            ArrayList<String> openTimes = new ArrayList<>();
            ArrayList<String> closeTimes = new ArrayList<>();
            ArrayList<String> closeValues = new ArrayList<>();
            // The "live" key is optional: without it the live card is hidden, and with it the card
            // is shown and gets a one-column grid.
            if (jsonObject.has("live")) {
                JSONArray liveArray = jsonObject.getJSONArray("live");
                for (int idx = 0; idx < liveArray.length(); idx++) {
                    JSONObject liveObject = liveArray.getJSONObject(idx);
                    openTimes.add(liveObject.getString("open_time"));
                    closeTimes.add(liveObject.getString("close_time"));
                    marketShorts.add(liveObject.getString("market"));
                    allValues.add(liveObject.getString("result"));
                    openValues.add(liveObject.getString("is_open"));
                    closeValues.add(liveObject.getString("is_close"));
                }
                LiveResultAdapter liveAdapter = new LiveResultAdapter(marketShorts, allValues);
                mainActivity2.liveRecyclerView.setLayoutManager(new GridLayoutManager(mainActivity2, 1));
                mainActivity2.liveRecyclerView.setAdapter(liveAdapter);
                mainActivity2.liveCard.setVisibility(View.VISIBLE);
            } else {
                mainActivity2.liveCard.setVisibility(View.GONE);
            }
            // "result" is a required array, unlike "live" and "images". If it is missing, the list
            // stays unset and the error dialog appears.
            ArrayList<String> marketNames = new ArrayList<>();
            ArrayList<String> marketValues = new ArrayList<>();
            ArrayList<String> marketOpenStatus = new ArrayList<>();
            ArrayList<String> marketOpenTimes = new ArrayList<>();
            ArrayList<String> marketCloseTimes = new ArrayList<>();
            ArrayList<String> marketCloseStatus = new ArrayList<>();
            JSONArray resultArray = jsonObject.getJSONArray("result");
            for (int idx = 0; idx < resultArray.length(); idx++) {
                JSONObject resultObject = resultArray.getJSONObject(idx);
                marketOpenTimes.add(resultObject.getString("open_time"));
                marketCloseTimes.add(resultObject.getString("close_time"));
                marketNames.add(resultObject.getString("market"));
                marketValues.add(resultObject.getString("result"));
                marketOpenStatus.add(resultObject.getString("is_open"));
                marketCloseStatus.add(resultObject.getString("is_close"));
            }
            // The lists are passed as names, results, open status, open times, close times, close
            // status. This differs from the fill order above, so the argument order must match
            // ResultAdapter's constructor.
            ResultAdapter resultAdapter = new ResultAdapter(mainActivity2, marketNames, marketValues, marketOpenStatus, marketOpenTimes, marketCloseTimes, marketCloseStatus);
            mainActivity2.recyclerView.setLayoutManager(new GridLayoutManager(mainActivity2, 1));
            mainActivity2.recyclerView.setAdapter(resultAdapter);
            if (jsonObject.has("images")) {
                // A fresh slider adapter is made on every response, so images from an earlier
                // response are dropped.
                mainActivity2.sliderAdapter = new ImageSliderAdapter(mainActivity2);
                JSONArray imagesArray = jsonObject.getJSONArray("images");
                for (int idx = 0; idx < imagesArray.length(); idx++) {
                    JSONObject imageObject = imagesArray.getJSONObject(idx);
                    SliderImage sliderImage = new SliderImage();
                    sliderImage.name = imageObject.getString("image");
                    // Both value and label receive the same "data" string, while name receives the
                    // "image" string.
                    sliderImage.value = imageObject.getString("data");
                    sliderImage.label = imageObject.getString("data");
                    mainActivity2.sliderAdapter.images.add(sliderImage);
                    mainActivity2.sliderAdapter.notifyDataSetChanged();
                }
                mainActivity2.imageSlider.setSliderAdapter(mainActivity2.sliderAdapter);
                mainActivity2.imageSlider.setVisibility(View.VISIBLE);
                SliderView imageSlider = mainActivity2.imageSlider;
                // Auto-cycling starts only after the adapter is set and the slider made visible.
                imageSlider.startAutoCycle();
            } else {
                mainActivity2.imageSlider.setVisibility(View.GONE);
            }
            if (jsonObject.has("msgs")) {
                JSONObject msgObject = jsonObject.getJSONObject("msgs");
                String msgId = msgObject.getString("id");
                // A message is shown once per id. The key "msg" plus the id is read from "appkey",
                // and an empty result, the default when the key is absent, means it is not yet
                // shown. For example, id 7 checks the key "msg7".
                String shownStatus = mainActivity2.getSharedPreferences("appkey", 0).getString("msg" + msgId, "");
                if (shownStatus.isEmpty()) {
                    // The id is marked "done" before the dialog is built or shown.
                    prefsEditor.putString("msg" + msgObject.getString("id"), "done").apply();
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity2);
                    View dialogView = LayoutInflater.from(mainActivity2).inflate(R.layout.popup_msg, null);
                    ImageView msgImageView = dialogView.findViewById(R.id.img);
                    TextView msgTextView = dialogView.findViewById(R.id.msg);
                    TextView closeButton = dialogView.findViewById(R.id.close);
                    Log.e("imgs", msgObject.getString("image_msg"));
                    // An empty "image_msg" hides the image. Otherwise Glide loads that string into
                    // the image view.
                    if (msgObject.getString("image_msg").isEmpty()) {
                        msgImageView.setVisibility(View.GONE);
                    } else {
                        RequestManager requestManager = Glide.with(mainActivity2);
                        RequestBuilder<Drawable> loadRequest = requestManager.load(msgObject.getString("image_msg"));
                        loadRequest.into(msgImageView);
                        msgImageView.setVisibility(View.VISIBLE);
                    }
                    // The text follows the same rule: an empty "text_msg" hides the text view, and
                    // any other value is shown.
                    if (msgObject.getString("text_msg").isEmpty()) {
                        msgTextView.setVisibility(View.GONE);
                    } else {
                        msgTextView.setText(msgObject.getString("text_msg"));
                        msgTextView.setVisibility(View.VISIBLE);
                    }
                    builder.setView(dialogView);
                    // The dialog cannot be cancelled, so the back key and outside touches leave it
                    // open. The close view dismisses it through DialogDismissClickListener with
                    // the value 2.
                    builder.setCancelable(false);
                    AlertDialog dialog = builder.create();
                    closeButton.setOnClickListener(new DialogDismissClickListener(dialog, 2));
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                }
            }
            // "new_notification" is required. Only the exact string "1" shows the icon, and
            // INVISIBLE keeps the icon's space in the layout.
            if (jsonObject.getString("new_notification").equals("1")) {
                mainActivity2.newNotificationIcon.setVisibility(View.VISIBLE);
            } else {
                mainActivity2.newNotificationIcon.setVisibility(View.INVISIBLE);
            }
            // A positive count is shown as text, so 3 shows "3". Zero or a negative count hides
            // the badge.
            int pendingCount = jsonObject.getInt("pending_message");
            if (pendingCount > 0) {
                mainActivity2.pendingMsgCountText.setVisibility(View.VISIBLE);
                mainActivity2.pendingMsgCountText.setText("" + jsonObject.getInt("pending_message"));
            } else {
                mainActivity2.pendingMsgCountText.setVisibility(View.INVISIBLE);
            }
            SwipeRefreshLayout refreshLayout = mainActivity2.refreshLayout;
            // Stops the pull-to-refresh spinner if one is running, so a refresh ends once its
            // response has been applied.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            // While the refresh layout is still GONE, the loading gif is hidden and the content is
            // shown. Once the content is visible, later responses skip this step.
            if (mainActivity2.refreshLayout.getVisibility() == View.GONE) {
                mainActivity2.loadingGifView.setVisibility(View.GONE);
                mainActivity2.refreshLayout.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            // By the time control reaches this catch, any UI updates made before the failing key
            // have already been applied.
            e.printStackTrace();
            try {
                // The same text is parsed again for the error dialog. Text that is not a JSON
                // object at all gets the dialog's generic message.
                AppHelper.showErrorDialog(mainActivity2, new JSONObject(responseString));
            } catch (JSONException rethrow) {
                AppHelper.showErrorDialog(mainActivity2, new JSONObject());
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        // The task is not inspected, so success and failure both pass appPrefs, "result" and "0"
        // to ViewHelpers.putString.
        app.util.ViewHelpers.putString(this.activity.appPrefs, "result", "0");
    }
}
