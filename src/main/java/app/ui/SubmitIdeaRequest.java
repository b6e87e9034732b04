package app.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.SubmitIdea;

import java.util.HashMap;
import java.util.Map;

/**
 * POST form request (method 1) that sends the stored session together with the idea text from the
 * input field.
 */
public final class SubmitIdeaRequest extends StringRequest {
    public final SubmitIdea idea;

    public SubmitIdeaRequest(SubmitIdea idea, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.idea = idea;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        // The session is null when it was never saved in the appkey preferences.
        hashMap.put("session", idea.getSharedPreferences("appkey", 0).getString("session", null));
        // Reads the idea input into the map under the key "idea".
        androidx.appcompat.widget.y0.q(idea.ideaInput, hashMap, "idea");
        return hashMap;
    }
}
