// Stands in for the imageselect module's loading: reads a MediaStore collection in the background, grouped by folder.
package imageselect;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import imageselect.service.OnTaskResultListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

abstract class MediaLoadTask extends AsyncTask<Void, Void, ArrayList<ImageGroup>> {
    private static final String[] PROJECTION = {
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DURATION, MediaStore.MediaColumns.DATE_MODIFIED};

    private final Context context;
    private final Uri collection;
    private OnTaskResultListener listener;
    private String error;

    MediaLoadTask(Context context, Uri collection, OnTaskResultListener listener) {
        this.context = context.getApplicationContext();
        this.collection = collection;
        this.listener = listener;
    }

    @Override
    protected ArrayList<ImageGroup> doInBackground(Void... params) {
        Map<String, ImageGroup> groups = new LinkedHashMap<>();
        try (Cursor cursor = context.getContentResolver().query(collection, PROJECTION, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext() && !isCancelled()) {
                String dir = cursor.getString(2);
                ImageGroup group = groups.get(dir);
                if (group == null) {
                    group = new ImageGroup();
                    group.setDirName(dir);
                    groups.put(dir, group);
                }
                group.getImages().add(new ImageEntity(cursor.getString(1), cursor.getLong(3),
                        ContentUris.withAppendedId(collection, cursor.getLong(0)), cursor.getLong(4)));
            }
        } catch (RuntimeException e) {
            error = e.getMessage();
            return null;
        }
        return new ArrayList<>(groups.values());
    }

    @Override
    protected void onPostExecute(ArrayList<ImageGroup> groups) {
        if (listener != null) {
            listener.onResult(groups != null, error, groups);
        }
    }

    /** Stops the load; its listener is not called any more. */
    public void cancel() {
        listener = null;
        cancel(true);
    }
}
