/*
 * Runs Database and DatabaseParser directly against a SQLite file in the cache directory that
 * holds a single State_Tbl table. The tests cover binding and executing prepared statements, rows
 * returned as RecordMaps with upper-cased keys and a Java type chosen per value, StateConfig
 * loading from those rows, and how a SQL script is split into statements.
 */
package com.caltetia.sdk.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.SparseArray;

import com.caltetia.sdk.RecordMap;
import com.caltetia.sdk.dao.StateConfig;

import java.io.File;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private Database db;

    @Before
    public void setUp() {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "caltetia_test.sqlite");
        // Removing any file left by a previous test means the table is new and row ids start at 1
        // again.
        file.delete();
        db = new Database(file);
        // Only this table is created, not the asset schema, so each test seeds exactly the rows it
        // asserts on.
        db.execute("CREATE TABLE State_Tbl (_id INTEGER PRIMARY KEY AUTOINCREMENT, countryid INTEGER, name TEXT, code TEXT, vat REAL, enabled INTEGER)");
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void preparedStatementsReturnRowIdsAndAffectedRows() {
        PreparedStatement insert = db.prepare("INSERT INTO State_Tbl (countryid, name, code, vat, enabled) VALUES (?, ?, ?, ?, ?)");
        insert.bind(1, 200);
        insert.bind(2, "California");
        insert.bind(3, "CA");
        insert.bind(4, 7.25f);
        insert.bind(5, true);
        // On an INSERT, execute returns the new row id: 1 for California and 2 after Texas.
        assertEquals(1L, insert.execute());
        // The String[] overload rebinds all five parameters by position, replacing the values that
        // were bound one by one.
        insert.bind(new String[] { "200", "Texas", "TX", "6.25", "0" });
        assertEquals(2L, insert.execute());

        PreparedStatement enable = db.prepare("UPDATE State_Tbl SET enabled = ? WHERE countryid = ?");
        enable.bind(1, 1);
        enable.bind(2, 200);
        // On an UPDATE or DELETE, execute returns the number of rows changed. Here that is both
        // states of country 200, and 0 when nothing matches.
        assertEquals(2L, enable.execute());
        assertEquals(0L, db.prepare("DELETE FROM State_Tbl WHERE countryid = 999").execute());
    }

    @Test
    public void rowsComeBackUnderUpperCaseKeysWithTheirSqliteTypes() {
        db.execute("INSERT INTO State_Tbl (countryid, name, code, vat, enabled) VALUES (?, ?, ?, ?, ?)", new Object[] { 200, "California", "CA", 7.25, 1 });
        db.execute("INSERT INTO State_Tbl (countryid, name, code, vat, enabled) VALUES (?, ?, ?, ?, ?)", new Object[] { 3000000000L, "O'Brien", null, 0, 0 });

        RecordMap<String, Object> row = db.getName("SELECT countryid, name, vat, code FROM State_Tbl WHERE code = ?", new String[] { "CA" });
        // Column names come back upper-cased, so countryid is read as "COUNTRYID", and a small
        // integer comes back as an Integer.
        assertEquals(Integer.valueOf(200), row.get("COUNTRYID"));
        assertEquals("California", row.get("NAME"));
        // A REAL column comes back as a Float. 7.25 is exact in float, so the equality holds.
        assertEquals(Float.valueOf(7.25f), row.get("VAT"));

        // escStr yields a SQL literal for O'Brien that still matches the stored name despite its
        // apostrophe.
        RecordMap<String, Object> other = db.getName("SELECT countryid, code FROM State_Tbl WHERE name = " + db.escStr("O'Brien"));
        // 3000000000 exceeds Integer.MAX_VALUE (2147483647), so this integer comes back as a Long
        // instead.
        assertEquals(Long.valueOf(3000000000L), other.get("COUNTRYID"));
        assertNull(other.get("CODE"));
        // getName returns null, not an empty map, when the query finds no row.
        assertNull(db.getName("SELECT * FROM State_Tbl WHERE _id = ?", new String[] { "99" }));

        ArrayList<RecordMap<String, Object>> rows = db.getAllNames("SELECT _id FROM State_Tbl ORDER BY _id");
        assertEquals(2, rows.size());
        assertEquals(Integer.valueOf(2), rows.get(1).get("_ID"));
    }

    @Test
    public void realValuesComeBackWithFullPrecision() {
        db.execute("INSERT INTO State_Tbl (countryid, name, code, vat, enabled) VALUES (?, ?, ?, ?, ?)", new Object[] { 200, "California", "CA", 8.1, 1 });

        // (float) 8.1 is about 8.1000004, so the zero delta passes only if getDouble reads the
        // value at double precision rather than through the Float that get returns.
        assertEquals(8.1, db.getName("SELECT vat FROM State_Tbl").getDouble("VAT"), 0);
    }

    @Test
    public void statesAreLoadedFromTheEnabledRows() {
        db.execute("INSERT INTO State_Tbl (countryid, name, code, vat, enabled) VALUES (?, ?, ?, ?, ?)", new Object[] { 200, "California", "CA", 7.25, 1 });
        db.execute("INSERT INTO State_Tbl (countryid, name, code, vat, enabled) VALUES (?, ?, ?, ?, ?)", new Object[] { 200, "Texas", "TX", 6.25, 0 });
        db.execute("INSERT INTO State_Tbl (countryid, name, code, vat, enabled) VALUES (?, ?, ?, ?, ?)", new Object[] { 100, "Hovedstaden", "HS", 25, 1 });

        // With country 200 and true, only California qualifies: Texas has enabled 0, and
        // Hovedstaden belongs to country 100.
        SparseArray<StateConfig> states = StateConfig.produceAll(200, db, true);

        assertEquals(1, states.size());
        StateConfig california = states.valueAt(0);
        assertEquals("CA", california.getCode());
        assertEquals(7.25f, california.getVAT(), 0f);
        // The overload without a country id is expected to yield two of the three rows.
        assertEquals(2, StateConfig.produceAll(db).size());
    }

    @Test
    public void scriptsSplitIntoStatementsWithoutComments() {
        String script = "-- schema\n"
                + "CREATE TABLE a (x TEXT); /* two; tables */\n"
                + "INSERT INTO a VALUES ('semi;colon');\n"
                + "CREATE TRIGGER t AFTER INSERT ON a BEGIN DELETE FROM a WHERE x = 'y'; END;\n";

        ArrayList<String> queries = new DatabaseParser(RuntimeEnvironment.getApplication()).parse(script);

        // Comments are dropped and the semicolon inside the quoted 'semi;colon' does not split.
        // The trigger's inner semicolon stays inside its BEGIN ... END, which gives three
        // statements.
        assertEquals(3, queries.size());
        assertEquals("INSERT INTO a VALUES ('semi;colon')", queries.get(1).trim().replaceAll(";$", ""));
        for (String query : queries) db.execute(query);
        // The trigger removes every 'y' row as it is inserted.
        db.execute("INSERT INTO a VALUES (?)", new Object[] { "y" });
        assertEquals("semi;colon", db.getName("SELECT group_concat(x) AS x FROM a").getString("X"));
    }

    @Test
    public void triggersWithCommentsInTheirBodyStayOneStatement() {
        String script = "CREATE TABLE a (x TEXT);\n"
                + "CREATE TRIGGER t AFTER INSERT ON a BEGIN\n"
                + "  -- drop the marker rows\n"
                + "  DELETE FROM a WHERE x = 'y'; /* and the blanks */ DELETE FROM a WHERE x = '';\n"
                + "END;\n";

        ArrayList<String> queries = new DatabaseParser(RuntimeEnvironment.getApplication()).parse(script);

        // The comments and semicolons inside the trigger body must not split it, so the script
        // yields only the table and the whole trigger.
        assertEquals(2, queries.size());
        for (String query : queries) db.execute(query);
        db.execute("INSERT INTO a VALUES (?)", new Object[] { "y" });
        db.execute("INSERT INTO a VALUES (?)", new Object[] { "z" });
        // The trigger's first DELETE removes 'y' as it is inserted, which leaves only 'z' for
        // group_concat.
        assertEquals("z", db.getName("SELECT group_concat(x) AS x FROM a").getString("X"));
    }
}
