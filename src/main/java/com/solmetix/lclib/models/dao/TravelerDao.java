/*
 * Stores Traveler objects in the TRAVELER table through greenDAO's AbstractDao hooks. Unlike the
 * other tables in this package, TRAVELER has no primary-key column: ID is an ordinary nullable
 * INTEGER, so readKey, getKey and updateKeyAfterInsert all return null and an insert leaves the
 * object unchanged. bindValues and the two readEntity methods share the column order name,
 * first_name_py, last_name_py, ID, used as the bind index minus one and as the cursor offset.
 */
package com.solmetix.lclib.models.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Key type is Void because the table has no primary key; id is an ordinary nullable column.
 */
public class TravelerDao extends AbstractDao<Traveler, Void> {

    public static final String TABLENAME = "TRAVELER";

    /**
     * Properties of entity Traveler.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property First_name_py = new Property(1, String.class, "first_name_py", false, "FIRST_NAME_PY");
        public final static Property Last_name_py = new Property(2, String.class, "last_name_py", false, "LAST_NAME_PY");
        /**
         * Id has its primary-key flag set to false and maps to the column ID, not _id, so it holds
         * whatever id the object carries and is never filled in by an insert.
         */
        public final static Property Id = new Property(3, Integer.class, "id", false, "ID");
    }


    public TravelerDao(DaoConfig config) {
        super(config);
    }

    public TravelerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With no PRIMARY KEY or UNIQUE constraint, inserting the same traveler twice stores two
        // rows with the same ID.
        db.execSQL("CREATE TABLE " + constraint + "\"TRAVELER\" (" +
                "\"NAME\" TEXT," + // 0: name
                "\"FIRST_NAME_PY\" TEXT," + // 1: first_name_py
                "\"LAST_NAME_PY\" TEXT," + // 2: last_name_py
                "\"ID\" INTEGER);"); // 3: id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRAVELER\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, Traveler entity) {
        // Cleared first so that a null field is stored as NULL instead of keeping the previous
        // entity's binding on the reused statement.
        stmt.clearBindings();

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }

        String first_name_py = entity.getFirst_name_py();
        if (first_name_py != null) {
            stmt.bindString(2, first_name_py);
        }

        String last_name_py = entity.getLast_name_py();
        if (last_name_py != null) {
            stmt.bindString(3, last_name_py);
        }

        Integer id = entity.getId();
        if (id != null) {
            // The Integer id is widened to long, and a null id leaves the ID column NULL.
            stmt.bindLong(4, id);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so every row reports a null key whatever the cursor holds.
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Traveler readEntity(Cursor cursor, int offset) {
        // Positions 0 to 3 from offset follow the DDL order, and a NULL ID column gives a null id.
        Traveler entity = new Traveler(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // first_name_py
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // last_name_py
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // id
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Traveler entity, int offset) {
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFirst_name_py(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLast_name_py(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Void updateKeyAfterInsert(Traveler entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void getKey(Traveler entity) {
        // Always null, so a Traveler object carries no key that the base class could use to find
        // its row.
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
