/*
 * Stores, updates, deletes and looks up chat message records in the ChatMessageRecordEntity table
 * through Room. The constructor builds one adapter for each kind of write: insert-or-replace,
 * delete by record_id, and update-or-replace by record_id. It also builds a shared statement that
 * deletes by time and target. The write methods pass message arrays to these adapters inside a
 * transaction run by CoroutinesRoom. The three getFailMessages overloads run SELECT queries
 * filtered on target_id and map each row back into a ChatMessageRecordEntity, rebuilding the
 * optional sender from its fourteen flattened columns. Suspending methods deliver their result
 * through the Continuation, while the two non-suspending reads block the calling thread.
 */
package com.obvinor.chat.db.message;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvinor.chat.entity.ChatMessageFromMemberEntity;
import com.obvinor.chat.entity.ChatMessageRecordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the ChatMessageFailDao contract against a single RoomDatabase. Every field is final
 * and set once in the constructor, so what the class does depends only on the database passed in.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageFailDao_Impl implements ChatMessageFailDao {
  // The database that every adapter, shared statement and query in this class runs against;
  // transactions begun here are begun on it.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, binding 37 columns: 23 from the record itself
  // and 14 from its embedded sender.
  private final EntityInsertionAdapter<ChatMessageRecordEntity> __insertionAdapterOfChatMessageRecordEntity;

  // Removes rows that match each entity's record_id; no other field of the entity is read.
  private final EntityDeletionOrUpdateAdapter<ChatMessageRecordEntity> __deletionAdapterOfChatMessageRecordEntity;

  // Rewrites every column of the row whose record_id matches the entity, using UPDATE OR REPLACE.
  private final EntityDeletionOrUpdateAdapter<ChatMessageRecordEntity> __updateAdapterOfChatMessageRecordEntity;

  // A single reusable statement that deletes by create_time and target_id; each caller must
  // acquire it and release it afterwards so the compiled SQL can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFailMessage;

  // Only builds the adapter objects and runs no SQL; Room compiles each statement when it is first
  // acquired. Each adapter is tied to __db and reused for every later call.
  public ChatMessageFailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessageRecordEntity = new EntityInsertionAdapter<ChatMessageRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides on a unique or primary key is deleted and replaced
        // by the new one instead of failing the insert. nullif(?, 0) turns a record_id of 0 into
        // NULL, so an entity whose id was never set is not stored under key 0; for example,
        // record_id 0 binds as NULL while 42 binds as 42.
        return "INSERT OR REPLACE INTO `ChatMessageRecordEntity` (`record_id`,`create_time`,`del`,`from_id`,`from_name`,`from_platform`,`from_type`,`msg_body`,`msg_ctime`,`msg_level`,`msg_type`,`msg_type_local`,`msgid`,`local_msg_id`,`read_status`,`target_id`,`target_name`,`target_type`,`version`,`unReadCount`,`status`,`send_status`,`localMsgId`,`avatar`,`flag`,`id`,`nickName`,`userId`,`userName`,`userType`,`groupId`,`dateCreate`,`groupNickName`,`groupAvatar`,`accountId`,`accountType`,`companyName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes must follow the column order in createQuery exactly: index n fills the
      // n-th listed column. Adding or moving a field means renumbering every later bind here and
      // in the update binder.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessageRecordEntity value) {
        // Bound as a plain long; the nullif in the SQL, not this line, decides whether 0 becomes
        // NULL.
        stmt.bindLong(1, value.getRecord_id());
        stmt.bindLong(2, value.getCreate_time());
        final int _tmp;
        // The non-null del flag is stored as an integer, 1 for true and 0 for false; the readers
        // below turn any non-zero value back into true.
        _tmp = value.getDel() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Nullable text fields are bound with bindNull when absent, because bindString does not
        // accept a null value; the same check-then-bind pattern repeats for each string column.
        if (value.getFrom_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFrom_id());
        }
        if (value.getFrom_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFrom_name());
        }
        if (value.getFrom_platform() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFrom_platform());
        }
        if (value.getFrom_type() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFrom_type());
        }
        if (value.getMsg_body() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMsg_body());
        }
        // msg_ctime and msg_level come from non-nullable getters, so they are bound directly with
        // no null check.
        stmt.bindLong(9, value.getMsg_ctime());
        stmt.bindLong(10, value.getMsg_level());
        if (value.getMsg_type() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMsg_type());
        }
        // msg_type_local is a primitive int stored beside the nullable text msg_type at index 11;
        // the two are separate columns.
        stmt.bindLong(12, value.getMsg_type_local());
        if (value.getMsgid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMsgid());
        }
        if (value.getLocal_msg_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLocal_msg_id());
        }
        // read_status is a nullable Boolean, so it has three stored states: NULL when absent, 1
        // for true and 0 for false. The intermediate Integer keeps null distinct from false.
        final Integer _tmp_1;
        if (value.getRead_status() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getRead_status() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        if (value.getTarget_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTarget_id());
        }
        if (value.getTarget_name() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTarget_name());
        }
        if (value.getTarget_type() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTarget_type());
        }
        // version, unReadCount and status are primitive values and go straight to indexes 19 to
        // 21.
        stmt.bindLong(19, value.getVersion());
        stmt.bindLong(20, value.getUnReadCount());
        stmt.bindLong(21, value.getStatus());
        // send_status uses the same three-state mapping as read_status. A null stays NULL rather
        // than becoming 0, which matters for the send_status equality query further down, where
        // NULL matches neither 0 nor 1.
        final Integer _tmp_2;
        if (value.getSend_status() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getSend_status() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_2);
        }
        // localMsgId at index 23 is a separate column from local_msg_id at index 14; each has its
        // own getter and both are stored.
        if (value.getLocalMsgId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLocalMsgId());
        }
        // The sender object is flattened into columns 24 to 37 of the same row, so whether a
        // sender exists is encoded only by what those columns hold.
        final ChatMessageFromMemberEntity _tmpSendMember = value.getSendMember();
        if (_tmpSendMember != null) {
          // Each sender field is bound on its own, so a sender with only some fields set stores
          // NULL in the rest.
          if (_tmpSendMember.getAvatar() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpSendMember.getAvatar());
          }
          // flag and userType are nullable Integers bound as longs; the other twelve sender fields
          // are text.
          if (_tmpSendMember.getFlag() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmpSendMember.getFlag());
          }
          if (_tmpSendMember.getId() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpSendMember.getId());
          }
          if (_tmpSendMember.getNickName() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpSendMember.getNickName());
          }
          if (_tmpSendMember.getUserId() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpSendMember.getUserId());
          }
          if (_tmpSendMember.getUserName() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpSendMember.getUserName());
          }
          if (_tmpSendMember.getUserType() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmpSendMember.getUserType());
          }
          if (_tmpSendMember.getGroupId() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpSendMember.getGroupId());
          }
          if (_tmpSendMember.getDateCreate() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpSendMember.getDateCreate());
          }
          if (_tmpSendMember.getGroupNickName() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpSendMember.getGroupNickName());
          }
          if (_tmpSendMember.getGroupAvatar() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpSendMember.getGroupAvatar());
          }
          if (_tmpSendMember.getAccountId() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpSendMember.getAccountId());
          }
          if (_tmpSendMember.getAccountType() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpSendMember.getAccountType());
          }
          if (_tmpSendMember.getCompanyName() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpSendMember.getCompanyName());
          }
        } else {
          // With no sender, all fourteen sender columns are written as NULL. The readers treat
          // that all-NULL pattern as a missing sender, so a null sender reads back as null.
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
      }
    };
    // Deletion needs only the key, so this adapter binds one parameter per entity.
    this.__deletionAdapterOfChatMessageRecordEntity = new EntityDeletionOrUpdateAdapter<ChatMessageRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // An entity whose record_id matches no row deletes nothing and raises no error.
        return "DELETE FROM `ChatMessageRecordEntity` WHERE `record_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessageRecordEntity value) {
        // Only record_id is used; two entities with the same record_id target the same row, and
        // the second finds nothing to delete.
        stmt.bindLong(1, value.getRecord_id());
      }
    };
    // The SET list of this update adapter mirrors the insert column order, and one extra
    // placeholder at the end holds the WHERE key.
    this.__updateAdapterOfChatMessageRecordEntity = new EntityDeletionOrUpdateAdapter<ChatMessageRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE applies to constraint conflicts caused by the new values: a conflicting row
        // is removed so the update can go ahead instead of aborting. Rows are matched on
        // record_id, so an entity with no matching row changes nothing.
        return "UPDATE OR REPLACE `ChatMessageRecordEntity` SET `record_id` = ?,`create_time` = ?,`del` = ?,`from_id` = ?,`from_name` = ?,`from_platform` = ?,`from_type` = ?,`msg_body` = ?,`msg_ctime` = ?,`msg_level` = ?,`msg_type` = ?,`msg_type_local` = ?,`msgid` = ?,`local_msg_id` = ?,`read_status` = ?,`target_id` = ?,`target_name` = ?,`target_type` = ?,`version` = ?,`unReadCount` = ?,`status` = ?,`send_status` = ?,`localMsgId` = ?,`avatar` = ?,`flag` = ?,`id` = ?,`nickName` = ?,`userId` = ?,`userName` = ?,`userType` = ?,`groupId` = ?,`dateCreate` = ?,`groupNickName` = ?,`groupAvatar` = ?,`accountId` = ?,`accountType` = ?,`companyName` = ? WHERE `record_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessageRecordEntity value) {
        // Indexes 1 to 37 bind the same way as in the insert adapter, except that record_id has no
        // nullif here, so a record_id of 0 is written and matched as 0.
        stmt.bindLong(1, value.getRecord_id());
        stmt.bindLong(2, value.getCreate_time());
        final int _tmp;
        _tmp = value.getDel() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getFrom_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFrom_id());
        }
        if (value.getFrom_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFrom_name());
        }
        if (value.getFrom_platform() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFrom_platform());
        }
        if (value.getFrom_type() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFrom_type());
        }
        if (value.getMsg_body() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMsg_body());
        }
        stmt.bindLong(9, value.getMsg_ctime());
        stmt.bindLong(10, value.getMsg_level());
        if (value.getMsg_type() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMsg_type());
        }
        stmt.bindLong(12, value.getMsg_type_local());
        if (value.getMsgid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMsgid());
        }
        if (value.getLocal_msg_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLocal_msg_id());
        }
        // Uses the same nullable Boolean encoding as the insert binder, so a row written by either
        // path decodes the same way.
        final Integer _tmp_1;
        if (value.getRead_status() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getRead_status() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        if (value.getTarget_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTarget_id());
        }
        if (value.getTarget_name() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTarget_name());
        }
        if (value.getTarget_type() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTarget_type());
        }
        stmt.bindLong(19, value.getVersion());
        stmt.bindLong(20, value.getUnReadCount());
        stmt.bindLong(21, value.getStatus());
        final Integer _tmp_2;
        if (value.getSend_status() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getSend_status() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_2);
        }
        if (value.getLocalMsgId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLocalMsgId());
        }
        // Sender columns are bound exactly as for inserts, so updating with a null sender clears
        // all fourteen sender columns of the existing row.
        final ChatMessageFromMemberEntity _tmpSendMember = value.getSendMember();
        if (_tmpSendMember != null) {
          if (_tmpSendMember.getAvatar() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpSendMember.getAvatar());
          }
          if (_tmpSendMember.getFlag() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmpSendMember.getFlag());
          }
          if (_tmpSendMember.getId() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpSendMember.getId());
          }
          if (_tmpSendMember.getNickName() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpSendMember.getNickName());
          }
          if (_tmpSendMember.getUserId() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpSendMember.getUserId());
          }
          if (_tmpSendMember.getUserName() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpSendMember.getUserName());
          }
          if (_tmpSendMember.getUserType() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmpSendMember.getUserType());
          }
          if (_tmpSendMember.getGroupId() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpSendMember.getGroupId());
          }
          if (_tmpSendMember.getDateCreate() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpSendMember.getDateCreate());
          }
          if (_tmpSendMember.getGroupNickName() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpSendMember.getGroupNickName());
          }
          if (_tmpSendMember.getGroupAvatar() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpSendMember.getGroupAvatar());
          }
          if (_tmpSendMember.getAccountId() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpSendMember.getAccountId());
          }
          if (_tmpSendMember.getAccountType() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpSendMember.getAccountType());
          }
          if (_tmpSendMember.getCompanyName() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpSendMember.getCompanyName());
          }
        } else {
          // These NULLs overwrite any sender data the row held before the update.
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
        // Index 38 is the WHERE record_id placeholder. It takes the same id as index 1, so the
        // update never moves the row to a different key.
        stmt.bindLong(38, value.getRecord_id());
      }
    };
    // Deletes by create_time and target_id instead of by key, so one call can remove several rows
    // that share both values.
    this.__preparedStmtOfDeleteFailMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lowercase chatmessagerecordentity names the same table as the backquoted
        // ChatMessageRecordEntity used by the adapters, because SQLite table names are
        // case-insensitive. Placeholder 1 is create_time and placeholder 2 is target_id.
        final String _query = "DELETE FROM chatmessagerecordentity WHERE (create_time =? and target_id = ?)";
        return _query;
      }
    };
  }

  // Returns an empty list because every column type here is handled inline: booleans as 0/1
  // integers and the sender as flattened columns. No TypeConverter class is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts all given records in one transaction and suspends the caller until it commits or
  // fails; an empty array runs an empty transaction and inserts nothing.
  @Override
  public Object insertFailMessage(final ChatMessageRecordEntity[] message,
      final Continuation<? super Unit> continuation) {
    // Passing true makes Room run the callable on its transaction executor, so this write does not
    // interleave with other transactional calls on __db.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Wraps the whole array in one transaction, so a batch of N records is committed together
        // or not at all.
        __db.beginTransaction();
        try {
          // Each element is bound and executed with the shared insertion statement. If the third
          // of five inserts throws, setTransactionSuccessful is skipped and the first two are
          // rolled back.
          __insertionAdapterOfChatMessageRecordEntity.insert(message);
          // Marks the transaction for commit. It has to come after every write and before
          // endTransaction, otherwise endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs even when the insert throws, so the transaction is never left open; the exception
          // still reaches the suspended caller.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the rows keyed by each record's record_id, all inside one transaction; records with no
  // matching row are passed over without error.
  @Override
  public Object deleteFailMessage(final ChatMessageRecordEntity[] message,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple returns the number of affected rows, but that count is dropped, so the
          // caller only learns that the call completed.
          __deletionAdapterOfChatMessageRecordEntity.handleMultiple(message);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites each stored record with the given entity's fields, matched by record_id, in one
  // transaction; a failure partway through rolls back every earlier update in the array.
  @Override
  public Object updateMessage(final ChatMessageRecordEntity[] message,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is bound with all 38 parameters and executed in turn against the shared
          // update statement.
          __updateAdapterOfChatMessageRecordEntity.handleMultiple(message);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending delete by time and target that uses the shared prepared statement instead of an
  // entity adapter, so no entity needs to be loaded first.
  @Override
  public Object deleteFailMessage(final long targetId, final long createTime,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the cached compiled statement when no other caller holds it, otherwise
        // a new one; the release in the finally block returns it for reuse.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFailMessage.acquire();
        int _argIndex = 1;
        // The SQL names create_time before target_id, so createTime binds to index 1 and targetId
        // to index 2, even though the method takes targetId first. Swapping these would match
        // against the wrong columns.
        _stmt.bindLong(_argIndex, createTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, targetId);
        // Binding happens before the transaction opens; only the execution itself runs inside it.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows were removed; zero matches is not treated as
          // an error, and the count is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release sits in the finally block, so the statement goes back for reuse even when the
          // delete throws.
          __preparedStmtOfDeleteFailMessage.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspending read of every row whose target_id equals targetId, with no send-status or time
  // filter in the SQL. It returns an empty list, not null, when nothing matches.
  @Override
  public Object getFailMessages(final long targetId,
      final Continuation<? super List<ChatMessageRecordEntity>> continuation) {
    final String _sql = "SELECT * FROM chatmessagerecordentity WHERE target_id=?";
    // Takes a pooled query object sized for one argument. It is released in the inner finally
    // after the cursor closes, so it must not be touched once the callable finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, targetId);
    // Handed to CoroutinesRoom.execute together with the callable, which cancels the signal if the
    // calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means the read runs outside a transaction on Room's query executor, and the
    // calling coroutine suspends until the list is built.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatMessageRecordEntity>>() {
      @Override
      public List<ChatMessageRecordEntity> call() throws Exception {
        // The false argument tells DBUtil not to copy the cursor into memory first, so rows are
        // read straight from the database cursor during the loop.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so SELECT * may return
          // columns in any order. getColumnIndexOrThrow throws IllegalArgumentException if a named
          // column is absent from the table.
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
          final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_name");
          final int _cursorIndexOfFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "from_platform");
          final int _cursorIndexOfFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_type");
          final int _cursorIndexOfMsgBody = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_body");
          final int _cursorIndexOfMsgCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_ctime");
          final int _cursorIndexOfMsgLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_level");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
          final int _cursorIndexOfMsgTypeLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type_local");
          final int _cursorIndexOfMsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "msgid");
          final int _cursorIndexOfLocalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_msg_id");
          final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read_status");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_id");
          final int _cursorIndexOfTargetName = CursorUtil.getColumnIndexOrThrow(_cursor, "target_name");
          final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "target_type");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
          // _cursorIndexOfLocalMsgId_1 points to the localMsgId column and
          // _cursorIndexOfLocalMsgId to local_msg_id; the two must not be swapped.
          final int _cursorIndexOfLocalMsgId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "localMsgId");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfDateCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreate");
          final int _cursorIndexOfGroupNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNickName");
          final int _cursorIndexOfGroupAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "groupAvatar");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          // The list is sized from the row count up front; with zero rows the loop never runs and
          // an empty list is returned.
          final List<ChatMessageRecordEntity> _result = new ArrayList<ChatMessageRecordEntity>(_cursor.getCount());
          // The cursor starts before the first row, so each iteration maps exactly one row and the
          // loop ends after the last.
          while(_cursor.moveToNext()) {
            final ChatMessageRecordEntity _item;
            final int _tmpRecord_id;
            // Non-nullable columns are read without an isNull check, straight into primitive
            // locals.
            _tmpRecord_id = _cursor.getInt(_cursorIndexOfRecordId);
            final long _tmpCreate_time;
            _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
            final boolean _tmpDel;
            final int _tmp;
            // del decodes as true for any non-zero integer, so a stored 1 reads back as true and 0
            // as false.
            _tmp = _cursor.getInt(_cursorIndexOfDel);
            _tmpDel = _tmp != 0;
            final String _tmpFrom_id;
            // Nullable text columns are checked with isNull first so that a SQL NULL becomes a
            // Java null; the same pattern repeats for each string column of the record.
            if (_cursor.isNull(_cursorIndexOfFromId)) {
              _tmpFrom_id = null;
            } else {
              _tmpFrom_id = _cursor.getString(_cursorIndexOfFromId);
            }
            final String _tmpFrom_name;
            if (_cursor.isNull(_cursorIndexOfFromName)) {
              _tmpFrom_name = null;
            } else {
              _tmpFrom_name = _cursor.getString(_cursorIndexOfFromName);
            }
            final String _tmpFrom_platform;
            if (_cursor.isNull(_cursorIndexOfFromPlatform)) {
              _tmpFrom_platform = null;
            } else {
              _tmpFrom_platform = _cursor.getString(_cursorIndexOfFromPlatform);
            }
            final String _tmpFrom_type;
            if (_cursor.isNull(_cursorIndexOfFromType)) {
              _tmpFrom_type = null;
            } else {
              _tmpFrom_type = _cursor.getString(_cursorIndexOfFromType);
            }
            final String _tmpMsg_body;
            if (_cursor.isNull(_cursorIndexOfMsgBody)) {
              _tmpMsg_body = null;
            } else {
              _tmpMsg_body = _cursor.getString(_cursorIndexOfMsgBody);
            }
            final long _tmpMsg_ctime;
            _tmpMsg_ctime = _cursor.getLong(_cursorIndexOfMsgCtime);
            final int _tmpMsg_level;
            _tmpMsg_level = _cursor.getInt(_cursorIndexOfMsgLevel);
            final String _tmpMsg_type;
            if (_cursor.isNull(_cursorIndexOfMsgType)) {
              _tmpMsg_type = null;
            } else {
              _tmpMsg_type = _cursor.getString(_cursorIndexOfMsgType);
            }
            final int _tmpMsg_type_local;
            _tmpMsg_type_local = _cursor.getInt(_cursorIndexOfMsgTypeLocal);
            final String _tmpMsgid;
            if (_cursor.isNull(_cursorIndexOfMsgid)) {
              _tmpMsgid = null;
            } else {
              _tmpMsgid = _cursor.getString(_cursorIndexOfMsgid);
            }
            final String _tmpLocal_msg_id;
            if (_cursor.isNull(_cursorIndexOfLocalMsgId)) {
              _tmpLocal_msg_id = null;
            } else {
              _tmpLocal_msg_id = _cursor.getString(_cursorIndexOfLocalMsgId);
            }
            // read_status comes back in three states: NULL gives null, 0 gives false and any other
            // integer gives true, matching how the binders stored it.
            final Boolean _tmpRead_status;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReadStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfReadStatus);
            }
            if (_tmp_1 == null) {
              _tmpRead_status = null;
            } else {
              _tmpRead_status = _tmp_1 != 0;
            }
            final String _tmpTarget_id;
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTarget_id = null;
            } else {
              _tmpTarget_id = _cursor.getString(_cursorIndexOfTargetId);
            }
            final String _tmpTarget_name;
            if (_cursor.isNull(_cursorIndexOfTargetName)) {
              _tmpTarget_name = null;
            } else {
              _tmpTarget_name = _cursor.getString(_cursorIndexOfTargetName);
            }
            final String _tmpTarget_type;
            if (_cursor.isNull(_cursorIndexOfTargetType)) {
              _tmpTarget_type = null;
            } else {
              _tmpTarget_type = _cursor.getString(_cursorIndexOfTargetType);
            }
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final int _tmpUnReadCount;
            _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            // send_status decodes the same way as read_status, keeping null distinct from false.
            final Boolean _tmpSend_status;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSendStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSendStatus);
            }
            if (_tmp_2 == null) {
              _tmpSend_status = null;
            } else {
              _tmpSend_status = _tmp_2 != 0;
            }
            final String _tmpLocalMsgId;
            if (_cursor.isNull(_cursorIndexOfLocalMsgId_1)) {
              _tmpLocalMsgId = null;
            } else {
              _tmpLocalMsgId = _cursor.getString(_cursorIndexOfLocalMsgId_1);
            }
            final ChatMessageFromMemberEntity _tmpSendMember;
            // The sender counts as absent only when all fourteen of its columns are NULL. If even
            // one, such as avatar, holds a value, a sender object is built with nulls for the
            // rest. A sender stored with every field null therefore reads back as null rather than
            // as an empty object.
            if (_cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfFlag) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfUserType) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfDateCreate) && _cursor.isNull(_cursorIndexOfGroupNickName) && _cursor.isNull(_cursorIndexOfGroupAvatar) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfAccountType) && _cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpSendMember = null;
            } else {
              // Each sender field is decoded on its own: flag and userType as Integers, the other
              // twelve as Strings.
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              final Integer _tmpFlag;
              if (_cursor.isNull(_cursorIndexOfFlag)) {
                _tmpFlag = null;
              } else {
                _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
              }
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpNickName;
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpNickName = null;
              } else {
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              }
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpUserName;
              if (_cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
              }
              final Integer _tmpUserType;
              if (_cursor.isNull(_cursorIndexOfUserType)) {
                _tmpUserType = null;
              } else {
                _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
              }
              final String _tmpGroupId;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
              }
              final String _tmpDateCreate;
              if (_cursor.isNull(_cursorIndexOfDateCreate)) {
                _tmpDateCreate = null;
              } else {
                _tmpDateCreate = _cursor.getString(_cursorIndexOfDateCreate);
              }
              final String _tmpGroupNickName;
              if (_cursor.isNull(_cursorIndexOfGroupNickName)) {
                _tmpGroupNickName = null;
              } else {
                _tmpGroupNickName = _cursor.getString(_cursorIndexOfGroupNickName);
              }
              final String _tmpGroupAvatar;
              if (_cursor.isNull(_cursorIndexOfGroupAvatar)) {
                _tmpGroupAvatar = null;
              } else {
                _tmpGroupAvatar = _cursor.getString(_cursorIndexOfGroupAvatar);
              }
              final String _tmpAccountId;
              if (_cursor.isNull(_cursorIndexOfAccountId)) {
                _tmpAccountId = null;
              } else {
                _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
              }
              final String _tmpAccountType;
              if (_cursor.isNull(_cursorIndexOfAccountType)) {
                _tmpAccountType = null;
              } else {
                _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
              }
              final String _tmpCompanyName;
              if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                _tmpCompanyName = null;
              } else {
                _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
              }
              // Arguments are passed by position, and most are Strings, so a swapped pair would
              // still compile while mixing up fields; this order has to match the sender's
              // constructor.
              _tmpSendMember = new ChatMessageFromMemberEntity(_tmpAvatar,_tmpFlag,_tmpId,_tmpNickName,_tmpUserId,_tmpUserName,_tmpUserType,_tmpGroupId,_tmpDateCreate,_tmpGroupNickName,_tmpGroupAvatar,_tmpAccountId,_tmpAccountType,_tmpCompanyName);
            }
            // The sender is passed between version and unReadCount, which follows the entity
            // constructor and not the column order used for binding. Keep both orders in mind when
            // adding a field.
            _item = new ChatMessageRecordEntity(_tmpRecord_id,_tmpCreate_time,_tmpDel,_tmpFrom_id,_tmpFrom_name,_tmpFrom_platform,_tmpFrom_type,_tmpMsg_body,_tmpMsg_ctime,_tmpMsg_level,_tmpMsg_type,_tmpMsg_type_local,_tmpMsgid,_tmpLocal_msg_id,_tmpRead_status,_tmpTarget_id,_tmpTarget_name,_tmpTarget_type,_tmpVersion,_tmpSendMember,_tmpUnReadCount,_tmpStatus,_tmpSend_status,_tmpLocalMsgId);
            _result.add(_item);
          }
          // The list is returned only after the cursor has been read to the end; closing happens
          // in the finally block.
          return _result;
        } finally {
          // The cursor and the pooled query are both released even if mapping a row throws, so a
          // bad row leaks neither.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking read of rows whose target_id and create_time both equal the given values. It runs on
  // the calling thread, and Room's query path rejects main-thread calls unless the database allows
  // them.
  @Override
  public List<ChatMessageRecordEntity> getFailMessages(final long targetId, final long createTime) {
    final String _sql = "SELECT * FROM chatmessagerecordentity WHERE target_id=? and create_time=?";
    // A pooled query with two arguments, bound in the order the placeholders appear: target_id
    // first, then create_time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, targetId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, createTime);
    // Room check that throws IllegalStateException when this blocking query is run from a
    // suspending transaction's context.
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly without copying, and no cancellation signal is passed, so once
    // started the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_name");
      final int _cursorIndexOfFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "from_platform");
      final int _cursorIndexOfFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_type");
      final int _cursorIndexOfMsgBody = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_body");
      final int _cursorIndexOfMsgCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_ctime");
      final int _cursorIndexOfMsgLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_level");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgTypeLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type_local");
      final int _cursorIndexOfMsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "msgid");
      final int _cursorIndexOfLocalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_msg_id");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read_status");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_id");
      final int _cursorIndexOfTargetName = CursorUtil.getColumnIndexOrThrow(_cursor, "target_name");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "target_type");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
      final int _cursorIndexOfLocalMsgId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "localMsgId");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfDateCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreate");
      final int _cursorIndexOfGroupNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNickName");
      final int _cursorIndexOfGroupAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "groupAvatar");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      // Rows map exactly as in the suspending overload, and no match gives an empty list.
      final List<ChatMessageRecordEntity> _result = new ArrayList<ChatMessageRecordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessageRecordEntity _item;
        final int _tmpRecord_id;
        _tmpRecord_id = _cursor.getInt(_cursorIndexOfRecordId);
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        final boolean _tmpDel;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDel);
        _tmpDel = _tmp != 0;
        final String _tmpFrom_id;
        if (_cursor.isNull(_cursorIndexOfFromId)) {
          _tmpFrom_id = null;
        } else {
          _tmpFrom_id = _cursor.getString(_cursorIndexOfFromId);
        }
        final String _tmpFrom_name;
        if (_cursor.isNull(_cursorIndexOfFromName)) {
          _tmpFrom_name = null;
        } else {
          _tmpFrom_name = _cursor.getString(_cursorIndexOfFromName);
        }
        final String _tmpFrom_platform;
        if (_cursor.isNull(_cursorIndexOfFromPlatform)) {
          _tmpFrom_platform = null;
        } else {
          _tmpFrom_platform = _cursor.getString(_cursorIndexOfFromPlatform);
        }
        final String _tmpFrom_type;
        if (_cursor.isNull(_cursorIndexOfFromType)) {
          _tmpFrom_type = null;
        } else {
          _tmpFrom_type = _cursor.getString(_cursorIndexOfFromType);
        }
        final String _tmpMsg_body;
        if (_cursor.isNull(_cursorIndexOfMsgBody)) {
          _tmpMsg_body = null;
        } else {
          _tmpMsg_body = _cursor.getString(_cursorIndexOfMsgBody);
        }
        final long _tmpMsg_ctime;
        _tmpMsg_ctime = _cursor.getLong(_cursorIndexOfMsgCtime);
        final int _tmpMsg_level;
        _tmpMsg_level = _cursor.getInt(_cursorIndexOfMsgLevel);
        final String _tmpMsg_type;
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _tmpMsg_type = null;
        } else {
          _tmpMsg_type = _cursor.getString(_cursorIndexOfMsgType);
        }
        final int _tmpMsg_type_local;
        _tmpMsg_type_local = _cursor.getInt(_cursorIndexOfMsgTypeLocal);
        final String _tmpMsgid;
        if (_cursor.isNull(_cursorIndexOfMsgid)) {
          _tmpMsgid = null;
        } else {
          _tmpMsgid = _cursor.getString(_cursorIndexOfMsgid);
        }
        final String _tmpLocal_msg_id;
        if (_cursor.isNull(_cursorIndexOfLocalMsgId)) {
          _tmpLocal_msg_id = null;
        } else {
          _tmpLocal_msg_id = _cursor.getString(_cursorIndexOfLocalMsgId);
        }
        final Boolean _tmpRead_status;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfReadStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfReadStatus);
        }
        if (_tmp_1 == null) {
          _tmpRead_status = null;
        } else {
          _tmpRead_status = _tmp_1 != 0;
        }
        final String _tmpTarget_id;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTarget_id = null;
        } else {
          _tmpTarget_id = _cursor.getString(_cursorIndexOfTargetId);
        }
        final String _tmpTarget_name;
        if (_cursor.isNull(_cursorIndexOfTargetName)) {
          _tmpTarget_name = null;
        } else {
          _tmpTarget_name = _cursor.getString(_cursorIndexOfTargetName);
        }
        final String _tmpTarget_type;
        if (_cursor.isNull(_cursorIndexOfTargetType)) {
          _tmpTarget_type = null;
        } else {
          _tmpTarget_type = _cursor.getString(_cursorIndexOfTargetType);
        }
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final int _tmpUnReadCount;
        _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final Boolean _tmpSend_status;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSendStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSendStatus);
        }
        if (_tmp_2 == null) {
          _tmpSend_status = null;
        } else {
          _tmpSend_status = _tmp_2 != 0;
        }
        final String _tmpLocalMsgId;
        if (_cursor.isNull(_cursorIndexOfLocalMsgId_1)) {
          _tmpLocalMsgId = null;
        } else {
          _tmpLocalMsgId = _cursor.getString(_cursorIndexOfLocalMsgId_1);
        }
        final ChatMessageFromMemberEntity _tmpSendMember;
        // Same all-NULL rule for the sender as above: fourteen NULL columns give a null sender.
        if (_cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfFlag) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfUserType) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfDateCreate) && _cursor.isNull(_cursorIndexOfGroupNickName) && _cursor.isNull(_cursorIndexOfGroupAvatar) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfAccountType) && _cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpSendMember = null;
        } else {
          final String _tmpAvatar;
          if (_cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          }
          final Integer _tmpFlag;
          if (_cursor.isNull(_cursorIndexOfFlag)) {
            _tmpFlag = null;
          } else {
            _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
          }
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpNickName;
          if (_cursor.isNull(_cursorIndexOfNickName)) {
            _tmpNickName = null;
          } else {
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
          }
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          final Integer _tmpUserType;
          if (_cursor.isNull(_cursorIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
          }
          final String _tmpGroupId;
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
          }
          final String _tmpDateCreate;
          if (_cursor.isNull(_cursorIndexOfDateCreate)) {
            _tmpDateCreate = null;
          } else {
            _tmpDateCreate = _cursor.getString(_cursorIndexOfDateCreate);
          }
          final String _tmpGroupNickName;
          if (_cursor.isNull(_cursorIndexOfGroupNickName)) {
            _tmpGroupNickName = null;
          } else {
            _tmpGroupNickName = _cursor.getString(_cursorIndexOfGroupNickName);
          }
          final String _tmpGroupAvatar;
          if (_cursor.isNull(_cursorIndexOfGroupAvatar)) {
            _tmpGroupAvatar = null;
          } else {
            _tmpGroupAvatar = _cursor.getString(_cursorIndexOfGroupAvatar);
          }
          final String _tmpAccountId;
          if (_cursor.isNull(_cursorIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
          }
          final String _tmpAccountType;
          if (_cursor.isNull(_cursorIndexOfAccountType)) {
            _tmpAccountType = null;
          } else {
            _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
          }
          final String _tmpCompanyName;
          if (_cursor.isNull(_cursorIndexOfCompanyName)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
          }
          _tmpSendMember = new ChatMessageFromMemberEntity(_tmpAvatar,_tmpFlag,_tmpId,_tmpNickName,_tmpUserId,_tmpUserName,_tmpUserType,_tmpGroupId,_tmpDateCreate,_tmpGroupNickName,_tmpGroupAvatar,_tmpAccountId,_tmpAccountType,_tmpCompanyName);
        }
        // Same positional argument order as the other readers; any change to the entity
        // constructor has to be repeated in all three mapping loops.
        _item = new ChatMessageRecordEntity(_tmpRecord_id,_tmpCreate_time,_tmpDel,_tmpFrom_id,_tmpFrom_name,_tmpFrom_platform,_tmpFrom_type,_tmpMsg_body,_tmpMsg_ctime,_tmpMsg_level,_tmpMsg_type,_tmpMsg_type_local,_tmpMsgid,_tmpLocal_msg_id,_tmpRead_status,_tmpTarget_id,_tmpTarget_name,_tmpTarget_type,_tmpVersion,_tmpSendMember,_tmpUnReadCount,_tmpStatus,_tmpSend_status,_tmpLocalMsgId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released in the finally block, so the pooled query is returned even when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read filtered on create_time, target_id and send_status; it returns the matching
  // records as a list, empty when none match.
  @Override
  public List<ChatMessageRecordEntity> getFailMessages(final long targetId, final long startTime,
      final long endTime, final boolean isFail) {
    // send_status = ? compares only against 0 or 1, so rows whose send_status is NULL are never
    // returned, whichever isFail is passed.
    final String _sql = "SELECT * FROM chatmessagerecordentity WHERE (create_time >= ? or create_time <= ?) and target_id=? and send_status =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Arguments are bound in placeholder order: startTime, endTime, targetId, then the isFail
    // flag.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, targetId);
    _argIndex = 4;
    final int _tmp;
    // isFail is encoded the way the binders store send_status, 1 for true and 0 for false, so
    // passing true selects rows stored with send_status true.
    _tmp = isFail ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Rejects this blocking query when it is called from a suspending transaction's context.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based column lookup as the other readers, done once before any row is mapped.
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_name");
      final int _cursorIndexOfFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "from_platform");
      final int _cursorIndexOfFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_type");
      final int _cursorIndexOfMsgBody = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_body");
      final int _cursorIndexOfMsgCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_ctime");
      final int _cursorIndexOfMsgLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_level");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgTypeLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type_local");
      final int _cursorIndexOfMsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "msgid");
      final int _cursorIndexOfLocalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_msg_id");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read_status");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_id");
      final int _cursorIndexOfTargetName = CursorUtil.getColumnIndexOrThrow(_cursor, "target_name");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "target_type");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
      final int _cursorIndexOfLocalMsgId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "localMsgId");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfDateCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreate");
      final int _cursorIndexOfGroupNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNickName");
      final int _cursorIndexOfGroupAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "groupAvatar");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      // The result list is pre-sized from the cursor count and filled in cursor order; the SQL has
      // no ORDER BY, so row order is whatever SQLite returns.
      final List<ChatMessageRecordEntity> _result = new ArrayList<ChatMessageRecordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessageRecordEntity _item;
        final int _tmpRecord_id;
        _tmpRecord_id = _cursor.getInt(_cursorIndexOfRecordId);
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        final boolean _tmpDel;
        final int _tmp_1;
        // The temporaries here are numbered one higher than in the other readers because _tmp
        // already holds the bound isFail value; the decoding itself is the same.
        _tmp_1 = _cursor.getInt(_cursorIndexOfDel);
        _tmpDel = _tmp_1 != 0;
        final String _tmpFrom_id;
        if (_cursor.isNull(_cursorIndexOfFromId)) {
          _tmpFrom_id = null;
        } else {
          _tmpFrom_id = _cursor.getString(_cursorIndexOfFromId);
        }
        final String _tmpFrom_name;
        if (_cursor.isNull(_cursorIndexOfFromName)) {
          _tmpFrom_name = null;
        } else {
          _tmpFrom_name = _cursor.getString(_cursorIndexOfFromName);
        }
        final String _tmpFrom_platform;
        if (_cursor.isNull(_cursorIndexOfFromPlatform)) {
          _tmpFrom_platform = null;
        } else {
          _tmpFrom_platform = _cursor.getString(_cursorIndexOfFromPlatform);
        }
        final String _tmpFrom_type;
        if (_cursor.isNull(_cursorIndexOfFromType)) {
          _tmpFrom_type = null;
        } else {
          _tmpFrom_type = _cursor.getString(_cursorIndexOfFromType);
        }
        final String _tmpMsg_body;
        if (_cursor.isNull(_cursorIndexOfMsgBody)) {
          _tmpMsg_body = null;
        } else {
          _tmpMsg_body = _cursor.getString(_cursorIndexOfMsgBody);
        }
        final long _tmpMsg_ctime;
        _tmpMsg_ctime = _cursor.getLong(_cursorIndexOfMsgCtime);
        final int _tmpMsg_level;
        _tmpMsg_level = _cursor.getInt(_cursorIndexOfMsgLevel);
        final String _tmpMsg_type;
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _tmpMsg_type = null;
        } else {
          _tmpMsg_type = _cursor.getString(_cursorIndexOfMsgType);
        }
        final int _tmpMsg_type_local;
        _tmpMsg_type_local = _cursor.getInt(_cursorIndexOfMsgTypeLocal);
        final String _tmpMsgid;
        if (_cursor.isNull(_cursorIndexOfMsgid)) {
          _tmpMsgid = null;
        } else {
          _tmpMsgid = _cursor.getString(_cursorIndexOfMsgid);
        }
        final String _tmpLocal_msg_id;
        if (_cursor.isNull(_cursorIndexOfLocalMsgId)) {
          _tmpLocal_msg_id = null;
        } else {
          _tmpLocal_msg_id = _cursor.getString(_cursorIndexOfLocalMsgId);
        }
        final Boolean _tmpRead_status;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfReadStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfReadStatus);
        }
        if (_tmp_2 == null) {
          _tmpRead_status = null;
        } else {
          _tmpRead_status = _tmp_2 != 0;
        }
        final String _tmpTarget_id;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTarget_id = null;
        } else {
          _tmpTarget_id = _cursor.getString(_cursorIndexOfTargetId);
        }
        final String _tmpTarget_name;
        if (_cursor.isNull(_cursorIndexOfTargetName)) {
          _tmpTarget_name = null;
        } else {
          _tmpTarget_name = _cursor.getString(_cursorIndexOfTargetName);
        }
        final String _tmpTarget_type;
        if (_cursor.isNull(_cursorIndexOfTargetType)) {
          _tmpTarget_type = null;
        } else {
          _tmpTarget_type = _cursor.getString(_cursorIndexOfTargetType);
        }
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final int _tmpUnReadCount;
        _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final Boolean _tmpSend_status;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSendStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSendStatus);
        }
        if (_tmp_3 == null) {
          _tmpSend_status = null;
        } else {
          _tmpSend_status = _tmp_3 != 0;
        }
        final String _tmpLocalMsgId;
        if (_cursor.isNull(_cursorIndexOfLocalMsgId_1)) {
          _tmpLocalMsgId = null;
        } else {
          _tmpLocalMsgId = _cursor.getString(_cursorIndexOfLocalMsgId_1);
        }
        final ChatMessageFromMemberEntity _tmpSendMember;
        // A row with every sender column NULL yields a null sender, and any single non-NULL sender
        // column yields a sender object.
        if (_cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfFlag) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfUserType) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfDateCreate) && _cursor.isNull(_cursorIndexOfGroupNickName) && _cursor.isNull(_cursorIndexOfGroupAvatar) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfAccountType) && _cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpSendMember = null;
        } else {
          final String _tmpAvatar;
          if (_cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          }
          final Integer _tmpFlag;
          if (_cursor.isNull(_cursorIndexOfFlag)) {
            _tmpFlag = null;
          } else {
            _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
          }
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpNickName;
          if (_cursor.isNull(_cursorIndexOfNickName)) {
            _tmpNickName = null;
          } else {
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
          }
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          final Integer _tmpUserType;
          if (_cursor.isNull(_cursorIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
          }
          final String _tmpGroupId;
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
          }
          final String _tmpDateCreate;
          if (_cursor.isNull(_cursorIndexOfDateCreate)) {
            _tmpDateCreate = null;
          } else {
            _tmpDateCreate = _cursor.getString(_cursorIndexOfDateCreate);
          }
          final String _tmpGroupNickName;
          if (_cursor.isNull(_cursorIndexOfGroupNickName)) {
            _tmpGroupNickName = null;
          } else {
            _tmpGroupNickName = _cursor.getString(_cursorIndexOfGroupNickName);
          }
          final String _tmpGroupAvatar;
          if (_cursor.isNull(_cursorIndexOfGroupAvatar)) {
            _tmpGroupAvatar = null;
          } else {
            _tmpGroupAvatar = _cursor.getString(_cursorIndexOfGroupAvatar);
          }
          final String _tmpAccountId;
          if (_cursor.isNull(_cursorIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
          }
          final String _tmpAccountType;
          if (_cursor.isNull(_cursorIndexOfAccountType)) {
            _tmpAccountType = null;
          } else {
            _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
          }
          final String _tmpCompanyName;
          if (_cursor.isNull(_cursorIndexOfCompanyName)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
          }
          _tmpSendMember = new ChatMessageFromMemberEntity(_tmpAvatar,_tmpFlag,_tmpId,_tmpNickName,_tmpUserId,_tmpUserName,_tmpUserType,_tmpGroupId,_tmpDateCreate,_tmpGroupNickName,_tmpGroupAvatar,_tmpAccountId,_tmpAccountType,_tmpCompanyName);
        }
        // Built with the same positional order as the other two readers, with the sender placed
        // between version and unReadCount.
        _item = new ChatMessageRecordEntity(_tmpRecord_id,_tmpCreate_time,_tmpDel,_tmpFrom_id,_tmpFrom_name,_tmpFrom_platform,_tmpFrom_type,_tmpMsg_body,_tmpMsg_ctime,_tmpMsg_level,_tmpMsg_type,_tmpMsg_type_local,_tmpMsgid,_tmpLocal_msg_id,_tmpRead_status,_tmpTarget_id,_tmpTarget_name,_tmpTarget_type,_tmpVersion,_tmpSendMember,_tmpUnReadCount,_tmpStatus,_tmpSend_status,_tmpLocalMsgId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both resources are freed on every exit path, including an exception thrown while decoding
      // a row.
      _cursor.close();
      _statement.release();
    }
  }
}
