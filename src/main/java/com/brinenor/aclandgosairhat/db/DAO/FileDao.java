/*
 * Stores the list of bundled document and map files in one SQLite table, with the mouja each
 * belongs to and whether it has been loaded. CREATE and INITIALIZE define and seed the table. The
 * getKhas, getDagsuchi and getOrpito lookups return a single document row for a mouja. getAllKML
 * and UpdateIsLoaded work as a pair: the first returns KML rows not yet loaded, and once the
 * second marks a row, that row is left out of later getAllKML calls. ClearData empties the table.
 */
package com.brinenor.aclandgosairhat.db.DAO;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.brinenor.aclandgosairhat.model.FileModel;

import java.util.ArrayList;

public class FileDao extends BaseDao {
    public static final String TABLE_NAME = "table_files";
    public static final String ID_FIELD = "id";
    public static final String NAME_FIELD = "name";
    public static final String PATH_FIELD = "path";
    public static final String FILE_TYPE_FIELD = "file_type";
    public static final String MOUJA_ID_FIELD = "mouja_id";
    public static final String IS_LOADED_FIELD = "is_loaded";

    /**
     * AUTOINCREMENT keeps SQLite from reusing ids of deleted rows. After ClearData, new rows
     * without explicit ids continue past the highest id used before. Rows inserted without a mouja
     * get -1.
     */
    public static final String CREATE = "CREATE TABLE "+ TABLE_NAME +"( " +
            ID_FIELD + " INTEGER NOT NULL," +
            NAME_FIELD + " TEXT " +"," +
            PATH_FIELD + " TEXT" + "," +
            FILE_TYPE_FIELD + " TEXT" + "," +
            MOUJA_ID_FIELD + " INTEGER DEFAULT -1" + "," +
            IS_LOADED_FIELD + " INTEGER" + "," +
            "PRIMARY KEY(" + ID_FIELD + " AUTOINCREMENT)" + ")";

    /**
     * Seeds five rows, all with is_loaded 0. Ids 1 to 3 are the khas, orpito and dagsuchi PDFs for
     * mouja 1. Ids 4 and 5 are KML files for moujas 1 and 2. Because the ids are explicit, running
     * this against a table that already holds them conflicts on the primary key.
     */
    public static final String INITIALIZE = "INSERT INTO "+ TABLE_NAME +" ("
            + ID_FIELD + ", "
            + NAME_FIELD + ", "
            + PATH_FIELD + ", "
            + FILE_TYPE_FIELD + ", "
            + IS_LOADED_FIELD + ", "
            + MOUJA_ID_FIELD + ") VALUES (1,'khas','khas.pdf','pdf',0,1),(2,'orpito','orpito.pdf','pdf',0,1),(3,'dagsuchi','dagsuchi.pdf','pdf',0,1),(4,'Dasherjongle','dasergongle_4.kml','kml',0,1),(5,'Mitrosenpotti','mitrosenpotty_06.kml','kml',0,2)";

    public FileDao(Context context) {
        super(context);
    }

    /**
     * Returns the first row named 'khas' for the given mouja, with only id, name and path filled
     * in. It returns null when no row matches; for example, with the seed data, mouja 2 gives
     * null.
     */
    public FileModel getKhas(int moujaId){
        String select_query = "select * from "+ TABLE_NAME +" where name='khas' AND mouja_id = "+moujaId;
        Cursor cursor = database.rawQuery(select_query, null);
        FileModel fileModel= null;
        // On an empty result isAfterLast is already true, so the loop body never runs and
        // fileModel stays null. Otherwise the break stops after the first row.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            fileModel= new FileModel();
            fileModel.setId(cursor.getInt(cursor.getColumnIndex(ID_FIELD)));
            fileModel.setName(cursor.getString(cursor.getColumnIndex(NAME_FIELD)));
            fileModel.setPath(cursor.getString(cursor.getColumnIndex(PATH_FIELD)));
            break;
        }

        cursor.close();
        return fileModel;
    }

    /**
     * Same lookup as getKhas, for the row named 'dagsuchi'.
     */
    public FileModel getDagsuchi(int moujaId){
        String select_query = "select * from "+ TABLE_NAME +" where name='dagsuchi' AND mouja_id = "+moujaId;
        Cursor cursor = database.rawQuery(select_query, null);
        FileModel fileModel= null;
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            fileModel= new FileModel();
            fileModel.setId(cursor.getInt(cursor.getColumnIndex(ID_FIELD)));
            fileModel.setName(cursor.getString(cursor.getColumnIndex(NAME_FIELD)));
            fileModel.setPath(cursor.getString(cursor.getColumnIndex(PATH_FIELD)));
            break;
        }

        cursor.close();
        return fileModel;
    }

    /**
     * Sets is_loaded to 1 for the row with this id. It returns false only if execSQL throws. An id
     * with no matching row changes nothing and still returns true.
     */
    public boolean UpdateIsLoaded(int id) {
        boolean isSuccess = false;

        try {
            String query = "Update "+ TABLE_NAME +" SET "+IS_LOADED_FIELD+" = 1"+" WHERE "+ID_FIELD +" = "+id;
            database.execSQL(query);
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("FileDAO", e.getMessage());
        }
        return isSuccess;
    }

    /**
     * Same lookup as getKhas, for the row named 'orpito'.
     */
    public FileModel getOrpito(int moujaId){
        String select_query = "select * from "+ TABLE_NAME +" where name='orpito' AND mouja_id = "+moujaId;
        Cursor cursor = database.rawQuery(select_query, null);
        FileModel fileModel= null;
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            fileModel= new FileModel();
            fileModel.setId(cursor.getInt(cursor.getColumnIndex(ID_FIELD)));
            fileModel.setName(cursor.getString(cursor.getColumnIndex(NAME_FIELD)));
            fileModel.setPath(cursor.getString(cursor.getColumnIndex(PATH_FIELD)));
            break;
        }

        cursor.close();
        return fileModel;
    }

    /**
     * Collects every KML row still marked unloaded, in whatever order SQLite returns them, with
     * all six columns copied. With the seed data this gives ids 4 and 5 until UpdateIsLoaded marks
     * them. An empty list, never null, comes back when none remain.
     */
    public ArrayList<FileModel> getAllKML(){
        ArrayList<FileModel> fileModels = new ArrayList<>();
        String select_query = "select * from "+ TABLE_NAME +" where " +FILE_TYPE_FIELD + " = 'kml' AND "+ IS_LOADED_FIELD + " = 0";
        Cursor cursor = database.rawQuery(select_query, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            FileModel fileModel = new FileModel();

            fileModel.setId(cursor.getInt(cursor.getColumnIndex(ID_FIELD)));
            fileModel.setFile_type(cursor.getString(cursor.getColumnIndex(FILE_TYPE_FIELD)));
            fileModel.setName(cursor.getString(cursor.getColumnIndex(NAME_FIELD)));
            fileModel.setPath(cursor.getString(cursor.getColumnIndex(PATH_FIELD)));
            // The stored integer becomes true only when it is exactly 1.
            fileModel.setIs_loaded(cursor.getInt(cursor.getColumnIndex(IS_LOADED_FIELD)) == 1);
            fileModel.setMouja_id(cursor.getInt(cursor.getColumnIndex(MOUJA_ID_FIELD)));
            fileModels.add(fileModel);

            cursor.moveToNext();
        }

        cursor.close();
        return fileModels;
    }

    /**
     * Deletes all rows but keeps the table, so INITIALIZE or new inserts can fill it again.
     */
    public void ClearData(){
        String query = "Delete from "+ TABLE_NAME;
        database.execSQL(query);
    }
}
