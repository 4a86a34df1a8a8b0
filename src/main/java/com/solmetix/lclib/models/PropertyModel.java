/*
 * Key-value store over the MyProperty table. getValue looks up one row by key, and saveProperty
 * writes a value under a key, reusing the first matching row when one exists.
 */
package com.solmetix.lclib.models;

import com.solmetix.lclib.models.component.DaggerGreenDaoComponent;
import com.solmetix.lclib.models.component.GreenDaoComponent;
import com.solmetix.lclib.models.dao.MyProperty;
import com.solmetix.lclib.models.dao.MyPropertyDao;

import de.greenrobot.dao.query.QueryBuilder;

import javax.inject.Inject;

public class PropertyModel {
    @Inject
    MyPropertyDao myPropertyDao;

    public PropertyModel(){
        GreenDaoComponent component = DaggerGreenDaoComponent.create();
        component.inject(this);
    }

    public String getValue(String key){
        // A null key, or a key with no row, gives null.
        String result = null;
        if(key != null) {
            QueryBuilder<MyProperty> queryBuilder = myPropertyDao.queryBuilder();
            queryBuilder.where(MyPropertyDao.Properties.Key.eq(key));
            if (queryBuilder.list().size() > 0) {
                result = queryBuilder.list().get(0).getValue();
            }
        }
        return result;
    }

    public boolean saveProperty(String key, String value) {
        QueryBuilder<MyProperty> queryBuilder = myPropertyDao.queryBuilder();
        queryBuilder.where(MyPropertyDao.Properties.Key.eq(key));
        MyProperty myProperty = null;
        if(queryBuilder.list().size() > 0){
            myProperty = queryBuilder.list().get(0);
        }else{
            myProperty = new MyProperty();
            myProperty.setKey(key);
        }

        myProperty.setValue(value);
        // insertOrReplace returns the row id, so true means a row with a positive id was written.
        return myPropertyDao.insertOrReplace(myProperty) > 0;
    }
}
