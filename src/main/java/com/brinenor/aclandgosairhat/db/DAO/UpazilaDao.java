/*
 * Provides a fixed list of upazilas, each with Bengali and English names and a district id.
 * INITIALIZE seeds the table, getAll reads it back in full and ClearData empties it.
 */
package com.brinenor.aclandgosairhat.db.DAO;

import android.content.Context;
import android.database.Cursor;

import com.brinenor.aclandgosairhat.model.UpazilaModel;

import java.util.ArrayList;

public class UpazilaDao extends BaseDao{
    public static final String TABLE_NAME = "table_upazila";
    public static final String ID_FIELD = "id";
    public static final String NAME_BN_FIELD = "name_bn";
    public static final String NAME_EN_FIELD = "name_en";
    public static final String DISTRICT_ID_FIELD = "district_id";


    public static final String CREATE = "CREATE TABLE "+TABLE_NAME+" (" +
            ID_FIELD+ " INTEGER NOT NULL," +
            NAME_BN_FIELD+" TEXT ," +
            NAME_EN_FIELD + " TEXT," +
            DISTRICT_ID_FIELD +" INTEGER," +
            "PRIMARY KEY"+"("+ID_FIELD+" AUTOINCREMENT)"+
            ")";

    /**
     * Six rows are seeded with explicit ids 1 to 6 and district_id NULL in every row, so no seeded
     * upazila is linked to a district.
     */
    public static final String INITIALIZE = "INSERT INTO "+TABLE_NAME+" (id,name_bn,name_en,district_id) VALUES " +
            "(1,'গোসাইরহাট','Gosairhat',NULL), " +
            "(2,'শরী\u09dfতপুর (সদর)','Shariatpur Sadar',NULL), " +
            "(3,'ন\u09dcি\u09dfা','Naria',NULL), " +
            "(4,'ভেদরগঞ্জ','Bhedarganj',NULL), " +
            "(5,'জাজিরা','Zajira',NULL), " +
            "(6,'ডামুড্যা','Damudya',NULL)";

    public UpazilaDao(Context context) {
        super(context);
    }

    //region CRUD Operation
        //getAll
    public ArrayList<UpazilaModel> getAll() {
        ArrayList<UpazilaModel> list = new ArrayList<>();
        String sql = "select * from "+TABLE_NAME;
        Cursor cursor = database.rawQuery(sql,null);
        // Row order follows SQLite's return order, since no ORDER BY is given.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            UpazilaModel model = new UpazilaModel();
            model.setId(cursor.getInt(cursor.getColumnIndex(ID_FIELD)));
            model.setName_bn(cursor.getString(cursor.getColumnIndex(NAME_BN_FIELD)));
            model.setName_en(cursor.getString(cursor.getColumnIndex(NAME_EN_FIELD)));
            // district_id is read with getInt even though every seeded value is NULL, so the model
            // holds whatever the cursor returns for NULL rather than a real district id.
            model.setDistrict_id(cursor.getInt(cursor.getColumnIndex(DISTRICT_ID_FIELD)));
            list.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }
        //Clear table
    public void ClearData() {
        // Nothing here catches an exception, so a failing delete propagates to the caller.
        String sql = "Delete from "+TABLE_NAME;
        database.execSQL(sql);
    }

    //endregion
}
