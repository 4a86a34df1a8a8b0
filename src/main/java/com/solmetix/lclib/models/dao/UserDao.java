/*
 * Persists User objects in the USER table through greenDAO's AbstractDao hooks. createTable
 * defines twelve columns, bindValues writes a User into an insert or update statement, readEntity
 * and readKey rebuild it from a cursor, and updateKeyAfterInsert stores the SQLite row id in the
 * object. The Properties ordinals, the DDL column order, the bind indexes (ordinal plus one) and
 * the cursor offsets must stay in step, with _id last at position 11. The Boolean isLogin has no
 * SQL type of its own and is kept in an INTEGER column as 1 or 0.
 */
package com.solmetix.lclib.models.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Key is the local row id; user_id is the server's id of the user.
 */
public class UserDao extends AbstractDao<User, Long> {

    /**
     * The name also appears in double quotes as a literal in createTable and dropTable, so a
     * rename has to change those too.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * user_id is an INTEGER column without the key flag, so it can serve as a QueryBuilder
         * condition while the primary key stays the local _id.
         */
        public final static Property User_id = new Property(0, Integer.class, "user_id", false, "USER_ID");
        public final static Property Username = new Property(1, String.class, "username", false, "USERNAME");
        public final static Property Nickname = new Property(2, String.class, "nickname", false, "NICKNAME");
        public final static Property Token = new Property(3, String.class, "token", false, "TOKEN");
        public final static Property Phone = new Property(4, String.class, "phone", false, "PHONE");
        public final static Property Phone_verify = new Property(5, Integer.class, "phone_verify", false, "PHONE_VERIFY");
        public final static Property Taobao_phone = new Property(6, String.class, "taobao_phone", false, "TAOBAO_PHONE");
        public final static Property Taobao_phone_verify = new Property(7, Integer.class, "taobao_phone_verify", false, "TAOBAO_PHONE_VERIFY");
        public final static Property Email = new Property(8, String.class, "email", false, "EMAIL");
        public final static Property Image = new Property(9, String.class, "image", false, "IMAGE");
        /**
         * IsLogin is declared as Boolean here, but its column is INTEGER; bindValues and
         * readEntity convert between the two.
         */
        public final static Property IsLogin = new Property(10, Boolean.class, "isLogin", false, "IS_LOGIN");
        public final static Property Id = new Property(11, Long.class, "id", true, "_id");
    }


    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY makes it an alias for the row id; nothing makes USER_ID unique,
        // so the same user_id may appear in several rows.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"USER_ID\" INTEGER," + // 0: user_id
                "\"USERNAME\" TEXT," + // 1: username
                "\"NICKNAME\" TEXT," + // 2: nickname
                "\"TOKEN\" TEXT," + // 3: token
                "\"PHONE\" TEXT," + // 4: phone
                "\"PHONE_VERIFY\" INTEGER," + // 5: phone_verify
                "\"TAOBAO_PHONE\" TEXT," + // 6: taobao_phone
                "\"TAOBAO_PHONE_VERIFY\" INTEGER," + // 7: taobao_phone_verify
                "\"EMAIL\" TEXT," + // 8: email
                "\"IMAGE\" TEXT," + // 9: image
                "\"IS_LOGIN\" INTEGER," + // 10: isLogin
                "\"_id\" INTEGER PRIMARY KEY );"); // 11: id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, User entity) {
        // Cleared first so that a null field is stored as NULL instead of reusing the previous
        // entity's binding on this statement.
        stmt.clearBindings();

        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            // user_id is unboxed and widened to long, so 42 is bound as 42L at index 1.
            stmt.bindLong(1, user_id);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(4, token);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }

        Integer phone_verify = entity.getPhone_verify();
        if (phone_verify != null) {
            stmt.bindLong(6, phone_verify);
        }

        String taobao_phone = entity.getTaobao_phone();
        if (taobao_phone != null) {
            stmt.bindString(7, taobao_phone);
        }

        Integer taobao_phone_verify = entity.getTaobao_phone_verify();
        if (taobao_phone_verify != null) {
            stmt.bindLong(8, taobao_phone_verify);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(9, email);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(10, image);
        }

        Boolean isLogin = entity.getIsLogin();
        if (isLogin != null) {
            // true is bound as 1L and false as 0L, while a null isLogin stays unbound and is
            // stored as NULL.
            stmt.bindLong(11, isLogin ? 1L: 0L);
        }

        Long id = entity.getId();
        if (id != null) {
            // A null id lets SQLite pick the row id on insert, and updateKeyAfterInsert copies
            // that id back into the object.
            stmt.bindLong(12, id);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id is at offset + 11, which is the twelfth column when offset is 0.
        return cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11);
    }

    /**
     * @inheritdoc
     */
    @Override
    public User readEntity(Cursor cursor, int offset) {
        // offset + n feeds constructor parameter n. For isLogin, any non-zero stored value reads
        // back as true (1 gives true, 0 gives false) and NULL stays null.
        User entity = new User(
                cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // user_id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // username
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickname
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // token
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // phone
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // phone_verify
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // taobao_phone
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // taobao_phone_verify
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // email
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // image
                cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // isLogin
                cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11) // id
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Overwrites every field of an existing User in place, including id and isLogin, using the
        // same offsets and conversions as the constructor path.
        entity.setUser_id(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setUsername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setToken(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhone_verify(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTaobao_phone(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTaobao_phone_verify(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setEmail(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setImage(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // The getShort(...) != 0 test reverses the 1 or 0 encoding that bindValues writes.
        entity.setIsLogin(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(User entity, long rowId) {
        // Stores the row id SQLite returned so that later updates and deletes of this object reach
        // the right row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(User entity) {
        // Both a null entity and a User that was never inserted give a null key.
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
