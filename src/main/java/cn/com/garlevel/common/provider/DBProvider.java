/*
 * Supplies ActiveAndroid's content provider with its database configuration, built from the
 * context, filled in by DBConfig.init2 and then created.
 */
package cn.com.garlevel.common.provider;

import cn.com.garlevel.common.db.DBConfig;

import com.activeandroid.Configuration;
import com.activeandroid.content.ContentProvider;

public class DBProvider extends ContentProvider {

    @Override
    protected Configuration getConfiguration()  {
        Configuration.Builder builder = new Configuration.Builder(getContext());
        DBConfig.init2(builder);
        return builder.create();
    }

}
