/*
 * Holds the Room Migration steps for MstRoomDatabase, one per version step from 1 to 4, each
 * creating tables with raw SQL. Room chains them by their start and end versions, so a version 1
 * file runs M_1_2, M_2_3 and M_3_4 in turn to reach 4. After migrating, Room checks the tables
 * against the entity classes, so these column lists must match those entities or opening fails.
 */
package cn.com.garlevel.common.db.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * 主要用来根据数据库版本号升级数据库表
 */
final class MigrationUtil {

	// 将数据库从1版本升到2版本
	static final Migration M_1_2 = new Migration(1, 2) {
		@Override
		public void migrate(@NonNull SupportSQLiteDatabase database) {
			// IF NOT EXISTS lets this step run on a file that already has the table. The two
			// tables are created in order, and neither statement depends on the other.
			final String sql1 = "CREATE TABLE IF NOT EXISTS soundmark_sentence (" +
					"`recordSentenceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
					"`subjectId` INTEGER NOT NULL, " +
					"`score` INTEGER NOT NULL, " +
					"`submit` INTEGER NOT NULL, " +
					"`createAt` TEXT, " +
					"`updateAt` TEXT)";
			final String sql2 = "CREATE TABLE IF NOT EXISTS soundmark_word (" +
					"`recordWordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
					"`recordSentenceId` INTEGER NOT NULL, " +
					"`text` TEXT, " +
					"`score` INTEGER NOT NULL)";
			database.execSQL(sql1);
			database.execSQL(sql2);
		}
	};

	// 将数据库从2版本升到3版本
	static final Migration M_2_3 = new Migration(2, 3) {
		@Override
		public void migrate(@NonNull SupportSQLiteDatabase database) {
			// This step adds two unrelated tables, and Room records version 3 only after the whole
			// migrate call has finished.
			final String sql1 = "CREATE TABLE IF NOT EXISTS yx_key_dur (" +
					"`keyDurId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
					"`keyId` TEXT, " +
					"`createAt` TEXT, " +
					"`createTime` INTEGER NOT NULL, " +
					"`updateAt` TEXT, " +
					"`updateTime` INTEGER NOT NULL, " +
					"`dur` INTEGER NOT NULL)";
			final String sql2 = "CREATE TABLE IF NOT EXISTS mst_classroom_data (" +
					"`classroomDataId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
					"`durKey` TEXT, " +
					"`batch` TEXT, " +
					"`dataType` TEXT, " +
					"`ids` TEXT, " +
					"`count` INTEGER NOT NULL, " +
					"`rightCount` INTEGER NOT NULL, " +
					"`submit` INTEGER NOT NULL)";
			database.execSQL(sql1);
			database.execSQL(sql2);
		}
	};

	// 将数据库从3版本升到4版本
	static final Migration M_3_4 = new Migration(3, 4) {
		@Override
		public void migrate(@NonNull SupportSQLiteDatabase database) {
			// Any change to one of these statements must be matched in that table's entity. A
			// further schema change needs a new Migration and a higher version in MstRoomDatabase.
			final String sql = "CREATE TABLE IF NOT EXISTS mst_tv_log (" +
					"`itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
					"`time1` INTEGER NOT NULL, " +
					"`time2` INTEGER NOT NULL, " +
					"`log` TEXT)";
			database.execSQL(sql);
		}
	};

}
