/*
 * Volley POST request sent from the SubmitIdea screen. The form body is built when Volley asks for
 * params, so the text sent is whatever ideaInput holds at that moment, not when the request was
 * created.
 */
package app.ui;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.SubmitIdea;

import java.util.HashMap;
import java.util.Map;

/**
 * POST form request that sends the stored session together with the idea text from the
 * input field.
 */
public final class SubmitIdeaRequest extends StringRequest {
    public final SubmitIdea idea;

    public SubmitIdeaRequest(SubmitIdea idea, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.idea = idea;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        // If no session is stored, the value is null.
        hashMap.put("session", idea.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null));
        // The idea text goes under the "idea" key next to the session.
        app.util.FormHelpers.putText(idea.ideaInput, hashMap, "idea");
        return hashMap;
    }
}
