package com.caltetia.sdk.database;

import android.annotation.SuppressLint;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.caltetia.sdk.RecordMap;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/*
 * This is the database class for the sdk
 * 
 * It wraps an SQLiteDatabase, reopens it from its path when needed,
 * caches prepared statements and can be sent between activities as a Parcelable.
 * 
 * It has a number of utilities functions to help with get data from the database
 */
public class Database implements Parcelable {

	/*
	 * For settings what kind of output for log debugging you want
	 * The modes are used as bit flags based on their ordinal
	 * VERBOSE = will output every query executed
	 * NOTICE = upgrade related messages from a db upgrade common to see "not an error" here
	 * WARNING = will output upgrades where no SQL queries were found
	 * ERROR = will output failing queries and unknown column types
	 * NONE = no output during log debugging
	 */
	public static enum OUTPUT_MODE {
		/**
		 * Ordinals are used as bit masks: ERROR = 1, WARNING = 2, NOTICE = 4, VERBOSE = 8, so
		 * ERROR_AND_NOTICE = 5 and ALL = 15. Reordering or inserting constants changes which
		 * messages are logged.
		 */
		NONE, 
		ERROR, WARNING, ERROR_AND_WARNING, NOTICE, ERROR_AND_NOTICE, WARNING_AND_NOTICE, ERROR_WARNING_AND_NOTICE, VERBOSE,
		ERROR_AND_VERBOSE, WARNING_AND_VERBOSE, ERROR_AND_WARNING_AND_VERBOSE, NOTICE_AND_VERBOSE, ERROR_AND_NOTICE_AND_VERBOSE,
		WARNING_AND_NOTICE_AND_VERBOSE, ALL
	}
	
	// Used to restore the object from the parcel which was sent between activities
	public static final Parcelable.Creator<Database> CREATOR = (new Parcelable.Creator<Database>() {
		
		@Override
		public Database createFromParcel(Parcel in) { return new Database(in); }

		@Override
		public Database[] newArray(int size) {
			return new Database[size];
		}
		
	});
	
	// The basic database object
	private SQLiteDatabase _database;
	
	// The path to the database stores as state for later reopen
	private String _path;
	
	// Basic database name
	private String _name;

	// Storing all previously prepared statements
	private HashMap<String, PreparedStatement> _statements = new HashMap<String, PreparedStatement>();
	
	// Output mode flags
	private OUTPUT_MODE _mode = OUTPUT_MODE.NONE;
	
	// The tag used for logging output
	private static final String _TAG = "com.caltetia.sdk.database.Database";
	
	// The constructor called by the DatabaseHelper class when doing upgrades or creating
	public Database(SQLiteDatabase database, OUTPUT_MODE mode) {
		this._database = database;
		this._mode = mode;
		// The name is the text after the last '/'. A path without '/' gives lastIndexOf -1, so the
		// whole path becomes the name.
		this._name = this._database.getPath().substring(this._database.getPath().lastIndexOf("/") + 1);
		this._path = this._database.getPath();
	}
	
	// The constructor used when restoring the object from the parcel which was sent between activities
	private Database(Parcel in) {
		// The read order must match writeToParcel: name, path, then the mode's enum name.
		this._name = in.readString();
		this._path = in.readString();
		this._mode = OUTPUT_MODE.valueOf(in.readString());
		// writeToParcel closed the sender's connection, so the restored object opens its own
		// connection from the stored path.
		this._database = SQLiteDatabase.openOrCreateDatabase(this._path, null);
	}

	// Creating the db using a file and default NONE output mode
	public Database(File file) {
		this(file, OUTPUT_MODE.NONE);
	}

	// Creating the db using a file and a given output mode
	public Database(File file, OUTPUT_MODE mode) {
		this(SQLiteDatabase.openOrCreateDatabase(file, null), mode);
	}

	// Creating the db using a path as a string and default mode
	public Database(String path) {
		this(path, OUTPUT_MODE.NONE);
	}

	// Creating the db using a path as a string and given mode
	public Database(String path, OUTPUT_MODE mode) {
		this(SQLiteDatabase.openOrCreateDatabase(path, null), mode);
	}
	
	// Creating this database object using given SQLiteDatabase as object
	public Database(SQLiteDatabase database) {
		this(database, OUTPUT_MODE.NONE);
	}

