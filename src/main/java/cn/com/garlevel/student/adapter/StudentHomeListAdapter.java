/*
 * Home-list RecyclerView adapter built on kale CommonRcvAdapter. getItemType turns each row's
 * numeric mType into a string. createItem parses that string back to choose an item view class.
 * getConvertedData parses it again to hand that view the matching field of the row. Types that
 * have no case fall back to a TextItem view.
 */
package cn.com.garlevel.student.adapter;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.student.adapter.student_home_list.AutoSwitchBannerItem;
import cn.com.garlevel.student.adapter.student_home_list.MilestoneZoneItem;
import cn.com.garlevel.student.adapter.student_home_list.NullLineItem;
import cn.com.garlevel.student.adapter.student_home_list.PracticeSetZoneItem;
import cn.com.garlevel.student.adapter.student_home_list.ShortcutEnterItem;
import cn.com.garlevel.student.adapter.student_home_list.TextItem;
import cn.com.garlevel.student.adapter.student_home_list.WeikeItem;
import cn.com.garlevel.student.adapter.student_home_list.WeikeSeeMoreItem;
import cn.com.garlevel.student.adapter.student_home_list.YiXiZoneItem;
import cn.com.garlevel.student.http.bean.StudentHomeListData;

import java.util.List;

import kale.adapter.CommonRcvAdapter;
import kale.adapter.item.AdapterItem;

public class StudentHomeListAdapter extends CommonRcvAdapter<StudentHomeListData> {

    private Fragment mFrg;
    /**
     * Set only when a type-100 row creates its item, and holds the most recent banner item.
     */
    private AutoSwitchBannerItem autoSwitchBannerItem;

    public StudentHomeListAdapter(Fragment mFrg, List<StudentHomeListData> dataList) {
        super(dataList);
        this.mFrg = mFrg;
    }

    @Override
    public AdapterItem createItem(String type) {
        // The default covers unlisted types; for example type 300 or 900 gets a plain TextItem.
        AdapterItem item = new TextItem();
        // The type string must be numeric, as getItemType produces; other text throws
        // NumberFormatException.
        switch (Integer.parseInt(type)) {
            case 100:
                // The chained assignment both returns the banner item and remembers it in the
                // field.
                item = autoSwitchBannerItem = new AutoSwitchBannerItem(mFrg);
                break;
            case 200:
                item = new TextItem();
                break;
            case 400:
                item = new WeikeItem(mFrg);
                break;
            case 500:
                item = new YiXiZoneItem(mFrg);
                break;
            case 600:
                item = new PracticeSetZoneItem(mFrg);
                break;
            case 700:
                item = new ShortcutEnterItem(mFrg);
                break;
            case 800:
                item = new MilestoneZoneItem(mFrg);
                break;
            case 1100:
                item = new WeikeSeeMoreItem(mFrg);
                break;
            case 1000:
                item = new NullLineItem();
                break;
        }
        return item;
    }

    @Override
    public String getItemType(StudentHomeListData data) {
        // For example mType 400 becomes "400", which createItem and getConvertedData parse back to
        // 400.
        return String.valueOf(data.mType);
    }

    @Override
    public Object getConvertedData(StudentHomeListData data, String type) {
        // Types 700 and 1000, and unlisted ones, get a bare Object rather than null, so their item
        // never receives a row field.
        Object convertedData = new Object();
        switch (Integer.parseInt(type)) {
            case 100:
                convertedData = data.mAutoSwitch;
                break;
            case 200:
                convertedData = data.mTextBean;
                break;
            case 400:
                convertedData = data.mWeikeArea;
                break;
            case 500:
                convertedData = data.talkIn;
                break;
            case 600:
                convertedData = data.practiceSet;
                break;
            case 800:
                convertedData = data.milestone;
                break;
            case 1100:
                convertedData = data.seeMore;
                break;
        }
        return convertedData;
    }
}
