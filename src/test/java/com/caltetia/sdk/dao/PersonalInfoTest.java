/*
 * Checks that a PersonalInfo saved to a freshly built database reads back with its text fields,
 * its country and its acceptance flags. Each setUp wipes the database file, lets DatabaseHelper
 * create the schema, and seeds one country row that the test then loads as a CountryConfig.
 */
package com.caltetia.sdk.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.caltetia.sdk.database.Database;
import com.caltetia.sdk.database.DatabaseHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {

    private DatabaseHelper helper;
    private Database db;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Deleting the file first makes the helper build the schema again, so no rows survive from
        // an earlier test.
        context.deleteDatabase("caltetia.sqlite");
        // Creates the tables from the asset master_sqlite_caltetia_v1.sql.
        helper = new DatabaseHelper(context, "caltetia.sqlite", 1);
        db = helper.getDatabase();
        // Seeds _id 100, the id produceConfig looks up in the test. Its alpha2 code "DK" is what
        // the read-back country is checked against.
        db.execute("INSERT INTO Country_Tbl (_id, name, currency, symbol, priceformat, decimals, minmob, maxmob, addr_lookup, isdcode, alpha2_code, alpha3_code, numeric_code)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[] { 100, "Denmark", "DKK", "kr.", "{PRICE} {CURRENCY}", 2, 10000000, 99999999, 1, 45, "DK", "DNK", 208 });
    }

    @After
    public void tearDown() {
        helper.close();
    }

    @Test
    public void savedCustomerIsReadBackWithCountryAndAcceptances() {
        CountryConfig denmark = CountryConfig.produceConfig(100, db);
        PersonalInfo info = new PersonalInfo("Mary Ann Lee", null, denmark, 12345678L, true, "mary@example.com", null,
                true, false, false, false, true, false);

        assertTrue(info.save(db));

        // Row id 1 is expected because this is the first customer saved into the emptied database.
        PersonalInfo read = PersonalInfo.produceInfo(1, db);
        assertEquals("Mary Ann Lee", read.getFullname());
        assertEquals(12345678L, read.getMobile());
        assertEquals("mary@example.com", read.getEMail());
        assertEquals("DK", read.getCountry().getAlpha2Code());
        // Of the six booleans passed to the constructor, the test expects accepted and reminder to
        // come back true and opt-in to come back false.
        assertEquals(Boolean.TRUE, read.getAccepted());
        assertEquals(Boolean.TRUE, read.getReminder());
        assertFalse(read.isOptedIn());
    }
}
