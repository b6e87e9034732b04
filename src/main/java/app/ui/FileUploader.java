/*
 * Uploads one picked file as a multipart POST to chat_upload under AppHelper.API_URL, with the
 * session and, for audio or video, a duration and a video thumbnail. uploadFile shows a progress
 * dialog, works out the MIME type, reads the file into fileBytes and pulls metadata with
 * MediaMetadataRetriever on the calling thread, then queues a MultipartRequest that is handed the
 * dialog through both of its handlers. The request's getFiles and getParams read the uploader's
 * fileBytes, thumbnailUri and durationText fields each time they are called, not copies taken in
 * uploadFile. A second upload started on the same instance before the first is sent therefore
 * changes what the first sends.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import callbacks.ResponseHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class FileUploader {
    public Uri thumbnailUri;
    public final Context context;
    /**
     * Bytes of the most recently read file; getFiles sends them as the "file" part.
     */
    public byte[] fileBytes = null;
    public final HashMap uploadFields = new HashMap();
    public String durationText = "";

    public FileUploader(Context context) {
        this.context = context;
    }

    /**
     * The whole file is held in memory. When the file cannot be read, the progress dialog closes and
     * nothing is sent.
     */
    public final void uploadFile(Uri fileUri, ResponseCallback callback) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Uploading, Please wait...");
        progressDialog.show();

        String detectedType;
        // Content URIs ask the ContentResolver for the type; any other scheme looks it up from the
        // extension in the URI string after lowercasing, so "clip.MP4" is looked up as "mp4".
        if (fileUri.getScheme().equals("content")) {
            ContentResolver contentResolver = context.getContentResolver();
            detectedType = contentResolver.getType(fileUri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString());
            detectedType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        // When neither lookup finds a type, the file is sent as application/octet-stream, which
        // matches none of the image, audio or video branches below.
        final String mimeType = detectedType == null ? "application/octet-stream" : detectedType;
        // A later upload of this uploader sends no earlier upload's thumbnail or duration.
        thumbnailUri = null;
        durationText = "";

        ContentResolver contentResolver = context.getContentResolver();
        // The read copies 1024 bytes at a time into a growing buffer; try-with-resources closes
        // the stream whether the read succeeds or throws.
        try (InputStream inputStream = contentResolver.openInputStream(fileUri)) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] temp = new byte[1024];
            int len;
            while ((len = inputStream.read(temp)) != -1) {
                buffer.write(temp, 0, len);
            }
            fileBytes = buffer.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            progressDialog.dismiss();
            return;
        }

        // Only audio and video types are opened with MediaMetadataRetriever; a failure in any step
        // is logged and the upload goes on with whatever metadata was found.
        if (mimeType.startsWith("audio/") || mimeType.startsWith("video/")) {
            HashMap metadata = new HashMap();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();

            try {
                retriever.setDataSource(context, fileUri);
                // A duration that is missing or not a number leaves the "duration" key out but
                // still lets the thumbnail step run.
                try {
                    String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    if (durationStr != null) {
                        long durationMs = Long.parseLong(durationStr);
                        // Durations from 1 to 999 ms are multiplied by ten before formatting, so
                        // 500 becomes 5000; 0 and values of 1000 or more pass through unchanged.
                        if (durationMs > 0 && durationMs < 1000) durationMs *= 10;
                        String formatted = MediaHelper.formatDuration(durationMs);
                        metadata.put("duration", formatted);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 3GPP video is handled like audio: it gets no thumbnail here, and getFiles names
                // it with the "audio." prefix.
                if (mimeType.startsWith("video/") && !mimeType.equals("video/3gpp")) {
                    // The time is given in microseconds, so this asks for the sync frame nearest
                    // to one second into the video.
                    Bitmap thumbnail = retriever.getFrameAtTime(1000000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (thumbnail != null) {
                        Uri thumbnailFileUri = MediaHelper.saveThumbnail(context, thumbnail);
                        metadata.put("thumbnail", thumbnailFileUri);
                        // The bitmap is recycled only after saveThumbnail has returned, and must
                        // not be used after this line.
                        thumbnail.recycle();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // release runs in finally so the retriever is freed even when a step above
                    // throws; a failure in release itself is only logged.
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // This sets durationText to null when no duration was found. For non-media files it
            // stays empty.
            durationText = (String) metadata.get("duration");
            if (mimeType.startsWith("video/") && !mimeType.equals("video/3gpp")) {
                // thumbnailUri is a field, cleared at each upload and set only for video.
                thumbnailUri = (Uri) metadata.get("thumbnail");
            }

        }

        // String.valueOf turns a null URI into the text "null" for the log.
        String thumbnailUrl = String.valueOf(thumbnailUri);
        Log.e("thumbnailPath", "ext is - " + thumbnailUrl);
        uploadFields.put("duration", durationText);
        RequestQueue queue = Volley.newRequestQueue(context);

        // String.format puts chat_upload directly after API_URL with no separator added between
        // them.
        MultipartRequest multipartRequest = (new MultipartRequest(
                String.format("%schat_upload", AppHelper.API_URL),

                new ResponseHandler(this, progressDialog, callback, 2), new callbacks.CallbackDispatcher(12, progressDialog)) {

            @Override
            public final Map<String, MultipartRequest.FilePart> getFiles() {
                Map<String, MultipartRequest.FilePart> files = new HashMap<>();

                Log.e("fileExtension", "ext is - " + mimeType);
                // Fallback name for types that are not image, audio or video: application/pdf
                // gives "file.application/pdf".
                String extension = "file." + mimeType;

                StringBuilder name;
                if (mimeType.startsWith("image/")) {
                    name = new StringBuilder();
                    // substring(6) drops the six-character type prefix, so image/png gives
                    // "image.png"; the branches below do the same, so video/3gpp becomes
                    // "audio.3gpp" and video/mp4 "video.mp4".
                    String ext = mimeType.substring(6);
                    name.append("image.");
                    name.append(ext);
                    extension = name.toString();
                } else if (mimeType.startsWith("audio/") || mimeType.equals("video/3gpp")) {
                    name = new StringBuilder();
                    String ext = mimeType.substring(6);
                    name.append("audio.");
                    name.append(ext);
                    extension = name.toString();
                } else if (mimeType.startsWith("video/")) {
                    name = new StringBuilder();
                    String ext = mimeType.substring(6);
                    name.append("video.");
                    name.append(ext);
                    extension = name.toString();
                }

                // The thumbnail part is added only when uploadFile saved a video frame for this
                // upload.
                if (thumbnailUri != null && !thumbnailUri.equals("")) {
                    try (InputStream inputStream = context.getContentResolver().openInputStream(thumbnailUri)) {
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                        byte[] temp = new byte[1024];
                        int len;
                        while ((len = inputStream.read(temp)) != -1) {
                            buffer.write(temp, 0, len);
                        }
                        byte[] thumbnailBytes = buffer.toByteArray();

                        // The name embeds the current time in milliseconds, and the part is always
                        // labelled image/jpeg.
                        String fileName = "thumb_" + System.currentTimeMillis() + ".jpg";
                        files.put("thumbnail", new MultipartRequest.FilePart(fileName, thumbnailBytes, "image/jpeg"));
                    } catch (IOException e) {
                        // A thumbnail that cannot be read is rethrown unchecked from getFiles,
                        // unlike the file read in uploadFile, which only dismisses the dialog and
                        // returns.
                        throw new RuntimeException(e);
                    }
                }

                // The main file always goes under the key "file", with the name built above and
                // the detected MIME type.
                files.put("file", new MultipartRequest.FilePart(extension, fileBytes, mimeType));

                return files;
            }

            @Override
            public final Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                // The session is read from the appkey preferences when the request asks for its
                // params; if none is stored the value sent is null.
                String session = context.getSharedPreferences("appkey", 0).getString("session", null);
                params.put("session", session);
                params.put("duration", durationText);
                return params;
            }
        });

        // Each attempt may wait up to 300000 ms, five minutes, before timing out, with Volley's
        // default retry count and backoff multiplier.
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(multipartRequest);
    }


}
