/*
 * Stores job postings as rows of one SQLite table and turns those rows back into Brarira objects.
 * SQLiteOpenHelper opens or creates the database file on the first get*Database call. It runs
 * onCreate once, or onUpgrade when DATABASE_VERSION is higher than the stored version. addData
 * writes one object's fields through the KEY_ column constants. The read methods select all twenty
 * columns, optionally filtered on one column with a bound ? argument, and copy them back by index,
 * so the column order in CREATE_BRARIRA_TABLE, the projections and the indexes must stay in step.
 * The write methods close the connection after use; the read methods close only their cursor.
 */
package com.brarira.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper for the single brarira table. Every read method maps the twenty columns onto Brarira by
 * position.
 */
public class DataBaseHandler extends SQLiteOpenHelper {

	/**
	 * Raise this whenever CREATE_BRARIRA_TABLE changes. On devices that already have the database
	 * file, onCreate never runs again; only a higher version triggers onUpgrade.
	 */
	private static final int DATABASE_VERSION = 1;
	/**
	 * Name of the database file that SQLiteOpenHelper opens or creates in the app's private
	 * database directory.
	 */
	private static final String DATABASE_NAME = "BrariraDatabase";
	private static final String TABLE_BRARIRA = "brarira";
	/**
	 * The id column is the INTEGER PRIMARY KEY, so it aliases SQLite's rowid; deleteSingleRecords
	 * matches on it.
	 */
	private static final String KEY_ID = "id";
	private static final String KEY_JOBID = "jobId";
	private static final String KEY_JOBTYPE = "jobType";
	private static final String KEY_COMPANYNAME = "companyName";
	private static final String KEY_TITLE = "title";
	private static final String KEY_SHORTDISCRIPTION = "shortDiscription";
	private static final String KEY_SKILLS = "skills";
	private static final String KEY_TOTALPOST = "totalPost";
	private static final String KEY_TOTALPOSTDISCRIPTION = "totalPostDiscription";
	/**
	 * Some column names differ from the Brarira fields: spidDiscription holds _spidDescription,
	 * and the two ...LevelDiscription columns hold _salaryLevel and _experienceLevel.
	 */
	private static final String KEY_SPID = "spidDiscription";
	private static final String KEY_SALARYLEVELDISCRIPTION = "salaryLevelDiscription";
	private static final String KEY_EXPERIENCELEVELDISCRIPTION = "experienceLevelDiscription";
	private static final String KEY_DETAILSLINK = "detailsLink";
	private static final String KEY_APPLYNOWLINK = "applyNowLink";
	private static final String KEY_STARTDATE = "startDate";
	private static final String KEY_ENDDATE = "endDate";
	private static final String KEY_STATUS = "status";
	/**
	 * This column is state_name with an underscore, unlike the other camelCase names, so queries
	 * must use this constant rather than the field name.
	 */
	private static final String KEY_STATENAME = "state_name";
	private static final String KEY_ROZLINK = "rozLink";
	private static final String KEY_POSTNAME = "postName";

	/**
	 * The column order here fixes each column's index under SELECT * in getAllData: id is 0, jobId
	 * 1, through status 16, state_name 17, rozLink 18 and postName 19. Every column except id is
	 * TEXT without NOT NULL, so a null field is stored as SQL NULL and read back as null.
	 */
	String CREATE_BRARIRA_TABLE = "CREATE TABLE " + TABLE_BRARIRA + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_JOBID + " TEXT,"
			+ KEY_JOBTYPE + " TEXT," + KEY_COMPANYNAME + " TEXT," + KEY_TITLE
			+ " TEXT," + KEY_SHORTDISCRIPTION + " TEXT," + KEY_SKILLS
			+ " TEXT," + KEY_TOTALPOST + " TEXT," + KEY_TOTALPOSTDISCRIPTION
			+ " TEXT," + KEY_SPID + " TEXT," + KEY_SALARYLEVELDISCRIPTION
			+ " TEXT," + KEY_EXPERIENCELEVELDISCRIPTION + " TEXT,"
			+ KEY_DETAILSLINK + " TEXT," + KEY_APPLYNOWLINK + " TEXT,"
			+ KEY_STARTDATE + " TEXT," + KEY_ENDDATE + " TEXT," + KEY_STATUS
			+ " TEXT," + KEY_STATENAME + " TEXT," + KEY_ROZLINK + " TEXT,"
			+ KEY_POSTNAME + " TEXT"+")";

