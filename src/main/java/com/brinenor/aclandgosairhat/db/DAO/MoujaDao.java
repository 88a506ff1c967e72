/*
 * Stores mouja records in an SQLite table and reads them back through the `database` handle
 * inherited from BaseDao. The CREATE and INITIALIZE strings define the table and seed 103 rows.
 * Each row has a Bengali name, an English name, a union id and a JL number kept as text. The four
 * readers share one pattern: build the SQL, run rawQuery, walk the cursor from its first row, copy
 * id, both names and union id into MoujaModel objects, then close the cursor. ClearData deletes
 * every row, which lets INITIALIZE run again without primary-key clashes.
 */
package com.brinenor.aclandgosairhat.db.DAO;

import android.content.Context;
import android.database.Cursor;

import com.brinenor.aclandgosairhat.model.MoujaModel;

import java.util.ArrayList;

/**
 * Every query and statement below goes through the inherited `database` field, so the table must
 * already exist there before any reader is called.
 */
public class MoujaDao extends BaseDao{

    /**
     * One table name is shared by the DDL, the seed insert, every select and the delete, so
     * renaming it here keeps all of them in step.
     */
    public static final String TABLE_NAME = "table_mouja";

    /**
     * The column-name constants are used both when building the SQL and when looking up cursor
     * columns by name, so a rename here must match the live schema or getColumnIndex will not find
     * the column.
     */
    public static final String ID_FIELD = "id";
    public static final String NAME_BN_FIELD = "name_bn";
    public static final String NAME_EN_FIELD = "name_en";
    public static final String UNION_ID_FIELD = "union_id";
    /**
     * Stored as TEXT rather than INTEGER, so values such as '01' keep their leading zero and
     * compound values such as '126/101' fit. It is also not unique: '39' appears twice under union
     * 3 (ids 11 and 19).
     */
    public static final String JL_NO_FIELD = "jl_no";

    /**
     * The id is the primary key and the other columns are nullable. Executing this string a second
     * time on the same database fails because the table already exists.
     */
    public static final String CREATE = "CREATE TABLE "+TABLE_NAME+
            "( "+
            ID_FIELD + " INTEGER NOT NULL,"+
            NAME_BN_FIELD + " TEXT "+","+
            NAME_EN_FIELD + " TEXT"+","+
            UNION_ID_FIELD + " INTEGER" +","+
            JL_NO_FIELD + " TEXT" +","+
            "PRIMARY KEY(id AUTOINCREMENT)"+
            ")";

