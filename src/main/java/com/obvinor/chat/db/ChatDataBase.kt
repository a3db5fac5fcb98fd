/*
 * One SQLiteOpenHelper instance is built lazily from the app context and handed out by getChatDb.
 * Callers use it only through the three DAO interfaces it returns. Every write goes through
 * inTransaction, and every read goes through query, which turns each cursor row into an entity
 * with the str, int, long and bool readers. Each DAO converts its entity to ContentValues for
 * writes and back from a row for reads. The table schema in onCreate and these two conversions
 * must name the same columns.
 */
package com.obvinor.chat.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.obvinor.chat.db.fileDb.ChatFile
import com.obvinor.chat.db.fileDb.ChatFileDao
import com.obvinor.chat.db.group.ChatGroupInfo
import com.obvinor.chat.db.group.ChatGroupInfoDao
import com.obvinor.chat.db.message.ChatMessageFailDao
import com.obvinor.chat.entity.ChatMessageFromMemberEntity
import com.obvinor.chat.entity.ChatMessageRecordEntity
import com.obvinor.lib_common.BaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The local chat database: sent files, cached group info and message records (failed sends).
 * Tables and columns are those Room gives the three entities (table = class name, column = field,
 * sendMember's fields embedded in the record table), written over SQLiteOpenHelper because no Room
 * processor runs here. Suspend calls run on the IO dispatcher, as Room runs them off the caller's thread.
 */
class ChatDataBase(context: Context) : SQLiteOpenHelper(context, "chat.db", null, 1) {

    /**
     * The three DAOs are created once and all hold this helper, so they share its one cached
     * database connection.
     */
    private val fileDao = FileDao(this)
    private val groupInfoDao = GroupInfoDao(this)
    private val failMessageDao = FailMessageDao(this)

    /**
     * These accessors return the interface types, so callers see only the ChatFileDao,
     * ChatGroupInfoDao and ChatMessageFailDao methods.
     */
    fun chatFileDao(): ChatFileDao = fileDao
    fun chatGroupInfoDao(): ChatGroupInfoDao = groupInfoDao
    fun chatFailMessageDao(): ChatMessageFailDao = failMessageDao

    /**
     * Runs only when chat.db does not exist yet. IF NOT EXISTS keeps a repeated run harmless.
     */
    override fun onCreate(db: SQLiteDatabase) {
        // msgId is the key, so saving a second file for the same message replaces the first path.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatFile` (`msgId` INTEGER NOT NULL, `filePath` TEXT, PRIMARY KEY(`msgId`))")
        // id may be null on insert; INTEGER PRIMARY KEY AUTOINCREMENT then makes SQLite assign the
        // next key. groupId and userId are NOT NULL, which is why the reader below may use !! on
        // them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatGroupInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `groupId` TEXT NOT NULL, `userId` TEXT NOT NULL, `shipId` TEXT, `shipName` TEXT, `shipImo` TEXT, `segmentId` TEXT, `accountId` TEXT, `companyName` TEXT)")
        // The columns from avatar to companyName hold the embedded sender. Their names must match
        // values() and MEMBER_COLUMNS. The sender's id, userId and groupId are distinct from the
        // record's own record_id and target_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessageRecordEntity` (`record_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `create_time` INTEGER NOT NULL, `del` INTEGER NOT NULL, `from_id` TEXT, `from_name` TEXT, `from_platform` TEXT, `from_type` TEXT, `msg_body` TEXT, `msg_ctime` INTEGER NOT NULL, `msg_level` INTEGER NOT NULL, `msg_type` TEXT, `msg_type_local` INTEGER NOT NULL, `msgid` TEXT, `local_msg_id` TEXT, `read_status` INTEGER, `target_id` TEXT, `target_name` TEXT, `target_type` TEXT, `version` INTEGER NOT NULL, `unReadCount` INTEGER NOT NULL, `status` INTEGER NOT NULL, `send_status` INTEGER, `localMsgId` TEXT, " +
                "`avatar` TEXT, `flag` INTEGER, `id` TEXT, `nickName` TEXT, `userId` TEXT, `userName` TEXT, `userType` INTEGER, `groupId` TEXT, `dateCreate` TEXT, `groupNickName` TEXT, `groupAvatar` TEXT, `accountId` TEXT, `accountType` TEXT, `companyName` TEXT)")
    }

    /**
     * The helper is opened at version 1, so this runs only if that number is raised. An empty body
     * would then leave every table unchanged.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}

/**
 * by lazy builds the helper on the first getChatDb call, and only once even across threads.
 * BaseApp.appContext must be ready by then. The database file itself is opened later, on the first
 * readableDatabase or writableDatabase access.
 */
private val chatDataBase by lazy { ChatDataBase(BaseApp.appContext) }

fun getChatDb(): ChatDataBase = chatDataBase

/** Runs [block] in one transaction, as Room runs each @Insert/@Update/@Delete call. */
private inline fun SQLiteOpenHelper.inTransaction(block: SQLiteDatabase.() -> Unit) {
    // If block throws, setTransactionSuccessful is skipped and endTransaction rolls back every
    // statement in it. For example, a three-file insertAll whose second insert fails saves none of
    // the three.
    val db = writableDatabase
    db.beginTransaction()
    try {
        db.block()
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
}

/** Rows of a query whose arguments are bound in the order their names first appear in [sql]. */
private fun <T> SQLiteOpenHelper.query(sql: String, args: Array<String>, row: Cursor.() -> T): List<T> =
    readableDatabase.rawQuery(sql, args).use { c -> ArrayList<T>(c.count).also { while (c.moveToNext()) it.add(c.row()) } }

/**
 * A SQL NULL reads as null, not as 0 or an empty string. A column name absent from the result set
 * throws IllegalArgumentException.
 */
private fun Cursor.str(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }
private fun Cursor.int(column: String): Int? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getInt(it) }
/**
 * No null check here: it is used only on the NOT NULL columns msgId, create_time and msg_ctime.
 */
private fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))
/**
 * Any nonzero value reads as true, so 2 gives true, and NULL stays null.
 */
