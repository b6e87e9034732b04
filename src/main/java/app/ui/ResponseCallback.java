package app.ui;

import java.util.HashMap;

/**
 * Callback that receives a string together with a parameter map.
 */
public interface ResponseCallback {
    /**
     * params is a raw HashMap, so its key and value types are not checked.
     */
    void onResponse(String response, HashMap params);
}
