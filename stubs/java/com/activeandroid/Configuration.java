// Stands in for ActiveAndroid's Configuration: the context and the model classes whose tables exist.
package com.activeandroid;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Configuration {
    /**
     * The name is fixed here; ActiveAndroid uses it only as a default, taking the AA_DB_NAME
     * manifest entry or Builder.setDatabaseName when given.
     */
    static final String DATABASE_NAME = "Application.db";

    final Context context;
    final List<Class<? extends Model>> models;

    private Configuration(Context context, List<Class<? extends Model>> models) {
        this.context = context;
        this.models = models;
    }

    public static class Builder {
        private final Context context;
        private final List<Class<? extends Model>> models = new ArrayList<>();

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder addModelClass(Class<? extends Model> model) {
            models.add(model);
            return this;
        }

        public Configuration create() {
            return new Configuration(context, new ArrayList<>(models));
        }
    }
}
