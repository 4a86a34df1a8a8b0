/*
 * Maps MyProperty objects to the MY_PROPERTY table, where _id is the primary key. bindValues and
 * both readEntity methods use the column order key, value, _id. The key methods read, return and
 * set _id, which lets greenDAO match an entity to its row. After an insert, the new row id is
 * written back into the entity.
 */
package com.solmetix.lclib.models.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Key is the local row id, so a row loaded by its key can be replaced in place.
 */
public class MyPropertyDao extends AbstractDao<MyProperty, Long> {

    public static final String TABLENAME = "MY_PROPERTY";

    /**
     * Properties of entity MyProperty.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Key = new Property(0, String.class, "key", false, "KEY");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
        /**
         * true marks this as the primary key; the property is named id, but its column is _id.
         */
        public final static Property Id = new Property(2, Long.class, "id", true, "_id");
    }


    public MyPropertyDao(DaoConfig config) {
        super(config);
    }

    public MyPropertyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is declared INTEGER PRIMARY KEY, it is an alias for SQLite's rowid, so an
        // insert that leaves it NULL gets a new id from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"MY_PROPERTY\" (" +
                "\"KEY\" TEXT," + // 0: key
                "\"VALUE\" TEXT," + // 1: value
                "\"_id\" INTEGER PRIMARY KEY );"); // 2: id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_PROPERTY\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, MyProperty entity) {
        stmt.clearBindings();

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }

        Long id = entity.getId();
        // A null id leaves parameter 3 NULL after clearBindings, so SQLite chooses the id; an id
        // that is set is bound, so the row keeps it.
        if (id != null) {
            stmt.bindLong(3, id);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the third column, so it sits at offset + 2; a NULL there gives a null key.
        return cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
    }

    /**
     * @inheritdoc
     */
    @Override
    public MyProperty readEntity(Cursor cursor, int offset) {
        MyProperty entity = new MyProperty(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // value
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // id
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, MyProperty entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(MyProperty entity, long rowId) {
        // For example, if SQLite stores a new property at row id 7, entity.getId() becomes 7, and
        // getKey returns 7 for that object from then on.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(MyProperty entity) {
        // A null entity gives a null key instead of a NullPointerException.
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