    /**
     * Each tuple gives an explicit id, so the inserted ids run 1 to 103 in order and do not depend
     * on automatic key assignment. Because all 103 rows are one INSERT, a clash on any id (for
     * example, running this on a table that still holds rows) makes the statement fail. Union ids
     * used here are 1 to 8. For example, ids 1 to 25 all carry union 3.
     */
    public static final String INITIALIZE = "INSERT INTO "+TABLE_NAME +" (" +
            ID_FIELD +", "+NAME_BN_FIELD+", "+NAME_EN_FIELD+", "+UNION_ID_FIELD+", "+JL_NO_FIELD+") VALUES "  +
            " (1,'\u09ec\u09e9 \u09a6\u09be\u09b8\u09c7\u09b0\u099c\u0999\u09cd\u0997\u09b2','63 Dasherjongle',3,'63')" + "," +
            " (2,'\u09ec\u09ea \u09ae\u09bf\u09a4\u09cd\u09b0\u09b8\u09c7\u09a8 \u09aa\u099f\u09cd\u099f\u09bf','64 Mitrosen Potti',3,'64')" + "," +
            " (3,'\u09eb\u09e7 \u09a7\u09c0\u09aa\u09c1\u09b0','51 Dhipur',3,'51')" + "," +
            " (4,'\u09ec\u09eb \u09aa\u099f\u09cd\u099f\u09bf','65 Potti',3,'65')" + "," +
            " (5,'\u09e9\u09ee \u09ae\u09b9\u09c7\u09b6\u09cd\u09ac\u09b0\u09aa\u099f\u09cd\u099f\u09bf','38 Moheshorpotti',3,'38')" + "," +
            " (6,'\u09ed\u09e6 \u09ae\u09b9\u09bf\u09b7\u0995\u09be\u09a8\u09cd\u09a6\u09bf','70 Mohishkandi',3,'70')" + "," +
            " (7,'\u09eb\u09ea \u09b8\u09cd\u09ac\u09b0\u09cd\u09a3\u09ac\u09be\u09b2\u09bf\u09df\u09be','54 SornoBaliya',3,'54')" + "," +
            " (8,'\u09ea\u09ef \u0996\u09cb\u09b0\u09cd\u09a6\u099c\u0982\u0997\u09b2','49 Khord Jangle',3,'49')" + "," +
            " (9,'\u09ea\u09e7 \u0987\u0995\u09b0\u09be\u0995\u09be\u09a8\u09cd\u09a6\u09bf','41 Ikrakandi',3,'41')" + "," +
            " (10,'\u09ea\u09ed \u09a6\u09c7\u09b6\u09ad\u09c2\u09df\u09be\u0987','47 Deshvuai',3,'47')" + "," +
            " (11,'\u09e9\u09ef \u09ac\u09be\u09b8\u09c1\u09a6\u09c7\u09ac\u099a\u09be\u09aa','39 Basudebchap',3,'39')" + "," +
            " (12,'\u09e7\u09ee \u09ae\u09be\u099b\u09c1\u09df\u09be\u0996\u09be\u09b2\u09c0','18 Machuakhali',3,'18')" + "," +
            " (13,'\u09eb\u09e6 \u09a6\u09cd\u09ac\u09c0\u09aa\u099a\u09b0','50 Dipchar',3,'50')" + "," +
            " (14,'\u09ea\u09e8 \u0987\u099f\u09be\u09b2\u09cd\u0995\u09c2\u09df\u09be','42 Etalkua',3,'42')" + "," +
            " (15,'\u09e9\u09ec \u09a4\u09b0 \u09b8\u09be\u09a4\u09ae\u09be\u099f\u09bf\u09df\u09be','36 Tor Sathmatiya',3,'36')" + "," +
            " (16,'\u09e9\u09ed \u099a\u09b0 \u09b8\u09be\u09a4\u09ae\u09be\u099f\u09bf\u09df\u09be','37 Char Sathmatiya',3,'37')" + "," +
            " (17,'\u09e9\u09e6 \u09a4\u09b0 \u099c\u09c1\u09b8\u09bf\u09b0\u0997\u09be\u0993','30 Tor Jusirgao',3,'30')" + "," +
            " (18,'\u09e9\u09e7 \u099a\u09b0 \u099c\u09c1\u09b8\u09bf\u09b0\u0997\u09be\u0993','31 Char Jusirgao',3,'31')" + "," +
            " (19,'\u09e9\u09ef \u09a8\u09a8\u09cd\u09a6\u09c0\u0997\u09cd\u09b0\u09be\u09ae','39 Nondigram',3,'39')" + "," +
            " (20,'\u09e9\u09e8 \u09a6\u0995\u09cd\u09b7\u09bf\u09a3 \u09b9\u09b2\u0987\u09aa\u099f\u09cd\u099f\u09bf','32 South Holaipotti',3,'32')" + "," +
            " (21,'\u09e9\u09e9 \u09a4\u09b0 \u0997\u09cb\u09df\u09be\u09b2\u0995\u09c1\u09df\u09be','33 Tor Goyalkua',3,'33')" + "," +
            " (22,'\u09e9\u09ea \u099a\u09b0 \u0997\u09cb\u09df\u09be\u09b2\u0995\u09c1\u09df\u09be','34 Char Goyalkua',3,'34')" + "," +
            " (23,'\u09ed\u09e7 \u09b9\u09be\u099f\u09c1\u09b0\u09bf\u09df\u09be','71 Hatiria',3,'71')" + "," +
            " (24,'\u09e8\u09ec \u099a\u09b0\u09a7\u09c0\u09aa\u09c1\u09b0','26 Char Dhipur',3,'26')" + "," +
            " (25,'\u09e9\u09eb \u09ac\u09bf\u09a8\u09cb\u099f\u09bf\u09df\u09be','35 Binotia',3,'35')" + "," +
            " (26,'\u09e7\u09e8\u09ec/\u09e7\u09e6\u09e7 \u0995\u09cb\u09a6\u09be\u09b2\u09aa\u09c1\u09b0','126/101 Kodalpur',4,'126/101')" + "," +
            " (27,'\u09e7\u09e8\u09eb/\u09e7\u09e6\u09e7 \u09ae\u09a7\u09cd\u09af \u0995\u09cb\u09a6\u09be\u09b2\u09aa\u09c1\u09b0','125/101 Moddho Kodalpur',4,'125/101')" + "," +
            " (28,'\u09e7\u09e8\u09ed/\u09e7\u09e6\u09e7 \u09aa\u09c2\u09b0\u09cd\u09ac \u0995\u09cb\u09a6\u09be\u09b2\u09aa\u09c1\u09b0','127/101 East Kodalpur',4,'127/101')" + "," +
            " (29,'\u09e7\u09e6\u09e8 \u09a6\u0995\u09cd\u09b7\u09bf\u09a3 \u0995\u09cb\u09a6\u09be\u09b2\u09aa\u09c1\u09b0','102 South Kodalpur',4,'102')" + "," +
            " (30,'\u09e7\u09e7\u09ef \u09a6\u09be\u0987\u09ae\u09c0 \u0995\u09cb\u09a6\u09be\u09b2\u09aa\u09c1\u09b0','119 Kodalpur',4,'119')" + "," +
            " (31,'\u09e7\u09e6\u09e7 \u0989\u09a4\u09cd\u09a4\u09b0 \u0995\u09cb\u09a6\u09be\u09b2\u09aa\u09c1\u09b0','101 North Kodalpur',1,'101')" + "," +
            " (32,'\u09e7\u09e6\u09e9 \u09a6\u0995\u09cd\u09b7\u09bf\u09a3 \u099a\u09b0 \u0995\u09c1\u09ae\u09be\u09b0\u09bf\u09df\u09be','103 South Char Kumarika',1,'103')" + "," +
            " (33,'\u09e7\u09e6\u09eb \u099a\u09b0 \u099c\u09be\u09b2\u09be\u09b2\u09aa\u09c1\u09b0','105 Char Jalalpur',1,'105')" + "," +
            " (34,'\u09eb\u09ed \u09b8\u09be\u09ae\u09a8\u09cd\u09a4\u09b8\u09be\u09b0','57 Samantosar',8,'57')" + "," +
            " (35,'\u09e8\u09ea \u099a\u09b0 \u09b8\u09be\u09ae\u09a8\u09cd\u09a4\u09b8\u09be\u09b0','24 Char Samantosar',8,'24')" + "," +
            " (36,'\u09e8\u09e9 \u09b2\u09be\u0995\u09be\u099a\u09c1\u09df\u09be','23 Lakachuya',8,'23')" + "," +
            " (37,'\u09e8\u09ee \u09a4\u09be\u09b0\u09c1\u09b2\u09bf\u09df\u09be','28 Tarulia',8,'28')" + "," +
            " (38,'\u09eb\u09ee \u09b2\u09be\u09ac\u09a8\u0995\u09be\u099f\u09bf','58 Labonkathi',8,'58')" + "," +
            " (39,'\u09eb\u09e9 \u099a\u09b0 \u09ae\u09c2\u09b2\u0997\u09be\u0993','53 Char Mulgao',8,'53')" + "," +
            " (40,'\u09e8\u09eb \u09ac\u0995\u09b8\u09ae\u09aa\u099f\u09cd\u099f\u09bf','25 Boksompotti',8,'25')" + "," +
            " (41,'\u09e8\u09e7 \u09a8\u09be\u0997\u09c7\u09b0 \u09aa\u09be\u09dc\u09be','21 Nagerpara',5,'21')" + "," +
            " (42,'\u09e6\u09e7 \u09b6\u09bf\u09ac\u09aa\u09c1\u09b0','01 Shibpur',5,'01')" + "," +
            " (43,'\u09e8\u09e8 \u09b0\u09be\u09a8\u09c0\u09b8\u09be\u09b0','22 Ranisar',5,'22')" + "," +
            " (44,'\u09e6\u09e9 \u09ac\u09dc \u0995\u09be\u09b2\u09c0\u09a8\u0997\u09b0','03 Boro Kalinagor',5,'03')" + "," +
            " (45,'\u09e6\u09ec \u099b\u09cb\u099f \u0995\u09be\u09b2\u09c0\u09a8\u0997\u09b0','06 Choto Kalinagor',5,'06')" + "," +
            " (46,'\u09e6\u09ee \u09ac\u09dc \u0995\u09be\u099a\u09a8\u09be','08 Boro Kachna',5,'08')" + "," +
            " (47,'\u09e6\u09ed \u099b\u09cb\u099f \u0995\u09be\u099a\u09a8\u09be','07 Choto Kachna',5,'07')" + "," +
            " (48,'\u09e7\u09eb \u09aa\u0996\u09ae\u09b8\u09be\u09b0','15 Pokhomsar',5,'15')" + "," +
            " (49,'\u09e7\u09ea \u09aa\u09b6\u09cd\u099a\u09bf\u09ae\u09c7\u09b0 \u099a\u09be\u09b0','14 Poschimer Char',5,'14')" + "," +
            " (50,'\u09e7\u09e9 \u09ad\u09a6\u09cd\u09b0\u099a\u09be\u09aa','13 Bhodrochap',5,'13')" + "," +
            " (51,'\u09e6\u09e8 \u09a6\u0995\u09cd\u09b7\u09bf\u09a3 \u099b\u09df\u0997\u09be\u0993','02 South Choygao',5,'02')" + "," +
            " (52,'\u09e6\u09eb \u09a6\u0995\u09cd\u09b7\u09bf\u09a3 \u0997\u099c\u09be\u09cd\u09b0\u09bf\u09df\u09be','05 South Gojaria',5,'05')" + "," +
            " (53,'\u09e7\u09ef \u0989\u09a4\u09cd\u09a4\u09b0 \u09b9\u09b2\u0987\u09aa\u099f\u09cd\u099f\u09bf','19 North Holoipotti',5,'19')" + "," +
            " (54,'\u09e8\u09e6 \u09aa\u09c2\u09ac\u09c7\u09b0 \u099a\u09b0','20 Puber Char',5,'20')" + "," +
            " (55,'\u09e7\u09e6  \u09b6\u09bf\u09ac\u09c7\u09b0\u099a\u09b0','10 Shiberchar',5,'10')" + "," +
            " (56,'\u09e6\u09ea \u09a2\u09be\u0995\u09c8\u09b0\u09b9\u09be\u099f\u09c0','04 Dhakoirhati',5,'04')" + "," +
            " (57,'\u09e7\u09e7 \u09ae\u09b2\u0982\u099a\u09dc\u09be','11 Molongchora',5,'11')" + "," +
            " (58,'\u09e6\u09ef \u099f\u09c1\u09ae\u099a\u09b0','09 Tumchar',5,'09')" + "," +
            " (59,'\u09e7\u09ec \u09b2\u0995\u09cd\u09b7\u09c0\u09aa\u09c2\u09b0','16 Laxmipur',5,'16')" + "," +
            " (60,'\u09e7\u09ed \u0995\u09c7\u099a\u09c1\u09df\u09be\u09b0\u099a\u09b0','17 Kechuarchar',5,'17')" + "," +
            " (61,'\u09e7\u09e8 \u09ac\u09be\u09b2\u09c0 \u0995\u09c2\u09dc\u09bf','12 Balikuri',5,'12')" + "," +
            " (62,'\u09ea\u09e8 \u099a\u09b0\u09ae\u09a8 \u09aa\u09c1\u09b0\u09be','42 Char Monpura',6,'42')" + "," +
            " (63,'\u09ea\u09e9 \u099a\u09b0\u09ae\u09a8 \u09aa\u09c1\u09b0\u09be \u0996\u09c1\u09a8\u09c7\u09b0\u099a\u09b0','43 Char Monpura Khuner Char',6,'43')" + "," +
            " (64,'\u09e7\u09e6\u09ed \u09ac\u09c8\u0996\u09cb\u09b2\u09be','107 Boikhola',6,'107')" + "," +
            " (65,'\u09eb\u09ee \u099a\u09b0 \u09ad\u09c2\u09df\u09be\u0987','58 Char Bhuyai',6,'58')" + "," +
            " (66,'\u09eb\u09ef \u09aa\u09be\u099a\u0995\u09be\u099f\u09bf','59 Pachkathi',6,'59')" + "," +
            " (67,'\u09ea\u09ec \u0998\u09be\u099f\u09be\u0996\u09be\u09a8','46 Ghatakhan',6,'46')" + "," +
            " (68,'\u09e6\u09e7 \u09b8\u09be\u0987\u0996\u09cd\u09af\u09be','01 Saikkha',7,'01')" + "," +
            " (69,'\u09e6\u09e8 \u0995\u09c1\u099a\u09be\u0987\u09aa\u099f\u09cd\u099f\u09bf','02 Kuchaipotti',7,'02')" + "," +
            " (70,'\u09ed\u09e8 \u09ac\u09c8\u0996\u09cb\u09b2\u09be','72 Boikhola',6,'72')" + "," +
            " (71,'\u09ed\u09ef \u09a8\u09b2\u09ae\u09c2\u09dc\u09bf','79 Nolmuri',7,'79')" + "," +
            " (72,'\u09ee\u09e6 \u09ad\u09c0\u09ae\u0996\u09bf\u09b2','80 Bhimkhil',7,'80')" + "," +
            " (73,'\u09ee\u09ee  \u0986\u09a8\u09c1\u09df\u09be\u0995\u09be\u099f\u09bf','88 Anuakathi',7,'88')" + "," +
            " (74,'\u09e6\u09ed \u09ae\u09b6\u09c1\u09b0\u0997\u09be\u0993','07 Mosurgao',7,'07')" + "," +
            " (75,'\u09e7\u09e6 \u09ae\u09c1\u09b2\u0997\u09be\u0993 \u09ab\u09c1\u09b8\u0995\u09be\u099f\u09bf','10 Mulgao Fushkathi',7,'10')" + "," +
            " (76,'\u09ed\u09ed \u099a\u09b0 \u09b6\u09bf\u09ae\u09c2\u09b2\u09bf\u09df\u09be','77 Char Shimulia',7,'77')" + "," +
            " (77,'\u09e7\u09e8 \u09ac\u09b8\u0995\u09be\u099f\u09bf','12 Boskathi',7,'12')" + "," +
            " (78,'\u09e7\u09e9 \u09aa\u09be\u099a\u0995\u09be\u099f\u09bf','13 Pachkathi',6,'13')" + "," +
            " (79,'\u09e7\u09ea \u0995\u09cb\u09b2\u099a\u09b0\u09c0 \u09aa\u09be\u09a4\u09be\u09b0\u099a\u09b0','14 Kolchori Patatchar',7,'14')" + "," +
            " (80,'\u09e7\u09eb \u099a\u09be\u09a8\u09cd\u09a6\u09c7\u09b0\u0997\u09be\u0993','15 Chandergao',7,'15')" + "," +
            " (81,'\u09e7\u09ec \u099a\u09b0\u09ae\u09be\u0987\u099c\u09be\u09b0\u09c0','16 Charmaijari',7,'16')" + "," +
            " (82,'\u09e7\u09ed \u099a\u09b0\u09ae\u09be\u09a6\u09be\u09b0\u09bf\u09df\u09be','17 Charmadaria',7,'17')" + "," +
            " (83,'\u09ef\u09e6 \u09aa\u09b6\u09cd\u099a\u09bf\u09ae\u099a\u09b0 \u09ac\u09bf\u09b6\u0995\u09be\u09a0\u09be\u09b2\u09c0','90 Poshcimchar Biskathali',7,'90')" + "," +
            " (84,'\u09e7\u09ef \u09ac\u09bf\u09b6\u0995\u09be\u09a0\u09be\u09b2\u09c0','19 Bishkathali',7,'19')" + "," +
            " (85,'\u09e8\u09e6 \u099a\u09b0\u099c\u09be\u09a8\u09aa\u09c1\u09b0','20 Charjanpur',7,'20')" + "," +
            " (86,'\u09eb\u09ec \u0995\u09c1\u09b2\u09be\u09b0\u0997\u09be\u0993','56 Kulargao',7,'56')" + "," +
            " (87,'\u09eb\u09ed \u09b6\u09cc\u09b2\u0995\u09c1\u09dc\u09c0','57 Sholkuri',7,'57')" + "," +
            " (88,'\u09e7\u09e6\u09ea \u09a6\u09be\u09a4\u09b0\u09be','104 Datra',2,'104')" + "," +
            " (89,'\u09e7\u09e6\u09eb \u09b8\u09be\u0987\u0995\u09cd\u09b7\u09cd\u09af\u09be','105 Saikkha',2,'105')" + "," +
            " (90,'\u09e7\u09e6\u09e9 \u0986\u09a8\u09c1\u09df\u09be\u0995\u09be\u099f\u09bf','103 Anyakathi',2,'103')" + "," +
            " (91,'\u09ec\u09e6 \u0995\u09be\u09cd\u09ae\u09be\u09a1\u09cd\u09af\u09be','60 Kamada',2,'60')" + "," +
            " (92,'\u09ec\u09e8 \u09ac\u09be\u099f\u09a8\u09be','62 Batna',2,'62')" + "," +
            " (93,'\u09ec\u09ea \u099a\u09be\u09aa\u0995\u09be\u099f\u09bf','64 Chapkathi',2,'64')" + "," +
            " (94,'\u09ef\u09e8 \u0996\u09be\u0997\u09cd\u09af\u09b0','92 Khagor',2,'92')" + "," +
            " (95,'\u09ef\u09eb \u09ad\u09cb\u0997\u0995\u09be\u099f\u09bf','95 Bhogkathi',2,'95')" + "," +
            " (96,'\u09ee\u09ef \u0996\u09be\u099f\u09b0\u09be','89 Khatra',2,'89')" + "," +
            " (97,'\u09ee\u09ee \u0995\u09be\u0995\u0987\u09b8\u09be\u09b0','88 Kakoisar',2,'88')" + "," +
            " (98,'\u09ec\u09ed \u09a1\u09be\u0995\u09bf\u09b8\u09be\u09b0','67 Dakusar',2,'67')" + "," +
            " (99,'\u09ec\u09ed \u0995\u09be\u09b6\u09bf \u0996\u09a8\u09cd\u09a1','67 Kashikhondo',2,'67')" + "," +
            " (100,'\u09eb\u09eb \u09ae\u09c2\u09b2\u0997\u09be\u0993','55 Mulgao',2,'55')" + "," +
            " (101,'\u09ec\u09ef \u099f\u09c7\u0982\u09b0\u09be','69 Tengra',2,'69')" + "," +
            " (102,'\u09ec\u09ec \u09ac\u09c7\u099c\u09a8\u09c0\u09b8\u09be\u09b0','66 Bejnisar',2,'66')" + "," +
            " (103,'\u09eb\u09ec \u09b8\u09bf\u0982\u0997\u09be\u09a1\u09cd\u09af\u09be','56 Singada',2,'56')";


