/*
 * Maps Hotel objects to rows of the HOTEL table for greenDAO. createTable and dropTable run the
 * DDL, bindValues writes an entity's fields into a prepared statement, and the two readEntity
 * methods turn cursor columns back into fields. All of them share one column order: 0 to 5 in
 * Properties and the cursor offsets, and 1 to 6 in the statement bindings. A new column must
 * therefore go in the same place in each of them. The key methods always return null, so no Hotel
 * is ever tied to a row key.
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
public class HotelDao extends AbstractDao<Hotel, Void> {

    public static final String TABLENAME = "HOTEL";

    /**
     * Properties of entity Hotel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position in the cursor, and false marks the column as
         * not being the primary key; every property here passes false.
         */
        public final static Property Cn_name = new Property(0, String.class, "cn_name", false, "CN_NAME");
        public final static Property En_name = new Property(1, String.class, "en_name", false, "EN_NAME");
        public final static Property Address = new Property(2, String.class, "address", false, "ADDRESS");
        public final static Property Phone = new Property(3, String.class, "phone", false, "PHONE");
        public final static Property Hotel_id = new Property(4, Integer.class, "hotel_id", false, "HOTEL_ID");
        public final static Property Id = new Property(5, Integer.class, "id", false, "ID");
    }


    public HotelDao(DaoConfig config) {
        super(config);
    }

    public HotelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "HOTEL" (...)
        // and an existing table is left as it is; with false, SQLite raises an error if the table
        // exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOTEL\" (" +
                "\"CN_NAME\" TEXT," + // 0: cn_name
                "\"EN_NAME\" TEXT," + // 1: en_name
                "\"ADDRESS\" TEXT," + // 2: address
                "\"PHONE\" TEXT," + // 3: phone
                "\"HOTEL_ID\" INTEGER," + // 4: hotel_id
                "\"ID\" INTEGER);"); // 5: id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOTEL\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, Hotel entity) {
        // After clearBindings every parameter is NULL, so a field that is null, and therefore
        // skipped below, is stored as NULL instead of a value bound earlier on the same statement.
        stmt.clearBindings();

        String cn_name = entity.getCn_name();
        if (cn_name != null) {
            stmt.bindString(1, cn_name);
        }

        String en_name = entity.getEn_name();
        if (en_name != null) {
            stmt.bindString(2, en_name);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }

        Integer hotel_id = entity.getHotel_id();
        if (hotel_id != null) {
            // SQLite bind indices start at 1, one above the property position: hotel_id is
            // property 4 and binds at index 5.
            stmt.bindLong(5, hotel_id);
        }

        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(6, id);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so the key of each row is null.
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Hotel readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so with offset 3 the id is
        // read from column 8.
        Hotel entity = new Hotel(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // cn_name
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // en_name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // address
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // phone
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // hotel_id
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // id
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Hotel entity, int offset) {
        entity.setCn_name(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEn_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // isNull is checked first, so a NULL column becomes a null Integer instead of a number.
        entity.setHotel_id(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setId(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Void updateKeyAfterInsert(Hotel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void getKey(Hotel entity) {
        // Returning null for every entity means the DAO holds no key for any Hotel.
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
