/*
 * Keeps land plot records in one SQLite table reached through the database handle from BaseDao;
 * each record has a mouja id, a kh_no, a plot number and a land area stored as text. Rows go in
 * through Insert and come out through readers that filter by mouja id, by row id or by exact plot
 * number. Some readers also require kh_no to equal '1' or '1/1'. Every reader builds PlotModel
 * objects with the same four-column mapping, so a column added to the table must be mapped in each
 * of them. ClearData empties the table.
 */
package com.brinenor.aclandgosairhat.db.DAO;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.brinenor.aclandgosairhat.model.PlotModel;

import java.util.ArrayList;

public class PlotDao extends BaseDao {
    public static final String TABLE_NAME = "table_plot";
    public static final String ID_FIELD = "id";
    public static final String MOUJA_ID_FIELD = "mouja_id";
    public static final String KH_NO_FIELD = "kh_no";
    public static final String PLOT_NO_FIELD = "plot_no";
    public static final String LAND_AREA_FIELD = "land_area";


    /**
     * plot_no, kh_no and land_area are TEXT, so the comparisons in the queries below are exact
     * string matches: plot number '12' does not match '012' or '12 '.
     */
    public static final String CREATE = "CREATE TABLE " + TABLE_NAME + "( " +
            ID_FIELD + " INTEGER NOT NULL," +
            MOUJA_ID_FIELD + " INTEGER ," +
            KH_NO_FIELD + " TEXT ," +
            PLOT_NO_FIELD + " TEXT," +
            LAND_AREA_FIELD + " TEXT," +
            "PRIMARY KEY" + "(" + ID_FIELD + " AUTOINCREMENT)" +
            ")";

