/*
 * Stores call recordings in t_call_recorder_info through ActiveAndroid, keyed by call ID. add
 * inserts or overwrites a row, and updateUrl records the remote address after an upload.
 * getUnUpload and getAllRecorder read rows back, keeping only those whose local file still exists
 * on disk. The class is a lazily created singleton whose creation is guarded by a lock.
 */
package cn.com.garlevel.common.db.call_recorder;

import android.text.TextUtils;

import com.activeandroid.query.Select;
import com.activeandroid.query.Update;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CallRecorderDB {
  private static CallRecorderDB mInstance;
  private static final Object mLock = new Object();

  private CallRecorderDB() {
  }

  public static CallRecorderDB getInstance() {
    // The lock makes the first creation happen once even when several threads ask at the same
    // time.
    synchronized (mLock) {
      if (mInstance == null) {
        mInstance = new CallRecorderDB();
      }
      return mInstance;
    }
  }

  public void add(CallRecorder call) {
    // A callId that already has a row gets its path, URL and flag overwritten; otherwise a new row
    // is saved.
    if (findRecorderByCallId(call.callId) != null) {
      update(call);
    } else {
      CallRecorderTable table = call.toTable();
      table.save();
    }
  }

  /**
   * Sets the flag to 1 in the same statement, so isUpload reports true afterwards; a callId with
   * no row changes nothing.
   */
  public void updateUrl(String callId, String url) {
    // 更新远程录音地址并标记为已上传
    new Update(CallRecorderTable.class)
        .set(CallRecorderTable.COLUMN_REMOTE_URL + " = ? , " + CallRecorderTable.COLUMN_UPLOAD_FLAG + " = ? ",
            url, 1)
        .where(CallRecorderTable.COLUMN_CALL_ID + "=?", callId)
        .execute();
  }

  /**
   * The call ID itself is left as is, while the other three columns are overwritten with the
   * bean's values, nulls included.
   */
  private void update(CallRecorder call) {
    // 更新本地文件的地址
    new Update(CallRecorderTable.class)
        .set(
            CallRecorderTable.COLUMN_LOCAL_PATH + " = ? , " + CallRecorderTable.COLUMN_REMOTE_URL + " = ? , "
                + CallRecorderTable.COLUMN_UPLOAD_FLAG + " = ? ",
            call.localPath, call.url, call.uploadFlag)
        .where(CallRecorderTable.COLUMN_CALL_ID + "=?", call.callId)
        .execute();
  }

  /**
   * Selects only rows with flag 0, then drops rows with an empty path or a missing file, so the
   * list may be shorter than the row count or empty.
   */
  public ArrayList<CallRecorder> getUnUpload() {
    List<CallRecorderTable> filesList = new Select()
        .from(CallRecorderTable.class)
        .where(CallRecorderTable.COLUMN_UPLOAD_FLAG + "=0")
        .execute();
    // A null query result is passed back as null, so callers must handle null as well as an empty
    // list.
    if (filesList == null) {
      return null;
    } else if (filesList.size() == 0) {
      return new ArrayList<>(0);
    } else {
      ArrayList<CallRecorder> recorders = new ArrayList<>(filesList.size());
      for (CallRecorderTable table : filesList) {
        if (!TextUtils.isEmpty(table.getLocalPath())) {
          if (new File(table.getLocalPath()).exists()) {
            recorders.add(table.toBean());
          }
        }
      }
      return recorders;
    }
  }

  public HashMap<String, CallRecorder> getAllRecorder() {
    List<CallRecorderTable> filesList = new Select()
        .from(CallRecorderTable.class)
        .execute();
    if (filesList == null) {
      return null;
    } else if (filesList.size() == 0) {
      return new HashMap<>(0);
    } else {
      // Keyed by call ID; if two rows shared an ID, the later row in the result would replace the
      // earlier one.
      HashMap<String, CallRecorder> recorders = new HashMap<>(filesList.size());
      for (CallRecorderTable table : filesList) {
        if (!TextUtils.isEmpty(table.getLocalPath())) {
          if (new File(table.getLocalPath()).exists()) {
            recorders.put(table.getCallId(), table.toBean());
          }
        }
      }
      return recorders;
    }
  }


  /**
   * executeSingle yields one matching row or null, so this returns null when no row has the given
   * ID.
   */
  public CallRecorder findRecorderByCallId(String callId) {
    CallRecorderTable callRecorderTable = new Select().from(CallRecorderTable.class)
        .where(CallRecorderTable.COLUMN_CALL_ID + "=?", callId)
        .executeSingle();
    return callRecorderTable == null ? null : callRecorderTable.toBean();
  }

}
