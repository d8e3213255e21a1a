/*
 * Pins the result codes of the Validate checks. Each accepted input is expected to give 10, and
 * each rejected one a small positive code that differs by which case failed. The postal-code check
 * also returns negative codes for the last two country ids tested. Only the codes are fixed here;
 * the cases show which input gives which code.
 */
package com.caltetia.sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValidateTest {

    @Test
    public void numbersAreCheckedForDigitsValueAndLength() {
        // With length 4, the four-digit 0123 passes, so a leading zero is fine. Empty, a letter
        // and all zeros each give 1. The three-argument form takes a range, giving 2 below 4 and 3
        // above 6.
        assertEquals(10, Validate.valNumber("0123", 4));
        assertEquals(1, Validate.valNumber("", 4));
        assertEquals(1, Validate.valNumber("12a4", 4));
        assertEquals(1, Validate.valNumber("0000", 4));
        assertEquals(2, Validate.valNumber("123", 4, 6));
        assertEquals(3, Validate.valNumber("1234567", 4, 6));
    }

    @Test
    public void emailAddresses() {
        // Email: empty gives 1, an address with a forty-character local part gives 3, and one with
        // no @ gives 4.
        assertEquals(10, Validate.valEMail("ann.lee@example.com"));
        assertEquals(1, Validate.valEMail(""));
        assertEquals(3, Validate.valEMail("a123456789012345678901234567890123456789@example.com"));
        assertEquals(4, Validate.valEMail("ann.lee(at)example.com"));
    }

    @Test
    public void fullNamesNeedTwoPartsOfLettersIncludingAccentedOnes() {
        // Names: accented letters, written here as escapes, count as letters. Null gives 1, digits
        // give 2, a seven-character name over a limit of 5 gives 3, and a single word gives 4.
        assertEquals(10, Validate.valFullname("Ann Lee", 20));
        assertEquals(10, Validate.valFullname("S\u00f8ren \u00c6r\u00f8", 20));
        assertEquals(1, Validate.valFullname(null, 20));
        assertEquals(2, Validate.valFullname("1234", 20));
        assertEquals(3, Validate.valFullname("Ann Lee", 5));
        assertEquals(4, Validate.valFullname("Ann", 20));
    }

    @Test
    public void postalCodesFollowTheCountry() {
        // Results depend on the country id. Id 100 accepts four digits and gives 2 for three, and
        // 101 accepts five digits. Id 103 accepts an upper-case code with a space, giving 4 in
        // lower case and 3 with one extra character. Id 603 gives -1 and id 999 gives -2.
        assertEquals(10, Validate.valPostalCode("2100", 100));
        assertEquals(2, Validate.valPostalCode("210", 100));
        assertEquals(10, Validate.valPostalCode("11455", 101));
        assertEquals(10, Validate.valPostalCode("SW1A 1AA", 103));
        assertEquals(4, Validate.valPostalCode("sw1a 1aa", 103));
        assertEquals(3, Validate.valPostalCode("SW1A 1AAA", 103));
        assertEquals(-1, Validate.valPostalCode("110001", 603));
        assertEquals(-2, Validate.valPostalCode("12345", 999));
    }

    @Test
    public void streetsCitiesAndStates() {
        // Streets: the house number may come before or after the name, and may take 12/3 form.
        // Three letters give 3, a long name gives 4, and a name with no number gives 5.
        assertEquals(10, Validate.valStreet("Main Street 12"));
        assertEquals(10, Validate.valStreet("12 Main Street"));
        assertEquals(10, Validate.valStreet("12/3 Main Street"));
        assertEquals(3, Validate.valStreet("Elm"));
        assertEquals(4, Validate.valStreet("A very long street name that goes on 1"));
        assertEquals(5, Validate.valStreet("Main Street"));

        // Cities: one letter gives 3 and an all-digit value gives 5.
        assertEquals(10, Validate.valCity("Aarhus C"));
        assertEquals(3, Validate.valCity("A"));
        assertEquals(5, Validate.valCity("2100"));

        // States: two letters pass, one gives 3 and three give 4.
        assertEquals(10, Validate.valState("CA"));
        assertEquals(3, Validate.valState("C"));
        assertEquals(4, Validate.valState("CAL"));
    }
}
