/*
 * Feeds a student's homework detail list through the kale CommonRcvAdapter: each bean's type,
 * turned into a string, picks both the item view that draws the row and the part of the bean that
 * item receives. createItem and getConvertedData must agree on the same type codes; a code neither
 * of them lists gets a DivisionItem fed a bare Object.
 */
package cn.com.garlevel.app.homework.adapter;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.app.homework.adapter.student_detail.BigTitleItem;
import cn.com.garlevel.app.homework.adapter.student_detail.DivisionItem;
import cn.com.garlevel.app.homework.adapter.student_detail.PicItem;
import cn.com.garlevel.app.homework.adapter.student_detail.ShrinkTitleItem;
import cn.com.garlevel.app.homework.adapter.student_detail.SmallTitleItem;
import cn.com.garlevel.app.homework.adapter.student_detail.TextItem;
import cn.com.garlevel.app.homework.adapter.student_detail.UpdateHomeworkItem;
import cn.com.garlevel.app.homework.adapter.student_detail.VoiceItem;
import cn.com.garlevel.app.homework.bean.StudentHomeworkDetailBean;

import java.util.List;

import kale.adapter.CommonRcvAdapter;
import kale.adapter.item.AdapterItem;

public class StudentHomeworkDetailsAdapter extends CommonRcvAdapter<StudentHomeworkDetailBean> {

    /**
     * Host fragment, passed to every item the adapter creates.
     */
    Fragment mFrg;

    public StudentHomeworkDetailsAdapter(Fragment f,List<StudentHomeworkDetailBean> data) {
        super(data);
        mFrg = f;

    }


    @Override
    public AdapterItem createItem(String type) {
        // parseInt throws NumberFormatException if the type string is not a decimal integer.
        switch (Integer.parseInt(type)){
            case 100:
                return new BigTitleItem(mFrg);
            case 200:
                return new SmallTitleItem(mFrg);
            case 300:
                return new TextItem(mFrg);
            case 400:
                return new VoiceItem(mFrg);
            case 500:
                return new PicItem(mFrg);
            case 700:
                return new ShrinkTitleItem(mFrg);
            case 800:
                return new UpdateHomeworkItem(mFrg);
            default:
                return new DivisionItem(mFrg);
        }
    }

    @Override
    public String getItemType(StudentHomeworkDetailBean t) {
        return String.valueOf(t.type);
    }

    @Override
    public Object getConvertedData(StudentHomeworkDetailBean t, String type) {
        // Starts as a bare Object so that an unlisted type still hands its item a non-null value.
        Object bean = new Object();
        switch (Integer.parseInt(type)){
            case 100:
                bean = t.bigTitle;
                break;
            case 200:
                bean = t.smallTitle;
                break;
            case 300:
                // Text, voice and picture rows (300, 400, 500) all receive the same
                // homeworkItem.content field; the item class chosen in createItem decides how it
                // is shown.
                bean = t.homeworkItem.content;
                break;
            case 400:
                bean = t.homeworkItem.content;
                break;
            case 500:
                bean = t.homeworkItem.content;
                break;
            case 700:
            // 700 and 800 share shrinkTitleBean; falling into default afterwards only breaks out
            // of the switch.
            case 800:
                bean = t.shrinkTitleBean;
            default:
                break;


        }
        return bean;
    }
}
