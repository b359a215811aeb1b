package cn.com.garlevel.student.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.student.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class StudentGuideFragment extends Fragment {

    private SimpleDraweeView imavImg1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fr_student_guide, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView is non-null here because onCreateView has already returned the inflated layout.
        imavImg1 = (SimpleDraweeView) getView().findViewById(R.id.imavImg1);
        int img = getArguments().getInt("imgRes1");
        imavImg1.setImageURI("res:///" + img);
    }
}
