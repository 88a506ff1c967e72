/*
 * Serves a fixed list of unions from a SQLite table that INITIALIZE seeds with eight rows, each
 * with Bengali and English names and an upazila id. The readers return every union or only those
 * of one upazila, and both map each row into a UnionModel the same way. ClearData empties the
 * table.
 */
package com.brinenor.aclandgosairhat.db.DAO;

import android.content.Context;
import android.database.Cursor;

import com.brinenor.aclandgosairhat.model.UnionModel;

import java.util.ArrayList;

public class UnionDao extends BaseDao{
    public static final String TABLE_NAME = "table_union";
    public static final String ID_FIELD = "id";
    public static final String NAME_BN_FIELD = "name_bn";
    public static final String NAME_EN_FIELD = "name_en";
    public static final String UPAZILA_ID_FIELD = "upazila_id";


    public static final String CREATE = "CREATE TABLE "+TABLE_NAME+"( " +
            ID_FIELD+ " INTEGER NOT NULL," +
            NAME_BN_FIELD+" TEXT ," +
            NAME_EN_FIELD + " TEXT," +
            UPAZILA_ID_FIELD +" INTEGER," +
            "PRIMARY KEY"+"("+ID_FIELD+" AUTOINCREMENT)"+
            ")";

    /**
     * Ids are given explicitly rather than left to AUTOINCREMENT, so running this after ClearData
     * recreates the same ids. Every seeded row has upazila_id 1, the id of the first upazila
     * seeded by UpazilaDao.
     */
    public static final String INITIALIZE = "INSERT INTO "+TABLE_NAME+" (id, name_bn, name_en, upazila_id) VALUES " +
            "(1,'গরিবের চর','Gariber Char',1), " +
            "(2,'গোসাইরহাট','Gosairhat',1), " +
            "(3,'ইদিলপুর','Idilpur',1), " +
            "(4,'কোদালপুর','Kodalpur',1), " +
            "(5,'নাগেরপা\u09dcা','Nagerpara',1), " +
            "(6,'নালমু\u09dcি','Nalmuri',1), " +
            "(7,'কুচাইপট্টি','Kuchaipotti',1), " +
            "(8,'সামান্তাসার','Samantasar',1)";

    public UnionDao(Context context) {
        super(context);
    }

    //region CRUD Operation


    //getAll
    public ArrayList<UnionModel> getAll() {
        ArrayList<UnionModel> list = new ArrayList<>();
        String sql = "select * from "+TABLE_NAME;
        Cursor cursor = database.rawQuery(sql,null);
        // No ORDER BY is given, so the list order is whatever SQLite returns. An empty table
        // yields an empty list.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            UnionModel model = new UnionModel();
            model.setId(cursor.getInt(cursor.getColumnIndex(ID_FIELD)));
            model.setName_bn(cursor.getString(cursor.getColumnIndex(NAME_BN_FIELD)));
            model.setName_en(cursor.getString(cursor.getColumnIndex(NAME_EN_FIELD)));
            model.setUpazila_id(cursor.getInt(cursor.getColumnIndex(UPAZILA_ID_FIELD)));
            list.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    // getAll By Upazila Id
    public ArrayList<UnionModel> getAllByUpazila(int upazila_id) {
        ArrayList<UnionModel> list = new ArrayList<>();
        // The upazila id is concatenated into the SQL. With the seeded data, 1 returns all eight
        // unions and any other id returns an empty list.
        String sql = "select * from "+TABLE_NAME +" where upazila_id = "+upazila_id;
        Cursor cursor = database.rawQuery(sql,null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            UnionModel model = new UnionModel();
            model.setId(cursor.getInt(cursor.getColumnIndex(ID_FIELD)));
            model.setName_bn(cursor.getString(cursor.getColumnIndex(NAME_BN_FIELD)));
            model.setName_en(cursor.getString(cursor.getColumnIndex(NAME_EN_FIELD)));
            model.setUpazila_id(cursor.getInt(cursor.getColumnIndex(UPAZILA_ID_FIELD)));
            list.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    //Clear table
    public void ClearData() {
        String sql = "Delete from "+TABLE_NAME;
        database.execSQL(sql);
    }


    //endregion
}
