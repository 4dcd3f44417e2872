/*
 * Implements IntimacyDao on a RoomDatabase. The constructor builds statement adapters that bind
 * IntimacyEntity fields to positional SQL parameters. insert and update each run one adapter
 * inside a transaction, and findByUserAndSelf maps at most one result row back into an entity.
 * Update and delete match rows by user_id, not by id.
 */
package app.intimacy.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melverix.common.entity.IntimacyEntity;

/**
 * 项目名称：app.intimacy.db
 * 类描述：亲密度Dao实现类
 */
public final class IntimacyDaoImpl implements IntimacyDao {

    // 数据库对象
    public final RoomDatabase db;
    // 亲密度实体插入适配器
    public final EntityInsertionAdapter<IntimacyEntity> insertionAdapter;
    // 亲密度实体删除适配器
    public final EntityDeletionOrUpdateAdapter<IntimacyEntity> deletionAdapter;
    // 亲密度实体更新适配器
    public final EntityDeletionOrUpdateAdapter<IntimacyEntity> updateAdapter;

    /**
     * Each adapter binds its parameters in the column order of its own SQL string, so a change to
     * a query's column list needs matching renumbered bind calls.
     */
    public IntimacyDaoImpl(RoomDatabase database) {
        this.db = database;
        insertionAdapter = new EntityInsertionAdapter<IntimacyEntity>(database) {
            // SQL 语句：插入 intimacy 表
            @Override
            public String createQuery() {
                // On a unique or primary key conflict, INSERT OR REPLACE deletes the old row and
                // inserts the new one, so insert also overwrites existing data instead of failing.
                return "INSERT OR REPLACE INTO `intimacy` (`id`,`self_id`,`user_id`,`is_show`,`end_time`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, IntimacyEntity value) {
                // Indexes 1 to 5 follow the column list id, self_id, user_id, is_show, end_time in
                // the query above.
                statement.bindLong(1, value.getId());

                // String fields need an explicit bindNull branch because bindString rejects a null
                // value with IllegalArgumentException.
                if (value.getSelfId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getSelfId());
                }

                if (value.getUserId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getUserId());
                }

                statement.bindLong(4, value.getIsShow());

                statement.bindLong(5, value.getEndTime());
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter<IntimacyEntity>(database) {
            // SQL 语句：删除 intimacy 表中的记录
            @Override
            public String createQuery() {
                // The key is user_id alone, so a delete removes every row for that user, whatever
                // its self_id.
                return "DELETE FROM `intimacy` WHERE `user_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, IntimacyEntity value) {
                if (value.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getUserId());
                }
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<IntimacyEntity>(database) {
            @Override
            public String createQuery() {
                // The WHERE clause uses only user_id, so every row with that user_id, across any
                // self_id, gets this entity's values, id included. OR ABORT undoes just this
                // statement if a constraint is broken.
                return "UPDATE OR ABORT `intimacy` SET `id` = ?,`self_id` = ?,`user_id` = ?,`is_show` = ?,`end_time` = ? WHERE `user_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, IntimacyEntity value) {
                statement.bindLong(1, value.getId());

                if (value.getSelfId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getSelfId());
                }

                if (value.getUserId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getUserId());
                }

                statement.bindLong(4, value.getIsShow());

                statement.bindLong(5, value.getEndTime());

                // Parameter 6 is the WHERE key and reuses the entity's own user_id. So update can
                // never move a row to a different user_id; it only matches rows that already have
                // it.
                if (value.getUserId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getUserId());
                }
            }
        };
    }

    /**
     * 插入亲密度
     * @param intimacyEntity 亲密度实体
     */
    @Override
    public Long insert(IntimacyEntity intimacyEntity) {
        // 断言不在挂起事务中
        this.db.assertNotSuspendingTransaction();
        // 开启事务
        this.db.beginTransaction();
        // setTransactionSuccessful runs only if the insert returns normally. endTransaction in
        // finally then commits, or rolls back when an exception skipped the success mark.
        try {
            long _result = this.insertionAdapter.insertAndReturnId(intimacyEntity);
            // 设置事务为成功状态
            this.db.setTransactionSuccessful();
            // 返回插入的id
            return _result;
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * 更新亲密度
     * @param intimacyEntity 亲密度实体
     */
    @Override
    public int update(IntimacyEntity intimacyEntity) {
        // 断言不在挂起事务中
        this.db.assertNotSuspendingTransaction();
        // 开启事务
        this.db.beginTransaction();
        try {
            // handle returns the number of rows the UPDATE changed. For example, 0 means no row
            // had this user_id, and 2 means two self_id rows for that user were overwritten.
            int _total = 0 + this.updateAdapter.handle(intimacyEntity);
            // 设置事务为成功状态
            this.db.setTransactionSuccessful();
            // 返回更新的条数
            return _total;
        } finally {
            this.db.endTransaction();
        }

    }

    /**
     * 查询亲密度
     * @param userId 用户id
     * @param selfId 自己的id
     */
    @Override
    public IntimacyEntity findByUserAndSelf(String userId, String selfId) {
        // 查询的sql语句
        String sql = "SELECT*FROM intimacy WHERE user_id = ? AND self_id = ?";
        // 创建查询实例
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);

        // 绑定参数1
        if (userId == null) {
            // A null userId binds NULL, and "user_id = NULL" is never true in SQL, so a null
            // argument finds no row and the method returns null.
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }

        // 绑定参数2
        if (selfId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, selfId);
        }

        // 断言不在挂起事务中
        this.db.assertNotSuspendingTransaction();
        IntimacyEntity _result = null;
        // 执行查询语句 query
        final Cursor _cursor = DBUtil.query(db, query, false, null);
        try {
            // Columns are looked up by name, so SELECT * works whatever the table's column order.
            // If a column is missing, an IllegalArgumentException is thrown.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSelfId = CursorUtil.getColumnIndexOrThrow(_cursor, "self_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");

            // Only the first row is mapped: if several rows match, the rest are ignored, and if
            // none match, _result stays null.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);

                final String _tmpSelfId;
                if (_cursor.isNull(_cursorIndexOfSelfId)) {
                    _tmpSelfId = null;
                } else {
                    _tmpSelfId = _cursor.getString(_cursorIndexOfSelfId);
                }

                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }

                final int _tmpIsShow;
                _tmpIsShow = _cursor.getInt(_cursorIndexOfIsShow);

                final int _tmpEndTime;
                _tmpEndTime = _cursor.getInt(_cursorIndexOfEndTime);

                // The constructor takes user before self, the reverse of the column order, and has
                // no id parameter, so id is set afterwards.
                _result = new IntimacyEntity(_tmpUserId, _tmpSelfId, _tmpIsShow, _tmpEndTime);
                _result.setId(_tmpId);
            }
        } finally {
            // 关闭游标
            _cursor.close();
            // 释放查询实例
            query.release();
        }
        return _result;
    }

}
