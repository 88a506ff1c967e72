/*
 * Resets stored data by building six DAOs on this object's context and calling ClearData on each
 * in turn. For the file table that deletes all rows, and nothing here re-inserts the seed rows
 * afterwards.
 */
package com.brinenor.aclandgosairhat.db.DAO;

import android.content.Context;

public class DBResetDao extends BaseDao {
    public DBResetDao(Context context) {
        super(context);
    }

    public void ResetDB() {
        FileDao fileDao = new FileDao(mContext);
        UpazilaDao upazilaDao = new UpazilaDao(mContext);
        UnionDao unionDao = new UnionDao(mContext);
        MoujaDao moujaDao = new MoujaDao(mContext);
        PlotDao plotDao = new PlotDao(mContext);
        PlotCoordinateDao plotCoordinateDao = new PlotCoordinateDao(mContext);

        fileDao.ClearData();
        upazilaDao.ClearData();
        unionDao.ClearData();
        moujaDao.ClearData();
        plotDao.ClearData();
        plotCoordinateDao.ClearData();
    }
}
