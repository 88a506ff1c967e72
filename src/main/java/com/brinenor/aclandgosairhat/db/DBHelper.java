/*
 * Creates and versions the app's local SQLite database, seeding lookup tables of upazilas, unions,
 * mouzas, files and project status when the database is first made. getHelper hands out one shared
 * helper, whose constructor names the file from a string resource plus ".db". SQLiteOpenHelper
 * calls onCreate when the file is new, onUpgrade when the stored version is below
 * DATABASE_VERSION, and onOpen on every open. Upgrading drops all seven tables and runs onCreate
 * again, so any rows added at runtime are lost.
 */
package com.brinenor.aclandgosairhat.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brinenor.aclandgosairhat.R;

public class DBHelper extends SQLiteOpenHelper {

	/**
	 * Set once by getHelper; later calls return this same object whatever Context they pass.
	 */
	private static DBHelper instance;
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade on installs that still have the older
	 * version, which wipes and reseeds every table.
	 */
	public static final int DATABASE_VERSION = 2;
/**
 * Getting single instance of DBHelper
 */
	public static synchronized  DBHelper getHelper(Context context) {
		// The method is synchronized, so the null check and the assignment happen together and two
		// threads calling at once cannot build two helpers.
		if (instance == null)
			instance = new DBHelper(context);

		return instance;
	}

	/**
	 * Appends ".db" to the resource value; for example, a resource value of "land" gives the file
	 * name "land.db".
	 */
	public static String getDatabseName(Context context) {
		String dbName = context.getString(R.string.app_db_name);
		return dbName + ".db";
	}

