/*
 * Stores private messages in the local private_msg table and reads them back as PrivateMsg
 * objects. On write, the sender Member is flattened into member_* columns, and on read it is
 * rebuilt from them. Callers share one instance through getDao. The insert and update paths hold
 * the PrivateMsgDao class lock and take a writable handle from SqliteUtils. The reads take a
 * readable handle without locking. Each method closes the handle it opened before returning. A
 * read failure returns null rather than an empty list, so callers must tell the two apart.
 */
package com.dravotra.sft.fresh.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dravotra.sft.fresh.db.FreshSQLHelper;
import com.dravotra.sft.fresh.model.Member;
import com.dravotra.sft.fresh.model.PrivateMsg;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.SqliteUtils;

import java.util.ArrayList;
import java.util.List;

public class PrivateMsgDao {
    private static final String TAG = PrivateMsgDao.class.getSimpleName();
    /**
     * Single shared instance, created by the first getDao call that finds it null.
     */
    private static PrivateMsgDao dao = null;
    /**
     * Context from the first getDao call, used by addPrivateMsg, getUnreadList and
     * updatePrivateMsg; the list queries and clearAllPrivateMsg use the Context passed to them
     * instead.
     */
    private Context context;

    private PrivateMsgDao(Context context) {
        this.context = context;
    }

    public static PrivateMsgDao getDao(Context context) {
        // Later calls return the existing instance and ignore their Context argument.
        if (dao == null) {
            dao = new PrivateMsgDao(context);
        }
        return dao;
    }