	// Closing a database and setting all objects to null aka gc
	public void close() {
		// Cached statements are closed before the database they belong to is closed.
		if (this._database != null) {
			this.clear();
			this._database.close();
		}
		// A null _database is the signal for execute, query and prepare to reopen from _path.
		this._database = null;
	}
	
	/*
	 * Execute a piece of SQL on the database without the need for parameters to be sent in
	 * Example: 
	 * 		this.execute("UPDATE `player` SET `age` = 33 WHERE `id` = 1");
	 */
	public void execute(String sql) {
		
		if (this.shouldOutput(OUTPUT_MODE.VERBOSE))
			Log.v(_TAG, "Executing SQL query: " + sql + " without parameters");
		
		// Reopens after close() or parceling.
		if (this._database == null) {
			this._database = SQLiteDatabase.openOrCreateDatabase(this._path, null);
		}
		
		this._database.execSQL(sql);
		
	}

	/*
	 * Execute a piece of SQL on the database with parameters to be sent in
	 * Example:
	 * 		String sql = "UPDATE `player` SET `age` = ? WHERE `id` = ?";
	 * 		Object[] params = new Object[]{ 33, 1 };
	 * 		this.execute(sql, params);
	 */
	public void execute(String sql, Object[] params) {
		
		if (this.shouldOutput(OUTPUT_MODE.VERBOSE)) {
			if (params == null || params.length == 0) {
				Log.v(_TAG, "Executing SQL query: " + sql + " without parameters");
			} else {
				// Logs the parameters by position, e.g. "0 = 33, 1 = 1".
				StringBuilder p = new StringBuilder("0 = " + params[0]);
				for (int i = 1; i < params.length; i++) {
					p.append(", " + i + " = " + params[i]);
				}

				Log.v(_TAG, "Executing SQL query: " + sql + " with parameters: " + p);
			}
		}
		
		if (this._database == null) {
			this._database = SQLiteDatabase.openOrCreateDatabase(this._path, null);
		}
		
		this._database.execSQL(sql, params);
		
	}

	/*
	 * Run a piece of SQL on the database without the need for parameters to be sent in
	 * This is different from execute by returning a SQLiteCursor
	 * Example:
	 * 		SQLiteCursor res = this.query("SELECT `age` FROM `player` WHERE `id` = 1");
	 */
	public SQLiteCursor query(String sql) {
		return this.query(sql, null);
	}
	
	/*
	 * Run a piece of SQL on the database with parameters sent in
	 * This is different from execute by returning a SQLiteCursor
	 * Example:
	 * 		String sql = "SELECT `age` FROM `player` WHERE `id` = ?";
	 * 		String[] params = new String[]{ "1" };
	 * 		SQLiteCursor res = this.query(sql, params);
	 */
	public SQLiteCursor query(String sql, String[] params) {
		
		if (this.shouldOutput(OUTPUT_MODE.VERBOSE)) {
			if (params == null || params.length == 0) {
				Log.v(_TAG, "Executing SQL query: " + sql + " without parameters");
			} else {
				StringBuilder p = new StringBuilder("0 = " + params[0]);
				for (int i = 1; i < params.length; i++) {
					p.append(", " + i + " = " + params[i]);
				}

				Log.v(_TAG, "Executing SQL query: " + sql + " with parameters: " + p);
			}
		}
		
		if (this._database == null) {
			this._database = SQLiteDatabase.openOrCreateDatabase(this._path, null);
		}
		// The caller owns the returned cursor and must close it.
		return (SQLiteCursor) this._database.rawQuery(sql, params);
		
	}

