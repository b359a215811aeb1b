// Stands in for ActiveAndroid's ContentProvider: initializes the database from getConfiguration() and serves its tables by URI path.
package com.activeandroid.content;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;

public abstract class ContentProvider extends android.content.ContentProvider {

    protected abstract Configuration getConfiguration();

    @Override
    public boolean onCreate() {
        ActiveAndroid.initialize(getConfiguration());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return ActiveAndroid.getDatabase().query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/" + table(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Unlike ActiveAndroid's provider, insert, update and delete here send no notifyChange for
        // the URI.
        return ContentUris.withAppendedId(uri, ActiveAndroid.getDatabase().insert(table(uri), null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return ActiveAndroid.getDatabase().delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return ActiveAndroid.getDatabase().update(table(uri), values, selection, selectionArgs);
    }

    private static String table(Uri uri) {
        return uri.getPathSegments().get(0);
    }
}
