/*
 * Room migration from schema 9 to 10 that adds an article line count column to searchengine,
 * creates the summary table keyed by summaryId, and indexes that key.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class SummaryMigration9To10 extends Migration {

    public SummaryMigration9To10() {
        // Room picks this migration only when upgrading a database from version 9 to exactly 10.
        super(9, 10);
    }

    /**
     * SQLite rejects adding a NOT NULL column without a non-null default, so existing searchengine
     * rows get 0.
     */
    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // 添加articleTotalLine字段
        database.execSQL("ALTER TABLE `searchengine` ADD COLUMN `articleTotalLine` INTEGER NOT NULL DEFAULT 0");
        
        // 创建summary表
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `summary` (" +
                "`summaryId` TEXT NOT NULL, " +
                "`summary` TEXT, " +
                "`qas` TEXT, " +
                "`genStatus` INTEGER, " +
                "`isRead` INTEGER NOT NULL, " +
                "`status` TEXT, " +
                "`engineId` TEXT NOT NULL, " +
                "`createTime` TEXT, " +
                "`updateTime` TEXT, " +
                "`createTimeStamp` INTEGER NOT NULL, " +
                "`updateTimeStamp` INTEGER NOT NULL, " +
                "PRIMARY KEY(`summaryId`))"
        );
        
        // 创建summary表的索引
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_summary_summaryId` ON `summary` (`summaryId`)");
    }
}
