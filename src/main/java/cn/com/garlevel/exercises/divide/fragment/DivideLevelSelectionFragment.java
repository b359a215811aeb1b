/*
 * Shows the level selection screen with a single button. Tapping it opens DivideExercisesActivity
 * with the value 1 and then finishes the hosting activity.
 */
package cn.com.garlevel.exercises.divide.fragment;

import android.view.View;
import android.widget.Button;

import cn.com.garlevel.base.GarleVelBaseFragment;
import cn.com.garlevel.exercises.R;
import cn.com.garlevel.exercises.divide.activity.DivideExercisesActivity;

import com.jakewharton.rxbinding.view.RxView;

import rx.functions.Action1;

public class DivideLevelSelectionFragment extends GarleVelBaseFragment {
    private Button btn_basis_test;
    @Override
    public int getResId() {
        return R.layout.fragment_divide_level_selection;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        btn_basis_test = (Button) $(view, R.id.btn_basis_test);
        // The click subscription is handed to addSubscription rather than kept in a field.
        addSubscription(RxView.clicks(btn_basis_test).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                DivideExercisesActivity.startDivideExercisesActivity(getContext(), 1);
                // getActivity is null once the fragment is detached, so the check avoids a
                // NullPointerException from a late click.
                if(getActivity() != null){
                    getActivity().finish();
                }
            }
        }));
    }

}
