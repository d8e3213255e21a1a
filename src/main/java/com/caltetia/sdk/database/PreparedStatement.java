/*
 * Wraps a compiled SQLite statement so callers can bind typed values by 1-based position, execute
 * it, and get back a result that depends on the SQL verb. Each bind call records the raw value in
 * a position-keyed map and binds an encoded form to the statement; the map is read only to print
 * bound values in verbose logs. Nullable wrappers, URLs, strings and date-time values bind SQL
 * NULL when null, booleans bind as 1 or 0, and date-time values are turned into strings by
 * ParseHelper. Bind, then execute, then clear to reuse or close to release.
 */
package com.caltetia.sdk.database;

import android.annotation.SuppressLint;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import android.util.SparseArray;

import com.caltetia.sdk.ParseHelper;

import java.net.URL;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Locale;

public class PreparedStatement {
	
	// ========================================
	// Static
	// ========================================
	
	private static final String _TAG = PreparedStatement.class.getName();

	// ========================================
	// Member variables
	// ========================================

	private Database _database;
	/**
	 * Compiled from the untrimmed SQL string, while _sql holds the trimmed copy used for verb
	 * detection and logging.
	 */
	private SQLiteStatement _statement;
	private String _sql;
	/**
	 * Keyed by parameter index, so rebinding an index replaces its entry and the log shows only
	 * the last value for each position.
	 */
	private SparseArray<Object> _parameters = new SparseArray<Object>();

	// ========================================
	// Constructor
	// ========================================

	public PreparedStatement(Database database, String sql) {
		_database  = database;
		_sql	   = sql.trim();
		_statement = _database.getDatabase().compileStatement(sql);
	}

	/**
	 * The copy shares the same underlying SQLiteStatement, so binding, executing or closing
	 * through either one affects both; the copy starts with its own empty value map from the field
	 * initializer.
	 */
	public PreparedStatement(PreparedStatement statement) {
		_statement = statement._statement;
		_database = statement._database;
		_sql = statement._sql;
	}
	
	// ========================================
	// Public interface
	// ========================================

	public void bind(int parameterIndex, boolean value) {
		_parameters.put(parameterIndex, value);
		_statement.bindLong(parameterIndex, (value == true) ? 1 : 0);
	}
	
	public void bind(int parameterIndex, Boolean value) {
		_parameters.put(parameterIndex, value);

		if (value == null)
			bind(parameterIndex);
		else
			_statement.bindLong(parameterIndex, (value == true) ? 1 : 0);
	}

	public void bind(int parameterIndex, byte[] value) {
		_parameters.put(parameterIndex, value);

		if (value == null)
			bind(parameterIndex);
		else
			_statement.bindBlob(parameterIndex, value);
	}

	public void bind(int parameterIndex, int value) {
		_parameters.put(parameterIndex, value);
		_statement.bindLong(parameterIndex, value);
	}

    public void bind(int parameterIndex, Integer value) {
        _parameters.put(parameterIndex, value);

        if (value == null)
            bind(parameterIndex);
        else
            _statement.bindLong(parameterIndex, value);
    }

	public void bind(int parameterIndex, long value) {
		_parameters.put(parameterIndex, value);
		_statement.bindLong(parameterIndex, value);
	}

	public void bind(int parameterIndex, Long value) {
		_parameters.put(parameterIndex, value);

		if (value == null)
			bind(parameterIndex);
		else
			_statement.bindLong(parameterIndex, value);
	}

	public void bind(int parameterIndex, float value) {
		_parameters.put(parameterIndex, value);
		_statement.bindDouble(parameterIndex, value);
	}

    public void bind(int parameterIndex, Float value) {
        _parameters.put(parameterIndex, value);

        if (value == null)
            bind(parameterIndex);
        else
            _statement.bindDouble(parameterIndex, value);
    }

	public void bind(int parameterIndex, double value) {
		_parameters.put(parameterIndex, value);
		_statement.bindDouble(parameterIndex, value);
	}

    public void bind(int parameterIndex, Double value) {
        _parameters.put(parameterIndex, value);

        if (value == null)
            bind(parameterIndex);
        else
            _statement.bindDouble(parameterIndex, value);
    }

	public void bind(int parameterIndex, URL url) {
		_parameters.put(parameterIndex, url);

		if (url == null)
			bind(parameterIndex);
		else
			_statement.bindString(parameterIndex, url.toString());
	}

	public void bind(int parameterIndex, String value) {
		_parameters.put(parameterIndex, value);

		if (value == null)
			bind(parameterIndex);
		else
			_statement.bindString(parameterIndex, value);
	}

