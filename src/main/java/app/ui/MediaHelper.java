package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Static helpers for turning a duration into text and writing a thumbnail bitmap to app-private
 * storage.
 */
public final class MediaHelper {
    public static String formatDuration(final long milliseconds) {
        Log.e("milliseconds", " is " + milliseconds);

        // Integer division drops partial units, so 61999 ms gives 61 s, which is 1 minute and 1
        // second, shown as "01:01".
        long seconds = milliseconds / 1000;
        long minutes = seconds / 60;
        long remainingSeconds = seconds % 60;

        // Minutes are not wrapped into hours, so 3725000 ms shows as "62:05"; "%02d" pads only to
        // two digits and never truncates.
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, remainingSeconds);
    }

    /**
     * Writes the bitmap as a JPEG named by the current time, returning a file Uri, or null if the
     * file cannot be opened or written.
     */
    public static Uri saveThumbnail(Context context, Bitmap thumbnail) {
        // Create a filename for the thumbnail
        String filename = "thumb_" + System.currentTimeMillis() + ".jpg";

        // Get the app-specific files directory
        File directory = context.getFilesDir();
        // Two calls in the same millisecond produce the same name, and the second write replaces
        // the first file.
        File thumbnailFile = new File(directory, filename);

        // try-with-resources closes the stream on both the return path and the exception path.
        try (FileOutputStream fos = new FileOutputStream(thumbnailFile)) {
            // Compress the bitmap to JPEG format and write it to the file
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, fos);

            // Return the URI of the saved file
            return Uri.fromFile(thumbnailFile);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
