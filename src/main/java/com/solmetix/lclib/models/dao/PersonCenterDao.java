/*
 * Maps PersonCenter objects to the PERSON_CENTER SQLite table and back through the hooks that
 * greenDAO's AbstractDao calls when it inserts, loads or updates rows. createTable and dropTable
 * run the DDL, bindValues fills an insert or update statement, and readKey and the two readEntity
 * methods read one cursor row. All of them depend on one column order: the Properties ordinals,
 * the CREATE TABLE order, the bind index minus one and the cursor offset must agree, so user_id is
 * position 0 and the _id key is position 8. After an insert, updateKeyAfterInsert copies the row
 * id that SQLite assigned back into the entity.
 */
package com.solmetix.lclib.models.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Key is the local row id; rows are looked up by user_id.
 */
public class PersonCenterDao extends AbstractDao<PersonCenter, Long> {

    /**
     * The same table name is also written as a literal in createTable and dropTable, so a rename
     * has to change all three places.
     */
    public static final String TABLENAME = "PERSON_CENTER";

    /**
     * Properties of entity PersonCenter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal from 0 to 8 is the column position that bindValues uses as ordinal plus one
         * and readEntity uses as offset plus ordinal; user_id is a String stored as TEXT, while
         * the counters are Integers stored as INTEGER.
         */
        public final static Property User_id = new Property(0, String.class, "user_id", false, "USER_ID");
        public final static Property Comment_amount = new Property(1, Integer.class, "comment_amount", false, "COMMENT_AMOUNT");
        public final static Property Coupon_amount = new Property(2, Integer.class, "coupon_amount", false, "COUPON_AMOUNT");
        public final static Property Need_comment_amount = new Property(3, Integer.class, "need_comment_amount", false, "NEED_COMMENT_AMOUNT");
        public final static Property Need_pay_amount = new Property(4, Integer.class, "need_pay_amount", false, "NEED_PAY_AMOUNT");
        public final static Property Notification_amount = new Property(5, Integer.class, "notification_amount", false, "NOTIFICATION_AMOUNT");
        public final static Property Taobao_order_amount = new Property(6, Integer.class, "taobao_order_amount", false, "TAOBAO_ORDER_AMOUNT");
        public final static Property Point = new Property(7, Integer.class, "point", false, "POINT");
        /**
         * Id is the only property with the primary-key flag set, and it maps to _id rather than
         * ID.
         */
        public final static Property Id = new Property(8, Long.class, "id", true, "_id");
    }


    public PersonCenterDao(DaoConfig config) {
        super(config);
    }

    /**
     * The second constructor also hands the owning DaoSession to the base class; the first passes
     * only the table configuration.
     */
    public PersonCenterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of failing with an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY makes the id SQLite's row id, so an insert with a null id gets
        // the next free value; no other column has NOT NULL or UNIQUE, so several rows may share a
        // user_id.
        db.execSQL("CREATE TABLE " + constraint + "\"PERSON_CENTER\" (" +
                "\"USER_ID\" TEXT," + // 0: user_id
                "\"COMMENT_AMOUNT\" INTEGER," + // 1: comment_amount
                "\"COUPON_AMOUNT\" INTEGER," + // 2: coupon_amount
                "\"NEED_COMMENT_AMOUNT\" INTEGER," + // 3: need_comment_amount
                "\"NEED_PAY_AMOUNT\" INTEGER," + // 4: need_pay_amount
                "\"NOTIFICATION_AMOUNT\" INTEGER," + // 5: notification_amount
                "\"TAOBAO_ORDER_AMOUNT\" INTEGER," + // 6: taobao_order_amount
                "\"POINT\" INTEGER," + // 7: point
                "\"_id\" INTEGER PRIMARY KEY );"); // 8: id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, dropping a table that is already gone is not an error; a drop
        // discards every stored row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PERSON_CENTER\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, PersonCenter entity) {
        // The statement is reused across entities, so it is cleared first; a field that is null
        // for this entity is then left unbound and stored as NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();

        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(1, user_id);
        }

        Integer comment_amount = entity.getComment_amount();
        if (comment_amount != null) {
            // Each Integer counter is unboxed and widened to long, so a comment_amount of 5 is
            // bound as 5L at index 2, which is ordinal 1 plus one.
            stmt.bindLong(2, comment_amount);
        }

        Integer coupon_amount = entity.getCoupon_amount();
        if (coupon_amount != null) {
            stmt.bindLong(3, coupon_amount);
        }

        Integer need_comment_amount = entity.getNeed_comment_amount();
        if (need_comment_amount != null) {
            stmt.bindLong(4, need_comment_amount);
        }

        Integer need_pay_amount = entity.getNeed_pay_amount();
        if (need_pay_amount != null) {
            stmt.bindLong(5, need_pay_amount);
        }

        Integer notification_amount = entity.getNotification_amount();
        if (notification_amount != null) {
            stmt.bindLong(6, notification_amount);
        }

        Integer taobao_order_amount = entity.getTaobao_order_amount();
        if (taobao_order_amount != null) {
            stmt.bindLong(7, taobao_order_amount);
        }

        Integer point = entity.getPoint();
        if (point != null) {
            stmt.bindLong(8, point);
        }

        Long id = entity.getId();
        if (id != null) {
            // A non-null id makes the insert use that row id; a null id lets SQLite choose one,
            // which updateKeyAfterInsert then writes back.
            stmt.bindLong(9, id);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 8, the last column, and a NULL there yields a null key.
        return cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8);
    }

    /**
     * @inheritdoc
     */
    @Override
    public PersonCenter readEntity(Cursor cursor, int offset) {
        // Every column is checked with isNull before it is read, so an SQL NULL becomes a null
        // field instead of a number; with offset 0 the id comes from column 8.
        PersonCenter entity = new PersonCenter(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // user_id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // comment_amount
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // coupon_amount
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // need_comment_amount
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // need_pay_amount
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // notification_amount
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // taobao_order_amount
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // point
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // id
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, PersonCenter entity, int offset) {
        // Refills an existing object in place from the same positions as the constructor path and
        // overwrites every field, including id.
        entity.setUser_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setComment_amount(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCoupon_amount(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setNeed_comment_amount(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setNeed_pay_amount(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setNotification_amount(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTaobao_order_amount(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setPoint(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(PersonCenter entity, long rowId) {
        // rowId is the id SQLite returned for the insert; storing it lets a later update or delete
        // of this same object reach the right row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(PersonCenter entity) {
        // A null entity gives a null key instead of throwing, and so does an entity whose id was
        // never set.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class that PersonCenter objects may be changed, which the
        // setters used in updateKeyAfterInsert and in the in-place readEntity depend on.
        return true;
    }

}
