// Stands in for ActiveAndroid's Model: a row of the class's @Table, its @Column fields read and written by reflection.
package com.activeandroid;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteStatement;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class Model {
    /** The primary key column, named as ActiveAndroid names it. */
    private static final String ID = "Id";

    private Long mId;

    /** Inserts the row when it has no id yet, else updates it; returns the row id. */
    public final Long save() {
        List<Field> fields = columns(getClass());
        StringBuilder sql = new StringBuilder(mId == null ? "INSERT INTO " : "UPDATE ").append(tableName(getClass()));
        StringBuilder values = new StringBuilder();
        Object[] args = new Object[fields.size() + (mId == null ? 0 : 1)];
        for (int i = 0; i < fields.size(); i++) {
            String name = fields.get(i).getAnnotation(Column.class).name();
            if (mId == null) {
                sql.append(i == 0 ? " (" : ", ").append(name);
                values.append(i == 0 ? "?" : ", ?");
            } else {
                sql.append(i == 0 ? " SET " : ", ").append(name).append(" = ?");
            }
            args[i] = get(fields.get(i));
        }
        if (mId == null) {
            sql.append(fields.isEmpty() ? " DEFAULT VALUES" : ") VALUES (" + values + ")");
        } else {
            sql.append(" WHERE " + ID + " = ?");
            args[fields.size()] = mId;
        }
        SQLiteStatement statement = ActiveAndroid.getDatabase().compileStatement(sql.toString());
        try {
            for (int i = 0; i < args.length; i++) {
                DatabaseUtils.bindObjectToProgram(statement, i + 1, args[i]);
            }
            if (mId == null) {
                mId = statement.executeInsert();
            } else {
                statement.executeUpdateDelete();
            }
        } finally {
            statement.close();
        }
        return mId;
    }

    /** The @Table name; a model without one is stored under its class's simple name. */
    public static String tableName(Class<? extends Model> type) {
        Table table = type.getAnnotation(Table.class);
        return table == null ? type.getSimpleName() : table.name();
    }

    static String createTableSql(Class<? extends Model> type) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(type))
                .append(" (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(type)) {
            Class<?> t = field.getType();
            String sqlType = t == String.class ? "TEXT"
                    : t == float.class || t == double.class || t == Float.class || t == Double.class ? "REAL"
                    : t == byte[].class ? "BLOB" : "INTEGER";
            sql.append(", ").append(field.getAnnotation(Column.class).name()).append(' ').append(sqlType);
        }
        return sql.append(')').toString();
    }

    /** Reads every row of the cursor into a new instance of the model class, then closes the cursor. */
    public static <T extends Model> List<T> load(Class<T> type, Cursor cursor) {
        List<T> rows = new ArrayList<>();
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            List<Field> fields = columns(type);
            while (cursor.moveToNext()) {
                // A new instance is built for every row; ActiveAndroid hands back the cached
                // instance it already holds for that id, if any.
                T row = constructor.newInstance();
                ((Model) row).mId = cursor.getLong(cursor.getColumnIndexOrThrow(ID));
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getAnnotation(Column.class).name());
                    if (index >= 0) {
                        field.set(row, read(cursor, index, field.getType()));
                    }
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load " + type.getName(), e);
        } finally {
            cursor.close();
        }
        return rows;
    }

    private static Object read(Cursor cursor, int index, Class<?> t) {
        if (cursor.isNull(index) && !t.isPrimitive()) {
            return null;
        }
        if (t == String.class) return cursor.getString(index);
        if (t == int.class || t == Integer.class) return cursor.getInt(index);
        if (t == long.class || t == Long.class) return cursor.getLong(index);
        if (t == boolean.class || t == Boolean.class) return cursor.getInt(index) != 0;
        if (t == short.class || t == Short.class) return cursor.getShort(index);
        if (t == float.class || t == Float.class) return cursor.getFloat(index);
        if (t == double.class || t == Double.class) return cursor.getDouble(index);
        if (t == byte[].class) return cursor.getBlob(index);
        // ActiveAndroid also reads enums, Model references and types that have a TypeSerializer,
        // such as java.util.Date; in this stub those field types throw here and at save.
        throw new IllegalArgumentException("unsupported column type " + t);
    }

    private Object get(Field field) {
        try {
            return field.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (field.isAnnotationPresent(Column.class)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
