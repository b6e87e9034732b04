/*
 * Builds a multipart/form-data POST body for Volley from text parameters and file parts. getBody
 * writes the text parts from getParams, then the file parts from getFiles, then the closing
 * boundary. getBodyContentType announces the same boundary. The response is not parsed: the raw
 * NetworkResponse goes to the success listener with its cache entry attached.
 */
package app.ui;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MultipartRequest extends Request {
    /**
     * The boundary is fixed per instance, so the body and the content-type header always agree.
     * Two requests created in the same millisecond get the same boundary.
     */
    public final String boundary = "apiclient-" + System.currentTimeMillis();
    public final Response.Listener<NetworkResponse> listener;
    /**
     * Kept because deliverError calls this listener directly.
     */
    public final Response.ErrorListener errorListener;

    // Helper class for file parts
    public final class FilePart {
        public final String fileName;
        /**
         * The whole file content is held in memory as one array.
         */
        public final byte[] data;
        public final String contentType;

        public FilePart(String fileName, byte[] data, String contentType) {
            this.fileName = fileName;
            this.data = data;
            this.contentType = contentType;
        }
    }

    // Subclasses supply the file parts
    public Map<String, FilePart> getFiles() {
        throw null;
    }

    // Helper method to write text parameters
    public final void writeTextPart(DataOutputStream outputStream, String key, String value) throws IOException {
        // Each text part is a "--boundary" line, a Content-Disposition header naming the field, a
        // blank line, then the value in UTF-8 followed by CRLF. writeBytes keeps only the low byte
        // of each char, so only the value is written as full UTF-8.
        outputStream.writeBytes("--" + boundary + "\r\n");
        outputStream.writeBytes("Content-Disposition: form-data; name=\"" + key + "\"\r\n");
        outputStream.writeBytes("\r\n");
        outputStream.write((value + "\r\n").getBytes("UTF-8"));
    }

    // Helper method to write file data
    public final void writeFileParts(DataOutputStream outputStream, HashMap<String, FilePart> files) throws IOException {
        for (Map.Entry<String, FilePart> entry : files.entrySet()) {
            FilePart filePart = entry.getValue();
            String fieldName = entry.getKey();

            outputStream.writeBytes("--" + boundary + "\r\n");
            // This header line is encoded as UTF-8, so non-ASCII field names and file names keep
            // all their bytes.
            outputStream.write(("Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + filePart.fileName + "\"\r\n").getBytes("UTF-8"));

            String contentType = filePart.contentType;
            // A null or blank content type leaves out the Content-Type line entirely.
            if (contentType != null && !contentType.trim().isEmpty()) {
                outputStream.writeBytes("Content-Type: " + contentType + "\r\n");
            }

            outputStream.writeBytes("\r\n");

            ByteArrayInputStream fileInputStream = new ByteArrayInputStream(filePart.data);
            // Data is copied in chunks of at most 1048576 bytes. For example, 2621440 bytes are
            // written as 1048576, 1048576, then 524288. Then available() returns 0, the read of
            // zero length returns 0, and the loop ends; empty data never enters the loop.
            int bytesAvailable = Math.min(fileInputStream.available(), 1048576); // 1MB buffer
            byte[] buffer = new byte[bytesAvailable];

            while (fileInputStream.read(buffer, 0, bytesAvailable) > 0) {
                outputStream.write(buffer, 0, bytesAvailable);
                bytesAvailable = Math.min(fileInputStream.available(), 1048576);
            }

            // A CRLF ends the part's data before the next boundary line.
            outputStream.writeBytes("\r\n");
        }
    }

    @Override
    public final byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream outputStream = new DataOutputStream(bos);

        try {
            // Write text parameters
            HashMap<String, String> params = (HashMap<String, String>) getParams();
            // Empty maps add nothing, but the closing boundary is still written. With no
            // parameters and no files, the body is just "--boundary--" and CRLF.
            if (params.size() > 0) {
                writeTextParts(outputStream, params);
            }

            // Write file data
            HashMap<String, FilePart> files = (HashMap<String, FilePart>) getFiles();
            if (files.size() > 0) {
                writeFileParts(outputStream, files);
            }

            // Write closing boundary
            outputStream.writeBytes("--" + boundary + "--\r\n");
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException while writing gives a null body.
            return null;
        }
    }

    public final void writeTextParts(DataOutputStream outputStream, HashMap<String, String> params) throws IOException {
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                writeTextPart(outputStream, entry.getKey(), entry.getValue());
            }
        } catch (UnsupportedEncodingException e) {
            // UnsupportedEncodingException is an IOException. Here it is rethrown unchecked,
            // naming UTF-8.
            throw new RuntimeException("Encoding not supported: " + "UTF-8", e);
        }
    }

    public MultipartRequest(String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        // The error listener also goes to the base Request, besides being kept in this class's own
        // field.
        super(Request.Method.POST, url, errorListener);
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // No extra headers are sent. The content type comes separately from getBodyContentType.
        return Collections.emptyMap();
    }

    @Override
    public final void deliverError(VolleyError error) {
        errorListener.onErrorResponse(error);
    }

    @Override
    public final String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public final Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            // Any exception while parsing the cache headers becomes a ParseError response instead
            // of a success.
            Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
            return Response.success(response, cacheEntry);
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    public final void deliverResponse(Object response) {
        NetworkResponse networkResponse = (NetworkResponse) response;
        // The listener receives the whole NetworkResponse: status, headers and raw bytes.
        listener.onResponse(networkResponse);
    }
}
