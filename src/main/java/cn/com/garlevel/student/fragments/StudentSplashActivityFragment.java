/*
 * Shows one promotional image taken from a parcelled bean, and on a tap routes by the bean's type.
 * Type 2 opens a teacher detail screen, 3 opens the link through an ACTION_VIEW intent, and 4
 * opens it in the in-app web view. Each of those first calls startOtherPager on a
 * StudentSplashActivity host and then finishes the host; any other type ignores the tap. The bean
 * must be supplied through newInstance, because onCreate reads it from the arguments before
 * onCreateView binds it to the image.
 */
package cn.com.garlevel.student.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.activities.StudentSplashActivity;
import cn.com.garlevel.student.http.bean.StudentSplashActivityBean;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.weike.activities.TeacherDetailsActivity;

import com.facebook.drawee.view.SimpleDraweeView;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 活动图，支持2，3，4（图片可跳转老师详情，第三方浏览器，内嵌H5）
 */
public class StudentSplashActivityFragment extends SupportFragment {

    private static final String TAG = "StudentSplashActivityFragment";
    // 活动数据
    private static final String PARAM_ACTIVITY_DATA = "everyDayData";
    private StudentSplashActivityBean mActivityBean;

    private SimpleDraweeView imavBg;

    public StudentSplashActivityFragment() {
        // Required empty public constructor
    }

    /**
     * The bean goes into the arguments rather than a field, so it is restored when the fragment is
     * recreated.
     */
    public static StudentSplashActivityFragment newInstance(StudentSplashActivityBean activityData) {
        Bundle args = new Bundle();
        args.putParcelable(PARAM_ACTIVITY_DATA, activityData);
        StudentSplashActivityFragment fragment = new StudentSplashActivityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments mActivityBean stays null, and initView dereferences it.
            mActivityBean = getArguments().getParcelable(PARAM_ACTIVITY_DATA);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fr_student_splash_activity, container, false);
        // onCreate has already run by this point, so the bean is available when initView binds it.
        initView(root);
        return root;
    }

    @Override
    public void onActivityCreated( @Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData has an empty body, so this call has no effect.
        initData();
    }

    private void initView(View root) {
        imavBg = root.findViewById(R.id.imavBg);
        imavBg.setImageURI(mActivityBean.imageUrl);
        imavBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (mActivityBean.type) {
                    // 2 老师详情
                    case 2:
                        if (_mActivity instanceof StudentSplashActivity) {
                            ((StudentSplashActivity) _mActivity).startOtherPager();
                        }
                        // The teacher screen opens only for a non-zero user id, with accountId
                        // parsed as an int; the host is finished either way.
                        if (UserManager.getUserId() != 0) {
                            startActivity(new Intent(getActivity(),TeacherDetailsActivity.class)
                                    .putExtra("teacher_id", Integer.parseInt(mActivityBean.accountId))
                                    .putExtra("student_id", UserManager.getUserId())
                                    .putExtra("teacher_details_type", 0));
                        }
                        getActivity().finish();
                        break;

                    // 3 外置浏览器
                    case 3:
                        if (_mActivity instanceof StudentSplashActivity) {
                            ((StudentSplashActivity) _mActivity).startOtherPager();
                        }
                        // The link is handed to whichever app handles ACTION_VIEW for that URI.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        String url = mActivityBean.jumpLink;
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivity(intent);
                        getActivity().finish();
                        break;

                    // 4 内嵌H5
                    case 4:
                        if (_mActivity instanceof StudentSplashActivity) {
                            ((StudentSplashActivity) _mActivity).startOtherPager();
                        }

                        // The web view title is fixed to "活动" whatever the link is.
                        GarleVelCommonWebViewActivity.startActForCommon(getActivity(), "活动", mActivityBean.jumpLink);
                        getActivity().finish();
                        break;

                    // For any other type the tap does nothing and the host stays open.
                    default:
                        break;
                }
            }
        });

    }

    private void initData() {

    }


}
