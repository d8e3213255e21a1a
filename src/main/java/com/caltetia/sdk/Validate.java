/*
 * Checks user-entered form fields and returns an int status: 10 when every check passes, otherwise
 * the code of the first failed check in the order tested, with 1 usually meaning missing or
 * unusable input. valNumber backs the digit-only checks. valPostalCode dispatches on a numeric
 * country code either to a digit count or, for code 103, to a UK postcode pattern, and returns -1
 * or -2 for codes it does not validate. The name, street and city checks accept ASCII letters plus
 * the characters of _SPECIAL_CHARS.
 */
package com.caltetia.sdk;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Validates input
 */
public class Validate {
    /**
     * Spliced unescaped inside the regex character classes below, so every character added here
     * becomes accepted by the name, street and city checks.
     */
    private static final String _SPECIAL_CHARS = "\u0155\u00e6\u00f8\u00e5\u00e1\u00e2\u00e1\u0105\u0103\u00e4\u013a\u00fe\u0107\u00e7\u00f0\u00e9\u0119\u00eb\u011b\u00ed\u00ed\u00ee\u010f\u0144\u0148\u00f3\u00f4\u0151\u00f3\u00fa\u00f6\u0159\u015b\u0161\u016f\u00fa\u0171\u00fc\u00fd\u00fd\u017e\u0162\u0163\u00df\u0110\u0111\u0154\u00c6\u00d8\u00c5\u00c1\u00c1\u0104\u00c2\u0102\u00c4\u0139\u00de\u0106\u00c7\u00d0\u010c\u00c9\u0118\u00cb\u011a\u00cd\u00cd\u00ce\u010e\u0143\u0147\u00d3\u00d4\u0150\u00d6\u00d3\u0158\u015a\u0160\u016e\u00da\u00da\u0170\u00dc\u00dd\u00dd\u017a\u017d";

    public static int valNumber(String Number, int Digits) {
        return valNumber(Number, Digits, Digits);
    }

    public static int valNumber(String Number, int DigitsFrom, int DigitsTo) {
        // Starts at 1, so null, empty or non-digit input skips the checks and returns 1.
        int Result = 1;

        try {
            boolean nullorwhitespace = Number == null || Number.length() == 0;
            if (!nullorwhitespace && Number.matches("[0-9]*")) {
                long numberval = Long.parseLong(Number);
                // A value of zero such as "000" fails with 1. Lengths count leading zeros, so
                // valNumber("0123", 4) gives 10.
                if (numberval <= 0) {
                    Result = 1;
                } else if (Number.length() < DigitsFrom) {
                    Result = 2;
                } else if (Number.length() > DigitsTo) {
                    Result = 3;
                } else {
                    Result = 10;
                }
            }
        } catch (NumberFormatException e) {
            Result = 1;
        }

        return Result;
    }

	public static int valEMail(String Email)
	{
		int Result;

		if (TextUtils.isEmpty(Email))
			Result = 1;
		else if (Email.length() > 50)
			Result = 3;
		else if (Patterns.EMAIL_ADDRESS.matcher(Email).matches())
			Result = 10;
		else Result = 4;
				
		return Result;
	}


	public static int valFullname(String Fullname, int len)
	{
		int Result;

		if (Fullname == null)
			Result = 1;
		else if (Fullname.matches("[^a-zA-Z" + _SPECIAL_CHARS + "\\. -]*"))
			Result = 2;
        else if (Fullname.length() > len)
            Result = 3;
		else if (Fullname.matches("[a-zA-Z" + _SPECIAL_CHARS + "\\.-]{2," + len + "} [a-zA-Z" + _SPECIAL_CHARS + "\\.-]{2," + len + "}.*?"))
			Result = 10;
		else Result = 4;

		return Result;
	}


    public static int valPostalCode(String Zip, int Country) {
        int Result;
        switch (Country) {
            case 100:
                Result = valNumber(Zip, 4);
                break;
            case 101:
                Result = valNumber(Zip, 5);
                break;
            case 102:
                Result = valNumber(Zip, 4);
                break;
            case 103: //UK
                if (Zip == null)
                    Result = 1;
                else if (Zip.matches("[^a-zA-Z0-9 ]+"))
                    Result = 2;
                else if (Zip.length() > 8)
                    Result = 3;
                else if (Zip.matches("(GIR 0AA|[A-PR-UWYZ]([0-9]{1,2}|([A-HK-Y][0-9]|[A-HK-Y][0-9]([0-9]|[ABEHMNPRV-Y]))|[0-9][A-HJKS-UW]) [0-9][ABD-HJLNP-UW-Z]{2})"))
                    Result = 10;
                else
                    Result = 4;

                break;
            case 104:
                Result = valNumber(Zip, 5);
                break;
            case 110:
                Result = valNumber(Zip, 4);
                break;
            case 112:
                Result = valNumber(Zip, 5);
                break;
            case 115:
                Result = valNumber(Zip, 5);
                break;
            case 127:
                Result = valNumber(Zip, 3);
                break;
            case 130:
                Result = valNumber(Zip, 4);
                break;
            case 132:
                Result = valNumber(Zip, 3);
                break;
            case 200:
                Result = valNumber(Zip, 5);
                break;
            case 603:
                // Code 603 is recognised but not validated (-1); unlisted codes give -2.
                Result = -1;
                break;
            default: //Unknown
                Result = -2;
                break;
        }
        return Result;
    }

	public static int valStreet(String Street)
	{
		int Result;

		if (Street == null)
			Result = 1;
		else if (Street.matches("[^a-zA-Z" + _SPECIAL_CHARS + "0-9\\.,# -]+"))
			Result = 2;
        else if (Street.length() < 4)
            Result = 3;
		else if (Street.length() > 30)
			Result = 4;
		else if (Street.matches(".*?[a-zA-Z" + _SPECIAL_CHARS + "\\.-]+ [0-9]+.*?"))
			//normal street - street number
			Result = 10;
		else if (Street.matches("[0-9]+ [a-zA-Z" + _SPECIAL_CHARS + "\\.-]+.*?"))
			//street number name
			Result = 10;
		else if (Street.matches("[0-9]+\\s?[(][0-9a-zA-Z]+[)] [\\sa-zA-Z" + _SPECIAL_CHARS + "\\.-]+.*?"))
			//street number (/apartment/floor/...) name
			Result = 10;
		else if (Street.matches("[0-9]+\\s?[0-9a-zA-Z]+ [\\sa-zA-Z" + _SPECIAL_CHARS + "\\.-]+.*?"))
			//street numberletter name
			Result = 10;
		else if (Street.matches("[0-9]+/[0-9]+ [\\sa-zA-Z" + _SPECIAL_CHARS + "\\.-]+.*?"))
			//street number/number name
			Result = 10;
		else
			Result = 5;

		return Result;
	}

	public static int valCity(String City)
	{
		int Result;

		if (City == null)
			Result = 1;
		else if (City.matches("[^a-zA-Z" + _SPECIAL_CHARS + "0-9\\. -]+"))
			Result = 2;
		else if (City.length() < 2)
            Result = 3;
        else if (City.length() > 30)
            Result = 4;
        else if (City.matches("[a-zA-Z" + _SPECIAL_CHARS + "\\.-]+.*?"))
            Result = 10;
        else
            Result = 5;

		return Result;
	}

	public static int valState(String State)
	{
		int Result;

		if (State == null)
			Result = 1;
		else if (State.matches("[^a-zA-Z]+"))
			Result = 2;
		else if (State.length() < 2)
			Result = 3;
		else if (State.length() > 2)
			Result = 4;
		else
			Result = 10;

		return Result;
	}

}
