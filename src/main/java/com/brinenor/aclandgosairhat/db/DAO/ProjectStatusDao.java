/*
 * Holds a single status integer in a table that INITIALIZE seeds with one row, id 1 and status 1.
 * UpdateStatus overwrites the status and getStatus reads it back.
 */
package com.brinenor.aclandgosairhat.db.DAO;

import android.content.Context;
import android.database.Cursor;

import com.brinenor.aclandgosairhat.model.ProjectStatusModel;

public class ProjectStatusDao extends BaseDao{
    public static final String TABLE_NAME = "table_project_status";
    public static final String ID_FIELD = "id";
    public static final String STATUS_FIELD = "status";



    public static final String CREATE = "CREATE TABLE "+TABLE_NAME+"( " +
            ID_FIELD+ " INTEGER NOT NULL,"+
            STATUS_FIELD+" INTEGER ," +
            "PRIMARY KEY"+"("+ID_FIELD+" AUTOINCREMENT)" +
            ")";

    public static final String INITIALIZE = "INSERT INTO "+TABLE_NAME+" (id, status) VALUES (1,1)";

    public ProjectStatusDao(Context context) {
        super(context);
    }
//region CRUD Operation
    //update status
    public boolean UpdateStatus(int status) {
        // There is no WHERE clause, so every row in the table receives the new status; with only
        // the seeded row present, that is just row 1.
        String sql = "Update "+TABLE_NAME+" Set "+ STATUS_FIELD+"= "+status;
        database.execSQL(sql);
        return true;
    }

    public ProjectStatusModel getStatus() {
        ProjectStatusModel model = new ProjectStatusModel();
        String sql = "select * from " + TABLE_NAME;
        Cursor cursor = database.rawQuery(sql, null);
        // Only the first row is read because of the break. On an empty table the returned model
        // keeps its default field values rather than being null.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            model.setId(cursor.getInt(cursor.getColumnIndex(ID_FIELD)));
            model.setStatus(cursor.getInt(cursor.getColumnIndex(STATUS_FIELD)));
            break;
        }
        return model;
    }
//endregion
}