	/*
	 * Fetch the content of the cursor and return a RecordMap
	 * The method will return null if the cursor isn't able to provide any more data 
	 */
	@SuppressLint("DefaultLocale")
	public RecordMap<String, Object> fetchName(SQLiteCursor cursor) {
		
		// Advances the cursor by one row, so repeated calls walk the result. No further row gives
		// null.
		if (cursor.moveToNext()) {
			
			RecordMap<String, Object> record = new RecordMap<String, Object>();
			for (int i = 0; i < cursor.getColumnCount(); i++) {
				
				// If the value is null
				if (cursor.isNull(i)) {
					
					// Keys are upper-cased with Locale.US so lookups such as "AFFECTED" do not
					// depend on the device locale.
					record.put(cursor.getColumnName(i).toUpperCase(Locale.US), null);
					
				} else
				
				// If the value is a long/integer but could also be a boolean (false = 0, true = 1)
				if (cursor.isLong(i)) {

					long value = cursor.getLong(i);
					// Integers that fit are stored as Integer, so 5 becomes an Integer and
					// 3000000000 a Long. Readers must accept both types.
					if (Integer.MIN_VALUE <= value && value <= Integer.MAX_VALUE) {
						record.put(cursor.getColumnName(i).toUpperCase(Locale.US), (int)value);
					} else {
						record.put(cursor.getColumnName(i).toUpperCase(Locale.US), value);
					}

				} else 

				// If the value is a floating point number, stored as a float when it fits
				if (cursor.isFloat(i)) {

					double value = cursor.getDouble(i);
					// A double inside float range that a float holds exactly is stored as Float.
					// Every other value stays Double, so readers must accept both types.
					if (-Float.MAX_VALUE <= value && value <= Float.MAX_VALUE && (float) value == value) {
						record.put(cursor.getColumnName(i).toUpperCase(Locale.US), (float)value);
					} else {
						record.put(cursor.getColumnName(i).toUpperCase(Locale.US), value);
					}

				} else 

				// Else if the value is a string/text
				if (cursor.isString(i)) {
					
					record.put(cursor.getColumnName(i).toUpperCase(Locale.US), cursor.getString(i));

				} else 

				// Else if the value is a large binary object (image, long byte chunk etc.)
				if (cursor.isBlob(i)) {

					record.put(cursor.getColumnName(i).toUpperCase(Locale.US), cursor.getBlob(i));

				} else {

					if (this.shouldOutput(OUTPUT_MODE.ERROR)) {
						Log.e(_TAG, "Unknown data type for column: " + cursor.getColumnName(i));
					}
					// Any other column type aborts the whole row with an exception.
					throw new SQLiteException("Unknown data type for column: " + cursor.getColumnName(i));

				}

			}	
			return record;
			
		} else {
			
			return null;
			
		}
		
	}

	/*
	 * Prepare a piece of SQL before running 
	 * This function will use cache and return the same prepared statement  
	 */
	public PreparedStatement prepare(String sql) {
		return this.prepare(sql, true); // Will always use cache to prepare if not set
	}

	/*
	 * Prepare the SQL passed in. 
	 * The system can use a pre prepared statement from the cache or create a new statement
	 */
	public PreparedStatement prepare(String sql, boolean inCache) {

		// The cache is keyed by the exact SQL text, so differently spaced SQL gives separate
		// statements. Cached statements are closed by clear(). Uncached ones belong to the caller.
		if (inCache) {

			// Checking if the prepared statement already is created
			PreparedStatement statement = this._statements.get(sql);

			// If the statement is not in cache
			if (statement == null) {
				
				if (this.shouldOutput(OUTPUT_MODE.VERBOSE))
					Log.v(_TAG, "Preparing SQL query: " + sql + " and storing it in cache");
				
				if (this._database == null) {
					this._database = SQLiteDatabase.openOrCreateDatabase(this._path, null);
				}
				
				// Create the statement
				statement = new PreparedStatement(this, sql);
				
				// Add it to cache
				this._statements.put(sql, statement);
				
			}

			if (this.shouldOutput(OUTPUT_MODE.VERBOSE)) 
				Log.v(_TAG, "Returning previously prepared SQL query: " + sql + " from cache");
			
			// The prepared statement
			return statement;

		} else {

			if (this.shouldOutput(OUTPUT_MODE.VERBOSE)) 
				Log.v(_TAG, "Preparing SQL query: " + sql);
			
			if (this._database == null) {
				this._database = SQLiteDatabase.openOrCreateDatabase(this._path, null);
			}
			
			// Create a new statement
			return new PreparedStatement(this, sql);

		}

	}
	
	/*
	 * Closing all  prepared statements
	 */
	public void clear() {
		// The keys are copied to an array first so entries can be removed while iterating without
		// a ConcurrentModificationException.
		for (String key : this._statements.keySet().toArray(new String[this._statements.keySet().size()])) {
			PreparedStatement statement = this._statements.get(key);
			this._statements.remove(key);
			statement.close();
		}
		this._statements = new HashMap<String, PreparedStatement>();
	}
	
