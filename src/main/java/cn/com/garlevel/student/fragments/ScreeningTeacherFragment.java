/*
 * Runs a teacher filter screen with four single-choice groups. Groups 1, 2 and 4 are fixed
 * checkboxes found by string tags, and group 3 is a grid of specialities parsed from a JSON list
 * in user preferences. checkMap lists the candidate ids per group and selectId holds the chosen id
 * per group; checkbox taps and grid taps update both. initData rebuilds the state from the saved
 * filter string or from defaults. Confirming joins the four choices into "g1,g2,g3,g4", saves it,
 * posts it on EventBus as ScreeningData and leaves the screen.
 */
package cn.com.garlevel.student.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import cn.com.garlevel.app.AppBaseActivity;
import cn.com.garlevel.app.AppBaseFragment;
import com.ll.utils.ViewUtils;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.preference.UserPreferences;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.adapter.TeacherAtAdapter;
import cn.com.garlevel.student.data.TeacherGoodAt;
import cn.com.garlevel.student.event.ScreeningData;
import cn.com.garlevel.student.widget.ScrollGridView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述: 筛选老师
 */
public class ScreeningTeacherFragment extends AppBaseFragment {

    private CustomBar bar;
    private ScrollGridView sgGoodAt;
    /**
     * In initData, ids at or above this value are treated as checkbox tags and smaller ones as
     * group-3 property values.
     */
    public static final int CUSTOM_TAG_END = 1000;
    private TeacherAtAdapter adapter;
    /**
     * Group-3 items parsed from preferences; null when nothing is stored, which initTeacherAt
     * checks before using them.
     */
    private List<TeacherGoodAt> goodats;
    /**
     * Holds the filter container rather than the layout root, so tag lookups search only inside
     * it.
     */
    private View rootView;
    /**
     * The filter string that equals every default choice; when confirm produces it, an empty
     * string is saved instead.
     */
    private String defaultFilter = "10000,20000,0,40000";

    @Override
    public int getResId() {
        return R.layout.fragment_screening_teacher;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        bar = (CustomBar) rootView.findViewById(R.id.cb_title);
        ViewUtils.bindClickListenerOnViews(this, bar.getLeftImage(), bar.getRightTitle());
        ViewUtils.bindClickListenerOnViews(rootView, this, R.id.screening_sure, R.id.btn_screening_search);
        this.rootView = rootView.findViewById(R.id.sc_teacher_filter);
        sgGoodAt = (ScrollGridView) rootView.findViewById(R.id.sg_filter_catelog);
        initData();
    }

    /**
     * 键代表每个类型的父ID
     */
    private Map<Integer, int[]> checkMap = new HashMap<>();
    /**
     * Selected id per group key 1 to 4; confirm reads the keys in that order to build the saved
     * string.
     */
    private Map<Integer, Integer> selectId = new HashMap<>();
    private String teacherGoodat = "";

    private void initData() {
        teacherGoodat = PreferencesManager.getPreference(UserPreferences.class).getUserChooseTeacherGoodAt();
        checkMap.put(1, new int[]{10000, 11000, 12000});
        checkMap.put(2, new int[]{20000, 21000, 22000});
        checkMap.put(4, new int[]{40000, 41000, 42000, 43000, 44000});
        // Binds every fixed checkbox; a tag not found in the layout is skipped.
        bindOnClickListenOnViews(10000, 11000, 12000, 20000, 21000, 22000, 40000, 41000, 42000, 43000, 44000);
        if (TextUtils.isEmpty(teacherGoodat)) {
            ViewUtils.hideViews(getActivity(), R.id.tv_goodat, R.id.sg_filter_catelog);
        } else {
            ViewUtils.showViews(getActivity(), R.id.tv_goodat, R.id.sg_filter_catelog);
        }
        Type type = new TypeToken<List<TeacherGoodAt>>() {
        }.getType();
        goodats = new Gson().fromJson(teacherGoodat, type);
        String keyFilter = PreferencesManager.getPreference(UserPreferences.class).getKeyFilterSave();
        // No saved filter, so the first id of each fixed group is chosen and group 3 gets 0, the
        // speciality value for no choice.
        if (TextUtils.isEmpty(keyFilter)) {
            selectId.put(1, 10000);
            selectId.put(2, 20000);
            selectId.put(3, 0);
            selectId.put(4, 40000);
            initTeacherAt(0);
            checkBoxCliclkDo("10000");
            checkBoxCliclkDo("20000");
            checkBoxCliclkDo("40000");
        } else {
            // Each saved id is routed by size: for "11000,20000,5,40000", 11000 / 1000 = 11 goes
            // to checkBoxCliclkDo, while 5 / 1000 = 0 goes to initTeacherAt(5); parts that fail to
            // parse are ignored.
            String ids[] = keyFilter.split(",");
            for (String id : ids) {
                try {
                    int intid = Integer.parseInt(id);
                    if (intid / CUSTOM_TAG_END > 0) {
                        checkBoxCliclkDo(id);
                    } else {
                        initTeacherAt(intid);
                    }
                } catch (NumberFormatException e) {
                }
            }
        }
    }

