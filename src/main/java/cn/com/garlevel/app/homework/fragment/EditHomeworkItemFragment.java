/*
 * Shows an editable list of homework items (text, picture, voice) in a RecyclerView, filled from a
 * JSON array passed in the "strData" argument and ending with a blank type-0 item. EventBus
 * delivers AddHomeworkEvent and DeleteHomeworkEvent to the two onEvent methods between the
 * register call in onCreate and the unregister call in onDestroy. Text items are added at once,
 * while pictures and recordings are first uploaded through QiniuLoadManager and then added with
 * the returned path. Every addition goes through addItem, which keeps the blank item last.
 * getHomeworkData hands the filled-in items back without the blanks.
 */
package cn.com.garlevel.app.homework.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.adapter.EditHomeworkAdapter;
import cn.com.garlevel.app.homework.event.AddHomeworkEvent;
import cn.com.garlevel.app.homework.event.DeleteHomeworkEvent;
import cn.com.garlevel.app.http.bean.HomeworkQuestionBean;
import cn.com.garlevel.app.student.customview.CustomPhotoDialog;
import cn.com.garlevel.app.widget.RecordVoiceDialog;
import cn.com.garlevel.common.BaseFragment;
import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.data.EnumData;
import cn.com.garlevel.common.data.ImageDate;
import cn.com.garlevel.common.download.common.MD5Util;
import cn.com.garlevel.common.qiniu.QiniuLoadManager;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.user.UserManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import jp.wasabeef.recyclerview.animators.FadeInLeftAnimator;

public class EditHomeworkItemFragment extends BaseFragment {

  private static final String            TAG              = "EditHomeworkItemFragment";
  private              RecyclerView      recyclerView;
  private              EditHomeworkAdapter adapter;
  private              RecordVoiceDialog recordVoiceDialog;
  /**
   * List backing the adapter. initView and addItem keep a blank type-0 item as its last element,
   * and addItem relies on that.
   */
  private LinkedList<HomeworkQuestionBean> data;
  /**
   * Raw JSON array of HomeworkQuestionBean from the arguments. It stays null when there are no
   * arguments, and getNeedShowData treats null like an empty string.
   */
  private String strData;

