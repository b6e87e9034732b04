package callbacks;

import android.app.ProgressDialog;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import app.ui.FileUploader;
import app.ui.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of a chat file upload: closes the upload dialog and hands the reply body, with the
 * uploader's fields, to the callback. kind is kept as given; the upload is its only use.
 */
public final class ResponseHandler implements Response.Listener<NetworkResponse> {
    public final FileUploader uploader;
    public final ProgressDialog progressDialog;
    public final ResponseCallback callback;
    public final int kind;

    public ResponseHandler(FileUploader uploader, ProgressDialog progressDialog, ResponseCallback callback, int kind) {
        this.uploader = uploader;
        this.progressDialog = progressDialog;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onResponse(NetworkResponse response) {
        // Dismissed first, so a body that is not JSON still closes the dialog.
        progressDialog.dismiss();
        // Decoded with the platform default charset, which is UTF-8 on Android.
        String body = new String(response.data);
        try {
            // The uploader only fills in "duration"; a video's thumbnail path comes back in the
            // reply, so it is copied over for the message that is sent next.
            JSONObject reply = new JSONObject(body);
            if (reply.has("thumbnail")) {
                uploader.uploadFields.put("thumbnail", reply.getString("thumbnail"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The callback always runs, even when the body did not parse. Then uploadFields carries no
        // reply thumbnail.
        callback.onResponse(body, uploader.uploadFields);
    }
}