    /**
     * Only forwards the context to BaseDao, which is where the `database` handle this class uses
     * comes from.
     */
    public MoujaDao(Context context) {
        super(context);
    }

    /**
     * Returns every row as a new list. On an empty table, moveToFirst leaves the cursor after the
     * last row, so the loop is skipped and an empty list is returned.
     */
    public ArrayList<MoujaModel> getAll()
    {
        ArrayList<MoujaModel> list = new ArrayList<>();
        // The query has no ORDER BY, so callers should not rely on the order of the returned list.
        Cursor cursor = database.rawQuery("select * from "+ TABLE_NAME,null);

        // Positions the cursor on the first row. The isAfterLast check in the loop covers the
        // no-row case, so the return value of moveToFirst is not needed.
        cursor.moveToFirst();
        // Each pass builds one model from the current row and then advances. The loop ends once
        // moveToNext steps past the last row.
        while (!cursor.isAfterLast()) {
            // The Cursor is now set to the right position
            MoujaModel model = new MoujaModel();
            // Columns are looked up by name, not by position, so the mapping survives a change in
            // column order. Only id, the two names and union id are copied onto the model.
            model.setId(cursor.getInt(cursor.getColumnIndex(ID_FIELD)));
            model.setName_bn(cursor.getString(cursor.getColumnIndex(NAME_BN_FIELD)));
            model.setName_en(cursor.getString(cursor.getColumnIndex(NAME_EN_FIELD)));
            model.setUnion_id(cursor.getInt(cursor.getColumnIndex(UNION_ID_FIELD)));
            list.add(model);
            cursor.moveToNext();
        }
        // Closed after the loop and before returning, so the returned models hold copied values
        // and no open cursor.
        cursor.close();
        return  list;
    }
    /**
     * Same walk as getAll, limited to one union. For example, union_id 3 with the seed data yields
     * the 25 rows with ids 1 to 25. A union id with no rows gives an empty list, not null.
     */
    public ArrayList<MoujaModel> getAllByUnion(int union_id)
    {
        ArrayList<MoujaModel> list = new ArrayList<>();
        // The int is concatenated straight into the SQL. Because it is a Java int, the clause is
        // always a plain number such as "union_id = 3" and needs no quoting.
        String whereCondition = UNION_ID_FIELD+" = "+union_id;
        String sql = "select * from "+ TABLE_NAME + " where "+whereCondition;
        // Passes null selection args because the WHERE clause has no placeholders.
        Cursor cursor = database.rawQuery(sql,null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // The Cursor is now set to the right position
            MoujaModel model = new MoujaModel();
            model.setId(cursor.getInt(cursor.getColumnIndex(ID_FIELD)));
            model.setName_bn(cursor.getString(cursor.getColumnIndex(NAME_BN_FIELD)));
            model.setName_en(cursor.getString(cursor.getColumnIndex(NAME_EN_FIELD)));
            model.setUnion_id(cursor.getInt(cursor.getColumnIndex(UNION_ID_FIELD)));
            list.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return  list;
    }
    /**
     * Looks a mouja up by either its English or its Bengali name and returns null when nothing
     * matches. The comparison is SQLite's default exact, case-sensitive match. The stored names
     * include the JL prefix, so a caller must pass a full value such as "63 Dasherjongle", not
     * "Dasherjongle".
     */
    public MoujaModel getByName(String mouja_name)
    {
        MoujaModel model=null;
        // Two placeholders, one per name column, so the same argument must be bound twice.
        String whereCondition = NAME_EN_FIELD+" = ?" +" OR "+NAME_BN_FIELD+" = ?";
        String sql = "select * from "+ TABLE_NAME + " where "+whereCondition;
        // String.valueOf keeps a null name as the literal text "null"
        String nameArg = String.valueOf(mouja_name);
        // Bound parameters keep quotes or other SQL characters inside a name from changing the
        // query.
        Cursor cursor = database.rawQuery(sql,new String[]{nameArg, nameArg});

        cursor.moveToFirst();
        // An if, not a loop: when several rows match, only the first one the cursor returns is
        // read.
        if (!cursor.isAfterLast()) {
            // The Cursor is now set to the right position
            model = new MoujaModel();
            model.setId(cursor.getInt(cursor.getColumnIndex(ID_FIELD)));
            model.setName_bn(cursor.getString(cursor.getColumnIndex(NAME_BN_FIELD)));
            model.setName_en(cursor.getString(cursor.getColumnIndex(NAME_EN_FIELD)));
            model.setUnion_id(cursor.getInt(cursor.getColumnIndex(UNION_ID_FIELD)));
            // Advancing here has no effect on the result, because the model is already filled and
            // the cursor is closed next.
            cursor.moveToNext();
        }
        cursor.close();
        return model;
    }
    /**
     * Fetches one row by primary key, or null when the id is absent. For example, get(26) returns
     * the row whose union id is 4 and whose JL number is '126/101', while get(0) and get(104)
     * return null with the seed data.
     */
    public MoujaModel get(int mouja_id)
    {
        MoujaModel model=null;
        // As in getAllByUnion, the int id is concatenated into the SQL and needs no quoting. The
        // id is the primary key, so at most one row can match.
        String whereCondition = ID_FIELD+" = "+mouja_id;
        String sql = "select * from "+ TABLE_NAME + " where "+whereCondition;
        Cursor cursor = database.rawQuery(sql,null);

        cursor.moveToFirst();
        // When no row has this id, the cursor is already past the end, so model stays null and is
        // returned that way.
        if (!cursor.isAfterLast()) {
            // The Cursor is now set to the right position
            model = new MoujaModel();
            model.setId(cursor.getInt(cursor.getColumnIndex(ID_FIELD)));
            model.setName_bn(cursor.getString(cursor.getColumnIndex(NAME_BN_FIELD)));
            model.setName_en(cursor.getString(cursor.getColumnIndex(NAME_EN_FIELD)));
            model.setUnion_id(cursor.getInt(cursor.getColumnIndex(UNION_ID_FIELD)));
            cursor.moveToNext();
        }
        cursor.close();
        return model;
    }
    /**
     * Removes every row but keeps the table, so the readers return empty lists or null afterwards.
     * An emptied table can accept INITIALIZE again, because none of its explicit ids are taken any
     * longer.
     */
    public void ClearData()
    {
        String sql = "Delete from "+ TABLE_NAME;
        database.execSQL(sql);
    }

}