private fun Cursor.bool(column: String): Boolean? = int(column)?.let { it != 0 }

private class FileDao(private val helper: SQLiteOpenHelper) : ChatFileDao {
    /**
     * CONFLICT_REPLACE overwrites an existing msgId. For example, insertAll(ChatFile(5, "a"),
     * ChatFile(5, "b")) leaves one row whose path is "b". This call is not suspend and runs on the
     * caller's thread.
     */
    override fun insertAll(vararg users: ChatFile) = helper.inTransaction {
        for (file in users) {
            insertWithOnConflict("ChatFile", null, ContentValues().apply {
                put("msgId", file.msgId)
                put("filePath", file.filePath)
            }, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    /**
     * The id is bound as text, but the msgId column's INTEGER affinity converts it, so "5" matches
     * key 5. SQLite table names ignore case, so chatFile reaches ChatFile. msgId is the primary
     * key, so at most one row comes back, and null when none matches.
     */
    override suspend fun loadFileById(messageId: Long): ChatFile? = withContext(Dispatchers.IO) {
        helper.query("SELECT * FROM chatFile WHERE msgId = :messageId", arrayOf(messageId.toString())) {
            ChatFile(long("msgId"), str("filePath"))
        }.firstOrNull()
    }
}

private class GroupInfoDao(private val helper: SQLiteOpenHelper) : ChatGroupInfoDao {
    /**
     * Nothing in the table makes a (groupId, userId) pair unique. firstOrNull therefore keeps
     * whichever matching row SQLite yields first, and returns null when no row matches.
     */
    override suspend fun queryGroupInfoById(gId: String, userId: String): ChatGroupInfo? = withContext(Dispatchers.IO) {
        helper.query("SELECT * FROM chatGroupInfo WHERE groupId = :gId and userId = :userId", arrayOf(gId, userId)) {
            ChatGroupInfo(int("id"), str("groupId")!!, str("userId")!!, str("shipId"), str("shipName"),
                str("shipImo"), str("segmentId"), str("accountId"), str("companyName"))
        }.firstOrNull()
    }

    /**
     * A null id is stored as NULL in the key column, so SQLite assigns a new key and no conflict
     * arises. A row is replaced only when its id already exists.
     */
    override fun insertAll(vararg infos: ChatGroupInfo) = helper.inTransaction {
        for (info in infos) insertWithOnConflict("ChatGroupInfo", null, info.values(), SQLiteDatabase.CONFLICT_REPLACE)
    }

    override fun updateGroupInfo(vararg infos: ChatGroupInfo) = helper.inTransaction {
        // A row without an id matches nothing, as Room's `WHERE id = NULL` does.
        for (info in infos) info.id?.let { update("ChatGroupInfo", info.values(), "`id` = ?", arrayOf(it.toString())) }
    }

    /**
     * id is written too; it is null for a new row and unchanged for an update.
     */
    private fun ChatGroupInfo.values() = ContentValues().apply {
        put("id", id)
        put("groupId", groupId)
        put("userId", userId)
        put("shipId", shipId)
        put("shipName", shipName)
        put("shipImo", shipImo)
        put("segmentId", segmentId)
        put("accountId", accountId)
        put("companyName", companyName)
    }
}

private class FailMessageDao(private val helper: SQLiteOpenHelper) : ChatMessageFailDao {
    /**
     * Returns every record of that target, whatever its send_status. target_id is TEXT, so the
     * bound "12" matches only the exact text "12".
     */
    override suspend fun getFailMessages(groupId: Long): List<ChatMessageRecordEntity> = withContext(Dispatchers.IO) {
        helper.query("SELECT * FROM chatmessagerecordentity WHERE target_id=:groupId", arrayOf(groupId.toString())) { record() }
    }

    /**
     * Not suspend, so it runs on the caller's thread. The arguments follow the order their names
     * first appear in the SQL: startTime, endTime, groupId, sendStatus. Booleans are stored as 1
     * or 0, so sendStatus is bound as "1" or "0". Rows whose send_status is NULL never match.
     */
    override fun getFailMessages(groupId: Long, startTime: Long, endTime: Long, sendStatus: Boolean): List<ChatMessageRecordEntity> =
        helper.query(
            "SELECT * FROM chatmessagerecordentity WHERE (create_time >= :startTime or create_time <= :endTime) and target_id=:groupId and send_status =:sendStatus",
            arrayOf(startTime.toString(), endTime.toString(), groupId.toString(), if (sendStatus) "1" else "0")
        ) { record() }

    /**
     * Matches create_time exactly, so only records written at that millisecond value for that
     * target come back.
     */
    override fun getFailMessages(groupId: Long, createTime: Long): List<ChatMessageRecordEntity> =
        helper.query("SELECT * FROM chatmessagerecordentity WHERE target_id=:groupId and create_time=:createTime",
            arrayOf(groupId.toString(), createTime.toString())) { record() }

    /**
     * With record_id 0, values() leaves the key out and SQLite adds a new row. With an existing
     * record_id, CONFLICT_REPLACE overwrites that row.
     */
    override suspend fun insertFailMessage(vararg messages: ChatMessageRecordEntity) = withContext(Dispatchers.IO) {
        helper.inTransaction {
            for (m in messages) insertWithOnConflict("ChatMessageRecordEntity", null, m.values(), SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    /**
     * Only record_id decides which row goes; every other field of the passed entity is ignored. A
     * record_id of 0 matches nothing, because AUTOINCREMENT keys start at 1.
     */
    override suspend fun deleteFailMessage(vararg messages: ChatMessageRecordEntity) = withContext(Dispatchers.IO) {
        helper.inTransaction {
            for (m in messages) delete("ChatMessageRecordEntity", "`record_id` = ?", arrayOf(m.record_id.toString()))
        }
    }

    /**
     * The two Longs are bound as integers. The TEXT affinity of target_id makes 12 compare equal
     * to the stored "12". Every record with that pair of values is deleted, not just one.
     */
    override suspend fun deleteFailMessage(groupId: Long, createTime: Long) = withContext(Dispatchers.IO) {
        helper.inTransaction {
            execSQL("DELETE FROM chatmessagerecordentity WHERE (create_time =:createTime and target_id = :groupId)",
                arrayOf<Any>(createTime, groupId))
        }
    }

    /**
     * Matched by record_id. An entity with record_id 0 writes nothing, because no row has key 0.
     */
    override suspend fun updateMessage(vararg messages: ChatMessageRecordEntity) = withContext(Dispatchers.IO) {
        helper.inTransaction {
            for (m in messages) {
                updateWithOnConflict("ChatMessageRecordEntity", m.values(), "`record_id` = ?",
                    arrayOf(m.record_id.toString()), SQLiteDatabase.CONFLICT_REPLACE)
            }
        }
    }

    /**
     * Boolean fields are stored by SQLite as 1 or 0. When sendMember is null, all fourteen sender
     * columns are written as NULL, which record() reads back as a null sender.
     */
    private fun ChatMessageRecordEntity.values() = ContentValues().apply {
        // A record_id of 0 is left out so SQLite assigns the next key (Room's nullif(?, 0)).
        if (record_id != 0) put("record_id", record_id)
        put("create_time", create_time)
        put("del", del)
        put("from_id", from_id)
        put("from_name", from_name)
        put("from_platform", from_platform)
        put("from_type", from_type)
        put("msg_body", msg_body)
        put("msg_ctime", msg_ctime)
        put("msg_level", msg_level)
        put("msg_type", msg_type)
        put("msg_type_local", msg_type_local)
        put("msgid", msgid)
        put("local_msg_id", local_msg_id)
        put("read_status", read_status)
        put("target_id", target_id)
        put("target_name", target_name)
        put("target_type", target_type)
        put("version", version)
        put("unReadCount", unReadCount)
        put("status", status)
        put("send_status", send_status)
        put("localMsgId", localMsgId)
        val m = sendMember
        put("avatar", m?.avatar)
        put("flag", m?.flag)
        put("id", m?.id)
        put("nickName", m?.nickName)
        put("userId", m?.userId)
        put("userName", m?.userName)
        put("userType", m?.userType)
        put("groupId", m?.groupId)
        put("dateCreate", m?.dateCreate)
        put("groupNickName", m?.groupNickName)
        put("groupAvatar", m?.groupAvatar)
        put("accountId", m?.accountId)
        put("accountType", m?.accountType)
        put("companyName", m?.companyName)
    }

    private fun Cursor.record(): ChatMessageRecordEntity {
        // The embedded sender reads back as null when all its columns are null, as Room does.
        val member = if (MEMBER_COLUMNS.all { isNull(getColumnIndexOrThrow(it)) }) null else ChatMessageFromMemberEntity(
            str("avatar"), int("flag"), str("id"), str("nickName"), str("userId"), str("userName"), int("userType"),
            str("groupId"), str("dateCreate"), str("groupNickName"), str("groupAvatar"), str("accountId"),
            str("accountType"), str("companyName")
        )
        // The !! reads are on NOT NULL columns. read_status and send_status may be NULL and stay
        // nullable. The argument order must follow the entity's constructor.
        return ChatMessageRecordEntity(
            int("record_id")!!, long("create_time"), bool("del")!!, str("from_id"), str("from_name"),
            str("from_platform"), str("from_type"), str("msg_body"), long("msg_ctime"), int("msg_level")!!,
            str("msg_type"), int("msg_type_local")!!, str("msgid"), str("local_msg_id"), bool("read_status"),
            str("target_id"), str("target_name"), str("target_type"), int("version")!!, member,
            int("unReadCount")!!, int("status")!!, bool("send_status"), str("localMsgId")
        )
    }

    private companion object {
        /**
         * These fourteen names are the embedded sender's columns. They must stay identical to the
         * ones written in values() and created in onCreate, or getColumnIndexOrThrow fails.
         */
        val MEMBER_COLUMNS = arrayOf("avatar", "flag", "id", "nickName", "userId", "userName", "userType", "groupId",
            "dateCreate", "groupNickName", "groupAvatar", "accountId", "accountType", "companyName")
    }
}
