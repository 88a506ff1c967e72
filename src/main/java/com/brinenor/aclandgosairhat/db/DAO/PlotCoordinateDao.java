/*
 * Stores and reads latitude and longitude points tied to a plot id in one SQLite table, using the
 * database handle inherited from BaseDao. Callers add points one at a time with Insert, read back
 * every point of one plot with getAllByPlotId, and empty the table with ClearData. All three
 * expect the table described by CREATE to exist already.
 */
package com.brinenor.aclandgosairhat.db.DAO;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.brinenor.aclandgosairhat.model.PlotCoordinateModel;

import java.util.ArrayList;

public class PlotCoordinateDao extends BaseDao {
    public static final String TABLE_NAME = "table_plot_coordinate";
    public static final String ID_FIELD = "id";
    public static final String PLOT_ID_FIELD = "plot_id";
    public static final String LATITUDE_FIELD = "latitude";
    public static final String LONGITUDE_FIELD = "longitude";

    /**
     * The id column is AUTOINCREMENT, so SQLite hands out ever-increasing ids and does not reuse
     * ids freed by ClearData. plot_id carries no foreign-key constraint, so points for an unknown
     * plot are accepted.
     */
    public static final String CREATE = "CREATE TABLE " + TABLE_NAME + "( " +
            ID_FIELD + " INTEGER NOT NULL," +
            PLOT_ID_FIELD + " INTEGER ," +
            LATITUDE_FIELD + " REAL," +
            LONGITUDE_FIELD + " REAL," +
            "PRIMARY KEY" + "(" + ID_FIELD + " AUTOINCREMENT)" +
            ")";

    public PlotCoordinateDao(Context context) {
        super(context);
    }

    //region CRUD Operation

    //ClearData
    public boolean ClearData() {
        try {
            database.execSQL("Delete from " + TABLE_NAME);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("PlotCoordinateDAO", ex.getMessage());
            return false;
        }
    }

    /**
     * The id is left out of the ContentValues so SQLite assigns it. The result is the new row id,
     * or -1 when the conflict-ignore mode skips the row or the insert throws.
     */
    public int Insert(PlotCoordinateModel model) {
        ContentValues cv = new ContentValues();
        cv.put(PLOT_ID_FIELD, model.getPlot_id());
        cv.put(LATITUDE_FIELD, model.getLatitude());
        cv.put(LONGITUDE_FIELD, model.getLongitude());

        try {
            return (int) database.insertWithOnConflict(TABLE_NAME, null, cv, SQLiteDatabase.CONFLICT_IGNORE);
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("PlotCoordinateDAO", ex.getMessage());
            return -1;
        }
    }

    public ArrayList<PlotCoordinateModel> getAllByPlotId(int id) {
        ArrayList<PlotCoordinateModel> plotCoordinateList = new ArrayList<>();
        String sql = "select * from " + TABLE_NAME + "  WHERE " + PLOT_ID_FIELD + " = " + id;
        Cursor cursor = database.rawQuery(sql, null);
        // Rows come back in whatever order SQLite returns them, since there is no ORDER BY. An
        // unknown plot id yields an empty list, because moveToFirst on an empty cursor leaves
        // isAfterLast true.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            PlotCoordinateModel model = new PlotCoordinateModel();
            model.setId(cursor.getInt(cursor.getColumnIndex(ID_FIELD)));
            model.setPlot_id(cursor.getInt(cursor.getColumnIndex(PLOT_ID_FIELD)));
            model.setLatitude(cursor.getDouble(cursor.getColumnIndex(LATITUDE_FIELD)));
            model.setLongitude(cursor.getDouble(cursor.getColumnIndex(LONGITUDE_FIELD)));
            plotCoordinateList.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return plotCoordinateList;
    }

    //endregion
}
