/*
 * Holds one row of the student home list. mType takes a StudentHomeListType code, and the other
 * fields hold the possible contents of a row, from a banner list to a milestone.
 */
package cn.com.garlevel.student.http.bean;

import cn.com.garlevel.soundmark.bean.PronunciationPracticeSet;

import java.util.ArrayList;

public class StudentHomeListData {
    @StudentHomeListType
    public int mType;
    public ArrayList<BannerBean>          mAutoSwitch;
    public IndexTextItemBean              mTextBean;
    public PronunciationPracticeSet       practiceSet;
    public StudentIndexLatest.TwoCoursesBean mWeikeArea;
    public StudentIndexLatest.CardsBean   seeMore;
    public StudentIndexLatest.TalkInBean talkIn;
    public StudentIndexLatest.MilestoneBean milestone;
}
