/*
 * Parses the main screen's server reply and applies it to MainActivity: stored keys, wallet and
 * approval state, the market list, the image slider, a one-time popup, badges and the refresh
 * spinner. Volley calls onResponse with the body as a string; onComplete, for a task completion,
 * only writes a result flag to appPrefs. A field read with a JSON getter that is missing or of the
 * wrong type throws JSONException, which stops the remaining updates and shows the error dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.naseeb.live.R;
import com.evveza.androidmatkaa.MainActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MainActivityResponseListener
        implements Response.Listener, OnCompleteListener {
    public final MainActivity activity;

    public MainActivityResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final Object result) {
        String text = (String) result;

        Log.e("response", text);

        try {
            JSONObject jsonObject = new JSONObject(text);

            // A reply with no auth key counts as authorised; only an explicit auth of false
            // reaches the error dialog in the else branch.
            if (!jsonObject.has("auth")
                    || jsonObject.getBoolean("auth")) {
                if (jsonObject.has("data")) {
                    final JSONArray data = jsonObject.getJSONArray("data");
                    final SharedPreferences.Editor edit =
                            activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit();

                    // Each data entry stores its data value under its data_key in the appkey
                    // preferences, with apply per entry; a repeated key keeps the last value.
                    int i = 0;
                    while (data.length() > i) {
                        JSONObject jsonObject1 = data.getJSONObject(i);
                        edit.putString(jsonObject1.getString("data_key"), jsonObject1.getString("data")).apply();
                        i += 1;
                    }

                    // Runs after the loop, so all entries are written before the activity is
                    // rebuilt; the rest of this method still runs against the current instance.
                    activity.recreate();
                }

                final SharedPreferences.Editor appPrefsEditor = activity.appPrefs.edit();
                appPrefsEditor.putString("wallet", jsonObject.getString("wallet")).apply();
                // is_approved is saved as text, so 1 becomes "1"; the money action layout is only
                // ever made visible here, never hidden.
                appPrefsEditor.putString("is_approved", jsonObject.getInt("is_approved") + "").apply();

                if (jsonObject.getInt("is_approved") == 1) {
                    activity.moneyActionLayout.setVisibility(View.VISIBLE);
                }

                activity.balanceText.setText(jsonObject.getString("wallet"));

                // Six parallel lists are filled in step, so index i in each refers to the same
                // market; the row click handler reads them by that shared position.
                ArrayList games = new ArrayList();
                ArrayList results = new ArrayList();
                ArrayList openStates = new ArrayList();
                ArrayList openTimes = new ArrayList();
                ArrayList closeTimes = new ArrayList();
                ArrayList closeStates = new ArrayList();

                JSONArray resultArray = jsonObject.getJSONArray("result");

                for (int i = 0; i < resultArray.length(); ++i) {
                    JSONObject market = resultArray.getJSONObject(i);

                    openTimes.add(market.getString("open_time"));
                    closeTimes.add(market.getString("close_time"));
                    games.add(market.getString("market"));
                    results.add(market.getString("result"));
                    openStates.add(market.getString("is_open"));
                    closeStates.add(market.getString("is_close"));

                }

                // The layout manager is set before the adapter; an empty result array yields an
                // empty list.
                final ResultAdapter adapter =
                        new ResultAdapter(activity, games, results, openStates, openTimes, closeTimes,
                                          closeStates);
                activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
                activity.recyclerView.setAdapter(adapter);

                if (jsonObject.has("images")) {
                    // Each reply with images builds a new slider adapter; the label and value of
                    // each image both take its data field.
                    activity.sliderAdapter = new ImageSliderAdapter(activity);

                    final JSONArray data = jsonObject.getJSONArray("images");
                    for (int i = 0; i < data.length(); ++i) {
                        JSONObject image = data.getJSONObject(i);

                        final SliderImage sliderImage = new SliderImage();

                        sliderImage.name = image.getString("image");
                        sliderImage.value = image.getString("data");
                        sliderImage.label = image.getString("data");

                        activity.sliderAdapter.images.add(sliderImage);
                        activity.sliderAdapter.notifyDataSetChanged();
                    }

                    activity.imageSlider.setSliderAdapter(activity.sliderAdapter);
                } else {
                    // A reply without images hides the slider.
                    activity.imageSlider.setVisibility(View.GONE);
                }

                if (jsonObject.has("msgs")) {
                    final JSONObject msgObject = jsonObject.getJSONObject("msgs");

                    // The popup is shown only when the appkey preferences hold no value under msg
                    // plus the id, for id 7 the key msg7; the done mark is then written through
                    // appPrefs before the dialog is built.
                    String shown = activity.
                            getSharedPreferences("appkey", Context.MODE_PRIVATE)
                                          .getString("msg" + msgObject.getString("id"), "");
                    if (shown.isEmpty()) {
                        appPrefsEditor.putString("msg" + msgObject.getString("id"),
                                                 "done").apply();

                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        View popupView =
                                LayoutInflater.from(activity).inflate(R.layout.popup_msg, null);

                        ImageView img = popupView.findViewById(R.id.img);
                        TextView msg = popupView.findViewById(R.id.msg);
                        TextView dismiss = popupView.findViewById(R.id.close);

                        Log.e("imgs", msgObject.getString("image_msg"));

                        // An empty image_msg hides the image view, otherwise Glide loads it;
                        // text_msg below follows the same rule for the message view.
                        if (msgObject.getString("image_msg").isEmpty()) {
                            img.setVisibility(View.GONE);
                        } else {
                            Glide.with(activity)
                                  .load(msgObject.getString("image_msg")).into(img);

                            img.setVisibility(View.VISIBLE);
                        }

                        if (msgObject.getString("text_msg").isEmpty()) {
                            msg.setVisibility(View.GONE);
                        } else {
                            msg.setText(msgObject.getString("text_msg"));
                            msg.setVisibility(View.VISIBLE);
                        }

                        builder.setView(popupView);
                        // Not cancelable, so back and outside taps leave it open; the close view
                        // gets a DialogDismissListener holding the dialog.
                        builder.setCancelable(false);

                        final AlertDialog alertDialog = builder.create();
                        dismiss.setOnClickListener(new DialogDismissListener(alertDialog,
                                                                             3));
                        alertDialog.getWindow()
                                     .setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                    }
                }

                // Only the exact string "1" shows the icon; INVISIBLE keeps its layout space.
                if (jsonObject.getString("new_notification").equals("1")) {
                    activity.newNotificationIcon.setVisibility(View.VISIBLE);
                } else {
                    activity.newNotificationIcon.setVisibility(View.INVISIBLE);
                }

                // A count above zero is shown as text, for 3 the badge reads "3"; zero or less
                // hides it.
                if (jsonObject.getInt("pending_message") > 0) {
                    activity.pendingMsgCountText.setVisibility(View.VISIBLE);
                    activity.pendingMsgCountText.setText(jsonObject.getInt("pending_message") + "");
                } else {
                    activity.pendingMsgCountText.setVisibility(View.INVISIBLE);
                }

                if (activity.refreshLayout.isRefreshing()) {
                    activity.refreshLayout.setRefreshing(false);
                }
                // While the refresh layout is GONE, the loading view is hidden and the layout
                // shown; once it is visible, later replies skip this swap.
                if (activity.refreshLayout.getVisibility() == View.GONE) {
                    activity.loadingGifView.setVisibility(View.GONE);
                    activity.refreshLayout.setVisibility(View.VISIBLE);
                }
            } else {
                AppHelper.showErrorDialog(activity, jsonObject);
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
            // The body is parsed again so the error dialog can show it. Text that is not JSON
            // gets the dialog's generic message.
            try {
                AppHelper.showErrorDialog(activity, new JSONObject(text));
            }
            catch (JSONException ex) {
                AppHelper.showErrorDialog(activity, new JSONObject());
            }
        }
    }

    @Override
    public final void onComplete(Task state) {
        // The task state is not read, so result is set to "1" whether the task succeeded or
        // failed.
        app.util.ViewHelpers.putString(activity.appPrefs, "result", "1");
    }
}
