/*
 * Base activity that calls the subclass's onCreateView right after the parent's onCreate. It also
 * offers a generic view lookup whose result is cast, unchecked, to whatever type the caller
 * assigns it to.
 */
package cn.com.garlevel.weike;

import android.os.Bundle;
import android.view.View;

import cn.com.garlevel.common.BaseActivity;

public abstract class WKBaseActivity extends BaseActivity {

    public abstract void onCreateView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateView();
    }

    public <T extends View> T $(int id) {
        return (T) findViewById(id);
    }
}
