package com.brinenor.aclandgosairhat.db.DAO;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.brinenor.aclandgosairhat.db.DBHelper;

/**
 * Base of every DAO: keeps the Context and opens the app's single database through DBHelper,
 * whose onCreate holds the schema and seed rows.
 */
public class BaseDao {
    protected Context mContext;
    protected SQLiteDatabase database;

    public BaseDao(Context context) {
        mContext = context;
        // On first use, opening the database here runs DBHelper.onCreate. Constructing any DAO can
        // therefore create and seed the schema.
        database = DBHelper.getHelper(context).getWritableDatabase();
    }
}