    public PlotDao(Context context) {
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
            Log.e("PlotDAO", ex.getMessage());
            return false;
        }
    }

    /**
     * mouja_id is written here, but none of the readers below copy it back into the model. id is
     * omitted so SQLite assigns it. The return is that new row id, or -1 if the row was ignored or
     * an exception was caught.
     */
    public int Insert(PlotModel model) {
        ContentValues cv = new ContentValues();
        cv.put(PLOT_NO_FIELD, model.getPlot_no());
        cv.put(KH_NO_FIELD, model.getKh_no());
        cv.put(LAND_AREA_FIELD, model.getLand_area());
        cv.put(MOUJA_ID_FIELD, model.getMouja_id());

        try {
            return (int) database.insertWithOnConflict(TABLE_NAME, null, cv, SQLiteDatabase.CONFLICT_IGNORE);
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("PlotDAO", ex.getMessage());
            return -1;
        }
    }

    /**
     * The numeric id is concatenated straight into the SQL text. A mouja with no plots gives an
     * empty list.
     */
    public ArrayList<PlotModel> getAllByMoujaId(int id) {
        ArrayList<PlotModel> plotList = new ArrayList<>();
        String sql = "select * from " + TABLE_NAME + " WHERE " + MOUJA_ID_FIELD + " = " + id;
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            PlotModel model = new PlotModel();
            model.setId(cursor.getInt(cursor.getColumnIndex(ID_FIELD)));
            model.setKh_no(cursor.getString(cursor.getColumnIndex(KH_NO_FIELD)));
            model.setPlot_no(cursor.getString(cursor.getColumnIndex(PLOT_NO_FIELD)));
            model.setLand_area(cursor.getString(cursor.getColumnIndex(LAND_AREA_FIELD)));
            plotList.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return plotList;
    }
    public ArrayList<PlotModel> getAllByMoujaIdKhas(int id) {
        ArrayList<PlotModel> plotList = new ArrayList<>();
        // kh_no is compared as the literal text '1', so a row whose kh_no is '1/1' or ' 1' is not
        // returned here.
        String sql = "select * from " + TABLE_NAME + " WHERE " + KH_NO_FIELD + " = '1' AND " + MOUJA_ID_FIELD + " = " + id;
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            PlotModel model = new PlotModel();
            model.setId(cursor.getInt(cursor.getColumnIndex(ID_FIELD)));
            model.setKh_no(cursor.getString(cursor.getColumnIndex(KH_NO_FIELD)));
            model.setPlot_no(cursor.getString(cursor.getColumnIndex(PLOT_NO_FIELD)));
            model.setLand_area(cursor.getString(cursor.getColumnIndex(LAND_AREA_FIELD)));
            plotList.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return plotList;
    }

    public ArrayList<PlotModel> getAllByMoujaIdOrpito(int id) {
        ArrayList<PlotModel> plotList = new ArrayList<>();
        // Uses the same mapping as getAllByMoujaIdKhas, but the kh_no filter is the literal text
        // '1/1'. With mouja id 3, only rows where mouja_id = 3 and kh_no is exactly '1/1' come
        // back.
        String sql = "select * from " + TABLE_NAME + " WHERE " + KH_NO_FIELD + " = '1/1' AND " + MOUJA_ID_FIELD + " = " + id;
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            PlotModel model = new PlotModel();
            model.setId(cursor.getInt(cursor.getColumnIndex(ID_FIELD)));
            model.setKh_no(cursor.getString(cursor.getColumnIndex(KH_NO_FIELD)));
            model.setPlot_no(cursor.getString(cursor.getColumnIndex(PLOT_NO_FIELD)));
            model.setLand_area(cursor.getString(cursor.getColumnIndex(LAND_AREA_FIELD)));
            plotList.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return plotList;
    }

    /**
     * Looks up one plot by primary key and returns null, not an empty model, when no row has that
     * id, so callers must check for null before use.
     */
    public PlotModel get(int id) {
        PlotModel model = null;
        String sql = "select * from " + TABLE_NAME + "  where " + ID_FIELD + " = " + id;
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        // Only the first row is read; since id is the primary key, there is at most one.
        if (!cursor.isAfterLast()) {
            model = new PlotModel();
            model.setId(cursor.getInt(cursor.getColumnIndex(ID_FIELD)));
            model.setKh_no(cursor.getString(cursor.getColumnIndex(KH_NO_FIELD)));
            model.setPlot_no(cursor.getString(cursor.getColumnIndex(PLOT_NO_FIELD)));
            model.setLand_area(cursor.getString(cursor.getColumnIndex(LAND_AREA_FIELD)));

        }
        cursor.close();
        return model;
    }

    public ArrayList<PlotModel> getSearch(String id) {
        ArrayList<PlotModel> plotList = new ArrayList<>();
        // The plot number is passed as a bound argument rather than concatenated, so any quotes in
        // it are matched literally. A null argument becomes the text "null" through
        // String.valueOf.
        String sql = "select * from " + TABLE_NAME + " WHERE " + PLOT_NO_FIELD + " = ?";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(id)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            PlotModel model = new PlotModel();
            model.setId(cursor.getInt(cursor.getColumnIndex(ID_FIELD)));
            model.setKh_no(cursor.getString(cursor.getColumnIndex(KH_NO_FIELD)));
            model.setPlot_no(cursor.getString(cursor.getColumnIndex(PLOT_NO_FIELD)));
            model.setLand_area(cursor.getString(cursor.getColumnIndex(LAND_AREA_FIELD)));
            plotList.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return plotList;
    }
    public ArrayList<PlotModel> getSearchKhas(String id) {
        ArrayList<PlotModel> plotList = new ArrayList<>();
        // Combines the fixed kh_no '1' filter with the bound plot number, so both must match
        // exactly for a row to be returned.
        String sql = "select * from " + TABLE_NAME + " WHERE " + KH_NO_FIELD + " = '1' AND " + PLOT_NO_FIELD + " = ?";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(id)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            PlotModel model = new PlotModel();
            model.setId(cursor.getInt(cursor.getColumnIndex(ID_FIELD)));
            model.setKh_no(cursor.getString(cursor.getColumnIndex(KH_NO_FIELD)));
            model.setPlot_no(cursor.getString(cursor.getColumnIndex(PLOT_NO_FIELD)));
            model.setLand_area(cursor.getString(cursor.getColumnIndex(LAND_AREA_FIELD)));
            plotList.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return plotList;
    }

    public ArrayList<PlotModel> getSearchOrpito(String id) {
        ArrayList<PlotModel> plotList = new ArrayList<>();
        // Works the same as getSearchKhas, except that the kh_no literal is '1/1'.
        String sql = "select * from " + TABLE_NAME + " WHERE " + KH_NO_FIELD + " = '1/1' AND " + PLOT_NO_FIELD + " = ?";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(id)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            PlotModel model = new PlotModel();
            model.setId(cursor.getInt(cursor.getColumnIndex(ID_FIELD)));
            model.setKh_no(cursor.getString(cursor.getColumnIndex(KH_NO_FIELD)));
            model.setPlot_no(cursor.getString(cursor.getColumnIndex(PLOT_NO_FIELD)));
            model.setLand_area(cursor.getString(cursor.getColumnIndex(LAND_AREA_FIELD)));
            plotList.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return plotList;
    }


    //endregion
}