    /**
     * 添加一条私信
     */
    public boolean addPrivateMsg(PrivateMsg model) {
        // Same class-wide lock as addPrivateMsgList and updatePrivateMsg, so these writes do not
        // run at the same time as one another.
        synchronized (PrivateMsgDao.class) {
            SQLiteDatabase db = SqliteUtils.getInstance(context).getWDb();

            try {
                ContentValues values = new ContentValues();
                values.put("id", model.getId());
                values.put("body", model.getBody());
                values.put("created_at", model.getCreated_at());
                values.put("receiver_id", model.getReceiver_id());

                // A null Member throws on the next line; the catch below logs it and the method
                // returns false without inserting.
                Member member = model.getMember();
                values.put("member_avatar", member.getAvatar());
                values.put("member_id", member.getId());
                values.put("member_nickname", member.getNickname());
                // Written from a boolean, which SQLite stores as 1 or 0; the readers turn 1 back
                // into true.
                values.put("member_gender", member.isGender());

                // SQLiteDatabase.insert signals a failed insert by returning -1 rather than
                // throwing, and that result is not checked, so true is returned then as well.
                db.insert("private_msg", null, values);
                return true;
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage() + "");
                e.printStackTrace();
            } finally {
                if (db != null) {
                    db.close();
                }
            }
            return false;
        }
    }

    /**
     * 添加多条私信
     */
    public boolean addPrivateMsgList(List<PrivateMsg> list) {
        // Each addPrivateMsg call below takes this same lock again; Java monitors are reentrant,
        // so the thread does not block on itself.
        synchronized (PrivateMsgDao.class) {
            Logger.i(TAG, "");
            try {
                // Each item's own true or false is discarded: an empty list or failed inserts
                // still give true, and only a null list makes the loop throw and return false.
                for (PrivateMsg p : list) {
                    addPrivateMsg(p);
                }
                return true;
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage() + "");
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * Returns one row per conversation partner. Rows whose member_id equals my_id are dropped, and
     * the rest are grouped by member_id, then sorted and paged. Columns such as body come from
     * whichever row of each group SQLite picks, not necessarily the newest. page is zero-based:
     * page 2 with per 20 gives limit 20 offset 40. orderrBy goes into the SQL text as is, so it
     * must name a column of private_msg.
     */
    public List<PrivateMsg> getPrivateMsgList(Context context, int page, int per, String orderrBy, boolean asc,
            String my_id) {
        SQLiteDatabase db = SqliteUtils.getInstance(context).getRDb();
        try {
            String sql = "select * from private_msg where "
                    + "member_id <> ? " + "group by "
                    + "member_id" + " order by " + orderrBy + " " + (asc ? "ASC" : "DESC")
                    + " limit " + per + " offset " + page * per;
            Logger.i(TAG, "getPrivateMsgList :: sql=" + sql);
            List<PrivateMsg> members = new ArrayList<>();
            // String.valueOf turns a null my_id into the text "null", so no real sender id is then
            // excluded.
            Cursor cur = db.rawQuery(sql, new String[] { String.valueOf(my_id) });
            while (cur.moveToNext()) {
                PrivateMsg model = new PrivateMsg();
                // 私信的发送人
                Member member = new Member();
                member.setId(cur.getString(cur.getColumnIndex("member_id")));
                // Gender was written as 1 for true; 0 or a null column reads back as false.
                member.setGender((cur.getInt(cur.getColumnIndex("member_gender")) == 1 ? true : false));
                member.setNickname(cur.getString(cur.getColumnIndex("member_nickname")));
                member.setAvatar(cur.getString(cur.getColumnIndex("member_avatar")));
                model.setMember(member);

                // 私信信息
                model.setId(cur.getString(cur.getColumnIndex("id")));
                model.setBody(cur.getString(cur.getColumnIndex("body")));
                model.setReceiver_id(cur.getString(cur.getColumnIndex("receiver_id")));
                model.setCreated_at(cur.getString(cur.getColumnIndex("created_at")));
                members.add(model);
            }
            cur.close();
            return members;
        } catch (Exception e) {
            Logger.i(TAG, " Exception :: " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.close();
            }
        }
        // Reached only after an exception; a query with no rows returns an empty list, not null.
        return null;
    }

    /**
     * Returns every message where to_member_id is either the receiver or the sender, ungrouped, so
     * the whole exchange with that member pages in the requested order. The same id fills both
     * placeholders. Paging and orderrBy follow the same rules as getPrivateMsgList.
     */
    public List<PrivateMsg> getMsgChatList(Context context, int page, int per, String orderrBy, boolean asc,
            String to_member_id) {
        SQLiteDatabase db = SqliteUtils.getInstance(context).getRDb();
        try {
            String sql = "select * from private_msg where "
                    + "receiver_id=?" + " or "
                    + "member_id =?" + " order by "
                    + orderrBy + " " + (asc ? "ASC" : "DESC") + " limit " + per + " offset " + page * per;
            Logger.i(TAG, "getMsgChatList :: sql=" + sql);
            List<PrivateMsg> members = new ArrayList<>();
            Cursor cur = db.rawQuery(sql,
                    new String[] { String.valueOf(to_member_id), String.valueOf(to_member_id) });
            while (cur.moveToNext()) {
                PrivateMsg model = new PrivateMsg();
                // 私信的发送人
                Member member = new Member();
                member.setId(cur.getString(cur.getColumnIndex("member_id")));
                member.setGender((cur.getInt(cur.getColumnIndex("member_gender")) == 1 ? true : false));
                member.setNickname(cur.getString(cur.getColumnIndex("member_nickname")));
                member.setAvatar(cur.getString(cur.getColumnIndex("member_avatar")));
                model.setMember(member);

                // 私信信息
                model.setId(cur.getString(cur.getColumnIndex("id")));
                model.setBody(cur.getString(cur.getColumnIndex("body")));
                model.setReceiver_id(cur.getString(cur.getColumnIndex("receiver_id")));
                model.setCreated_at(cur.getString(cur.getColumnIndex("created_at")));
                members.add(model);
            }
            cur.close();
            return members;
        } catch (Exception e) {
            Logger.i(TAG, " Exception :: " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return null;
    }

    /*
     * 获取未读的id
     */
    public List<String> getUnreadList(String from_memberid) {
        SQLiteDatabase db = SqliteUtils.getInstance(context).getRDb();
        try {

            List<String> list = new ArrayList<String>();
            String sql = "select * from private_msg where "
                    + "opened" + "=0" + " and "
                    + "member_id=?";
            Logger.i(TAG, "getMsgChatList :: sql=" + sql);
            Cursor cur = db.rawQuery(sql, new String[] { String.valueOf(from_memberid) });
            while (cur.moveToNext()) {
                // The PrivateMsg only carries the id string into the list.
                PrivateMsg model = new PrivateMsg();
                model.setId(cur.getString(cur.getColumnIndex("id")));
                list.add(model.getId());
            }
            cur.close();
            return list;

        } catch (Exception e) {
            Logger.i(TAG, " Exception :: " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return null;
    }

    /**
     * 更新一条私信
     */
    public boolean updatePrivateMsg(PrivateMsg model) {
        // Overwrites every mapped column of the row whose id matches and marks it opened: the
        // server's open reply is the only caller. True is returned even when no row matched,
        // because update then returns 0 without throwing.
        synchronized (PrivateMsgDao.class) {
            SQLiteDatabase db = SqliteUtils.getInstance(context).getWDb();

            try {
                ContentValues values = new ContentValues();
                values.put("id", model.getId());
                values.put("body", model.getBody());
                values.put("created_at", model.getCreated_at());
                values.put("receiver_id", model.getReceiver_id());

                Member member = model.getMember();
                values.put("member_avatar", member.getAvatar());
                values.put("member_id", member.getId());
                values.put("member_nickname", member.getNickname());
                values.put("member_gender", member.isGender());
                // Marks the message read; getUnreadList selects only opened=0, so this row leaves
                // that list.
                values.put("opened", 1);

                // The id is written back unchanged as well as used to match the row.
                db.update("private_msg", values,
                    "id=?", new String[] { String.valueOf(model.getId()) });
                return true;
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage() + "");
                e.printStackTrace();
            } finally {
                if (db != null) {
                    db.close();
                }
            }
            return false;
        }
    }

    /**
     * 清除消息记录
     */
    public void clearAllPrivateMsg(Context context) {
        // Deletes every row in private_msg. Unlike the other writes, it opens its handle through
        // FreshSQLHelper with the passed Context and takes no class lock. A failure is only
        // logged, since nothing is returned.
        SQLiteDatabase db = FreshSQLHelper.getHelper(context).getWritableDatabase();
        String sql = "delete from private_msg";
        try {
            db.execSQL(sql);
        } catch (Exception e) {
            Logger.i(TAG, " Exception :: " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }
}
