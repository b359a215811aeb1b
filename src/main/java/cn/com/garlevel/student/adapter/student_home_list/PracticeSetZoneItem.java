/*
 * Home list row for a pronunciation practice set. It shows the set's image and, on a tap anywhere
 * in the row, opens one of three screens according to the set's user state. The object passed to
 * handleData must be a PronunciationPracticeSet, because it is cast without a check.
 */
package cn.com.garlevel.student.adapter.student_home_list;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.soundmark.bean.PronunciationPracticeSet;
import cn.com.garlevel.soundmark.ui.activity.BuyActivity;
import cn.com.garlevel.soundmark.ui.activity.CourseTestActivity;
import cn.com.garlevel.soundmark.ui.activity.StudyActivity;

public class PracticeSetZoneItem extends LongPicItem {

    public PracticeSetZoneItem(Fragment frg) {
        super(frg);
    }

    @Override
    public void handleData(Object o, int position) {
        super.handleData(o, position);
        PronunciationPracticeSet practiceSet = (PronunciationPracticeSet) o;
        imageView.setImageURI(Uri.parse(practiceSet.getImgUrl() + "?imageView2/2/w/720"));

        // The listener is set on the whole row, not only on the picture.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read when the tap happens. 1 opens the buy screen with the set, and
                // 2 opens the course test for the set's cid with a fixed 1. Any other value, such
                // as 0 or 3, opens the study screen.
                switch (practiceSet.getUserState()) {
                    case 1:
                        BuyActivity.start(mFrg.getActivity(), practiceSet);
                        break;
                    case 2:
                        CourseTestActivity.start(mFrg.getActivity(), practiceSet.getCid(), 1);
                        break;
                    default:
                        StudyActivity.start(mFrg.getActivity(), practiceSet);
                        break;
                }
            }
        });
    }
}