	/**
	 *  Should be private constructor for Singleton DB Connection
     */
	private DBHelper(Context context) {
		// Passing a null cursor factory gives default cursors. The database is not opened here;
		// SQLiteOpenHelper opens it on the first getReadableDatabase or getWritableDatabase call.
		super(context, getDatabseName(context), null, DATABASE_VERSION);
	}
	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		//To enable foreign constraint
		db.execSQL("PRAGMA foreign_keys=ON");
	}
    
	/**
	 * SQLiteOpenHelper runs this only when the database file does not yet exist, inside its own
	 * transaction. Each CREATE runs before its INSERT. Rows are seeded with explicit ids, and
	 * AUTOINCREMENT then continues after the highest of them. For example, the next row added to
	 * table_mouja without an id gets 104.
	 */
	@Override
	    public void onCreate(SQLiteDatabase sqLiteDatabase) {
		
		//create Files table
		String files_table = "CREATE TABLE table_files( " +
				"id INTEGER NOT NULL," +
				"name TEXT ," +
				"path TEXT," +
				"file_type TEXT," +
				"mouja_id INTEGER DEFAULT -1," +
				"is_loaded INTEGER," +
						"PRIMARY KEY(id AUTOINCREMENT))";
		// A row inserted without mouja_id gets -1, which is not a valid mouza id.
		sqLiteDatabase.execSQL(files_table);
		//Import initial files into table_files
		String files ="INSERT INTO table_files (id, name, path, file_type, is_loaded, mouja_id) VALUES " +
				"(1,'khas','khas.pdf','pdf',0,1)," +
				"(2,'orpito','orpito.pdf','pdf',0,1)," +
				"(3,'dagsuchi','dagsuchi.pdf','pdf',0,1)," +
				"(4,'Dasherjongle','dasergongle_4.kml','kml',0,1)," +
				"(5,'Mitrosenpotti','mitrosenpotty_06.kml','kml',0,2)";
		// The rows link to table_mouja by mouja_id: rows 1–4 point to mouza 1, row 5 to mouza 2.
		// Every row starts with is_loaded 0. The path values are bare file names with no
		// directory.
		sqLiteDatabase.execSQL(files);


		//Create upazila table
		String upazila_table = "CREATE TABLE table_upazila ("+
				"id INTEGER NOT NULL," +
				"name_bn TEXT ," +
				"name_en TEXT," +
				"district_id INTEGER," +
						"PRIMARY KEY(id AUTOINCREMENT))";
		// Each seeded row has district_id set to NULL, so nothing links an upazila to a district
		// yet.
		sqLiteDatabase.execSQL(upazila_table);

		//Import initial upazila into table_upazila
		String upazila ="INSERT INTO table_upazila (id,name_bn,name_en,district_id) VALUES " +
				"(1,'গোসাইরহাট','Gosairhat',NULL)," +
				" (2,'শরীয়তপুর (সদর)','Shariatpur Sadar',NULL)," +
				" (3,'নড়িয়া','Naria',NULL)," +
				" (4,'ভেদরগঞ্জ','Bhedarganj',NULL)," +
				" (5,'জাজিরা','Zajira',NULL)," +
				" (6,'ডামুড্যা','Damudya',NULL)";
		// Seeds six upazilas with ids 1 to 6, each with a Bangla and an English name.
		sqLiteDatabase.execSQL(upazila);

		//Create Unions table
		String unions_table="CREATE TABLE table_union( " +
				"id INTEGER NOT NULL," +
				"name_bn TEXT ," +
				"name_en TEXT," +
				"upazila_id INTEGER," +
				"PRIMARY KEY(id AUTOINCREMENT))";
		sqLiteDatabase.execSQL(unions_table);

		//Import initial union into table_union
		String unions ="INSERT INTO table_union (id, name_bn, name_en, upazila_id) VALUES "+
				"(1,'গরিবের চর','Gariber Char',1)," +
				" (2,'গোসাইরহাট','Gosairhat',1)," +
				" (3,'ইদিলপুর','Idilpur',1)," +
				" (4,'কোদালপুর','Kodalpur',1)," +
				" (5,'নাগেরপাড়া','Nagerpara',1)," +
				" (6,'নালমুড়ি','Nalmuri',1)," +
				" (7,'কুচাইপট্টি','Kuchaipotti',1)," +
				" (8,'সামান্তাসার','Samantasar',1)";

		// Every one of the eight unions has upazila_id 1, so all of them belong to the first
		// upazila row.
		sqLiteDatabase.execSQL(unions);


		//Create mouza table
		String mouza_table="CREATE TABLE table_mouja( " +
				"id INTEGER NOT NULL," +
				"name_bn TEXT ," +
				"name_en TEXT," +
				"union_id INTEGER," +
				"jl_no TEXT," +
				"PRIMARY KEY(id AUTOINCREMENT))";
		// jl_no is TEXT because seeded values such as '126/101' and '01' would lose the slash or
		// the leading zero if stored as integers.
		sqLiteDatabase.execSQL(mouza_table);

		//Import initial mouzas into table_mouja
		String mouzas ="INSERT INTO table_mouja (id, name_bn, name_en, union_id, jl_no) VALUES "+
				" (1,'৬৩ দাসেরজঙ্গল','63 Dasherjongle',3,'63')," +
				" (2,'৬৪ মিত্রসেন পট্টি','64 Mitrosen Potti',3,'64')," +
				" (3,'৫১ ধীপুর','51 Dhipur',3,'51')," +
				" (4,'৬৫ পট্টি','65 Potti',3,'65')," +
				" (5,'৩৮ মহেশ্বরপট্টি','38 Moheshorpotti',3,'38')," +
				" (6,'৭০ মহিষকান্দি','70 Mohishkandi',3,'70')," +
				" (7,'৫৪ স্বর্ণবালিয়া','54 SornoBaliya',3,'54')," +
				" (8,'৪৯ খোর্দজংগল','49 Khord Jangle',3,'49')," +
				" (9,'৪১ ইকরাকান্দি','41 Ikrakandi',3,'41')," +
				" (10,'৪৭ দেশভূয়াই','47 Deshvuai',3,'47')," +
				" (11,'৩৯ বাসুদেবচাপ','39 Basudebchap',3,'39')," +
				" (12,'১৮ মাছুয়াখালী','18 Machuakhali',3,'18')," +
				" (13,'৫০ দ্বীপচর','50 Dipchar',3,'50')," +
				" (14,'৪২ ইটাল্কূয়া','42 Etalkua',3,'42')," +
				" (15,'৩৬ তর সাতমাটিয়া','36 Tor Sathmatiya',3,'36')," +
				" (16,'৩৭ চর সাতমাটিয়া','37 Char Sathmatiya',3,'37')," +
				" (17,'৩০ তর জুসিরগাও','30 Tor Jusirgao',3,'30')," +
				" (18,'৩১ চর জুসিরগাও','31 Char Jusirgao',3,'31')," +
				" (19,'৩৯ নন্দীগ্রাম','39 Nondigram',3,'39')," +
				" (20,'৩২ দক্ষিণ হলইপট্টি','32 South Holaipotti',3,'32')," +
				" (21,'৩৩ তর গোয়ালকুয়া','33 Tor Goyalkua',3,'33')," +
				" (22,'৩৪ চর গোয়ালকুয়া','34 Char Goyalkua',3,'34')," +
				" (23,'৭১ হাটুরিয়া','71 Hatiria',3,'71')," +
				" (24,'২৬ চরধীপুর','26 Char Dhipur',3,'26')," +
				" (25,'৩৫ বিনোটিয়া','35 Binotia',3,'35')," +
				" (26,'১২৬/১০১ কোদালপুর','126/101 Kodalpur',4,'126/101')," +
				" (27,'১২৫/১০১ মধ্য কোদালপুর','125/101 Moddho Kodalpur',4,'125/101')," +
				" (28,'১২৭/১০১ পূর্ব কোদালপুর','127/101 East Kodalpur',4,'127/101')," +
				" (29,'১০২ দক্ষিণ কোদালপুর','102 South Kodalpur',4,'102')," +
				" (30,'১১৯ দাইমী কোদালপুর','119 Kodalpur',4,'119')," +
				" (31,'১০১ উত্তর কোদালপুর','101 North Kodalpur',1,'101')," +
				" (32,'১০৩ দক্ষিণ চর কুমারিয়া','103 South Char Kumarika',1,'103')," +
				" (33,'১০৫ চর জালালপুর','105 Char Jalalpur',1,'105')," +
				" (34,'৫৭ সামন্তসার','57 Samantosar',8,'57')," +
				" (35,'২৪ চর সামন্তসার','24 Char Samantosar',8,'24')," +
				" (36,'২৩ লাকাচুয়া','23 Lakachuya',8,'23')," +
				" (37,'২৮ তারুলিয়া','28 Tarulia',8,'28')," +
				" (38,'৫৮ লাবনকাটি','58 Labonkathi',8,'58')," +
				" (39,'৫৩ চর মূলগাও','53 Char Mulgao',8,'53')," +
				" (40,'২৫ বকসমপট্টি','25 Boksompotti',8,'25')," +
				" (41,'২১ নাগের পাড়া','21 Nagerpara',5,'21')," +
				" (42,'০১ শিবপুর','01 Shibpur',5,'01')," +
				" (43,'২২ রানীসার','22 Ranisar',5,'22')," +
				" (44,'০৩ বড় কালীনগর','03 Boro Kalinagor',5,'03')," +
				" (45,'০৬ ছোট কালীনগর','06 Choto Kalinagor',5,'06')," +
				" (46,'০৮ বড় কাচনা','08 Boro Kachna',5,'08')," +
				" (47,'০৭ ছোট কাচনা','07 Choto Kachna',5,'07')," +
				" (48,'১৫ পখমসার','15 Pokhomsar',5,'15')," +
				" (49,'১৪ পশ্চিমের চার','14 Poschimer Char',5,'14')," +
				" (50,'১৩ ভদ্রচাপ','13 Bhodrochap',5,'13')," +
				" (51,'০২ দক্ষিণ ছয়গাও','02 South Choygao',5,'02')," +
				" (52,'০৫ দক্ষিণ গজা\u09cdরিয়া','05 South Gojaria',5,'05')," +
				" (53,'১৯ উত্তর হলইপট্টি','19 North Holoipotti',5,'19')," +
				" (54,'২০ পূবের চর','20 Puber Char',5,'20')," +
				" (55,'১০  শিবেরচর','10 Shiberchar',5,'10')," +
				" (56,'০৪ ঢাকৈরহাটী','04 Dhakoirhati',5,'04')," +
				" (57,'১১ মলংচড়া','11 Molongchora',5,'11')," +
				" (58,'০৯ টুমচর','09 Tumchar',5,'09')," +
				" (59,'১৬ লক্ষীপূর','16 Laxmipur',5,'16')," +
				" (60,'১৭ কেচুয়ারচর','17 Kechuarchar',5,'17')," +
				" (61,'১২ বালী কূড়ি','12 Balikuri',5,'12')," +
				" (62,'৪২ চরমন পুরা','42 Char Monpura',6,'42')," +
				" (63,'৪৩ চরমন পুরা খুনেরচর','43 Char Monpura Khuner Char',6,'43')," +
				" (64,'১০৭ বৈখোলা','107 Boikhola',6,'107')," +
				" (65,'৫৮ চর ভূয়াই','58 Char Bhuyai',6,'58')," +
				" (66,'৫৯ পাচকাটি','59 Pachkathi',6,'59')," +
				" (67,'৪৬ ঘাটাখান','46 Ghatakhan',6,'46')," +
				" (68,'০১ সাইখ্যা','01 Saikkha',7,'01')," +
				" (69,'০২ কুচাইপট্টি','02 Kuchaipotti',7,'02')," +
				" (70,'৭২ বৈখোলা','72 Boikhola',6,'72')," +
				" (71,'৭৯ নলমূড়ি','79 Nolmuri',7,'79')," +
				" (72,'৮০ ভীমখিল','80 Bhimkhil',7,'80')," +
				" (73,'৮৮  আনুয়াকাটি','88 Anuakathi',7,'88')," +
				" (74,'০৭ মশুরগাও','07 Mosurgao',7,'07')," +
				" (75,'১০ মুলগাও ফুসকাটি','10 Mulgao Fushkathi',7,'10')," +
				" (76,'৭৭ চর শিমূলিয়া','77 Char Shimulia',7,'77')," +
				" (77,'১২ বসকাটি','12 Boskathi',7,'12')," +
				" (78,'১৩ পাচকাটি','13 Pachkathi',6,'13')," +
				" (79,'১৪ কোলচরী পাতারচর','14 Kolchori Patatchar',7,'14')," +
				" (80,'১৫ চান্দেরগাও','15 Chandergao',7,'15')," +
				" (81,'১৬ চরমাইজারী','16 Charmaijari',7,'16')," +
				" (82,'১৭ চরমাদারিয়া','17 Charmadaria',7,'17')," +
				" (83,'৯০ পশ্চিমচর বিশকাঠালী','90 Poshcimchar Biskathali',7,'90')," +
				" (84,'১৯ বিশকাঠালী','19 Bishkathali',7,'19')," +
				" (85,'২০ চরজানপুর','20 Charjanpur',7,'20')," +
				" (86,'৫৬ কুলারগাও','56 Kulargao',7,'56')," +
				" (87,'৫৭ শৌলকুড়ী','57 Sholkuri',7,'57')," +
				" (88,'১০৪ দাতরা','104 Datra',2,'104')," +
				" (89,'১০৫ সাইক্ষ্যা','105 Saikkha',2,'105')," +
				" (90,'১০৩ আনুয়াকাটি','103 Anyakathi',2,'103')," +
				" (91,'৬০ কা\u09cdমাড্যা','60 Kamada',2,'60')," +
				" (92,'৬২ বাটনা','62 Batna',2,'62')," +
				" (93,'৬৪ চাপকাটি','64 Chapkathi',2,'64')," +
				" (94,'৯২ খাগ্যর','92 Khagor',2,'92')," +
				" (95,'৯৫ ভোগকাটি','95 Bhogkathi',2,'95')," +
				" (96,'৮৯ খাটরা','89 Khatra',2,'89')," +
				" (97,'৮৮ কাকইসার','88 Kakoisar',2,'88')," +
				" (98,'৬৭ ডাকিসার','67 Dakusar',2,'67')," +
				" (99,'৬৭ কাশি খন্ড','67 Kashikhondo',2,'67')," +
				" (100,'৫৫ মূলগাও','55 Mulgao',2,'55')," +
				" (101,'৬৯ টেংরা','69 Tengra',2,'69')," +
				" (102,'৬৬ বেজনীসার','66 Bejnisar',2,'66')," +
				" (103,'৫৬ সিংগাড্যা','56 Singada',2,'56')";

		// Inserts 103 mouzas whose union_id values fall in 1–8. jl_no is not unique, for example
		// '39' appears on rows 11 and 19, so lookups must use id rather than jl_no.
		sqLiteDatabase.execSQL(mouzas);

		//Create Plot table
		String plot_table="CREATE TABLE table_plot( " +
				"id INTEGER NOT NULL," +
				"mouja_id INTEGER ," +
				"kh_no TEXT ," +
				"plot_no TEXT," +
				"land_area TEXT," +
				"PRIMARY KEY(id AUTOINCREMENT))";
		// Starts empty. Each plot names its mouza by mouja_id, and kh_no, plot_no and land_area
		// are kept as text exactly as entered.
		sqLiteDatabase.execSQL(plot_table);

		//Create Plot coordinate table
		String plot_coordinate_table="CREATE TABLE table_plot_coordinate( " +
				"id INTEGER NOT NULL," +
				"plot_id INTEGER ," +
				"latitude REAL," +
				"longitude REAL," +
				"PRIMARY KEY(id AUTOINCREMENT))";
		// Starts empty. It holds one row per point, tied to a plot by plot_id, so a plot's outline
		// is every row sharing that plot_id.
		sqLiteDatabase.execSQL(plot_coordinate_table);


		//Create project status table
		String project_status_table="CREATE TABLE table_project_status( " +
				"id INTEGER NOT NULL," +
				"status INTEGER ," +
				"PRIMARY KEY(id AUTOINCREMENT))";
		// A single-row table holding one status value.
		sqLiteDatabase.execSQL(project_status_table);

		//INSERT INITIAL PROJECT STATUS
		String project_status = "INSERT INTO table_project_status (id, status) VALUES "+
				"(1,1)";
		// Seeds the only row, with id 1 and status 1.
		sqLiteDatabase.execSQL(project_status);
	}
	/**
	 * oldVersion and newVersion are ignored, so an upgrade from any older version does the same
	 * full rebuild. Using IF EXISTS keeps the drops from failing when a table is absent.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_upazila");
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_union");
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_files");
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_mouja");
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_plot");
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_plot_coordinate");
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_project_status");
		// onCreate must run after the drops, because its CREATE TABLE statements lack IF NOT
		// EXISTS and would fail on tables that were still there.
		onCreate(sqLiteDatabase);
	}
}
