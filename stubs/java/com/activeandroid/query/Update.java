// Stands in for ActiveAndroid's Update: UPDATE table SET ... WHERE ..., values bound as parameters.
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Update {
    private final Class<? extends Model> table;

    public Update(Class<? extends Model> table) {
        this.table = table;
    }

    public Set set(String assignments, Object... args) {
        return new Set(assignments, args);
    }

    public final class Set {
        private final String assignments;
        private final List<Object> args;
        private String where;

        Set(String assignments, Object[] args) {
            this.assignments = assignments;
            this.args = new ArrayList<>(Arrays.asList(args));
        }

        public Set where(String clause, Object... whereArgs) {
            where = clause;
            args.addAll(Arrays.asList(whereArgs));
            return this;
        }

        public void execute() {
            ActiveAndroid.getDatabase().execSQL("UPDATE " + Model.tableName(table) + " SET " + assignments
                    + (where == null ? "" : " WHERE " + where), args.toArray());
        }
    }
}
