package cn.com.garlevel.user.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.garlevel.user.UserBaseActivityCanLoadFragment;

/**
 * 老师注册
 */
public class TeacherRegisterActivity extends UserBaseActivityCanLoadFragment {

    /**
     * Opens registration with no extras; the first fragment is chosen in onCreate.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TeacherRegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the fragment on the first create only; after a restore the restored fragments stay.
        if (savedInstanceState == null) {
            loadFragment("user_TeacherRegisterChooseTypeFragment");
        }
    }
}
