/*
 * Fills a list of practice-call records, one row per RowsEntity, with avatar, name, date, price,
 * comment, duration and rating. The constructor takes a one-time snapshot of the file names in the
 * voice directory. A row gets a playable voice view only if "<callId>.amr" is in that snapshot.
 * The fields viewClick, ps and isPlay are shared by all rows, so one recording plays at a time and
 * recycled rows can show the right animation state. Tapping an avatar looks up a detail activity
 * by class name and starts it.
 */
package com.common.setting.assist;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garlevel.app.http.result.RecordResultBean.WorkRecordPage.RowsEntity;
import cn.com.garlevel.common.utils.MediaPlayerManager;
import cn.com.garlevel.common.utils.StrUtil;
import cn.com.garlevel.common.utils.bitmap.BitmapUtils;
import cn.com.garlevel.common.utils.file.PathUtil;

import com.ll.ConfigManager;
import com.ll.activity.view.CustomStarView;
import com.ll.activity.view.CustomVoiceView;
import com.ll.utils.R;
import com.ll.utils.ViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: PracticePartnerRecordAdapter
 * @Description: 陪练记录列表适配器
 *
 */
public class PracticePartnerRecordAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<RowsEntity> info;
	private Context ctx;
	private CustomVoiceView viewClick = null;
	//图片存在，用以记录图片停止位置
	private int ps = -1;
    /**
     * Shared across rows, so while anything is playing, a tap on any row's voice view stops
     * playback instead of starting another.
     */
    private boolean isPlay = false;
	private ArrayList<String> mRecordFileNameList;
	/**
	 * The file listing happens once here, so recordings saved later are not matched until a new
	 * adapter is created. listFiles returns null when the path is not a readable directory, which
	 * leaves the list empty.
	 */
	public PracticePartnerRecordAdapter(Context context,ListenerClick listenerClick) {
		inflater = LayoutInflater.from(context);
		this.ctx = context;
		this.listenerClick = listenerClick;
		mRecordFileNameList = new ArrayList<String>();
		String flPath = PathUtil.getVoicePath();
		File fl = new File(flPath);
		File[] files = fl.listFiles();
		if(files != null && files.length > 0){
			for (File file : files) {
				mRecordFileNameList.add(file.getName());
			}
		}
	}
	
	@Override
	public int getCount() {
		// A null list (before setDatas is called) counts as no rows, so getView is not reached.
		return info == null || info.isEmpty() ? 0 : info.size();
	}

	@Override
	public Object getItem(int position) {
		return info.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_practice_partner_record, null);
			viewHolder = new ViewHolder();
			viewHolder.bindView(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Every row, new or recycled, is fully rebound, because recycled views still hold the
		// previous row's state.
		viewHolder.reset(position);
		return convertView;
	}

	/**
	 * Stores the caller's list reference, so later changes to that list show up on the next
	 * refresh.
	 */
	public void setDatas(List<RowsEntity> info) {
		this.info = info;
		notifyDataSetChanged();
	}

	class ViewHolder {
		View root;

		ImageView civ_user_photo;

		TextView tv_user_name;

		TextView tv_message;

		CustomVoiceView tv_record;

		TextView tv_date;

		TextView tv_show_price;
		
		CustomStarView custom_show_star_view;
		//评价老师
		TextView to_evaluate;
		//通话时长
		TextView tv_trecord;
		public void bindView(View convertView) {
			root = convertView;
			civ_user_photo = (ImageView) convertView.findViewById(R.id.civ_user_photo);
			tv_user_name = (TextView) convertView.findViewById(R.id.tv_user_name);
			tv_date = (TextView) convertView.findViewById(R.id.tv_date);
			tv_message = (TextView) convertView.findViewById(R.id.tv_message);
			tv_user_name = (TextView) convertView.findViewById(R.id.tv_user_name);
			tv_show_price = (TextView) convertView.findViewById(R.id.tv_show_price);
			tv_record = (CustomVoiceView) convertView.findViewById(R.id.tv_record);
			custom_show_star_view = (CustomStarView) convertView.findViewById(R.id.custom_show_star_view);
			to_evaluate = (TextView) convertView.findViewById(R.id.to_evaluate);
			tv_trecord = (TextView) convertView.findViewById(R.id.tv_trecord);
		}

		public void reset(final int position) {
			final RowsEntity recordInfo = info.get(position);
			if(recordInfo != null){
				BitmapUtils.loadPeople(civ_user_photo,recordInfo.avatarOri);
				// User type 1 sees the call duration and an evaluate prompt until teaComment is 1.
				// Any other type sees the stored rating as stars once stuComment is 1, and the
				// evaluate prompt otherwise.
				if(ConfigManager.USER_TYPE == 1){
					tv_trecord.setVisibility(View.VISIBLE);
					custom_show_star_view.setVisibility(View.GONE);
					int duration = recordInfo.durationSec;//有多少秒
					// Example: 125 seconds gives minute 2 and sec 5, shown as 2′5″. Seconds are
					// not zero-padded, and 45 shows as 45″.
					if(duration>=60){
						int minute = duration/60;//整分钟
						int sec = duration%60;//剩下多少秒
						tv_trecord.setText(minute+"′"+sec+"″");
					}else{
						tv_trecord.setText(duration+"″");
					}
					if(recordInfo.teaComment==1){
						to_evaluate.setVisibility(View.GONE);
					}else{
						to_evaluate.setVisibility(View.VISIBLE);
					}
				}else{
					tv_trecord.setVisibility(View.GONE);
					if(recordInfo.stuComment==1){
						custom_show_star_view.setVisibility(View.VISIBLE);
						//老师评分星星个数
						custom_show_star_view.setShowStarNum(recordInfo.rating);
						to_evaluate.setVisibility(View.GONE);
					}else{
						custom_show_star_view.setVisibility(View.GONE);
						to_evaluate.setVisibility(View.VISIBLE);
					}
				}
				tv_show_price.setText("￥"+recordInfo.totalAmount);
				tv_user_name.setText(recordInfo.nickName);
				tv_date.setText(recordInfo.startTimeStr);
				if(ConfigManager.USER_TYPE==2){
					if(StrUtil.isEmptyOrNull(recordInfo.comment)) {
						ViewUtils.hideView(tv_message);
					}else{
						tv_message.setText(recordInfo.comment);
						ViewUtils.showView(tv_message);
					}
				}else{
					if(StrUtil.isEmptyOrNull(recordInfo.comment)) {
						ViewUtils.hideView(tv_message);
					}else{
						tv_message.setText(recordInfo.comment);
						ViewUtils.showView(tv_message);
					}
				}
				
				// Matches against the constructor's snapshot, not the disk, so the voice view is
				// hidden for calls whose file was absent at construction.
				if(mRecordFileNameList != null && mRecordFileNameList.size() > 0 && mRecordFileNameList.contains(recordInfo.callId+ ".amr")){
					ViewUtils.showView(tv_record);
					int duration = recordInfo.durationSec;//有多少秒
					if(duration>=60){
						int minute = duration/60;//整分钟
						int sec = duration%60;//剩下多少秒
						tv_record.setData2(minute+"′"+sec+"″", "");
					}else{
						tv_record.setData2(duration+"″", "");
					}
					tv_record.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// Resets the previously tapped view's animation to its first frame
							// before switching to this one.
							if(viewClick != null){
								((AnimationDrawable) viewClick.getVoice().getDrawable()).stop();
								((AnimationDrawable) viewClick.getVoice().getDrawable()).selectDrawable(0);
							}
							ps = position;
							viewClick = (CustomVoiceView) v;
							// The owner receives the tapped view on every tap, whether playback
							// starts or stops.
							listenerClick.sendView(viewClick);
							
							if(!isPlay){
								isPlay = true;
								// Existence is checked again against the disk, because the file
								// may have been removed since the snapshot.
								String filePath = PathUtil.getVoicePath() + File.separator + recordInfo.callId+ ".amr";
								File file = new File(filePath);
								if(file.exists()){
									((AnimationDrawable) tv_record.getVoice().getDrawable()).start();
									MediaPlayerManager.getInstance().playSound(filePath, ctx,
											new MediaPlayer.OnCompletionListener() {
												
												@Override
												public void onCompletion(MediaPlayer mp) {
													stopImage();
												}
											}, new MediaPlayer.OnErrorListener() {
												
												@Override
												public boolean onError(MediaPlayer mp, int what, int extra) {
													stopImage();
													return false;
												}
											});
								}
							}else{
								stopImage();
								MediaPlayerManager.getInstance().stop();
							}
						}
					});
					// Re-syncs a recycled view with the shared ps, so only the playing row
					// animates after scrolling.
					if(ps != position){
						((AnimationDrawable) tv_record.getVoice().getDrawable()).stop();
						((AnimationDrawable) tv_record.getVoice().getDrawable()).selectDrawable(0);
					}else{
						((AnimationDrawable) tv_record.getVoice().getDrawable()).start();
					}
				}else{
					ViewUtils.hideView(tv_record);
				}
				//点击头像跳入老师或学生详情页
				civ_user_photo.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The target class is resolved by name at click time. If it cannot be
						// found, the stack trace is printed and nothing opens. Type 2 opens the
						// teacher page with teacherId and status false; other types open the
						// student page with studentId.
						if(ConfigManager.USER_TYPE==2){
							//老师详情页
							String className = "cn.com.garlevel.student.modules.home.TeacherDetailActivity";
							try {
								Class<?> cls = Class.forName(className);
								if (cls != null) {
									Intent intent=new Intent(ctx, cls);
									intent.putExtra("status", false);
									intent.putExtra("accoundId", recordInfo.teacherId);
									ctx.startActivity(intent);
								}
							} catch (ClassNotFoundException e) {
								e.printStackTrace();
							}
						}else{
							String className = "com.common.StudentDetailsActivity";
							try {
								Class<?> cls = Class.forName(className);
								if (cls != null) {
									Intent intent=new Intent(ctx, cls);
									intent.putExtra("userId", recordInfo.studentId);
									ctx.startActivity(intent);
								}
							} catch (ClassNotFoundException e) {
								e.printStackTrace();
							}
						}
					}
				});
			}
		}
		/**
		 * Stops this holder's animation and clears the shared playback state so the next tap
		 * starts playback again. It is called on completion, on error and on a tap made while
		 * playing.
		 */
		private void stopImage(){
			((AnimationDrawable) tv_record.getVoice().getDrawable()).stop();
			((AnimationDrawable) tv_record.getVoice().getDrawable()).selectDrawable(0);
			isPlay = false;
			viewClick = null;
			ps = -1;
		}
	}
	
	/**
	 * Implemented by the adapter's owner to receive each tapped voice view.
	 */
	public interface ListenerClick{
		void sendView(CustomVoiceView view);
	}
	
	/**
	 * Set in the constructor and called on every voice-view tap, so it must not be null.
	 */
	private ListenerClick listenerClick;
}
