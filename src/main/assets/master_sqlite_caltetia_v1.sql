-- Version 1 of the tables that com.caltetia.sdk.dao reads and writes, run by
-- DatabaseHelper for a database named "caltetia.sqlite".
CREATE TABLE Language_Tbl (_id INTEGER PRIMARY KEY, code TEXT NOT NULL, enabled INTEGER NOT NULL DEFAULT 1);
CREATE TABLE Country_Tbl (_id INTEGER PRIMARY KEY, name TEXT, currency TEXT, symbol TEXT, priceformat TEXT, decimals INTEGER, minmob INTEGER, maxmob INTEGER, addr_lookup INTEGER, isdcode INTEGER, alpha2_code TEXT, alpha3_code TEXT, numeric_code INTEGER, enabled INTEGER NOT NULL DEFAULT 1);
CREATE TABLE CountryInfo_Tbl (countryid INTEGER NOT NULL, languageid INTEGER NOT NULL, name TEXT, enabled INTEGER NOT NULL DEFAULT 1);
CREATE TABLE CountryCurrencyReference_Tbl (countryid INTEGER NOT NULL, currencyid INTEGER NOT NULL);
CREATE TABLE State_Tbl (_id INTEGER PRIMARY KEY, countryid INTEGER NOT NULL, name TEXT, code TEXT, vat REAL, enabled INTEGER NOT NULL DEFAULT 1);
CREATE TABLE Customer_Tbl (_id INTEGER PRIMARY KEY, firstname TEXT, lastname TEXT, dob TEXT, countryid INTEGER, mobile INTEGER, mobile_verified INTEGER, email TEXT, pushid TEXT, enabled INTEGER NOT NULL DEFAULT 1);
CREATE TABLE Address_Tbl (_id INTEGER PRIMARY KEY, customerid INTEGER, firstname TEXT, lastname TEXT, street TEXT, postalcode TEXT, city TEXT, stateid INTEGER, countryid INTEGER, enabled INTEGER NOT NULL DEFAULT 1);
CREATE TABLE Acceptance_Tbl (customerid INTEGER, acceptancetypeid INTEGER NOT NULL, accepted INTEGER, enabled INTEGER NOT NULL DEFAULT 1);
