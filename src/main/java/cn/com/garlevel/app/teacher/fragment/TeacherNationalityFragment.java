/*
 * Loads a list of nationalities from the server and shows it under a search header, with a letter
 * side bar for jumping through it. When a row is tapped, the chosen nation id is sent for the
 * current user. On success the English name is stored in the cached teacher and the fragment pops
 * itself off the back stack. The header view takes list position 0, so every list position is the
 * adapter index plus one. The fields nationalitys and index link the click, the response handler
 * and the search.
 */
package cn.com.garlevel.app.teacher.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.garlevel.app.AppBaseActivity;
import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.http.param.NationParamBean;
import cn.com.garlevel.app.http.param.NationalityParamBean;
import cn.com.garlevel.app.http.result.NationalityResultBean;
import cn.com.garlevel.app.presenter.NationalityPresenter;
import cn.com.garlevel.common.widget.ClearEditText;
import cn.com.garlevel.app.teacher.adapter.NationalityAdapter;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.Nation;
import cn.com.garlevel.user.bean.Teacher;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import sortlist.SideBar;

public class TeacherNationalityFragment extends AppBaseFragment {

    public int getResId() {
        return R.layout.fragment_teacher_nationality;
    }

    private NationalityPresenter presenter = new NationalityPresenter();
    /**
     * Adapter index of the last tapped row. The click listener writes it, and the setNation
     * response reads it later to look up the English name, so it must still point at the row that
     * was sent.
     */
    private int index;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fetch starts when the fragment is created, so the list is requested once per
        // fragment instance.
        requestNationality();
    }

    private void requestNationality() {
        NationalityParamBean param = new NationalityParamBean();
        // observeOn moves results to the main thread, so onNext can touch the adapter. The empty
        // onError means a failed fetch leaves the list as it was, with no message.
        addSubscription(presenter.findSystemNation(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<NationalityResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<NationalityResultBean> nationalitys) {
                        // A null or empty result is ignored, which keeps the previous list (at
                        // first an empty ArrayList).
                        if (nationalitys == null || nationalitys.size() == 0) {
                            return;
                        }
                        // The field is replaced, so searchDo and requestNation index into the same
                        // list the adapter shows.
                        TeacherNationalityFragment.this.nationalitys = nationalitys;
                        adapter.setData(TeacherNationalityFragment.this.nationalitys);
                    }
                }));

    }

    private ListView listView;
    private SideBar sideBar;
    private View layoutHead;
    private ClearEditText search;

    @Override
    public void initView(View view) {
        super.initView(view);
        listView = (ListView) view.findViewById(R.id.lv_listView);
        sideBar = (SideBar) view.findViewById(R.id.sb_sidrbar);

        layoutHead = getActivity().getLayoutInflater().inflate(R.layout.nationality_head, null);
        search = (ClearEditText) layoutHead.findViewById(R.id.et_search);

        // The header becomes position 0, which is why the click and side bar handlers offset
        // positions by one.
        listView.addHeaderView(layoutHead);

        search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Any focus change, gained or lost, leaves the search text left-aligned and
                // vertically centred.
                search.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            }
        });

        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // getPositionForSection gives an adapter index, or -1 when no entry starts with
                // the letter. For example, letter C at adapter index 5 selects list position 6,
                // which skips the header.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    listView.setSelection(position + 1);
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Removes the header offset. Tapping the header gives -1 and is ignored.
                index = position - 1;
                if (index >= 0) {
                    NationalityResultBean result = (NationalityResultBean) adapter.getItem(index);
                    requestNation(result.id);

                }
            }
        });
        adapter = new NationalityAdapter(getActivity());
        listView.setAdapter(adapter);

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // Clearing focus, together with hiding the keyboard above, returns the field
                    // to its idle state before the list jumps.
                    search.clearFocus();
                    searchDo();
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Sends the logged-in user's id with the chosen nation id. Errors are ignored, so the screen
     * stays open if the call fails.
     */
    private void requestNation(int nationId) {
        NationParamBean param = new NationParamBean();
        param.uId = UserManager.getUserId();
        param.nationId = nationId;
        addSubscription(presenter.setNation(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object object) {
                        // Looks up the name with index at response time, from the same list the id
                        // came from.
                        String en = nationalitys.get(index).nationalityEn;
                        Teacher teacher = UserManager.getTeacher();
                        if (teacher != null) {
                            // Creates the nation object when the cached teacher has none, so the
                            // name can be stored.
                            if (teacher.nation == null) {
                                teacher.nation = new Nation();
                            }
                            teacher.nation.nationalityEn = en;
                            UserManager.updateTeacher(teacher);
                        }

                        ((AppBaseActivity) getActivity()).popBackStackFragment();
                    }
                }));

    }

    private NationalityAdapter adapter;
    private List<NationalityResultBean> nationalitys = new ArrayList<>();
    /**
     * Scratch target for searchDo. It is reset to 0 after every search, so a search with no match
     * scrolls to the header.
     */
    private int positoion = 0;

    /**
     * Jumps to the first entry whose English name starts with the first character of the key,
     * either as typed or upper-cased. For example, key "ger" tests 'g' and 'G'. If Germany is at
     * index 12, positoion becomes 13, one past the header. An empty key selects position 0.
     */
    private void searchDo() {

        String key = search.getText().toString().trim();
        if (key != null && key.length() != 0) {
            if (nationalitys != null && nationalitys.size() != 0) {
                for (int i = 0; i < nationalitys.size(); i++) {
                    String name = nationalitys.get(i).nationalityEn;
                    // Only the first character of the key matters, and the earliest matching entry
                    // in list order wins.
                    if (name.charAt(0) == key.charAt(0) || name.charAt(0) == key.toUpperCase().charAt(0)) {
                        positoion = i + 1;
                        break;
                    }
                }
            }
        }
        listView.setSelection(positoion);
        positoion = 0;
    }


}