	/*
	 * Run a piece of SQL given and fetch a result (only one row). If several rows will be returned, only the first one will be used. 
	 * Example:
	 * 		RecordMap<String, Object> row = this.getName("SELECT age FROM player WHERE id = 1");
	 */
	public RecordMap<String, Object> getName(String sql) {
		return this.getName(sql, null);
	}
	
	/*
	 * Run a piece of SQL given and fetch a result (only one row). If several rows will be returned, only the first one will be used. 
	 * With parameters
	 * Example:
	 * 		RecordMap<String, Object> row = this.getName("SELECT age FROM player WHERE id = ?", new String[]{ "1" });
	 */
	public RecordMap<String, Object> getName(String sql, String[] params) {
		// Only the first row is read. The cursor is closed right away, and null comes back when
		// there is no row.
		SQLiteCursor cursor = this.query(sql, params);
		RecordMap<String, Object> row = this.fetchName(cursor);
		cursor.close();
		return row;
	}

	/*
	 * Run a piece of SQL given and fetch a result (many rows will be returned). 
	 * Example:
	 * 		ArrayList<RecordMap<String, Object>> rows = this.getAllNames("SELECT age FROM player");
	 */
	public ArrayList<RecordMap<String, Object>> getAllNames(String sql) {
		return this.getAllNames(sql, null);
	}
	
	/*
	 * Run a piece of SQL given and fetch a result (many rows will be returned). 
	 * With parameters
	 * Example:
	 * 		ArrayList<RecordMap<String, Object>> rows = this.getAllNames("SELECT age FROM player WHERE team = ?", new String[]{ "1" });
	 */
	public ArrayList<RecordMap<String, Object>> getAllNames(String sql, String[] params) {
		
		SQLiteCursor cursor = this.query(sql, params);
		
		ArrayList<RecordMap<String, Object>> rows = new ArrayList<RecordMap<String,Object>>();
		// The loop is bounded by the row count. Setting i to the count ends it early if fetchName
		// runs out of rows.
		for (int i = 0; i < cursor.getCount(); i++) {
			
			RecordMap<String, Object> row = this.fetchName(cursor);
			if (row == null) {
				i = cursor.getCount();
			} else {
				rows.add(row);
			}
			
		}

		cursor.close();
		return rows;
		
	}
	
	// Get the internal SQLiteDatabase object
	public SQLiteDatabase getDatabase() {
		// This can be null after close() or parceling.
		return this._database;
	}
	
	// Get the name of the database
	public String getName() {
		return this._name;
	}
	
	/*
	 * Will esc string and return it
	 */
	public String escStr(String string) {
		// Wraps the text in single quotes and doubles inner quotes, so O'Brien becomes 'O''Brien'.
		return DatabaseUtils.sqlEscapeString(string);
	}

	/*
	 * Counting the affected rows by the last query
	 * Usually just put this one after insert, update or delete to verify the amount 
	 * Example:
	 * 		this.execute("UPDATE `player` SET `age` = 33 WHERE `id` = 1");
	 * 	    if (this.countAffectedRows() != 1) {
	 */
	public int countAffectedRows() {
		// SELECT Changes() always yields one row: the rows changed by the latest INSERT, UPDATE or
		// DELETE on this connection.
		return this.getName("SELECT Changes() AS affected").getInteger("AFFECTED");
	}
	
	// To see what mode the database is using for output
	public OUTPUT_MODE getMode() {
		return this._mode;
	}

	// Sending a new output mode to the database
	public void setMode(OUTPUT_MODE mode) {
		this._mode = mode;
	}
	
	// To check if output mode is set in database
	public boolean shouldOutput(OUTPUT_MODE mode) {
		// A mode is on when all its bits are set. With ERROR_AND_NOTICE (5), asking NOTICE (4)
		// gives 5 & 4 = 4, which is true. Asking VERBOSE (8) gives 5 & 8 = 0, which is false.
		// Asking NONE (0) is always true.
		return (this._mode.ordinal() & mode.ordinal()) == mode.ordinal();
	}
	
	// Write the content of this object to a parcel and close the database
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		dest.writeString(this._name);
		dest.writeString(this._path);
		dest.writeString(this._mode.name());
		
		// Parceling closes this connection and drops its cached statements. Afterwards getDatabase
		// returns null until an execute, query or prepare reopens the database from _path.
		this.close();
		
	}

	// Not used, part of the parcelable function
	@Override
	public int describeContents() {
		return 0;
	}

}