  /**
   * 请求
   */
  private static final int RESULT_LOAD_IMAGE    = 100;
  /**
   * Request codes matched in onActivityResult: 100 for the in-app gallery picker and 101 for the
   * system camera.
   */
  private static final int RESULT_CAMARA_IMAGE  = 101;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // register is only called when this instance is not yet registered, so the onEvent handlers
    // are bound once. They keep receiving events while the fragment is paused.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

  }

  @Override
  public int getResId() {
    if (getArguments() != null) {
      // getResId also reads the argument, so strData is set before the layout is inflated.
      // initView reads it again, so the result does not depend on which of the two runs first.
      strData = getArguments().getString("strData", "");
    }
    return R.layout.fr_edit_homework;
  }

  @Override
  public void initView(View rootView) {
    if (getArguments() != null) {
      strData = getArguments().getString("strData", "");
    }

    recyclerView = rootView.findViewById(R.id.recyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.setItemAnimator(new FadeInLeftAnimator());

    adapter = new EditHomeworkAdapter(getActivity());
    recyclerView.setAdapter(adapter);

    // Gson returns null when strData parses to JSON null, so an empty list is used instead. A
    // malformed string still gives an empty list.
    data = getNeedShowData();

    // 末尾添加空item
    data.addLast(new HomeworkQuestionBean(0));
    adapter.setData(data);


    //录音
    recordVoiceDialog = new RecordVoiceDialog(getActivity());
    // The dialog reports a result code and the local path of the recording. It is opened by an
    // AddHomeworkEvent of type 3.
    recordVoiceDialog.setRecordVoiceDialogEvent(new RecordVoiceDialog.RecordVoiceDialogEvent() {

      @Override
      public void ok(int resultCode, String url) {
        // Only RESULT_OK goes on to upload. Any other code drops the recording without a
        // message.
        if ((resultCode != RecordVoiceDialog.RESULT_OK)) {
          return;
        }
        uploadVoiceFile(url);
      }

    });
  }

  /**
   * 当Activity停止时，释放状态(比如关闭窗口等)
   */
  @Override
  public void onPause() {
    super.onPause();
    // Dismisses the recording dialog when the fragment leaves the foreground, so it is not left
    // showing over another screen.
    if (recordVoiceDialog != null) {
      recordVoiceDialog.dismiss();
    }
  }

  /**
   * Shows the loading indicator, builds a fresh storage key and uploads the local recording. The
   * callback hides the indicator and either shows a failure toast or appends a type-3 item whose
   * content is the returned path.
   */
  private void uploadVoiceFile(String url) {


    showLoading();
    // The key has the form voice/homework/<userId>/<md5>.mp3. The hashed text is the current
    // millis followed by a random non-negative int, so millis 1000 with random 42 hashes "100042".
    // The random part keeps two uploads started in the same millisecond apart.
    final String key = "voice/homework/" + UserManager.getUserId() + "/"
        + MD5Util.md32(String.valueOf(System.currentTimeMillis()) + (new Random().nextInt(Integer.MAX_VALUE))) + ".mp3";


    QiniuLoadManager.getInstance().uploadHomeworkFileManager(url, key, new QiniuLoadManager.LoadCallback() {
      @Override
      public void sendPath(String path) {

        dismissLoading();
        // A null or empty path means the upload failed, and nothing is added to the list.
        if (TextUtils.isEmpty(path)) {
          ToastAlone.showLong("很抱歉！录音上传失败。");
        } else {
          if (!TextUtils.isEmpty(path)) {
            YXLog.d(TAG, "voice url:" + path);
          }

          HomeworkQuestionBean homeworkQuestionBean = new HomeworkQuestionBean(3);
          homeworkQuestionBean.content = path;
          addItem(homeworkQuestionBean);
        }
      }
    });


  }

  /**
   * Copies data, swaps the trailing blank for the new item and then appends a fresh blank.
   * DiffUtil compares the old and new lists, and the adapter is notified before data is
   * overwritten in place. Example: data [text, blank] plus a picture gives [text, picture, blank].
   * Because items match by type, the old blank pairs with the new blank, and the diff reports a
   * single insert at position 1.
   */
  private void addItem(HomeworkQuestionBean homeworkQuestionBean) {

    LinkedList<HomeworkQuestionBean> tmpList = new LinkedList();
    for (HomeworkQuestionBean item : data) {
      tmpList.add(item);
    }
    // 去除最后一个空item
    tmpList.removeLast();
    tmpList.addLast(homeworkQuestionBean);
    tmpList.addLast(new HomeworkQuestionBean(0));

    // The diff must be computed while data still holds the old contents. The true flag turns on
    // move detection.
    final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallBack(data, tmpList), true);
    diffResult.dispatchUpdatesTo(adapter);

    data.clear();
    data.addAll(tmpList);
    // Scrolls to the new blank at the end, so the item just added stays in view.
    recyclerView.scrollToPosition(data.size() - 1);
  }

  /**
   * 添加文字、图片或录音
   *
   * @param param
   */
  public void onEvent(AddHomeworkEvent param) {

    // Type 1 adds an empty text item straight away. Types 2 and 3 add an item only after a
    // successful upload. Any other type is ignored.
    switch (param.type) {
      case 1:
        HomeworkQuestionBean homeworkQuestionBean = new HomeworkQuestionBean(1);
        addItem(homeworkQuestionBean);
        break;
      case 2:
        //点击跳出选择菜单
        choosePhoto();
        break;
      case 3:
        recordVoiceDialog.show();
        break;

    }
  }

  /**
   * 删除工作项
   *
   * @param param
   */
  public void onEvent(DeleteHomeworkEvent param) {

    deleteDialog(param);

  }

  /**
   * Asks the user to confirm. Only the positive button changes the list; cancel just closes the
   * dialog.
   */
  private void deleteDialog(final DeleteHomeworkEvent param) {

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setMessage(getResources().getString(R.string.homework_del_dialog_tip));
    builder.setTitle(getResources().getString(R.string.homework_del_dialog_title));

    builder.setPositiveButton(getResources().getString(R.string.homework_del_dialog_confirm), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        YXLog.d(TAG, "删除pos:" + param.pos);
        adapter.notifyItemRemoved(param.pos);
        data.remove(param.pos);
        // Rows from the removed position onward are rebound, so each row's bound position matches
        // its new index.
        adapter.notifyItemRangeChanged(param.pos, adapter.getItemCount());
        dialog.dismiss();
      }
    });

    builder.setNegativeButton(getResources().getString(R.string.homework_del_dialog_cancel), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });

    builder.create().show();

  }


  @Override
  public void onDestroy() {
    // Unregistering here stops the bus from delivering events to a destroyed fragment and releases
    // its reference to it.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroy();
  }

  /**
   * Returns a new list on every call. Only JsonSyntaxException is caught, so "[]" and an empty
   * string both yield an empty list.
   */
  private LinkedList<HomeworkQuestionBean> getNeedShowData() {
    try {
      if (TextUtils.isEmpty(strData)) {
        return new LinkedList<>();
      }

      Type listType = new TypeToken<LinkedList<HomeworkQuestionBean>>() {}.getType();
      Gson gson = new Gson();
      LinkedList<HomeworkQuestionBean> result = gson.fromJson(strData, listType);
      return result != null ? result : new LinkedList<HomeworkQuestionBean>();
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
      return new LinkedList<>();
    }
  }


  /**
   * 获得所有填写的作业数据
   */
  public List<HomeworkQuestionBean> getHomeworkData() {
    // Builds a separate list that skips every type-0 item, including any blank item that came from
    // strData. Changing the returned list does not touch the adapter's data.
    List<HomeworkQuestionBean> list = new ArrayList<HomeworkQuestionBean>(data.size());
    // 去出空item
    for (HomeworkQuestionBean resumeItem : data) {
      if (resumeItem.type == 0) {
        continue;
      }
      list.add(resumeItem);
    }
    return list;
  }

  //region 拍照部分内容

  private void choosePhoto() {
    // In the chooser, position 1 opens the in-app image list limited to one picture, and position
    // 2 opens the camera. Any other position does nothing.
    CustomPhotoDialog.Builder builder = new CustomPhotoDialog.Builder(getActivity());
    builder.setNegativeClickListener(getString(R.string.t_photo_select_cancel), new CustomPhotoDialog.OnTextSetListener() {
      @Override
      public void onTextSet(DialogInterface dialog, int position) {
        if (position == 1) {
          Map<String, Object> params = new HashMap<String, Object>();
          params.put("select_type", EnumData.AttachType.PICTURE.value());
          params.put("select_size", 1);
          // The picked images do not come back in the result Intent. onActivityResult reads them
          // from the ImageDate singleton instead.
          ComponentManager.getInstance().startActivityForResult(EditHomeworkItemFragment.this,
              "app_ImageListActivity", (HashMap<String, Object>) params, Integer.MIN_VALUE, RESULT_LOAD_IMAGE);
        } else if (position == 2) {
          Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
          // This intent carries no EXTRA_OUTPUT, so the camera app returns only a small thumbnail
          // Bitmap in the "data" extra, which onActivityResult reads.
          startActivityForResult(intent, RESULT_CAMARA_IMAGE);
        }
      }
    });
    CustomPhotoDialog dialog = builder.create();
    dialog.show();
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Result code is RESULT_OK only if the user selects an Image
    if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK) {
      // Only the first selected path is uploaded; an empty or null selection uploads nothing.
      ArrayList<String> returnArray = ImageDate.getInstance().getSelectedImgs();
      if (returnArray != null && returnArray.size() > 0) {
        //取第一张图片
        uploadPic(returnArray.get(0));
      }
    } else if (requestCode == RESULT_CAMARA_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
      // The camera thumbnail is compressed and uploaded through uploadPic(Bitmap).
      uploadPic((Bitmap) data.getExtras().get("data"));
    }
  }

  /**
   * Uploads a picture from a local path. The key is built like the voice key but without a file
   * extension, and success appends a type-2 item.
   */
  private void uploadPic(String url) {

    showLoading();

    final String key = "picture/homework/" + UserManager.getUserId() + "/"
        + MD5Util.md32(String.valueOf(System.currentTimeMillis()) + (new Random().nextInt(Integer.MAX_VALUE)));

    QiniuLoadManager.getInstance().uploadHomeworkFileManager(url, key, new QiniuLoadManager.LoadCallback() {
      @Override
      public void sendPath(String path) {
        dismissLoading();
        if (TextUtils.isEmpty(path)) {
          ToastAlone.showLong("很抱歉！图片上传失败。");
        } else {
          if (!TextUtils.isEmpty(path)) {
            YXLog.d(TAG, "pic url:" + path);
          }
          HomeworkQuestionBean homeworkQuestionBean = new HomeworkQuestionBean(2);
          homeworkQuestionBean.content = path;
          addItem(homeworkQuestionBean);
        }
      }
    });
  }

  private void uploadPic(Bitmap bmp) {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // Compresses to JPEG at quality 100 in memory. The bitmap is recycled right after, so it must
    // not be used again.
    bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
    bmp.recycle();
    uploadPic(baos);
  }

  /**
   * Uploads the compressed bytes under a freshly generated key. Success appends a type-2 item with
   * the returned path, and an empty path shows a toast.
   */
  private void uploadPic(ByteArrayOutputStream baos) {

    final String key = "picture/homework/" + UserManager.getUserId() + "/"
        + MD5Util.md32(String.valueOf(System.currentTimeMillis()) + (new Random().nextInt(Integer.MAX_VALUE)));

    QiniuLoadManager.getInstance().uploadHomeworkFileManager(baos.toByteArray(), key, new QiniuLoadManager.LoadCallback() {
      @Override
      public void sendPath(String path) {
        dismissLoading();
        if (TextUtils.isEmpty(path)) {
          ToastAlone.showLong("很抱歉！图片上传失败。");
        } else {
          if (!TextUtils.isEmpty(path)) {
            YXLog.d(TAG, "pic url:" + path);
          }
          HomeworkQuestionBean homeworkQuestionBean = new HomeworkQuestionBean(2);
          homeworkQuestionBean.content = path;
          addItem(homeworkQuestionBean);
        }
      }
    });
  }


  //endregion


  private class DiffCallBack extends DiffUtil.Callback {

    /**
     * The constructor stores the lists it is given, not copies. addItem changes data after the
     * diff, so this callback is only valid during calculateDiff.
     */
    LinkedList<HomeworkQuestionBean> mOldDatas;
    LinkedList<HomeworkQuestionBean> mNewDatas;

    DiffCallBack(LinkedList<HomeworkQuestionBean> olddata, LinkedList<HomeworkQuestionBean> newdata) {
      mOldDatas = olddata;
      mNewDatas = newdata;
    }

    @Override
    public int getOldListSize() {
      return mOldDatas != null ? mOldDatas.size() : 0;
    }

    @Override
    public int getNewListSize() {
      return mNewDatas != null ? mNewDatas.size() : 0;
    }


    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      // Two items count as the same item when both are non-null and have the same type, whatever
      // their content.
      HomeworkQuestionBean oldData = mOldDatas.get(oldItemPosition);
      HomeworkQuestionBean newData = mNewDatas.get(newItemPosition);
      return oldData != null && newData != null && oldData.type == newData.type;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      HomeworkQuestionBean oldData = mOldDatas.get(oldItemPosition);
      HomeworkQuestionBean newData = mNewDatas.get(newItemPosition);

      if (oldData == null || newData == null) {
        return false;
      }

      // Contents match when both are null, or when the old content equals the new content.
      if (oldData.content == null && newData.content == null) {
        return true;
      } else {
        return oldData.content != null && oldData.content.equals(newData.content);
      }

    }
  }

}
