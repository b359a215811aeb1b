// Stands in for ActiveAndroid's entry point: opens the app's SQLite database and creates the model tables.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class ActiveAndroid {
    private static SQLiteDatabase database;

    private ActiveAndroid() {
    }

    /** Opens the database once per database file; later calls for the same file are ignored. */
    public static synchronized void initialize(Configuration configuration) {
        String path = configuration.context.getDatabasePath(Configuration.DATABASE_NAME).getPath();
        if (database != null && database.isOpen() && path.equals(database.getPath())) {
            return;
        }
        SQLiteDatabase db = configuration.context.openOrCreateDatabase(Configuration.DATABASE_NAME, Context.MODE_PRIVATE, null);
        for (Class<? extends Model> model : configuration.models) {
            db.execSQL(Model.createTableSql(model));
        }
        database = db;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            throw new IllegalStateException("ActiveAndroid.initialize has not been called");
        }
        return database;
    }
}
