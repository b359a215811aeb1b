/*
 * The back arrow behaves like the system back key, and the enter button hands off to
 * PrepareLevelTestActivity. start() is the entry point and passes no extras, matching the empty
 * onCreateLoadIntentData.
 */
package org.galrodex.app.lib.ui.level_test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.widget.custom.CustomBar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.base.BaseMstActivity;

/** 进入关卡测试前的介绍页
 */
public class EnterTestActivity extends BaseMstActivity {
  private CustomBar titleBar;
  private SimpleDraweeView sdvPic1;
  private Button           btnEnterTest;

  @Override
  protected void onCreateLoadIntentData(Bundle savedInstanceState) {}

  @Override
  protected int onCreateLayoutId() {
    return R.layout.mst_app_act_enter_test;
  }


  @Override
  protected void onCreateBindView() {
    titleBar = findViewById(R.id.titleBar);
    sdvPic1 = findViewById(R.id.sdvPic1);
    btnEnterTest = findViewById(R.id.btnEnterTest);

    ViewExt.click(titleBar.getLeftImage(), v -> onBackPressed());

    ViewExt.click(btnEnterTest,v ->{
      // Finishing after the launch removes this screen from the back stack, so backing out of
      // preparation does not return here.
      PrepareLevelTestActivity.start(this);
      finish();
    });

  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    super.onCreate(savedInstanceState);
  }




  /**
   * Puts no extras on the intent, because this screen reads nothing from it.
   */
  public static void start(@NonNull Context context) {
    Intent intent = new Intent(context,EnterTestActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onCreateInitViewModel() {

  }
}
