/*
 * Stores SearchHistory objects in the SEARCH_HISTORY table through greenDAO's AbstractDao hooks.
 * createTable builds four columns, bindValues writes an object into a statement, readEntity and
 * readKey turn a cursor row back into an object, and updateKeyAfterInsert copies the new row id
 * into the object. Positions 0 to 3 (searchKey, user_id, times, _id) are shared by the Properties
 * ordinals, the DDL, the bind indexes (ordinal plus one) and the cursor offsets, so any reordering
 * has to change all of them together.
 */
package com.solmetix.lclib.models.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Key is the local row id.
 */
public class SearchHistoryDao extends AbstractDao<SearchHistory, Long> {

    public static final String TABLENAME = "SEARCH_HISTORY";

    /**
     * Properties of entity SearchHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * These ordinals are the positions the bind and read methods below rely on, and Id is the
         * only property flagged as the primary key.
         */
        public final static Property SearchKey = new Property(0, String.class, "searchKey", false, "SEARCH_KEY");
        public final static Property User_id = new Property(1, String.class, "user_id", false, "USER_ID");
        public final static Property Times = new Property(2, Integer.class, "times", false, "TIMES");
        public final static Property Id = new Property(3, Long.class, "id", true, "_id");
    }


    public SearchHistoryDao(DaoConfig config) {
        super(config);
    }

    public SearchHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Neither SEARCH_KEY nor USER_ID has a UNIQUE constraint, so the table itself allows two
        // rows for the same key and user.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_HISTORY\" (" +
                "\"SEARCH_KEY\" TEXT," + // 0: searchKey
                "\"USER_ID\" TEXT," + // 1: user_id
                "\"TIMES\" INTEGER," + // 2: times
                "\"_id\" INTEGER PRIMARY KEY );"); // 3: id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, SearchHistory entity) {
        // Cleared first so that a null field on this entity is stored as NULL instead of reusing
        // whatever was bound for the previous entity on this statement.
        stmt.clearBindings();

        String searchKey = entity.getSearchKey();
        if (searchKey != null) {
            stmt.bindString(1, searchKey);
        }

        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }

        Integer times = entity.getTimes();
        if (times != null) {
            // times is unboxed and widened to long, so a count of 3 is bound as 3L at index 3.
            stmt.bindLong(3, times);
        }

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(4, id);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id from offset + 3, which is the fourth column when offset is 0.
        return cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
    }

    /**
     * @inheritdoc
     */
    @Override
    public SearchHistory readEntity(Cursor cursor, int offset) {
        // The isNull checks turn an SQL NULL into a null field instead of a default value.
        SearchHistory entity = new SearchHistory(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // searchKey
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_id
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // times
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // id
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, SearchHistory entity, int offset) {
        entity.setSearchKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimes(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(SearchHistory entity, long rowId) {
        // Writes the SQLite row id back so that the object can later be updated or deleted by its
        // key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(SearchHistory entity) {
        // Both a null entity and one that was never inserted give a null key.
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
        return true;
    }

}