	public DataBaseHandler(Context context) {
		// Passing null as the cursor factory gives the default Cursor. Nothing is opened until the
		// first getReadableDatabase or getWritableDatabase call.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {

		// Runs only when the database file does not exist yet, or again from onUpgrade after the
		// table has been dropped.
		db.execSQL(CREATE_BRARIRA_TABLE);
		
		// Logs the full CREATE statement at error level, under the tag database, each time the
		// table is built.
		Log.e("database", CREATE_BRARIRA_TABLE);
	}

	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drops the table with all its rows and rebuilds it empty. oldVersion and newVersion are
		// not consulted, so no data carries over to a new schema version.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_BRARIRA);
		onCreate(db);
	}

	/**
	 * CRUD operations
	 **/

	// Adding new data into db
	public void addData(Brarira brarira) {
		// On a fresh install, this first open creates the file and triggers onCreate before the
		// insert runs.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		// No value is put for id, so SQLite assigns the next row id, one above the largest
		// present; for example, after rows 1 to 3 the new row gets 4.
		values.put(KEY_JOBID, brarira.get_jobId());
		values.put(KEY_JOBTYPE, brarira.get_jobType());
		values.put(KEY_COMPANYNAME, brarira.get_companyName());
		values.put(KEY_TITLE, brarira.get_title());
		values.put(KEY_SHORTDISCRIPTION, brarira.get_shortDiscription());
		values.put(KEY_SKILLS, brarira.get_skills());
		values.put(KEY_TOTALPOST, brarira.get_totalPost());
		values.put(KEY_TOTALPOSTDISCRIPTION, brarira.get_totalPosrDiscription());
		values.put(KEY_SPID, brarira.get_spidDescription());
		// _salaryLevel and _experienceLevel go into the ...LevelDiscription columns, so every read
		// maps those columns back through set_salaryLevel and set_experienceLevel.
		values.put(KEY_SALARYLEVELDISCRIPTION, brarira.get_salaryLevel());
		values.put(KEY_EXPERIENCELEVELDISCRIPTION, brarira.get_experienceLevel());
		values.put(KEY_STARTDATE, brarira.get_startDate());
		values.put(KEY_ENDDATE, brarira.get_endDate());
		values.put(KEY_STATUS, brarira.get_status());
		values.put(KEY_STATENAME, brarira.get_stateName());
		values.put(KEY_ROZLINK, brarira.get_rozLink());
		values.put(KEY_DETAILSLINK, brarira.get_detailsLink());
		values.put(KEY_APPLYNOWLINK, brarira.get_applyNowLink());
		values.put(KEY_POSTNAME, brarira.get_postName());

		// Inserting Row
		db.insert(TABLE_BRARIRA, null, values);
		// insert returns the new row id, or -1 on failure, but that value is not passed back, so
		// the caller never learns the assigned id. Closing the helper's cached connection means
		// the next call reopens it.
		db.close(); // Closing database connection
	}

	// Getting All Data
	public List<Brarira> getAllData() {
		List<Brarira> dataList = new ArrayList<Brarira>();
		// Select All Query
		String selectQuery = "SELECT * FROM " + TABLE_BRARIRA;

		// The query only reads, yet a writable connection is opened. Like getReadableDatabase,
		// this creates the table on first use, so an empty install returns an empty list instead
		// of failing.
		SQLiteDatabase db = this.getWritableDatabase();
		// With no rows, moveToFirst below returns false and the loop is skipped, leaving dataList
		// empty.
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Brarira brarira = new Brarira();
				// These indexes follow the column order of CREATE_BRARIRA_TABLE because the query
				// is SELECT *. Adding or reordering columns there shifts every index in this loop.
				// The id column is an INTEGER PRIMARY KEY assigned by SQLite, so it is never null
				// here and parses as an int.
				brarira.set_id(Integer.parseInt(cursor.getString(0)));
				brarira.set_jobId(cursor.getString(1));
				brarira.set_jobType(cursor.getString(2));
				brarira.set_companyName(cursor.getString(3));
				brarira.set_title(cursor.getString(4));
				brarira.set_shortDiscription(cursor.getString(5));
				brarira.set_skills(cursor.getString(6));
				brarira.set_totalPost(cursor.getString(7));
				brarira.set_totalPosrDiscription(cursor.getString(8));
				brarira.set_spidDescription(cursor.getString(9));
				brarira.set_salaryLevel(cursor.getString(10));
				brarira.set_experienceLevel(cursor.getString(11));
				brarira.set_detailsLink(cursor.getString(12));
				brarira.set_applyNowLink(cursor.getString(13));
				brarira.set_startDate(cursor.getString(14));
				brarira.set_endDate(cursor.getString(15));
				brarira.set_status(cursor.getString(16));
				brarira.set_stateName(cursor.getString(17));
				brarira.set_rozLink(cursor.getString(18));
				brarira.set_postName(cursor.getString(19));
				// Adding row to list
				dataList.add(brarira);
			} while (cursor.moveToNext());
		}

		// Only the cursor is closed; the connection stays open in the helper for later calls.
		cursor.close();
		// return data list
		return dataList;
	}

	// Getting Single data by TITLE
	public Brarira getSingleData(String title) {
		SQLiteDatabase db = this.getReadableDatabase();

		// The projection lists the columns in table order, so index 0 is id and index 19 is
		// postName. The constructor call below takes them in a different order. For a row whose
		// postName is Clerk, index 19 is passed ninth so Clerk lands in _postName, index 9 goes
		// tenth into _spidDescription, and the last two arguments are 18 then 17, rozLink before
		// stateName. Index 0 is never read, so the result's _id is 0.
		Cursor cursor = db.query(TABLE_BRARIRA, new String[] { KEY_ID,
				KEY_JOBID, KEY_JOBTYPE, KEY_COMPANYNAME, KEY_TITLE,
				KEY_SHORTDISCRIPTION, KEY_SKILLS, KEY_TOTALPOST,
				KEY_TOTALPOSTDISCRIPTION, KEY_SPID, KEY_SALARYLEVELDISCRIPTION,
				KEY_EXPERIENCELEVELDISCRIPTION, KEY_DETAILSLINK,
				KEY_APPLYNOWLINK, KEY_STARTDATE, KEY_ENDDATE, KEY_STATUS,KEY_STATENAME,KEY_ROZLINK,KEY_POSTNAME }, KEY_TITLE
				+ "=?", new String[] { String.valueOf(title) }, null, null, null, null);
		// The WHERE clause matches the title column. With no
		// matching row, moveToFirst returns false and the cursor stays before the first row, so
		// the getString calls below throw. Callers need a title that exists.
		if (cursor != null)
			cursor.moveToFirst();

		// columns mapped to the constructor's parameter order
		Brarira brarira = new Brarira(cursor.getString(1),
				cursor.getString(2), cursor.getString(3), cursor.getString(4),
				cursor.getString(5), cursor.getString(6), cursor.getString(7),
				cursor.getString(8), cursor.getString(19), cursor.getString(9),
				cursor.getString(10), cursor.getString(11),
				cursor.getString(12), cursor.getString(13),
				cursor.getString(14), cursor.getString(15),
				cursor.getString(16), cursor.getString(18),
				cursor.getString(17));
		// Closing the cursor here leaves the already-built Brarira intact, since its values were
		// taken out before the close.
		cursor.close();
		// return brarira
		return brarira;
	}

	// Getting All data Of State
	public List<Brarira> getAllDataOfState(String statename) {
		List<Brarira> dataList = new ArrayList<Brarira>();

		SQLiteDatabase db = this.getReadableDatabase();

		// The filter is an exact, case-sensitive match under SQLite's default BINARY collation, so
		// Delhi does not match a row stored as delhi. The value is bound through ?, so quotes in
		// it need no escaping. String.valueOf turns a null argument into the text null, which
		// matches only rows holding that literal text, not SQL NULL.
		Cursor cursor = db.query(TABLE_BRARIRA, new String[] { KEY_ID,
				KEY_JOBID, KEY_JOBTYPE, KEY_COMPANYNAME, KEY_TITLE,
				KEY_SHORTDISCRIPTION, KEY_SKILLS, KEY_TOTALPOST,
				KEY_TOTALPOSTDISCRIPTION, KEY_SPID, KEY_SALARYLEVELDISCRIPTION,
				KEY_EXPERIENCELEVELDISCRIPTION, KEY_DETAILSLINK,
				KEY_APPLYNOWLINK, KEY_STARTDATE, KEY_ENDDATE, KEY_STATUS,KEY_STATENAME,KEY_ROZLINK,KEY_POSTNAME }, KEY_STATENAME
				+ "=?", new String[] { String.valueOf(statename) }, null, null, null, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Brarira brarira = new Brarira();
				// The projection order matches the table order, so these indexes are the same as
				// in getAllData. A column change must be made in each copy of this mapping in the
				// class.
				brarira.set_id(Integer.parseInt(cursor.getString(0)));
				brarira.set_jobId(cursor.getString(1));
				brarira.set_jobType(cursor.getString(2));
				brarira.set_companyName(cursor.getString(3));
				brarira.set_title(cursor.getString(4));
				brarira.set_shortDiscription(cursor.getString(5));
				brarira.set_skills(cursor.getString(6));
				brarira.set_totalPost(cursor.getString(7));
				brarira.set_totalPosrDiscription(cursor.getString(8));
				brarira.set_spidDescription(cursor.getString(9));
				brarira.set_salaryLevel(cursor.getString(10));
				brarira.set_experienceLevel(cursor.getString(11));
				brarira.set_detailsLink(cursor.getString(12));
				brarira.set_applyNowLink(cursor.getString(13));
				brarira.set_startDate(cursor.getString(14));
				brarira.set_endDate(cursor.getString(15));
				brarira.set_status(cursor.getString(16));
				brarira.set_stateName(cursor.getString(17));
				brarira.set_rozLink(cursor.getString(18));
				brarira.set_postName(cursor.getString(19));
				// Adding row to list
				dataList.add(brarira);
			} while (cursor.moveToNext());
		}

		// A state with no matching rows yields an empty list, never null.
		cursor.close();
		// return dataList list
		return dataList;
	}
	
	// Getting All data Of Post
		public List<Brarira> getAllDataForPost(String postname) {
			List<Brarira> dataList = new ArrayList<Brarira>();

			SQLiteDatabase db = this.getReadableDatabase();

			// Same pattern as getAllDataOfState but filtered on postName. Rows stored with a null
			// postName can never be returned here, because = never matches SQL NULL.
			Cursor cursor = db.query(TABLE_BRARIRA, new String[] { KEY_ID,
					KEY_JOBID, KEY_JOBTYPE, KEY_COMPANYNAME, KEY_TITLE,
					KEY_SHORTDISCRIPTION, KEY_SKILLS, KEY_TOTALPOST,
					KEY_TOTALPOSTDISCRIPTION, KEY_SPID, KEY_SALARYLEVELDISCRIPTION,
					KEY_EXPERIENCELEVELDISCRIPTION, KEY_DETAILSLINK,
					KEY_APPLYNOWLINK, KEY_STARTDATE, KEY_ENDDATE, KEY_STATUS,KEY_STATENAME,KEY_ROZLINK,KEY_POSTNAME }, KEY_POSTNAME
					+ "=?", new String[] { String.valueOf(postname) }, null, null, null, null);

			// looping through all rows and adding to list
			if (cursor.moveToFirst()) {
				do {
					Brarira brarira = new Brarira();
					brarira.set_id(Integer.parseInt(cursor.getString(0)));
					brarira.set_jobId(cursor.getString(1));
					brarira.set_jobType(cursor.getString(2));
					brarira.set_companyName(cursor.getString(3));
					brarira.set_title(cursor.getString(4));
					brarira.set_shortDiscription(cursor.getString(5));
					brarira.set_skills(cursor.getString(6));
					brarira.set_totalPost(cursor.getString(7));
					brarira.set_totalPosrDiscription(cursor.getString(8));
					brarira.set_spidDescription(cursor.getString(9));
					brarira.set_salaryLevel(cursor.getString(10));
					brarira.set_experienceLevel(cursor.getString(11));
					brarira.set_detailsLink(cursor.getString(12));
					brarira.set_applyNowLink(cursor.getString(13));
					brarira.set_startDate(cursor.getString(14));
					brarira.set_endDate(cursor.getString(15));
					brarira.set_status(cursor.getString(16));
					brarira.set_stateName(cursor.getString(17));
					brarira.set_rozLink(cursor.getString(18));
					brarira.set_postName(cursor.getString(19));
					// Adding row to list
					dataList.add(brarira);
				} while (cursor.moveToNext());
			}

			cursor.close();
			// return dataList list
			return dataList;
		}

	// Getting All data Of Company
	public List<Brarira> getAllDataForCompany(String cname) {
		List<Brarira> dataList = new ArrayList<Brarira>();

		SQLiteDatabase db = this.getReadableDatabase();

		// Filters on companyName with the same exact match, so a name with trailing spaces or
		// different letter case returns an empty list.
		Cursor cursor = db.query(TABLE_BRARIRA, new String[] { KEY_ID,
				KEY_JOBID, KEY_JOBTYPE, KEY_COMPANYNAME, KEY_TITLE,
				KEY_SHORTDISCRIPTION, KEY_SKILLS, KEY_TOTALPOST,
				KEY_TOTALPOSTDISCRIPTION, KEY_SPID, KEY_SALARYLEVELDISCRIPTION,
				KEY_EXPERIENCELEVELDISCRIPTION, KEY_DETAILSLINK,
				KEY_APPLYNOWLINK, KEY_STARTDATE, KEY_ENDDATE, KEY_STATUS,KEY_STATENAME,KEY_ROZLINK,KEY_POSTNAME }, KEY_COMPANYNAME
				+ "=?", new String[] { String.valueOf(cname) }, null, null, null, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Brarira brarira = new Brarira();
				brarira.set_id(Integer.parseInt(cursor.getString(0)));
				brarira.set_jobId(cursor.getString(1));
				brarira.set_jobType(cursor.getString(2));
				brarira.set_companyName(cursor.getString(3));
				brarira.set_title(cursor.getString(4));
				brarira.set_shortDiscription(cursor.getString(5));
				brarira.set_skills(cursor.getString(6));
				brarira.set_totalPost(cursor.getString(7));
				brarira.set_totalPosrDiscription(cursor.getString(8));
				brarira.set_spidDescription(cursor.getString(9));
				brarira.set_salaryLevel(cursor.getString(10));
				brarira.set_experienceLevel(cursor.getString(11));
				brarira.set_detailsLink(cursor.getString(12));
				brarira.set_applyNowLink(cursor.getString(13));
				brarira.set_startDate(cursor.getString(14));
				brarira.set_endDate(cursor.getString(15));
				brarira.set_status(cursor.getString(16));
				brarira.set_stateName(cursor.getString(17));
				brarira.set_rozLink(cursor.getString(18));
				brarira.set_postName(cursor.getString(19));
				// Adding row to list
				dataList.add(brarira);
			} while (cursor.moveToNext());
		}
		cursor.close();
		// return dataList list
		return dataList;
	}

	// Getting All data Of job type
	public List<Brarira> getAllDataForType(String jobtype) {
		List<Brarira> dataList = new ArrayList<Brarira>();

		SQLiteDatabase db = this.getReadableDatabase();

		// Filters on jobType. Each call builds new Brarira objects, so changing a returned object
		// leaves its stored row as it was.
		Cursor cursor = db.query(TABLE_BRARIRA, new String[] { KEY_ID,
				KEY_JOBID, KEY_JOBTYPE, KEY_COMPANYNAME, KEY_TITLE,
				KEY_SHORTDISCRIPTION, KEY_SKILLS, KEY_TOTALPOST,
				KEY_TOTALPOSTDISCRIPTION, KEY_SPID, KEY_SALARYLEVELDISCRIPTION,
				KEY_EXPERIENCELEVELDISCRIPTION, KEY_DETAILSLINK,
				KEY_APPLYNOWLINK, KEY_STARTDATE, KEY_ENDDATE, KEY_STATUS,KEY_STATENAME,KEY_ROZLINK,KEY_POSTNAME }, KEY_JOBTYPE
				+ "=?", new String[] { String.valueOf(jobtype) }, null, null, null, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Brarira brarira = new Brarira();
				brarira.set_id(Integer.parseInt(cursor.getString(0)));
				brarira.set_jobId(cursor.getString(1));
				brarira.set_jobType(cursor.getString(2));
				brarira.set_companyName(cursor.getString(3));
				brarira.set_title(cursor.getString(4));
				brarira.set_shortDiscription(cursor.getString(5));
				brarira.set_skills(cursor.getString(6));
				brarira.set_totalPost(cursor.getString(7));
				brarira.set_totalPosrDiscription(cursor.getString(8));
				brarira.set_spidDescription(cursor.getString(9));
				brarira.set_salaryLevel(cursor.getString(10));
				brarira.set_experienceLevel(cursor.getString(11));
				brarira.set_detailsLink(cursor.getString(12));
				brarira.set_applyNowLink(cursor.getString(13));
				brarira.set_startDate(cursor.getString(14));
				brarira.set_endDate(cursor.getString(15));
				brarira.set_status(cursor.getString(16));
				brarira.set_stateName(cursor.getString(17));
				brarira.set_rozLink(cursor.getString(18));
				brarira.set_postName(cursor.getString(19));
				// Adding row to list
				dataList.add(brarira);
			} while (cursor.moveToNext());
		}
		cursor.close();
		// return dataList list
		return dataList;
	}

	/**
	 * Get data by title; the last matching row wins
	 * */
	public Brarira getAllFinalData(String title) {
		// Starting from an empty object means that a title with no match returns a Brarira whose
		// strings are all null and whose _id is 0, instead of throwing as getSingleData does.
		Brarira brarira = new Brarira();
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = db.query(TABLE_BRARIRA, new String[] { KEY_ID,
				KEY_JOBID, KEY_JOBTYPE, KEY_COMPANYNAME, KEY_TITLE,
				KEY_SHORTDISCRIPTION, KEY_SKILLS, KEY_TOTALPOST,
				KEY_TOTALPOSTDISCRIPTION, KEY_SPID, KEY_SALARYLEVELDISCRIPTION,
				KEY_EXPERIENCELEVELDISCRIPTION, KEY_DETAILSLINK,
				KEY_APPLYNOWLINK, KEY_STARTDATE, KEY_ENDDATE, KEY_STATUS,KEY_STATENAME,KEY_ROZLINK,KEY_POSTNAME }, KEY_TITLE
				+ "=?", new String[] { String.valueOf(title) }, null, null, null, null);

		// looping through all rows, overwriting the same object
		if (cursor.moveToFirst()) {
			do {

				// One object is overwritten on each pass. With two rows of the same title, every
				// field, _id included, ends up from whichever row the cursor visits second. No
				// ORDER BY is given, so SQLite decides that order.
				brarira.set_id(Integer.parseInt(cursor.getString(0)));
				brarira.set_jobId(cursor.getString(1));
				brarira.set_jobType(cursor.getString(2));
				brarira.set_companyName(cursor.getString(3));
				brarira.set_title(cursor.getString(4));
				brarira.set_shortDiscription(cursor.getString(5));
				brarira.set_skills(cursor.getString(6));
				brarira.set_totalPost(cursor.getString(7));
				brarira.set_totalPosrDiscription(cursor.getString(8));
				brarira.set_spidDescription(cursor.getString(9));
				brarira.set_salaryLevel(cursor.getString(10));
				brarira.set_experienceLevel(cursor.getString(11));
				brarira.set_detailsLink(cursor.getString(12));
				brarira.set_applyNowLink(cursor.getString(13));
				brarira.set_startDate(cursor.getString(14));
				brarira.set_endDate(cursor.getString(15));
				brarira.set_status(cursor.getString(16));
				brarira.set_stateName(cursor.getString(17));
				brarira.set_rozLink(cursor.getString(18));
				brarira.set_postName(cursor.getString(19));
			} while (cursor.moveToNext());
		}
		cursor.close();
		return brarira;
	}

	// Deleting all records
	public void deleteRecords() {
		SQLiteDatabase db = this.getWritableDatabase();

		// A null where clause removes every row but keeps the table. Because id is not
		// AUTOINCREMENT, the next addData after this starts ids again at 1.
		db.delete(TABLE_BRARIRA, null, null);
		db.close();
	}

	// Deleting single record by id
	public void deleteSingleRecords(int id) {
		// delete returns the number of rows removed, but that count is not passed back, so the
		// caller cannot tell whether the id existed.
		SQLiteDatabase db = this.getWritableDatabase();

		// Because id is an int, the clause contains only a number, for example "id=7". An id
		// with no row deletes nothing.
		db.delete(TABLE_BRARIRA, KEY_ID + "=" + id, null);
		db.close();
	}
}
