/*
 * Maps Destination objects to the DESTINATION table. The nested Properties class ties each field
 * to a column ordinal and a name. createTable and dropTable manage the table. bindValues writes an
 * entity into a prepared statement, and the readEntity methods build or refill an entity from a
 * cursor at a given offset. The key type is Void and every key method returns null, so rows have
 * no primary key the DAO can use.
 */
package com.solmetix.lclib.models.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Void as the key type means key-based loads and deletes have no key to use for this entity.
 */
public class DestinationDao extends AbstractDao<Destination, Void> {

    public static final String TABLENAME = "DESTINATION";

    public static class Properties {
        /**
         * Ordinal 0 becomes cursor column offset+0 and statement bind index 1. Every property is
         * declared with false for the primary-key flag.
         */
        public final static Property Title = new Property(0, String.class, "title", false, "TITLE");
        public final static Property Country_name = new Property(1, String.class, "country_name", false,
                "COUNTRY_NAME");
        public final static Property Image = new Property(2, String.class, "image", false, "IMAGE");
        public final static Property Destination_name = new Property(3, String.class, "destination_name", false,
                "DESTINATION_NAME");
        public final static Property Id = new Property(4, Integer.class, "id", false, "ID");
        public final static Property Product_amount = new Property(5, Integer.class, "product_amount", false,
                "PRODUCT_AMOUNT");
    }

    ;


    public DestinationDao(DaoConfig config) {
        super(config);
    }

    public DestinationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement starts CREATE TABLE IF NOT EXISTS "DESTINATION", so
        // a second call does not fail on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DESTINATION\" (" +
                "\"TITLE\" TEXT NOT NULL ," + // 0: title
                "\"COUNTRY_NAME\" TEXT," + // 1: country_name
                "\"IMAGE\" TEXT," + // 2: image
                "\"DESTINATION_NAME\" TEXT," + // 3: destination_name
                "\"ID\" INTEGER," + // 4: id
                "\"PRODUCT_AMOUNT\" INTEGER);"); // 5: product_amount
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping an absent table makes execSQL throw an SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DESTINATION\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, Destination entity) {
        // Clearing resets every parameter to NULL. A field skipped below because it is null is
        // then stored as NULL rather than keeping the previous entity's value.
        stmt.clearBindings();
        // Title is bound with no null check, which matches the NOT NULL constraint on the TITLE
        // column.
        stmt.bindString(1, entity.getTitle());

        String country_name = entity.getCountry_name();
        if (country_name != null) {
            stmt.bindString(2, country_name);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(3, image);
        }

        String destination_name = entity.getDestination_name();
        if (destination_name != null) {
            stmt.bindString(4, destination_name);
        }

        Integer id = entity.getId();
        if (id != null) {
            // Bind indexes are the property ordinal plus one, so id at ordinal 4 binds at 5. The
            // Integer unboxes to int and widens to long.
            stmt.bindLong(5, id);
        }

        Integer product_amount = entity.getProduct_amount();
        if (product_amount != null) {
            stmt.bindLong(6, product_amount);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Rows have no key column, so there is nothing to read and the result is always null.
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Destination readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus the ordinal. With offset 0, title comes from column 0
        // and product_amount from column 5. Title is read without an isNull check, while the other
        // five use one so that SQL NULL becomes Java null.
        Destination entity = new Destination(
                cursor.getString(offset + 0), // title
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // country_name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // image
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // destination_name
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // id
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // product_amount
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Destination entity, int offset) {
        // Overwrites all six fields of an existing entity, so any field that is NULL in the row
        // becomes null on the entity.
        entity.setTitle(cursor.getString(offset + 0));
        entity.setCountry_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDestination_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setProduct_amount(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Void updateKeyAfterInsert(Destination entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void getKey(Destination entity) {
        // Returning null means the DAO cannot find a key for any Destination, so key-based
        // operations have nothing to act on.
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