	public void bind(int parameterIndex, Timestamp value) {
		_parameters.put(parameterIndex, value);

		if (value == null)
			bind(parameterIndex);
		else
			_statement.bindString(parameterIndex, ParseHelper.encodeTimestamp(value));
	}

	public void bind(int parameterIndex, Time value) {
		_parameters.put(parameterIndex, value);

		if (value == null)
			bind(parameterIndex);
		else
			_statement.bindString(parameterIndex, ParseHelper.encodeTime(value));
	}

	public void bind(int parameterIndex, Date value) {
		_parameters.put(parameterIndex, value);

		if (value == null)
			bind(parameterIndex);
		else
			_statement.bindString(parameterIndex, ParseHelper.encodeDate(value, false));
	}

	/**
	 * Each array binder binds element i to parameter i + 1, because SQLite positions start at 1;
	 * for example {"a","b"} binds "a" to ?1 and "b" to ?2, and higher positions keep whatever was
	 * bound before.
	 */
	public void bind(boolean[] parameters) {
		for (int i = 0; i < parameters.length; ++i)
			bind(i + 1, parameters[i]);
	}

	public void bind(byte[][] parameters) {
		for (int i = 0; i < parameters.length; ++i)
			bind(i + 1, parameters[i]);
	}

	public void bind(int[] parameters) {
		for (int i = 0; i < parameters.length; ++i)
			bind(i + 1, parameters[i]);
	}

	public void bind(long[] parameters) {
		for (int i = 0; i < parameters.length; ++i)
			bind(i + 1, parameters[i]);
	}

	public void bind(float[] parameters) {
		for (int i = 0; i < parameters.length; ++i)
			bind(i + 1, parameters[i]);
	}

	public void bind(double[] parameters) {
		for (int i = 0; i < parameters.length; ++i)
			bind(i + 1, parameters[i]);
	}

	public void bind(String[] parameters) {
		for (int i = 0; i < parameters.length; ++i)
			bind(i + 1, parameters[i]);
	}

	public void bind(URL[] parameters) {
		for (int i = 0; i < parameters.length; ++i)
			bind(i + 1, parameters[i]);
	}

	/**
	 * Binds SQL NULL without touching the value map; the nullable overloads record null in the map
	 * before calling this.
	 */
	public void bind(int parameterIndex) {
		_statement.bindNull(parameterIndex);
	}

	/**
	 * Resets both the statement bindings and the logged values so the statement can be rebound;
	 * parameters left unbound then execute as NULL.
	 */
	public void clear() {
		_statement.clearBindings();
		_parameters.clear();
	}

	@SuppressLint("DefaultLocale")
	public long execute() {
		String		verb;
		StringBuilder	parameters;

		// Retrive query verb
		int indexOfFirstSpace = _sql.replace('\n', ' ').replace('\t', ' ').replace('\r', ' ').indexOf(' ');

		if (indexOfFirstSpace < 0)
			indexOfFirstSpace = _sql.length() - 1;

		// The verb is the text before the first whitespace, with newlines, tabs and carriage
		// returns treated as spaces, so "update\nt set x = 1" yields UPDATE.
		verb = _sql.substring(0, indexOfFirstSpace).toUpperCase(Locale.US);

		// Log query
		if (_database.shouldOutput(Database.OUTPUT_MODE.VERBOSE)) {
			if (_parameters.size() == 0)
				Log.v(_TAG, "Executing SQL papared statement: " + _sql + " without parameters");
			else {
				// Builds "index = value" pairs in ascending index order, for example "1 = 5, 2 =
				// abc".
				parameters = new StringBuilder(_parameters.keyAt(0) + " = " + _parameters.valueAt(0));

				for (int i = 1; i < _parameters.size(); ++i)
					parameters.append(", " + _parameters.keyAt(i) + " = " + _parameters.valueAt(i));

				Log.v(_TAG, "Executing SQL papared statement: " + _sql + " with parameters: " + parameters);
			}
		}

		// Execute statement
		if (verb.equalsIgnoreCase("INSERT"))
			return _statement.executeInsert();
		else if (verb.equalsIgnoreCase("UPDATE")
				|| verb.equalsIgnoreCase("DELETE")) {
	        // DELETE and UPDATE are run through executeInsert, then the affected row count is read back
			_statement.executeInsert();

			// The count comes from the database wrapper and is read after the statement has run.
			return _database.countAffectedRows();
		}
		else
		{
			// Any other verb, such as CREATE, runs through execute and returns 0.
			_statement.execute();

			return 0;
		}
	}

	public void close() {
		// Releases the compiled statement, which copies made with the copy constructor share.
		_statement.close();
	}

	// ========================================

	@Override
	public String toString() {
		return _statement.toString();
	}

}
