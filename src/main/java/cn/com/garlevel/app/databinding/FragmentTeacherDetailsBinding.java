/*
 * Wraps the inflated fragment_teacher_details layout, whose root is a ScrollView, and exposes its
 * child views as final fields so callers need no findViewById calls. Both inflate methods inflate
 * the layout, optionally attach it to a parent, and pass the root to bind. bind looks up each
 * child by id in a fixed order and calls the private constructor only when every lookup succeeded.
 * Otherwise it throws a NullPointerException naming the first missing id, so a partly filled
 * binding never exists.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentTeacherDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as scrollView, because bind casts the root for
     * both instead of searching for a child.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Like every public field here, it is assigned once in the constructor and is never null,
     * since bind refuses to build a binding while any view is missing.
     */
    @NonNull
    public final ImageButton btnPlay;

    @NonNull
    public final ImageButton btnTopBack;

    @NonNull
    public final ImageView ivChat;

    /**
     * Typed as Fresco's SimpleDraweeView, as are ivTeacherPortrait and ivVideoThumb, so callers
     * load these images through the drawee API, such as setImageURI, rather than plain ImageView
     * setters.
     */
    @NonNull
    public final SimpleDraweeView ivCountry;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final ImageView ivMoney;

    @NonNull
    public final ImageView ivNationality;

    @NonNull
    public final ImageView ivOnlineState;

    @NonNull
    public final SimpleDraweeView ivTeacherPortrait;

    @NonNull
    public final SimpleDraweeView ivVideoThumb;

    @NonNull
    public final ImageView ivVoice;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout llPicture;

    @NonNull
    public final LinearLayout llPracticeTime;

    @NonNull
    public final LinearLayout llStar;

    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * Not a separate child: bind fills it by casting the root view, so it has no id lookup of its
     * own and can never be the id named in the missing-view error.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvStar;

    @NonNull
    public final TextView txtFans;

    @NonNull
    public final TextView txtMoneyNum;

    @NonNull
    public final TextView txtPictureNum;

    @NonNull
    public final TextView txtPracticeTime;

    @NonNull
    public final TextView txtStar;

    @NonNull
    public final TextView txtTag1;

    @NonNull
    public final TextView txtTag2;

    @NonNull
    public final TextView txtTag3;

    @NonNull
    public final TextView txtTag4;

    @NonNull
    public final TextView txtTeacherDeclaration;

    @NonNull
    public final TextView txtTeacherIntroduce;

    @NonNull
    public final TextView txtTeacherName;

    /**
     * Private so that only bind creates instances, and only after every argument has passed its
     * null check; it just stores the references in the order received.
     */
    private FragmentTeacherDetailsBinding(@NonNull ScrollView rootView, @NonNull ImageButton btnPlay,
            @NonNull ImageButton btnTopBack, @NonNull ImageView ivChat,
            @NonNull SimpleDraweeView ivCountry, @NonNull ImageView ivGender,
            @NonNull ImageView ivMoney, @NonNull ImageView ivNationality,
            @NonNull ImageView ivOnlineState, @NonNull SimpleDraweeView ivTeacherPortrait,
            @NonNull SimpleDraweeView ivVideoThumb, @NonNull ImageView ivVoice,
            @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llPicture,
            @NonNull LinearLayout llPracticeTime, @NonNull LinearLayout llStar,
            @NonNull RelativeLayout relativeLayout, @NonNull ScrollView scrollView,
            @NonNull TextView tvStar, @NonNull TextView txtFans, @NonNull TextView txtMoneyNum,
            @NonNull TextView txtPictureNum, @NonNull TextView txtPracticeTime,
            @NonNull TextView txtStar, @NonNull TextView txtTag1, @NonNull TextView txtTag2,
            @NonNull TextView txtTag3, @NonNull TextView txtTag4,
            @NonNull TextView txtTeacherDeclaration, @NonNull TextView txtTeacherIntroduce,
            @NonNull TextView txtTeacherName) {
        this.rootView = rootView;
        this.btnPlay = btnPlay;
        this.btnTopBack = btnTopBack;
        this.ivChat = ivChat;
        this.ivCountry = ivCountry;
        this.ivGender = ivGender;
        this.ivMoney = ivMoney;
        this.ivNationality = ivNationality;
        this.ivOnlineState = ivOnlineState;
        this.ivTeacherPortrait = ivTeacherPortrait;
        this.ivVideoThumb = ivVideoThumb;
        this.ivVoice = ivVoice;
        this.linearLayout2 = linearLayout2;
        this.llPicture = llPicture;
        this.llPracticeTime = llPracticeTime;
        this.llStar = llStar;
        this.relativeLayout = relativeLayout;
        this.scrollView = scrollView;
        this.tvStar = tvStar;
        this.txtFans = txtFans;
        this.txtMoneyNum = txtMoneyNum;
        this.txtPictureNum = txtPictureNum;
        this.txtPracticeTime = txtPracticeTime;
        this.txtStar = txtStar;
        this.txtTag1 = txtTag1;
        this.txtTag2 = txtTag2;
        this.txtTag3 = txtTag3;
        this.txtTag4 = txtTag4;
        this.txtTeacherDeclaration = txtTeacherDeclaration;
        this.txtTeacherIntroduce = txtTeacherIntroduce;
        this.txtTeacherName = txtTeacherName;
    }

    /**
     * Narrows ViewBinding's View return type to ScrollView, so callers can use scrolling methods
     * on the root without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the inflater builds no layout params for the root; whoever
     * adds the view to a container later must supply them.
     */
    @NonNull
    public static FragmentTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Gives parent to the inflater so the root gets layout params of parent's type, but always
     * with attach set to false, so the returned view is the layout's own ScrollView rather than
     * the parent. The root is added by hand only when attachToParent is true, and in that case
     * parent must be non-null or addView throws.
     */
    @NonNull
    public static FragmentTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_teacher_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view that already holds this layout. A root that is not a ScrollView throws
     * ClassCastException, but only once the first sixteen lookups have passed; a missing earlier
     * child is reported first.
     */
    @NonNull
    public static FragmentTeacherDetailsBinding bind(@NonNull View rootView) {
        // Each missing view breaks out to the error below with its id.
        int id;
        // A break skips the return below and falls through to the throw while id still holds the
        // id that failed. Example: if btn_play and btn_top_back are found but iv_chat is not, the
        // block exits with id equal to R.id.iv_chat and the message names iv_chat. The views after
        // it are never searched.
        missingId: {
            id = R.id.btn_play;
            // findChildViewById is generic, so its result is cast to the declared type. A view
            // with this id but a different class fails with ClassCastException, not with the
            // missing-view error.
            ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.btn_top_back;
            ImageButton btnTopBack = ViewBindings.findChildViewById(rootView, id);
            if (btnTopBack == null) {
                break missingId;
            }

            id = R.id.iv_chat;
            ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
            if (ivChat == null) {
                break missingId;
            }

            id = R.id.iv_country;
            SimpleDraweeView ivCountry = ViewBindings.findChildViewById(rootView, id);
            if (ivCountry == null) {
                break missingId;
            }

            id = R.id.iv_gender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.iv_money;
            ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
            if (ivMoney == null) {
                break missingId;
            }

            id = R.id.iv_nationality;
            ImageView ivNationality = ViewBindings.findChildViewById(rootView, id);
            if (ivNationality == null) {
                break missingId;
            }

            id = R.id.iv_online_state;
            ImageView ivOnlineState = ViewBindings.findChildViewById(rootView, id);
            if (ivOnlineState == null) {
                break missingId;
            }

            id = R.id.iv_teacher_portrait;
            SimpleDraweeView ivTeacherPortrait = ViewBindings.findChildViewById(rootView, id);
            if (ivTeacherPortrait == null) {
                break missingId;
            }

            id = R.id.iv_video_thumb;
            SimpleDraweeView ivVideoThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoThumb == null) {
                break missingId;
            }

            id = R.id.iv_voice;
            ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
            if (ivVoice == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.ll_picture;
            LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
            if (llPicture == null) {
                break missingId;
            }

            id = R.id.ll_practice_time;
            LinearLayout llPracticeTime = ViewBindings.findChildViewById(rootView, id);
            if (llPracticeTime == null) {
                break missingId;
            }

            id = R.id.ll_star;
            LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
            if (llStar == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            // The root is cast directly rather than searched for, which is why scrollView shares
            // the root's identity.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.tv_star;
            TextView tvStar = ViewBindings.findChildViewById(rootView, id);
            if (tvStar == null) {
                break missingId;
            }

            id = R.id.txt_fans;
            TextView txtFans = ViewBindings.findChildViewById(rootView, id);
            if (txtFans == null) {
                break missingId;
            }

            id = R.id.txt_money_num;
            TextView txtMoneyNum = ViewBindings.findChildViewById(rootView, id);
            if (txtMoneyNum == null) {
                break missingId;
            }

            id = R.id.txt_picture_num;
            TextView txtPictureNum = ViewBindings.findChildViewById(rootView, id);
            if (txtPictureNum == null) {
                break missingId;
            }

            id = R.id.txt_practice_time;
            TextView txtPracticeTime = ViewBindings.findChildViewById(rootView, id);
            if (txtPracticeTime == null) {
                break missingId;
            }

            id = R.id.txt_star;
            TextView txtStar = ViewBindings.findChildViewById(rootView, id);
            if (txtStar == null) {
                break missingId;
            }

            id = R.id.txt_tag_1;
            TextView txtTag1 = ViewBindings.findChildViewById(rootView, id);
            if (txtTag1 == null) {
                break missingId;
            }

            id = R.id.txt_tag_2;
            TextView txtTag2 = ViewBindings.findChildViewById(rootView, id);
            if (txtTag2 == null) {
                break missingId;
            }

            id = R.id.txt_tag_3;
            TextView txtTag3 = ViewBindings.findChildViewById(rootView, id);
            if (txtTag3 == null) {
                break missingId;
            }

            id = R.id.txt_tag_4;
            TextView txtTag4 = ViewBindings.findChildViewById(rootView, id);
            if (txtTag4 == null) {
                break missingId;
            }

            id = R.id.txt_teacher_declaration;
            TextView txtTeacherDeclaration = ViewBindings.findChildViewById(rootView, id);
            if (txtTeacherDeclaration == null) {
                break missingId;
            }

            id = R.id.txt_teacher_introduce;
            TextView txtTeacherIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (txtTeacherIntroduce == null) {
                break missingId;
            }

            id = R.id.txt_teacher_name;
            TextView txtTeacherName = ViewBindings.findChildViewById(rootView, id);
            if (txtTeacherName == null) {
                break missingId;
            }

            // Reached only when all thirty child lookups returned a view. The root is cast again
            // for the first argument, giving the same object that was passed as scrollView.
            return new FragmentTeacherDetailsBinding((ScrollView) rootView, btnPlay, btnTopBack,
                    ivChat, ivCountry, ivGender, ivMoney, ivNationality, ivOnlineState,
                    ivTeacherPortrait, ivVideoThumb, ivVoice, linearLayout2, llPicture,
                    llPracticeTime, llStar, relativeLayout, scrollView, tvStar, txtFans,
                    txtMoneyNum, txtPictureNum, txtPracticeTime, txtStar, txtTag1, txtTag2, txtTag3,
                    txtTag4, txtTeacherDeclaration, txtTeacherIntroduce, txtTeacherName);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the message
        // shows a readable view name instead of a bare number. It throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps bind's @NonNull promise, and a layout lacking
        // a required view fails on its first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
