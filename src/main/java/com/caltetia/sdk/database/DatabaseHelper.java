package com.caltetia.sdk.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

/*
 * This is the helper class for a database
 * When created it will use the Database class to setup and manage a database
 * Creating and upgrading runs the SQL files for each version from the assets folder
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	
	// Store the Database object
	private Database _database;
	
	// Output mode flags
	private Database.OUTPUT_MODE _mode;
	
	// Store the version to be able to use it when creating the database
	private int _version;
	
	// Save the context to be used in this entire class
	private Context _context;
	
	// The tag used for logging output
	private static final String _TAG = "com.caltetia.sdk.database.DatabaseHelper";

	// Initialize the database
	public DatabaseHelper(Context context, String name, int version) {
		this(context, name, version, Database.OUTPUT_MODE.NONE);
	}
	
	// Initialize the database
	public DatabaseHelper(Context context, String name, int version, Database.OUTPUT_MODE mode) {
		super(context, name, null, version);
		
		this._version = version;
		this._context = context;
		this._mode = mode;
		
		// getWritableDatabase runs onCreate or onUpgrade when needed, and those set _database. The
		// check below only creates one when neither ran.
		SQLiteDatabase _test = this.getWritableDatabase();
		
		if (this._database == null)
			this._database = new Database(_test, mode);
		
	}

	//override close function to close the database
	@Override
	public synchronized void close() {
		
		if (this._database != null) {
			this._database.close();
		}
		this._database = null;
		super.close();
		
	}
	
	// If the database is missing this will be called
	@Override
	public void onCreate(SQLiteDatabase db) {
		// _database must be set before onUpgrade(Database...), which reads the name and output
		// mode from it.
		this._database = new Database(db, this._mode);
		this.onCreate(this._database);
	}
	
	// If the database need upgrading this will be called
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		this._database = new Database(db, this._mode);
		this.onUpgrade(this._database, oldVersion, newVersion);
	}
	
	// Method for get the database object. 
	// Does not need to be used. Only interesting if you need reference to the Database object 
	public Database getDatabase() {
		return this._database;
	}
	
	// Method for get the database context. 
	public Context getContext()	{
		return this._context;
	}
	
	// To get the name of the database
	public String getName() {
		return this._database.getName();
	}
	
	// Create the database
	public void onCreate(Database db) {
		// Creation is an upgrade from version 0, so every file from v1 up to the current version
		// runs.
		this.onUpgrade(db, 0, this._version);
	}
	
	/*
	 * The method disables locking on the database, then reads and runs the upgrades from the assets folder
	 * Procedure:
	 * For every version after the old version up to and including the new version
	 * the queries of master_sqlite_<name>_v<version>.sql are run first,
	 * then the queries of setup_sqlite_<name>_v<version>.sql
	 * A ".sqlite" ending is removed from the database name
	 * Errors reported by SQLite as "not an error" are ignored
	 */
	@SuppressLint("DefaultLocale")
	public synchronized void onUpgrade(Database db, int oldVersion, int newVersion) {
		
		DatabaseParser parser = new DatabaseParser(this._context);
		
		ArrayList<String> queries;
		String setupName = null;
		String masterName = null;
		
		// The file currently being processed
		String fileName = null;
		
		// ".sqlite" is 7 characters, so "shop.sqlite" gives files such as
		// master_sqlite_shop_v1.sql.
		String dName = this._database.getName();
		if (dName.endsWith(".sqlite")) {
			dName = dName.substring(0, dName.length() - 7);
		}
		
		try {
			
			// disable locking while the upgrade runs
			db.getDatabase().setLockingEnabled(false);
			
			if (this._database.shouldOutput(Database.OUTPUT_MODE.NOTICE))
				Log.i(_TAG, "Upgradring from v" + oldVersion + " to v" + newVersion + " begun");
			
			//search for update from old to new version
			for (int version = oldVersion; version < newVersion; ) {
				
				version++;
				
				masterName = "master_sqlite_" + dName + "_v" + version + ".sql";
				fileName = masterName;
				// A missing asset reads as an empty string and yields no queries. A missing
				// version only triggers the warning below.
				queries = parser.parse(parser.read(masterName));
	
				if (this._database.shouldOutput(Database.OUTPUT_MODE.NOTICE))
					Log.i(_TAG, "Processing: " + queries.size() + " SQL queries from: " + masterName);

				int count = 0;
				
				count += queries.size();
				
				for (String query : queries) {
					try {
						db.execute(query);
					} catch (SQLException a) {
						// Only "not an error" results are skipped. Any other failure stops the
						// upgrade and leaves the remaining files unrun.
						if (a.getMessage().toLowerCase().contains("not an error")) {
							if (this._database.shouldOutput(Database.OUTPUT_MODE.NOTICE)) {
								Log.i(_TAG, a.getMessage().toLowerCase() + " returned by SQLite for query: " + queries.indexOf(query));
							}
						} else {
							throw a;
						}
					}
				}

				setupName = "setup_sqlite_" + dName + "_v" + version + ".sql";
				fileName = setupName;
				queries = parser.parse(parser.read(setupName));
	
				if (this._database.shouldOutput(Database.OUTPUT_MODE.NOTICE))
					Log.i(_TAG, "Processing: " + queries.size() + " SQL queries from: " + setupName);

				count += queries.size();
				
				for (String query : queries) {
					try {
						db.execute(query);
					} catch (SQLException a) {
						if (a.getMessage().toLowerCase().contains("not an error")) {
							if (this._database.shouldOutput(Database.OUTPUT_MODE.NOTICE)) {
								Log.i(_TAG, a.getMessage().toLowerCase() + " returned by SQLite for query: " + queries.indexOf(query));
							}
						} else
							throw a;
					}
				}
				
				// count covers both files of this version.
				if (count == 0 && this._database.shouldOutput(Database.OUTPUT_MODE.WARNING)) {
					Log.w(_TAG, "No SQL queries found for execution using upgrade files: " + masterName + " and " + setupName);
				}
				
			}

			if (this._database.shouldOutput(Database.OUTPUT_MODE.NOTICE))
				Log.i(_TAG, "Upgradring from v" + oldVersion + " to v" + newVersion + " finnished");
			
		} catch (SQLException e) {

			// return errors
			if (this._database.shouldOutput(Database.OUTPUT_MODE.ERROR))
				Log.e(_TAG, "Unable to execute SQL query from file: " + fileName, e);
			// Rethrowing lets SQLiteOpenHelper abort its transaction, so the new version is not
			// recorded.
			throw e;

		} catch (IOException e) {

			// A read failure is logged and rethrown, so the new version is not recorded.
			if (this._database.shouldOutput(Database.OUTPUT_MODE.ERROR))
				Log.e(_TAG, "Unable to read content of upgrade file: " + fileName, e);
			throw new IllegalStateException("Unable to read content of upgrade file: " + fileName, e);

		} finally {
			
			// enable locking again
			db.getDatabase().setLockingEnabled(true);
			
		}
		
	}
	
}
