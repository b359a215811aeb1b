/*
 * Sets up the ActiveAndroid database for the app. init builds a Configuration from the
 * Application, registers model classes through init2 and then initialises ActiveAndroid with the
 * result. init2 only adds model classes, and it is public, so code holding its own builder can
 * reuse the same registration. init has to run before any Select, Update or save call on these
 * tables, such as the ones in AppointmentDB and CallRecorderDB.
 */
package cn.com.garlevel.common.db;

import android.app.Application;

import cn.com.garlevel.common.db.appointment.AppointmentTable;
import cn.com.garlevel.common.db.call_recorder.CallRecorderTable;
import cn.com.garlevel.common.db.comment.CommentDraftTable2;
import cn.com.garlevel.common.db.config.ConfigTable;
import cn.com.garlevel.common.db.download.PPTTable;
import cn.com.garlevel.common.db.draft.DraftTable;
import cn.com.garlevel.common.db.filecache.FileCacheTable;
import cn.com.garlevel.common.db.key_words.KeyWordsTable;
import cn.com.garlevel.common.db.logwaring.LogWarningTable;
import cn.com.garlevel.common.db.mstclassdata.MstClassDataTable;
import cn.com.garlevel.common.db.mstclasstime.MstClassTimeProgressTable;
import cn.com.garlevel.common.db.pdf.PDFTable;
import cn.com.garlevel.common.db.sourdmark.DurTable;
import cn.com.garlevel.common.db.studytime.StudyTimeTable;
import cn.com.garlevel.common.db.translation.TranslationWordsTable;
import cn.com.garlevel.common.db.upload.UploadTable;
import cn.com.garlevel.common.db.video.VideoFileTable;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;

public final class DBConfig {

  /**
   * Call once with the Application, before any query or save on a registered table.
   */
  public static void init(Application applicationContext) {
    Configuration.Builder builder = new Configuration.Builder(applicationContext);
    // Registration must come before create(), since the Configuration is built from what the
    // builder holds at that moment.
    init2(builder);
    Configuration configuration = builder.create();
    ActiveAndroid.initialize(configuration);
  }

  /**
   * Registers seventeen model classes, one addModelClass call each; a table added to the app needs
   * its own line here to be part of this configuration.
   */
  public static void init2(Configuration.Builder configurationBuilder) {
    configurationBuilder.addModelClass(VideoFileTable.class);
    configurationBuilder.addModelClass(PPTTable.class);
    configurationBuilder.addModelClass(PDFTable.class);
    configurationBuilder.addModelClass(CallRecorderTable.class);
    configurationBuilder.addModelClass(KeyWordsTable.class);
    configurationBuilder.addModelClass(TranslationWordsTable.class);

    configurationBuilder.addModelClass(DraftTable.class);
    configurationBuilder.addModelClass(ConfigTable.class);

    configurationBuilder.addModelClass(UploadTable.class);
    configurationBuilder.addModelClass(AppointmentTable.class);
    configurationBuilder.addModelClass(CommentDraftTable2.class);
    configurationBuilder.addModelClass(FileCacheTable.class);
    configurationBuilder.addModelClass(LogWarningTable.class);
    configurationBuilder.addModelClass(MstClassTimeProgressTable.class);
    configurationBuilder.addModelClass(MstClassDataTable.class);
    configurationBuilder.addModelClass(DurTable.class);
    configurationBuilder.addModelClass(StudyTimeTable.class);
  }
}