    /**
     * 绑定全部checkbox的点击事件
     */
    public void bindOnClickListenOnViews(int... viewTags) {
        //checkbox点击事件
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tags are strings of the numeric id; both branches below pass a parsed tag to
                // checkBoxCliclkDo.
                String tag = v.getTag().toString();
                if (TextUtils.isEmpty(v.getTag().toString())) {
                    return;
                }
                try {
                    int id = Integer.parseInt(tag);
                    if (id / CUSTOM_TAG_END > 0) {
                        checkBoxCliclkDo(id + "");
                    } else {
                        checkBoxCliclkDo(id + "");
                    }
                } catch (NumberFormatException e) {
                }
            }
        };

        for (int viewTag : viewTags) {
            CheckBox view = getCheckBoxByTag(viewTag);
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * Checks the item whose property value equals type and unchecks the rest, stores all item
     * values as group 3 in checkMap, sets the group-3 choice, and rebuilds the adapter and its
     * click handler. With no items nothing here runs, so selectId keeps any earlier group-3 entry.
     */
    protected void initTeacherAt(final int type) {
        if (goodats != null && goodats.size() != 0) {
            int checkedIds[] = new int[goodats.size()];
            for (int i = 0; i < goodats.size(); i++) {
                TeacherGoodAt at = goodats.get(i);
                checkedIds[i] = Integer.parseInt(at.getPropertyValue());
                if (checkedIds[i] == type) {
                    at.setChecked(true);
                } else {
                    at.setChecked(false);
                }
            }
            checkMap.put(3, checkedIds);
            selectId.put(3, type);
            adapter = new TeacherAtAdapter(getActivity(), goodats);
            sgGoodAt.setAdapter(adapter);
            sgGoodAt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    TeacherGoodAt teacherGoodAt = (TeacherGoodAt) parent.getItemAtPosition(position);
                    if (teacherGoodAt != null) {
                        // A grid tap replaces the group-3 choice and redraws the checks.
                        selectId.put(3, Integer.parseInt(teacherGoodAt.getPropertyValue()));
                        changeSgCheck(teacherGoodAt.getPropertyValue());
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.screening_sure) {
            // Built from groups 1 to 4 in order, e.g. "11000,20000,5,40000".
            String saveIDs = String.valueOf(selectId.get(1)) + "," + String.valueOf(selectId.get(2)) + "," + String.valueOf(selectId.get(3)) + "," + String.valueOf(selectId.get(4));
            if (!saveIDs.equals(defaultFilter)) {
                PreferencesManager.getPreference(UserPreferences.class).setKeyFilterSave(saveIDs);
            } else {
                PreferencesManager.getPreference(UserPreferences.class).setKeyFilterSave("");
            }
            // The event carries the full string even when an empty string was saved for the
            // default.
            ScreeningData data = new ScreeningData(saveIDs, 0);
            EventBus.getDefault().post(data);
            ((AppBaseActivity) getActivity()).popBackStackFragment();
        } else if (v.getId() == R.id.btn_screening_search) {
            gotoFragment("app_SearchTeacherFragment");
        } else if (v == bar.getRightTitle()) {
            // Reset: clearing the saved filter makes initData take the defaults branch and
            // reselect the first option of each group.
            PreferencesManager.getPreference(UserPreferences.class).setKeyFilterSave("");
            initData();
        } else if (v == bar.getLeftImage()) {
            ((AppBaseActivity) getActivity()).popBackStackFragment();
        }
    }

    /**
     * Checks the items whose property value equals id, ignoring case, unchecks the rest, and hands
     * the list back to the adapter to redraw.
     */
    protected void changeSgCheck(String id) {
        for (TeacherGoodAt at : goodats) {
            if (at.getPropertyValue().equalsIgnoreCase(id)) {
                at.setChecked(true);
            } else {
                at.setChecked(false);
            }
        }
        adapter.setDatas(goodats);
    }

    /**
     * 根据复选框的ID得到CheckBox
     */
    private CheckBox getCheckBoxByTag(int tag) {
        // Tags are stored as strings, so the int is turned into its text form for the lookup; the
        // result is null when no such view exists.
        return (CheckBox) rootView.findViewWithTag(tag + "");
    }

    /**
     * checkBox点击事件
     */
    protected void checkBoxCliclkDo(String id) {
        // Works like a radio group: the group key is id / 10000, so 21000 gives group 2, whose ids
        // in checkMap are walked so only the matching checkbox is checked and selectId records it.
        // An id whose group is not in checkMap changes nothing.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        try {
            int intId = Integer.parseInt(id);
            int pTag = intId / 10000;
            int allIds[] = checkMap.get(pTag);
            if (null != allIds && allIds.length > 0) {
                for (int childId : allIds) {
                    CheckBox cb = getCheckBoxByTag(childId);
                    if (cb != null) {
                        if (childId == intId) {
                            cb.setChecked(true);
                            selectId.put(pTag, childId);
                        } else {
                            cb.setChecked(false);
                        }
                    }
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
