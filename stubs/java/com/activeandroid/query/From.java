// Stands in for ActiveAndroid's From: the table and WHERE clause of a SELECT or DELETE, values bound as parameters.
package com.activeandroid.query;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.List;

public final class From {
    private final Class<? extends Model> table;
    private final boolean select;
    private String where;
    private Object[] args = new Object[0];

    From(Class<? extends Model> table, boolean select) {
        this.table = table;
        this.select = select;
    }

    public From where(String clause, Object... args) {
        this.where = clause;
        this.args = args;
        return this;
    }

    /** Rows of a SELECT; a DELETE runs and gives null. */
    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> execute() {
        return (List<T>) run("");
    }

    /** The first row of a SELECT, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Model> T executeSingle() {
        List<T> rows = (List<T>) run(" LIMIT 1");
        return rows == null || rows.isEmpty() ? null : rows.get(0);
    }

    private List<? extends Model> run(String limit) {
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        String sql = (select ? "SELECT * FROM " : "DELETE FROM ") + Model.tableName(table)
                + (where == null ? "" : " WHERE " + where);
        if (!select) {
            db.execSQL(sql, args);
            return null;
        }
        return Model.load(table, db.rawQueryWithFactory((database, driver, editTable, query) -> {
            for (int i = 0; i < args.length; i++) {
                DatabaseUtils.bindObjectToProgram(query, i + 1, args[i]);
            }
            return new SQLiteCursor(driver, editTable, query);
        }, sql + limit, null, null));
    }
}
