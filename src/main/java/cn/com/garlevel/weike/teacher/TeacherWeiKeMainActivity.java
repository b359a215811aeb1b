/*
 * Shows the signed-in teacher's courses in a pull-to-refresh list, with an edit mode that reveals
 * a delete button on each card and a confirm dialog that sends a delete request. onResume resets
 * the edit flag and calls autoRefresh on the refresh view. That view's refresh listener clears
 * every item's isDelete and calls requestData. Each response arrives on the main thread, replaces
 * teacherCourseData, updates the title bar count and the blank page, and notifies the adapter. The
 * title bar's right button flips flag to enter or leave edit mode, and every request subscription
 * is held in one CompositeSubscription that onDestroy cancels.
 */
package cn.com.garlevel.weike.teacher;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.common.umeng.UmengAnalyticsUtil;
import cn.com.garlevel.common.utils.GeneralBlankPageUtil;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.utils.ScreenUtils;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.weike.BaseRecyclerViewAdapter;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseActivity;
import cn.com.garlevel.weike.http.param.DeleteTeacherTypeParamBean;
import cn.com.garlevel.weike.http.param.TeacherCourseParamBean;
import cn.com.garlevel.weike.http.result.TeacherCourseResultBean;
import cn.com.garlevel.weike.presenter.CoursePresenter;
import cn.com.garlevel.common.utils.dialog.DialogUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class TeacherWeiKeMainActivity extends WKBaseActivity implements View.OnClickListener {

  /**
   * Collects every request subscription so onDestroy can cancel them together; without it a
   * response arriving after destroy would still update this activity's views.
   */
  private CompositeSubscription subscriptions = new CompositeSubscription();
  private CoursePresenter presenter = new CoursePresenter();
  private RequestManager glide;
  private BitmapPool pool;
  private RecyclerView recyclerView;
  private CustomRefresh refresh;
  /**
   * Current course list: null until the first response, replaced as a whole by each fetch and
   * shrunk in place by a delete. The adapter reports zero items while it is null.
   */
  private List<TeacherCourseResultBean> teacherCourseData;
  private BaseRecyclerViewAdapter adapter;
  private CustomBar cb_title;
  /**
   * Edit-mode state. True means delete buttons are shown and the right title reads the cancel
   * text. It is reset to false on every resume, and requestData reads it to pick the right title's
   * text.
   */
  private boolean flag;
  private int typeId;
  /**
   * Default horizontal card margin: 12dp converted to pixels once in initView, used by bindData
   * for items not in edit mode.
   */
  private int padding;
  private View view_general_blank_page;
  /**
   * Teacher id from the "uid" intent extra, 0 if absent. It is forwarded to AddCourseActivity and
   * to TeacherChooseDetailActivity as teacherId, while both requests use UserManager.getUserId()
   * instead.
   */
  private int uid;

  @Override
  public void onCreateView() {
    setContentView(R.layout.wk_activity_teacher_wk_main);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    uid = getIntent().getIntExtra("uid", 0);
    glide = Glide.with(this);
    pool = Glide.get(this).getBitmapPool();

    initView();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // refresh is set in initView during onCreate, so this runs on every resume. Clearing flag here
    // means the reloaded list comes back out of edit mode with the right title showing the editor
    // text.
    if (refresh != null) {
      flag = false;
      refresh.autoRefresh();
    }
  }

  private void initView() {
    recyclerView = this.findViewById(R.id.wk_recyclerView);
    refresh = (CustomRefresh) this.findViewById(R.id.wk_refresh);
    view_general_blank_page = this.findViewById(R.id.view_general_blank_page);
    this.findViewById(R.id.wk_add).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Leaves edit mode before opening the add screen, so delete buttons are hidden on return.
        // flag itself is not touched here; onResume resets it.
        clickEditor();
        UmengAnalyticsUtil.event(TeacherWeiKeMainActivity.this, "weike_course_data_statistics",
            ImmutableMap.of("action_name", "添加按钮点击次数"));
        Intent intent = new Intent(getApplicationContext(), AddCourseActivity.class);
        intent.putExtra("uid", uid);
        startActivity(intent);
      }
    });
    cb_title = (CustomBar) findViewById(R.id.cb_title);
    cb_title.setClick(this);
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(mLayoutManager);
    padding = ScreenUtils.dp2px(this, 12);
    adapter = new BaseRecyclerViewAdapter<MainViewHolder>() {
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new MainViewHolder(inflater.inflate(R.layout.wk_activity_teacher_main_item, parent, false));
      }

      // Every bind rewrites the title bar: the formatted count with the right title visible when
      // the list is non-empty, otherwise the plain title with the right title hidden.
      @Override public void bindData(MainViewHolder holder, final int position) {

        if (null != teacherCourseData && teacherCourseData.size() > 0) {
          cb_title.getTitle()
              .setText(String.format(getString(R.string.t_wk_title_minilesson_num), teacherCourseData.size()));
          cb_title.getRightTitle().setVisibility(View.VISIBLE);
        } else {
          cb_title.getTitle().setText(getString(R.string.t_wk_title_minilesson));
          cb_title.getRightTitle().setVisibility(View.GONE);
        }

        final TeacherCourseResultBean teacherCourseResultBean = teacherCourseData.get(position);
        String titleEn = teacherCourseResultBean.titleEn;
        if (!TextUtils.isEmpty(titleEn)) {
          holder.title.setText(titleEn);
        } else {
          holder.title.setText(teacherCourseResultBean.name);
        }
        holder.image.setImageURI(teacherCourseResultBean.cover_url);
        // Only statuses -1, 1, 2 and 3 have a branch, and only status 2 sets a text color. Any
        // other value leaves the holder's previous text and color as they were.
        int status = teacherCourseResultBean.status;
        if (status == -1) {
          holder.state.setText(getString(R.string.t_wk_no_apply));
        } else if (status == 1) {
          holder.state.setText(R.string.t_wk_had_apply);
        } else if (status == 2) {
          holder.state.setText("");
          holder.state.setTextColor(getResources().getColor(R.color.blue));
        } else if (status == 3) {
          holder.state.setText(getString(R.string.t_wk_audit_not_pass));
        }
        // Margins are set in both branches because holders are reused across modes. In edit mode
        // the card gets 19dp right and 5dp left, making room for the delete button. Otherwise both
        // sides get padding (12dp). This relies on the item root being a ViewGroup whose first
        // child is a CardView with RelativeLayout params.
        if (teacherCourseResultBean.isDelete) {
          holder.delete.setVisibility(View.VISIBLE);
          CardView childAt = (CardView) ((ViewGroup) holder.itemView).getChildAt(0);
          RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) childAt.getLayoutParams();
          layoutParams.rightMargin = ScreenUtils.dp2px(holder.itemView.getContext(), 19);
          layoutParams.leftMargin = ScreenUtils.dp2px(holder.itemView.getContext(), 5);
          childAt.setLayoutParams(layoutParams);
        } else {
          holder.delete.setVisibility(View.GONE);
          CardView childAt = (CardView) ((ViewGroup) holder.itemView).getChildAt(0);
          RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) childAt.getLayoutParams();
          layoutParams.rightMargin = padding;
          layoutParams.leftMargin = padding;
          childAt.setLayoutParams(layoutParams);
        }
        // The bind-time position is stored on the button and read back only when the dialog is
        // confirmed. For example, binding row 2 means confirming deletes teacherCourseData.get(2).
        holder.delete.setTag(position);
        holder.delete.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(final View v) {
            Dialog dialog = DialogUtil.initCommonDialog(TeacherWeiKeMainActivity.this,
                new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                  //取消
                  case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
                  //确定
                  case DialogInterface.BUTTON_POSITIVE:
                    // Cancelling only dismisses the dialog, and setCancelable(false) below means a
                    // button press is the only way to close it.
                    final int tag = (int) v.getTag();
                    requeseDelete(tag);
                    dialog.dismiss();
                    break;
                }
              }
            }, getString(R.string.t_wk_is_delete_course),null, getString(R.string.t_wk_delete),
                getString(R.string.t_wk_cancel));
            dialog.setCancelable(false);
            dialog.show();
          }
        });
      }

      @Override
      public void onItemClick(int position) {
        // Only courses with status 2 open the detail screen, which receives the teacher id, course
        // id, name and status. Taps on other rows do nothing.
        if (teacherCourseData.get(position).status == 2) {
          Intent intent = new Intent(getApplicationContext(), TeacherChooseDetailActivity.class);
          intent.putExtra("teacherId", uid);
          intent.putExtra("typeId", teacherCourseData.get(position).id);
          intent.putExtra("title", teacherCourseData.get(position).name);
          intent.putExtra("status", teacherCourseData.get(position).status);
          startActivity(intent);
        }
      }

      @Override
      public int getItemCount() {
        return teacherCourseData == null ? 0 : teacherCourseData.size();
      }
    };
    // Item offsets are forced to zero, so all spacing between cards comes from the margins set in
    // bindData.
    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
      }
    });
    recyclerView.setAdapter(adapter);
    refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        // Hides delete buttons on the current list at once, before the new data arrives. flag is
        // left unchanged here.
        if (teacherCourseData != null && teacherCourseData.size() != 0) {
          for (int i = 0; i < teacherCourseData.size(); i++) {
            teacherCourseData.get(i).isDelete = false;
          }
          adapter.notifyDataSetChanged();
        }
        requestData();
      }
    });
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        // pull-to-refresh only while the list is scrolled to its top
        int topRowVerticalPosition =
            (recyclerView == null || recyclerView.getChildCount() == 0) ? 0
                : recyclerView.getChildAt(0).getTop();
        // Refresh is enabled only while the first visible child's top is at or below the list's
        // top edge. For example, a top of -40px disables it and 0 enables it. An empty list yields
        // 0 and keeps it enabled.
        refresh.setEnabled(topRowVerticalPosition >= 0);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
      }
    });
  }

  /**
   * Sends the delete for the course at position. On success it removes that index locally instead
   * of refetching, then rebuilds the title and blank page from the new size. Errors are ignored
   * and the list stays as it was. The position must still point at the same course when the
   * response arrives.
   */
  private void requeseDelete(final int position) {
    DeleteTeacherTypeParamBean deleteTeacherTypeParamBean = new DeleteTeacherTypeParamBean();
    deleteTeacherTypeParamBean.teacherId = UserManager.getUserId();
    deleteTeacherTypeParamBean.typeId = teacherCourseData.get(position).id;
    subscriptions.add(presenter.getDeleteTeacherType(deleteTeacherTypeParamBean)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<String>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
          }

          @Override
          public void onNext(String s) {
            // For example, with 5 courses, deleting index 2 leaves 4; the title shows 4, and
            // reaching 0 shows the blank page with the no-course prompt.
            teacherCourseData.remove(position);
            adapter.notifyDataSetChanged();
            if (null != teacherCourseData && teacherCourseData.size() > 0) {
              cb_title.getTitle()
                  .setText(String.format(getString(R.string.t_wk_title_minilesson_num), teacherCourseData.size()));
              cb_title.getRightTitle().setVisibility(View.VISIBLE);
              GeneralBlankPageUtil.hidGeneralBlankPage(view_general_blank_page);
            } else {
              cb_title.getTitle().setText(getString(R.string.t_wk_title_minilesson));
              cb_title.getRightTitle().setVisibility(View.GONE);
              GeneralBlankPageUtil.showGeneralBlankPage(view_general_blank_page, getResources().getDrawable(R.mipmap.wk_prompt5), getResources().getString(R.string.t_wk_no_minilesson));
            }
          }
        }));
  }


  /**
   * Requests only records 0 through 9. Nothing in this class fetches later pages.
   */
  private void requestData() {
    TeacherCourseParamBean teacherCourseParamBean = new TeacherCourseParamBean();
    teacherCourseParamBean.teacherId = UserManager.getUserId();
    teacherCourseParamBean.startRecord = 0;
    teacherCourseParamBean.endRecord = 9;
    subscriptions.add(presenter.getTeacherCourse(teacherCourseParamBean)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<List<TeacherCourseResultBean>>() {
          @Override
          public void onCompleted() {
          }

          // A failed fetch only stops the spinner, so the previous list, title and blank page stay
          // as they were.
          @Override
          public void onError(Throwable e) {
            refresh.setRefreshing(false);
          }

          @Override
          public void onNext(List<TeacherCourseResultBean> courseResBeen) {
            // The response list becomes the adapter's data directly. flag decides whether the
            // right title reads cancel (edit mode) or editor.
            teacherCourseData = courseResBeen;
            if (null != teacherCourseData && teacherCourseData.size() > 0) {
              cb_title.getTitle()
                  .setText(String.format(getString(R.string.t_wk_title_minilesson_num), teacherCourseData.size()));
              cb_title.getRightTitle().setText(flag ? getString(R.string.t_wk_cancel) : getString(R.string.t_wk_editor));
              cb_title.getRightTitle().setVisibility(View.VISIBLE);
              GeneralBlankPageUtil.hidGeneralBlankPage(view_general_blank_page);
            } else {
              cb_title.getTitle().setText(getString(R.string.t_wk_title_minilesson));
              cb_title.getRightTitle().setVisibility(View.GONE);
              GeneralBlankPageUtil.showGeneralBlankPage(view_general_blank_page, getResources().getDrawable(R.mipmap.wk_prompt5), getResources().getString(R.string.t_wk_no_minilesson));
            }
            adapter.notifyDataSetChanged();
            // The spinner is stopped here after a successful response, and in onError after a failure.
            refresh.setRefreshing(false);
          }
        }));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancels any request still pending so its callbacks cannot touch this activity's views after
    // destroy.
    subscriptions.unsubscribe();
  }

  @Override
  public void onClick(View v) {
    // The right title toggles flag: turning true calls clickCancel, which shows delete buttons;
    // turning false calls clickEditor, which hides them. The left button closes the activity.
    if (v.getId() == R.id.tv_right_title) {
      flag = !flag;
      if (flag) {
        clickCancel();
      } else {
        clickEditor();
      }
    } else if (v.getId() == R.id.btn_left_btn) {
      finish();
    }
  }

  /**
   * Enters edit mode: the right title is relabelled with the cancel text and every item's isDelete
   * is set so bindData shows its delete button. A null or empty list changes only the label.
   */
  private void clickCancel() {
    cb_title.getRightTitle().setText(getString(R.string.t_wk_cancel));
    if (teacherCourseData != null && teacherCourseData.size() != 0) {
      for (int i = 0; i < teacherCourseData.size(); i++) {
        teacherCourseData.get(i).isDelete = true;
      }
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Leaves edit mode by relabelling the right title with the editor text and clearing every item's
   * isDelete. It also runs from the add button without changing flag.
   */
  private void clickEditor() {
    cb_title.getRightTitle().setText(getString(R.string.t_wk_editor));
    if (teacherCourseData != null && teacherCourseData.size() != 0) {
      for (int i = 0; i < teacherCourseData.size(); i++) {
        teacherCourseData.get(i).isDelete = false;
      }
      adapter.notifyDataSetChanged();
    }
  }

}
