/*
 * Shows a teacher's photos in a grid and opens a full-screen pager when one is tapped. The teacher
 * id comes from the intent, and one request fetches the album. Its non-empty URLs fill the same
 * pics list the adapter was built with. A tap sends every URL, each with a size suffix appended,
 * to the pager activity along with the tapped position.
 */
package cn.com.garlevel.weike.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseActivity;
import cn.com.garlevel.weike.adapter.TeacherAlbumAdapter;
import cn.com.garlevel.weike.http.param.AlbumListParamBean;
import cn.com.garlevel.weike.http.result.AlbumListResultBean;
import cn.com.garlevel.weike.presenter.TeacherDetailsPresenter;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class TeacherAlbumActivity extends WKBaseActivity implements AdapterView.OnItemClickListener , View.OnClickListener{
    private TeacherDetailsPresenter tdPresenter = new TeacherDetailsPresenter();
    private int mTeacherId;
    private GridView pic_gridview;
    private TeacherAlbumAdapter adapter;
    private ArrayList<String> pics = new ArrayList<>();
    private CustomBar cb_title;

    @Override
    public void onCreateView() {
        setContentView(R.layout.activity_teacher_album);
        // This defaults to 0 when the extra is missing, and that 0 is still sent as the uid.
        mTeacherId = getIntent().getIntExtra("teacher_id",0);
        pic_gridview = (GridView) $(R.id.pic_gridview);
        pic_gridview.setOnItemClickListener(this);
        adapter = new TeacherAlbumAdapter(this,pics);
        pic_gridview.setAdapter(adapter);
        cb_title = (CustomBar) $(R.id.cb_title);
        cb_title.getLeftImage().setOnClickListener(this);
        requestAlbumList(mTeacherId);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // The pager is found by an action string rather than by class, so if no activity handles
        // it, startActivity throws ActivityNotFoundException.
        intent.setAction("com.ll.utils.pic.PicturePagerActivity");
        ArrayList<String> list = new ArrayList<>();
        for (String pic : pics) {
            // The suffix is added only to this copy of each URL, and pics keeps the plain
            // addresses that the grid uses.
            list.add(pic + "?imageView2/2/w/720");
        }
        intent.putExtra("current", position);
        intent.putExtra("bShowDot", false);
        intent.putStringArrayListExtra("list_pics", list);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out
        );
    }

    private void requestAlbumList(int teacherId) {
        AlbumListParamBean teacherDetailsParamBean = new AlbumListParamBean();
        teacherDetailsParamBean.uid = teacherId;
        // Only the first page of up to 100 photos is requested, and later pages are never fetched.
        teacherDetailsParamBean.pageIndex = 1;
        teacherDetailsParamBean.pageSize = 100;
        addSubscription(tdPresenter.getAlbumList(teacherDetailsParamBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AlbumListResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // An error leaves pics and the grid as they are.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(AlbumListResultBean bean) {
                        // Rows with an empty or null url are skipped, so grid positions match the
                        // indexes both in pics and in the list sent on tap.
                        pics.clear();
                        for(AlbumListResultBean.AlbumListBean.RowsBean row : bean.albumList.rows){
                            if(!TextUtils.isEmpty(row.url)){
                                pics.add(row.url);
                            }
                        }
                        adapter.setDatas(pics);
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        // The bar's left image is the only view registered with this listener, and the activity
        // finishes only if that view's id is btn_left_btn.
        if (v.getId() == R.id.btn_left_btn) {
            finish();
        }
    }
}
