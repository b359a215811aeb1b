package cn.com.garlevel.app.teacher.activity;

import android.os.Bundle;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;

/**
 * The teachers' questions and answers, a web page of the server (ComponentManager id teacher_FAQ,
 * from the teacher's home).
 */
public class TeacherFaqActivity extends GarleVelCommonWebViewActivity {
    private static final String FAQ_URL = Constant.Net.BASE_WEB_URL + "/h5/teacher/faq";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("pagerTitle", getString(R.string.t_faq_title)).putExtra("pagerUrl", FAQ_URL);
        super.onCreate(savedInstanceState);
    }
}
