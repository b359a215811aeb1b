/*
 * Shows a teacher's bookable time slots as a list mixing subtitle rows, rows of up to three time
 * slots, and spacer rows. Each entry's type is mapped to a layout resource id, and that id doubles
 * as the view type, so the holder knows which views to look up. Time rows are coloured by their
 * flag. A tap either books the slot or cancels it through the owning fragment, and cancelling only
 * happens when the slot is booked by the signed-in user. setData must supply the list; until then
 * the list is empty.
 */
package cn.com.garlevel.app.student.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.http.bean.AppointmentTeacherTimeListData;
import cn.com.garlevel.app.student.fragment.AppointmentTeacherTimeListFragment;
import cn.com.garlevel.user.UserManager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AppointmentTeacherTimeListAdapter extends RecyclerView.Adapter<AppointmentTeacherTimeListAdapter.AppointmentTeacherTimeListViewHolder> {

    /**
     * Row entries set through setData; null means no rows yet, and no copy is made.
     */
    ArrayList<AppointmentTeacherTimeListData> data;
    /**
     * Used only to read colour resources while binding time slots.
     */
    private Context mCtx;
    /**
     * Receives the book and cancel callbacks from timeClick.
     */
    private AppointmentTeacherTimeListFragment mFrg;

    public AppointmentTeacherTimeListAdapter(AppointmentTeacherTimeListFragment mFrg, Activity mCtx) {
        this.mCtx = mCtx;
        this.mFrg = mFrg;
    }

    /**
     * The view type is the layout resource id returned by getItemViewType, so it is inflated
     * directly and also passed to the holder to choose which child views to find.
     */
    @Override
    public AppointmentTeacherTimeListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppointmentTeacherTimeListViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), viewType);
    }

    /**
     * Spacer rows (type 3) match neither branch and need no binding.
     */
    @Override
    public void onBindViewHolder(AppointmentTeacherTimeListViewHolder holder, int position) {
        if (getItemViewType(position) == R.layout.item_appointment_teacher_time_subtitle) {
            bindSubTitleItem(holder, position);
        }
        if (getItemViewType(position) == R.layout.item_appointment_teacher_time_time) {
            bindTimeItem(holder, position);
        }
    }

    /**
     * A time row shows at most three slots; entries past index 2 fall through the switch and are
     * never shown. All three slots are hidden first because a recycled holder may still show slots
     * from an earlier, longer row. For example, a row with two times leaves the third slot
     * invisible while keeping its space.
     */
    private void bindTimeItem(AppointmentTeacherTimeListViewHolder holder, int position) {
        final ArrayList<AppointmentTeacherTimeListData.Time> times = data.get(position).time;
        holder.llTime1.setVisibility(View.INVISIBLE);
        holder.llTime2.setVisibility(View.INVISIBLE);
        holder.llTime3.setVisibility(View.INVISIBLE);
        for (int i = 0, size = times.size(); i < size; i++) {
            // Final copy of the loop index so the anonymous click listeners can capture it.
            final int ppp = i;
            switch (i) {
                case 0:
                    holder.llTime1.setVisibility(View.VISIBLE);
                    // Flag "0" marks a free slot: blue border, overlay hidden. Any other flag
                    // draws the slot gray and shows the overlay with the picture loaded from pic.
                    if ("0".equals(times.get(i).flag)) {
                        holder.llTime1.setBackgroundResource(R.drawable.ll_public_shape_blue_line_radius_5);
                        holder.tvTime1.setTextColor(mCtx.getResources().getColor(R.color.ll_public_blue));
                        holder.flTime1.setVisibility(View.GONE);
                    } else {
                        holder.llTime1.setBackgroundResource(R.drawable.ll_public_shape_gray_line_radius_5);
                        holder.tvTime1.setTextColor(mCtx.getResources().getColor(R.color.ll_public_btn_gray_line));
                        holder.flTime1.setVisibility(View.VISIBLE);
                        Glide.with(holder.llTime1.getContext()).load(times.get(i).pic).into(holder.imavPic1);
                    }
                    holder.tvTime1.setText(times.get(i).time);
                    holder.llTime1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            timeClick(times, ppp);
                        }
                    });
                    break;
                case 1:
                    holder.llTime2.setVisibility(View.VISIBLE);
                    if ("0".equals(times.get(i).flag)) {
                        holder.llTime2.setBackgroundResource(R.drawable.ll_public_shape_blue_line_radius_5);
                        holder.tvTime2.setTextColor(mCtx.getResources().getColor(R.color.ll_public_blue));
                        holder.flTime2.setVisibility(View.GONE);
                    } else {
                        holder.llTime2.setBackgroundResource(R.drawable.ll_public_shape_gray_line_radius_5);
                        holder.tvTime2.setTextColor(mCtx.getResources().getColor(R.color.ll_public_btn_gray_line));
                        holder.flTime2.setVisibility(View.VISIBLE);
                        Glide.with(holder.llTime2.getContext()).load(times.get(i).pic).into(holder.imavPic2);
                    }
                    holder.tvTime2.setText(times.get(i).time);
                    holder.llTime2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            timeClick(times, ppp);
                        }
                    });
                    break;
                case 2:
                    holder.llTime3.setVisibility(View.VISIBLE);
                    if ("0".equals(times.get(i).flag)) {
                        holder.llTime3.setBackgroundResource(R.drawable.ll_public_shape_blue_line_radius_5);
                        holder.tvTime3.setTextColor(mCtx.getResources().getColor(R.color.ll_public_blue));
                        holder.flTime3.setVisibility(View.GONE);
                    } else {
                        holder.llTime3.setBackgroundResource(R.drawable.ll_public_shape_gray_line_radius_5);
                        holder.tvTime3.setTextColor(mCtx.getResources().getColor(R.color.ll_public_btn_gray_line));
                        holder.flTime3.setVisibility(View.VISIBLE);
                        Glide.with(holder.llTime1.getContext()).load(times.get(i).pic).into(holder.imavPic3);
                    }
                    holder.tvTime3.setText(times.get(i).time);
                    holder.llTime3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            timeClick(times, ppp);
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Flag "0" books the slot with its time text. Flag "1" cancels the booking, but only if the
     * slot's studentId equals the current user id as a string; for example, user 42 can cancel
     * only when studentId is "42". Other flags, or a booking by someone else, do nothing.
     */
    private void timeClick(ArrayList<AppointmentTeacherTimeListData.Time> times, int i) {
        AppointmentTeacherTimeListData.Time time = times.get(i);
        if ("0".equals(time.flag)) {
            mFrg.clickTimeMakeAppointment(time.time);
        } else if ("1".equals(time.flag)) {
            String id = time.studentId;
            // The empty check stops a slot with no studentId from ever matching.
            if (!TextUtils.isEmpty(id) && id.equals(String.valueOf(UserManager.getUserId()))) {
                mFrg.clickTimeCancelAppointment(time.appointmentId);
            }
        }
    }

    private void bindSubTitleItem(AppointmentTeacherTimeListViewHolder holder, int position) {
        holder.tvSubTitle.setText(data.get(position).subTitle);
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    /**
     * Maps the entry type to a layout id: 1 is a subtitle, 2 is a time row, 3 is a spacer. Any
     * other type returns 0, which is not a layout.
     */
    @Override
    public int getItemViewType(int position) {
        int type = data.get(position).type;
        switch (type) {
            case 1:
                return R.layout.item_appointment_teacher_time_subtitle;
            case 2:
                return R.layout.item_appointment_teacher_time_time;
            case 3:
                return R.layout.item_appointment_teacher_time_space;
        }
        return 0;
    }

    /**
     * The caller must notify the adapter itself after replacing the list, because nothing is
     * refreshed here.
     */
    public void setData(ArrayList<AppointmentTeacherTimeListData> data) {
        this.data = data;
    }

    /**
     * Only the fields for its own layout are looked up; the rest stay null. That is why the bind
     * methods check the view type before touching them.
     */
    class AppointmentTeacherTimeListViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout llTime1;
        public LinearLayout llTime2;
        public LinearLayout llTime3;
        public ImageView imavPic1;
        public ImageView imavPic2;
        public ImageView imavPic3;
        public TextView tvTime1;
        public TextView tvTime2;
        public TextView tvTime3;
        public View flTime1;
        public View flTime2;
        public View flTime3;
        public TextView tvSubTitle;

        public AppointmentTeacherTimeListViewHolder(View v, int viewType) {
            super(v);
            if (viewType == R.layout.item_appointment_teacher_time_subtitle) {
                tvSubTitle = v.findViewById(R.id.tvSubTitle);
            }
            if (viewType == R.layout.item_appointment_teacher_time_time) {
                llTime1 = v.findViewById(R.id.llTime1);
                llTime2 = v.findViewById(R.id.llTime2);
                llTime3 = v.findViewById(R.id.llTime3);

                imavPic1 = v.findViewById(R.id.imavPic1);
                imavPic2 = v.findViewById(R.id.imavPic2);
                imavPic3 = v.findViewById(R.id.imavPic3);

                tvTime1 = v.findViewById(R.id.tvTime1);
                tvTime2 = v.findViewById(R.id.tvTime2);
                tvTime3 = v.findViewById(R.id.tvTime3);

                flTime1 = v.findViewById(R.id.flTime1);
                flTime2 = v.findViewById(R.id.flTime2);
                flTime3 = v.findViewById(R.id.flTime3);
            }
        }
    }
}
