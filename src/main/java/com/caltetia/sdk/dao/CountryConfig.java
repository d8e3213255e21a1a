/*
 * Holds one country's settings: display names per language, currency and symbol, price format and
 * decimals, mobile-number bounds, address lookup, ISD code, and alpha-2, alpha-3 and numeric
 * codes. It builds them either from a parsed record tree or from database tables. On the database
 * path, produceAll lists the enabled country ids and passes each to produceConfig(int, Database),
 * which reads localized names, currency references and the country row. produceConfig(Database)
 * first picks an id from the device locale. produceAll keeps its result in the static _COUNTRIES
 * array until a forced refresh, instances cross Android components as Parcelables, and the nested
 * enums map ids, two-letter codes and currencies statically.
 */
package com.caltetia.sdk.dao;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;

import com.caltetia.sdk.CPMConstants.LANGUAGES;
import com.caltetia.sdk.ParseHelper;
import com.caltetia.sdk.RecordMap;
import com.caltetia.sdk.database.Database;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Class describing a Country.<br>
 * Contains all the enabled Countries.
 */
public class CountryConfig implements Parcelable{

	/**
	 * Log tag made from the fully qualified class name; produceAll uses it when it skips a country
	 * id that does not yield a config.
	 */
	private static final String _TAG = CountryConfig.class.getName();

	/**
	 * Each deprecated constant repeats the id of the COUNTRIES entry with the same name, e.g.
	 * DENMARK 100 and USA 200; ISLAND holds 132, the id COUNTRIES gives to ICELAND.
	 */
	@Deprecated
	public static final int DENMARK = 100;
	@Deprecated
	public static final int FAROE_ISLANDS = 127;
	@Deprecated
	public static final int FINLAND = 104;
	@Deprecated
	public static final int GERMANY = 115;
	@Deprecated
	public static final int GREENLAND = 130;
	@Deprecated
	public static final int INDIA = 603;
	@Deprecated
	public static final int ISLAND = 132;
	@Deprecated
	public static final int NETHERLANDS = 110;
	@Deprecated
	public static final int NORWAY = 102;
	@Deprecated
	public static final int PAKISTAN = 610;
	@Deprecated
	public static final int POLAND = 112;
	@Deprecated
	public static final int SWEDEN = 101;
	@Deprecated
	public static final int SYSTEM = 0;
	@Deprecated
	public static final int UK = 103;
	@Deprecated
	public static final int USA = 200;

	/**
	 * Country_Tbl key, and the key under which produceAll stores this config in its SparseArray.
	 */
	private int _id;
	private String _name;
	/**
	 * Localized display names keyed by language. This is null after the two-argument constructor,
	 * so CountryComparator and writeToParcel both test for null before reading it.
	 */
	protected HashMap<LANGUAGES, String> names;
	private String _currency;
	private String _symbol;
	private String _priceformat;
	private int _decimals;
	/**
	 * Read from min-mobile or MINMOB; -1 when the two-argument constructor is used, as is the
	 * upper bound below.
	 */
	private long _minmobile;
	private long _maxmobile;
	private boolean _addresslookup;
	/**
	 * -1 whenever the source has no ISD code: in the two-argument constructor, when the record has
	 * no isdcode key, or when the ISDCODE column is null.
	 */
	private int _isdcode;
	private String _alpha2code;
	private String _alpha3code;
	/**
	 * -1 from the database path when NUMERIC_CODE is null, and from the two-argument constructor.
	 */
	private int _numericcode;

	/**
	 * Instantiates a new country config
	 * 
	 * @param id The ID of the country
	 * @param name The name of the country
	 */
	CountryConfig(final int id, final String name) {
		// Fills every other field with placeholders: null strings and a null names map, 2
		// decimals, -1 for both mobile bounds and the ISD and numeric codes, and no address
		// lookup.
		this(id, name, null, null, null, null, 2, -1, -1, false, -1, null, null, -1);
	}

	CountryConfig(final int id, final String name, final HashMap<LANGUAGES, String> names, final String currency, final String symbol,
			final String pricesFormat, final int decimals, final long minMobile, final long maxMobile, final boolean hasAddressLookup,
			final int isdCode, final String alpha2Code, final String alpha3Code, final int numericCode) {
		// Stores each argument as given; the names map is kept by reference, so later changes to
		// the caller's map show through this object.
		super();
		this._id = id;
		this._name = name;
		this.names = names;
		this._currency = currency;
		this._symbol = symbol;
		this._priceformat = pricesFormat;
		this._decimals = decimals;
		this._minmobile = minMobile;
		this._maxmobile = maxMobile;
		this._addresslookup = hasAddressLookup;
		this._isdcode = isdCode;
		this._alpha2code = alpha2Code;
		this._alpha3code = alpha3Code;
		this._numericcode = numericCode;
	}

	static CountryConfig produceConfig(final RecordMap<String, Object> config) {
		// A RecordMap can be assigned to a LinkedHashMap variable, so RecordMap is a LinkedHashMap
		// subtype and the names keep the order the record lists them in.
		final LinkedHashMap<LANGUAGES, String> names = new RecordMap<LANGUAGES, String>();
		for (final RecordMap<String, Object> rm : ParseHelper.normalizeToMapList(config.getMap("name"))) {
			// LANGUAGES.valueOf throws IllegalArgumentException for a language code with no
			// matching constant, which aborts the whole build.
			names.put(LANGUAGES.valueOf(rm.getString("@language")), rm.getString(""));
		}
		return new CountryConfig(config.getInteger("@id"), config.getString("name"), names, config
				.getMap("currency").getString(""), config.getMap("currency").getString("@symbol"), config.getMap("price-format").getString(
				""), config.getMap("price-format").getInteger("@decimals"), config.getLong("min-mobile"), config.getLong("max-mobile"), config
				.getBoolean("address-lookup"), config.containsKey("isdcode") ? config.getInteger("isdcode") : -1, config.getString("@alpha2-code"),
				config.getString("@alpha3-code"), config.getInteger("@numeric-code"));
	}

	/**
	 * produces a configuration for the system default country, falling back to Denmark
	 * 
	 * @param db the database to extract the data from
	 * @return the configuration, or null if the country isn't enabled
	 */
	static CountryConfig produceConfig(final Database db) {
		// The default locale's region code is matched case-insensitively against ten codes. Any
		// other code, e.g. "FR", takes the final branch and resolves to DENMARK's id 100.
		final String country = Locale.getDefault().getCountry();
		int id;
		if (country.equalsIgnoreCase("DK")) {
			id = COUNTRIES.DENMARK.getID();
		} else if (country.equalsIgnoreCase("SE")) {
			id = COUNTRIES.SWEDEN.getID();
		} else if (country.equalsIgnoreCase("NO")) {
			id = COUNTRIES.NORWAY.getID();
		} else if (country.equalsIgnoreCase("GB")) {
			id = COUNTRIES.UK.getID();
		} else if (country.equalsIgnoreCase("FI")) {
			id = COUNTRIES.FINLAND.getID();
		} else if (country.equalsIgnoreCase("NL")) {
			id = COUNTRIES.NETHERLANDS.getID();
		} else if (country.equalsIgnoreCase("PL")) {
			id = COUNTRIES.POLAND.getID();
		} else if (country.equalsIgnoreCase("DE")) {
			id = COUNTRIES.GERMANY.getID();
		} else if (country.equalsIgnoreCase("US")) {
			id = COUNTRIES.USA.getID();
		} else if (country.equalsIgnoreCase("IN")) {
			id = COUNTRIES.INDIA.getID();
		} else {
			id = COUNTRIES.DENMARK.getID();
		}
		// This can still return null when the chosen country has no enabled Country_Tbl row; no
		// second id is tried in that case.
		return produceConfig(id, db);
	}

	/**
	 * produces the required structure
	 * 
	 * @param id
	 * @param db the database to extract the data from
	 * @return the configuration, or null if the country isn't enabled
	 */
	static CountryConfig produceConfig(final int id, final Database db) {
		// Names
		final StringBuilder names_query = new StringBuilder("SELECT L.code AS language, CI.name AS name").append('\n');
		// Picks language code and localized name from each enabled CountryInfo_Tbl row, joined
		// only to enabled languages. The int id is appended as text, so for id 100 the clause
		// reads CI.countryid = 100 AND CI.enabled = 1.
		names_query.append("FROM CountryInfo_Tbl CI").append('\n');
		names_query.append("INNER JOIN Language_Tbl L ON CI.languageid = L._id AND L.enabled = 1").append('\n');
		names_query.append("WHERE CI.countryid = ").append(id).append(" AND CI.enabled = 1");

		// The result is iterated immediately to build namesMap, one entry per row. A repeated
		// language replaces the earlier name.
		final ArrayList<RecordMap<String, Object>> names = db.getAllNames(names_query.toString());
		final HashMap<LANGUAGES, String> namesMap = new RecordMap<LANGUAGES, String>();
		for (final RecordMap<String, Object> nameRow : names) {
			// An unknown language code throws IllegalArgumentException here and stops this
			// country's build. When called from produceAll, that also stops the whole rebuild.
			namesMap.put(LANGUAGES.valueOf(nameRow.getString("LANGUAGE")), nameRow.getString("NAME"));
		}
		// currency
		final String currency_query = "SELECT currencyid FROM CountryCurrencyReference_Tbl WHERE countryid = " + id + " ";

		// Collects the currency ids linked to this country. The object's currency string still
		// comes from the CURRENCY column of the country row below.
		final ArrayList<RecordMap<String, Object>> currencies = db.getAllNames(currency_query);
		final ArrayList<Integer> currenciesList = new ArrayList<Integer>();
		// A null result is tolerated and leaves currenciesList empty.
		if (currencies != null) {
			for (final RecordMap<String, Object> currRow : currencies) {
				currenciesList.add(currRow.getInteger("currencyid"));
			}
		}

		// Only an enabled row matches. A disabled or missing id makes getName return null, and
		// this method then returns null. The names and currency queries above run either way.
		final String country_query = "SELECT * FROM Country_Tbl WHERE _id = " + id + " AND enabled = 1";
		final RecordMap<String, Object> row = db.getName(country_query);
		if (row != null) {
			// ISDCODE is tested with getString and NUMERIC_CODE with get; each maps a null value
			// to -1 before getInteger is called on it.
			return new CountryConfig(id, row.getString("NAME"), namesMap, row
					.getString("CURRENCY"), row.getString("SYMBOL"), row.getString("PRICEFORMAT"), row.getInteger("DECIMALS"),
					row.getLong("MINMOB"), row.getLong("MAXMOB"), row.getBoolean("ADDR_LOOKUP"), row.getString("ISDCODE") == null ? -1
							: row.getInteger("ISDCODE"), row.getString("ALPHA2_CODE"), row.getString("ALPHA3_CODE"),
					row.get("NUMERIC_CODE") != null ? row.getInteger("NUMERIC_CODE") : -1);
		} else {
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	protected CountryConfig(final Parcel in) {
		// Reads fields in exactly the order writeToParcel writes them. Any change on one side must
		// be mirrored on the other, or every later field is read from the wrong position.
		this._id = in.readInt();
		this._name = in.readString();
		// A map is always created here. A config parcelled with a null names map comes back with
		// an empty one, because writeToParcel wrote a count of 0.
		this.names = new RecordMap<LANGUAGES, String>();
		int numberOfNames = in.readInt();
		for (int i = 0; i < numberOfNames; i++) {
			String key = in.readString();
			// Each key is read before its value, matching the name()-then-value pairs that
			// writeToParcel writes. A name with no LANGUAGES constant throws
			// IllegalArgumentException.
			this.names.put(LANGUAGES.valueOf(key), in.readString());
		}
		this._priceformat = in.readString();
		this._symbol = in.readString();
		this._currency = in.readString();
		this._decimals = in.readInt();
		this._minmobile = in.readLong();
		this._maxmobile = in.readLong();
		// The flag travels as an int: 1 means true and any other value means false.
		this._addresslookup = in.readInt() == 1 ? true : false;
		this._isdcode = in.readInt();
		this._alpha2code = in.readString();
		this._alpha3code = in.readString();
		this._numericcode = in.readInt();
	}

	@Override
	public int describeContents() {
		// Only ints, longs and strings are written, so no special content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order is id, name, name count and pairs, then price format, symbol and currency,
		// then the numeric fields and codes. The middle group is ordered differently from the
		// constructor's argument list.
		dest.writeInt(_id);
		dest.writeString(_name);
		// A null names map is written as a count of 0 with no pairs, which the reader cannot tell
		// apart from an empty map.
		if (this.names != null) {
			dest.writeInt(names.size());
			for (LANGUAGES l : names.keySet()){
				dest.writeString(l.name());
				dest.writeString(names.get(l));
			}
		} else {
			dest.writeInt(0);
		}
		dest.writeString(_priceformat);
		dest.writeString(_symbol);
		dest.writeString(_currency);
		dest.writeInt(_decimals);
		dest.writeLong(_minmobile);
		dest.writeLong(_maxmobile);
		dest.writeInt(_addresslookup ? 1 : 0);
		dest.writeInt(_isdcode);
		dest.writeString(_alpha2code);
		dest.writeString(_alpha3code);
		dest.writeInt(_numericcode);
	}

	/**
	 * Android looks up this static CREATOR field to rebuild CountryConfig objects and arrays from
	 * a Parcel.
	 */
	public static final Parcelable.Creator<CountryConfig> CREATOR = new Parcelable.Creator<CountryConfig>() {
		@Override
		public CountryConfig createFromParcel(Parcel in) {
			return new CountryConfig(in);
		}

		@Override
		public CountryConfig[] newArray(int size) {
			return new CountryConfig[size];
		}
	};

	/**
	 * Orders countries case-insensitively by their name in one chosen language. For example, with
	 * localized names "sverige" and "Danmark", Danmark sorts first.
	 */
	public static class CountryComparator implements Comparator<CountryConfig> {

		/**
		 * Language fixed at construction and used for every comparison made by this comparator.
		 */
		private LANGUAGES _language;

		public CountryComparator(final LANGUAGES language) {
			this._language = language;
		}

		@Override
		public int compare(final CountryConfig object1, final CountryConfig object2) {
			// A country without a name in this language, or with a null names map as left by the
			// two-argument constructor, is compared by its plain name.
			String name1 = object1.names != null ? object1.names.get(_language) : null;
			String name2 = object2.names != null ? object2.names.get(_language) : null;
			return (name1 != null ? name1 : object1._name).compareToIgnoreCase(name2 != null ? name2 : object2._name);
		}

	}

	/**
	 * The different currencies
	 */
	public enum CURRENCIES {
		// @formatter:off
		AED, AFN, ALL, AMD, ANG, AOA, AQD, ARS, AUD, AWG, AZN, BAM, BBD, BDT, BGN, BHD, BIF, BMD, BND, BOV, BRL, BSD, BTN, BWP, BYR, BZD, CAD, CDF, CHF, CHW, CLP, CMG, CNY, COU, CRC, CUP, CVE, CZK, DJF, DKK,
		/**
		 * COUNTRIES refers to these constants. Besides currency codes, the set holds POINTS, which
		 * COUNTRIES.SYSTEM uses.
		 */
		DOP, DZD, EGP, ERN, ETB, EUR, FJD, FKP, GBP, GHS, GIP, GMD, GNF, GTQ, GYD, HKD, HNL, HRK, HUF, IDR, ILS, INR, IQD, IRR, ISK, JMD, JOD, JPY, KES, KGS, KHR, KMF, KPW, KRW, KWD, KYD,
		KZT, LAK, LBP, LKR, LRD, LSL, LTL, LVL, LYD, MAD, MDL, MGA, MKD, MMK, MNT, MOP, MRO, MUR, MVR, MWK, MXV, MYR, MZN, NAD, NGN, NIO, NIS, NOK, NPR, NZD, OMR, PEN, PGK, PHP, PLN,
		PYG, POINTS, QAR, RON, RSD, RUB, RWF, RS, SAR, SBD, SCR, SDG, SEK, SGD, SHP, SLL, SOS, SRD, STD, SYP, SZL, THB,
		TJS, TMT, TND, TOP, TRY, TTD, TWD, TZS, UAH, UGX, USD, UYU, UZS, VEF, VND, VUV, WST, XAF, XCD, XOF, XPF, YER, ZAR, ZMW
		/* @formatter:on */
		
		;
	}

	/**
	 * The different country codes
	 */
	public enum COUNTRY_CODES {
		// @formatter:off
		SYS(COUNTRIES.SYSTEM), AF(COUNTRIES.AFGHANISTAN), AL(COUNTRIES.ALBANIA), DZ(COUNTRIES.ALGERIA), AD(COUNTRIES.ANDORRA), AO(COUNTRIES.ANGOLA), AG(
				COUNTRIES.ANTIGUA_AND_BARBUDA), AR(COUNTRIES.ARGENTINA), AM(COUNTRIES.ARMENIA), AU(COUNTRIES.AUSTRALIA), AT(COUNTRIES.AUSTRIA), AZ(
				COUNTRIES.AZERBAIJAN), BS(COUNTRIES.BAHAMAS), BH(COUNTRIES.BAHRAIN), BD(COUNTRIES.BANGLADESH), BB(COUNTRIES.BARBADOS), BY(COUNTRIES.BELARUS), BE(
				COUNTRIES.BELGIUM), BZ(COUNTRIES.BELIZE), BJ(COUNTRIES.BENIN), BT(COUNTRIES.BHUTAN), BO(COUNTRIES.BOLIVIA), BA(COUNTRIES.BOSNIA_AND_HERZEGOVINA), BW(
				COUNTRIES.BOTSWANA), BR(COUNTRIES.BRAZIL), BN(COUNTRIES.BRUNEI_DARUSSALAM), BG(COUNTRIES.BULGARIA), BF(COUNTRIES.BURKINA_FASO), BI(COUNTRIES.BURUNDI), KH(
				COUNTRIES.CAMBODIA), CM(COUNTRIES.CAMEROON), CA(COUNTRIES.CANADA), CV(COUNTRIES.CAPE_VERDE), CF(COUNTRIES.CENTRAL_AFRICAN_REPUBLIC), TD(COUNTRIES.CHAD), CL(
				COUNTRIES.CHILE), CN(COUNTRIES.CHINA), CO(COUNTRIES.COLOMBIA), KM(COUNTRIES.COMOROS), CD(COUNTRIES.DEMOCRATIC_REPUBLIC_OF_THE_CONGO), CG(
				COUNTRIES.CONGO), CR(COUNTRIES.COSTA_RICA), CI(COUNTRIES.COTE_DIVOIRE), HR(COUNTRIES.CROATIA), CU(COUNTRIES.CUBA), CY(
				COUNTRIES.CYPRUS), CZ(COUNTRIES.CZECH_REPUBLIC), DK(COUNTRIES.DENMARK), DJ(COUNTRIES.DJIBOUTI), DM(COUNTRIES.DOMINICA), DO(COUNTRIES.DOMINICAN_REPUBLIC), EC(
				COUNTRIES.ECUADOR), EG(COUNTRIES.EGYPT), SV(COUNTRIES.EL_SALVADOR), GQ(COUNTRIES.EQUATORIAL_GUINEA), ER(COUNTRIES.ERITREA), EE(COUNTRIES.ESTONIA), ET(
				COUNTRIES.ETHIOPIA), FJ(COUNTRIES.FIJI), FI(COUNTRIES.FINLAND), FR(COUNTRIES.FRANCE), GA(COUNTRIES.GABON), GM(COUNTRIES.GAMBIA), GE(COUNTRIES.GEORGIA), DE(
				COUNTRIES.GERMANY), GH(COUNTRIES.GHANA), GR(COUNTRIES.GREECE), GD(COUNTRIES.GRENADA), GT(COUNTRIES.GUATEMALA), GN(COUNTRIES.GUINEA), GW(
				COUNTRIES.GUINEA_BISSAU), GY(COUNTRIES.GUYANA), HT(COUNTRIES.HAITI), HN(COUNTRIES.HONDURAS), HU(COUNTRIES.HUNGARY), IS(COUNTRIES.ICELAND), IN(
				COUNTRIES.INDIA), ID(COUNTRIES.INDONESIA), IR(COUNTRIES.IRAN), IQ(COUNTRIES.IRAQ), IE(COUNTRIES.IRELAND), IL(COUNTRIES.ISRAEL), IT(COUNTRIES.ITALY), JM(
				COUNTRIES.JAMAICA), JP(COUNTRIES.JAPAN), JO(COUNTRIES.JORDAN), KZ(COUNTRIES.KAZAKHSTAN), KE(COUNTRIES.KENYA), KI(COUNTRIES.KIRIBATI), KP(
				COUNTRIES.NORTH_KOREA), KR(COUNTRIES.SOUTH_KOREA), KW(COUNTRIES.KUWAIT), KG(COUNTRIES.KYRGYZSTAN), LA(COUNTRIES.LAO_P_D_R_), LV(COUNTRIES.LATVIA), LB(
				COUNTRIES.LEBANON), LS(COUNTRIES.LESOTHO), LR(COUNTRIES.LIBERIA), LY(COUNTRIES.LIBYAN_ARAB_JAMAHIRIYA), LI(COUNTRIES.LIECHTENSTEIN), LT(
				COUNTRIES.LITHUANIA), LU(COUNTRIES.LUXEMBOURG), MK(COUNTRIES.REPUBLIC_OF_MACEDONIA), MG(COUNTRIES.MADAGASCAR), MW(COUNTRIES.MALAWI), MY(COUNTRIES.MALAYSIA), MV(
				COUNTRIES.MALDIVES), ML(COUNTRIES.MALI), MT(COUNTRIES.MALTA), MH(COUNTRIES.MARSHALL_ISLANDS), MR(COUNTRIES.MAURITANIA), MU(COUNTRIES.MAURITIUS), MX(
				COUNTRIES.MEXICO), FM(COUNTRIES.MICRONESIA), MD(COUNTRIES.MOLDOVA), MC(COUNTRIES.MONACO), MN(COUNTRIES.MONGOLIA), ME(COUNTRIES.MONTENEGRO), MA(
				COUNTRIES.MOROCCO), MZ(COUNTRIES.MOZAMBIQUE), MM(COUNTRIES.BURMA), NA(COUNTRIES.NAMIBIA), NR(COUNTRIES.NAURU), NP(COUNTRIES.NEPAL), NL(
				COUNTRIES.NETHERLANDS), NZ(COUNTRIES.NEW_ZEALAND), NI(COUNTRIES.NICARAGUA), NE(COUNTRIES.NIGER), NG(COUNTRIES.NIGERIA), NO(COUNTRIES.NORWAY), OM(
				COUNTRIES.OMAN), PK(COUNTRIES.PAKISTAN), PW(COUNTRIES.PALAU), PA(COUNTRIES.PANAMA), PY(COUNTRIES.PARAGUAY), PE(COUNTRIES.PERU), PH(
				COUNTRIES.PHILIPPINES), PL(COUNTRIES.POLAND), PT(COUNTRIES.PORTUGAL), QA(COUNTRIES.QATAR), RO(COUNTRIES.ROMANIA), RU(COUNTRIES.RUSSIA), RW(
				COUNTRIES.RWANDA), WS(COUNTRIES.SAMOA), SM(COUNTRIES.SAN_MARINO), ST(COUNTRIES.SAO_TOME_AND_PRINCIPE), SA(COUNTRIES.SAUDI_ARABIA), SN(COUNTRIES.SENEGAL), RS(
				COUNTRIES.REPUBLIC_OF_SERBIA), SC(COUNTRIES.SEYCHELLES), SL(COUNTRIES.SIERRA_LEONE), SG(COUNTRIES.SINGAPORE), SK(COUNTRIES.SLOVAKIA), SI(
				COUNTRIES.SLOVENIA), SB(COUNTRIES.SOLOMON_ISLANDS), SO(COUNTRIES.SOMALIA), ZA(COUNTRIES.SOUTH_AFRICA), ES(COUNTRIES.SPAIN), LK(COUNTRIES.SRI_LANKA), SD(
				COUNTRIES.SUDAN), SR(COUNTRIES.SURINAME), SZ(COUNTRIES.SWAZILAND), SE(COUNTRIES.SWEDEN), CH(COUNTRIES.SWITZERLAND), TZ(COUNTRIES.TANZANIA), TH(
				COUNTRIES.THAILAND), TG(COUNTRIES.TOGO), TO(COUNTRIES.TONGA), TT(COUNTRIES.TRINIDAD_AND_TOBAGO), TN(COUNTRIES.TUNISIA), TR(COUNTRIES.TURKEY), TM(
				COUNTRIES.TURKMENISTAN), TV(COUNTRIES.TUVALU), UG(COUNTRIES.UGANDA), UA(COUNTRIES.UKRAINE), AE(COUNTRIES.UNITED_ARAB_EMIRATES), GB(COUNTRIES.UK), US(COUNTRIES.USA), UY(
				COUNTRIES.URUGUAY), UZ(COUNTRIES.UZBEKISTAN), VU(COUNTRIES.VANUATU), VA(COUNTRIES.VATICAN_CITY_STATE), VE(COUNTRIES.VENEZUELA), VN(
				COUNTRIES.VIETNAM), YE(COUNTRIES.YEMEN), ZM(COUNTRIES.ZAMBIA), ZW(COUNTRIES.ZIMBABWE), TW(COUNTRIES.TAIWAN), CX(COUNTRIES.CHRISTMAS_ISLAND), NF(
				COUNTRIES.NORFOLK_ISLAND), NC(COUNTRIES.NEW_CALEDONIA), PF(COUNTRIES.FRENCH_POLYNESIA), YT(COUNTRIES.MAYOTTE), BV(COUNTRIES.BOUVET_ISLAND), CK(
				COUNTRIES.COOK_ISLANDS), NU(COUNTRIES.NIUE), IM(COUNTRIES.ISLE_OF_MAN), AI(COUNTRIES.ANGUILLA), BM(COUNTRIES.BERMUDA), VG(
				COUNTRIES.BRITISH_VIRGIN_ISLANDS), KY(COUNTRIES.CAYMAN_ISLANDS), FK(COUNTRIES.FALKLAND_ISLANDS), GI(COUNTRIES.GIBRALTAR), TC(
				COUNTRIES.TURKS_AND_CAICOS_ISLANDS), MP(COUNTRIES.NORTHERN_MARIANA_ISLANDS), PR(COUNTRIES.PUERTO_RICO), AS(COUNTRIES.AMERICAN_SAMOA), GU(COUNTRIES.GUAM), UM(
				COUNTRIES.MIDWAY_ISLAND), VI(COUNTRIES.VIRGIN_ISLANDS_USA), HK(COUNTRIES.HONG_KONG), MO(COUNTRIES.MACAU), FO(COUNTRIES.FAROE_ISLANDS), GL(
				COUNTRIES.GREENLAND), GF(COUNTRIES.FRENCH_GUIANA), GP(COUNTRIES.GUADELOUPE), MQ(COUNTRIES.MARTINIQUE), RE(COUNTRIES.REUNION), AW(COUNTRIES.ARUBA), AN(
				COUNTRIES.NETHERLANDS_ANTILLES), TA(COUNTRIES.TRISTAN_DA_CUNHA), AQ(COUNTRIES.ANTARCTICA);
		/* @formatter:on */

		private COUNTRIES _country;

		/**
		 * Links each two-letter code to one COUNTRIES constant, with SYS linked to SYSTEM. A
		 * COUNTRIES constant not listed here, such as KOSOVO, has no code.
		 */
		COUNTRY_CODES(final COUNTRIES country) {
			this._country = country;
		}

		public COUNTRIES getCountry() {
			return this._country;
		}

		@Override
		public String toString() {
			// Combines both names. COUNTRIES.toString adds the id, so DK prints as "DK (DENMARK
			// (100))".
			return name() + " (" + this._country + ")";
		}

		/**
		 * Returns a SparseArray with COUNTRY_CODES as value and the country ID as key
		 */
		public static SparseArray<COUNTRY_CODES> getValues() {
			// A new array is built on each call, keyed by the linked country's id. If two codes
			// shared one country, the later code in declaration order would replace the earlier
			// entry.
			SparseArray<COUNTRY_CODES> values = new SparseArray<COUNTRY_CODES>();
			for (COUNTRY_CODES cc : values()) {
				values.put(cc.getCountry().getID(), cc);
			}
			return values;
		}

	}

	/**
	 * The different countries
	 */
	public enum COUNTRIES {
		// @formatter:off
		SYSTEM(0, CURRENCIES.POINTS),
		DENMARK(100, CURRENCIES.DKK),
		SWEDEN(101, CURRENCIES.SEK),
		NORWAY(102, CURRENCIES.NOK),
		UK(103, CURRENCIES.GBP),
		FINLAND(104, CURRENCIES.EUR),
		GREECE(105, CURRENCIES.EUR),
		ISRAEL(106, CURRENCIES.ILS),
		ITALY(107, CURRENCIES.EUR),
		FRANCE(108, CURRENCIES.EUR),
		SWITZERLAND(109, CURRENCIES.CHW),
		NETHERLANDS(110, CURRENCIES.EUR),
		BELGIUM(111, CURRENCIES.EUR),
		POLAND(112, CURRENCIES.PLN),
		SPAIN(113, CURRENCIES.EUR),
		AUSTRIA(114, CURRENCIES.EUR),
		GERMANY(115, CURRENCIES.EUR),
		AFGHANISTAN(116, CURRENCIES.AFN),
		ALBANIA(117, CURRENCIES.ALL),
		ANDORRA(118, CURRENCIES.EUR),
		ARMENIA(119, CURRENCIES.AMD),
		BELARUS(120, CURRENCIES.BYR),
		BOSNIA_AND_HERZEGOVINA(121, CURRENCIES.BAM),
		BULGARIA(122, CURRENCIES.BGN),
		CROATIA(123, CURRENCIES.HRK),
		CYPRUS(124, CURRENCIES.EUR),
		CZECH_REPUBLIC(125, CURRENCIES.CZK),
		ESTONIA(126, CURRENCIES.EUR),
		FAROE_ISLANDS(127, CURRENCIES.DKK),
		GEORGIA(128, CURRENCIES.GBP),
		GIBRALTAR(129, CURRENCIES.GIP),
		GREENLAND(130, CURRENCIES.DKK),
		HUNGARY(131, CURRENCIES.HUF),
		ICELAND(132, CURRENCIES.ISK),
		IRELAND(133, CURRENCIES.EUR),
		ISLE_OF_MAN(134, CURRENCIES.GBP),
		LATVIA(135, CURRENCIES.LVL),
		LIECHTENSTEIN(136, CURRENCIES.CHF),
		LITHUANIA(137, CURRENCIES.LTL),
		LUXEMBOURG(138, CURRENCIES.EUR),
		MALTA(139, CURRENCIES.EUR),
		MOLDOVA(140, CURRENCIES.MDL),
		MONACO(141, CURRENCIES.EUR),
		MONTENEGRO(142, CURRENCIES.EUR),
		REPUBLIC_OF_MACEDONIA(143, CURRENCIES.MKD),
		MONSERRAT(144, CURRENCIES.XCD),
		ST_PIERRE_AND_MIQUELON(145, CURRENCIES.EUR),
		PALESTINIAN_TERRITORY(146, CURRENCIES.NIS),
		PORTUGAL(147, CURRENCIES.EUR),
		KOSOVO(148, CURRENCIES.EUR),
		ROMANIA(149, CURRENCIES.RON),
		REPUBLIC_OF_SERBIA(150, CURRENCIES.RSD),
		SAN_MARINO(151, CURRENCIES.EUR),
		SLOVAKIA(152, CURRENCIES.EUR),
		SLOVENIA(153, CURRENCIES.EUR),
		TURKEY(154, CURRENCIES.TRY),
		UKRAINE(155, CURRENCIES.UAH),
		VATICAN_CITY_STATE(156, CURRENCIES.EUR),
		
		
		/**
		 * Ids are grouped in blocks of hundreds (100s through 600s). SYSTEM alone uses 0, and
		 * values within a block need not be consecutive across blocks.
		 */
		USA(200, CURRENCIES.USD),
		MEXICO(201, CURRENCIES.MXV),
		CANADA(202, CURRENCIES.CAD),
		ANGUILLA(203, CURRENCIES.XCD),
		ANTIGUA_AND_BARBUDA(204, CURRENCIES.XCD),
		BARBADOS(205, CURRENCIES.BBD),
		BRITISH_VIRGIN_ISLANDS(206, CURRENCIES.USD),
		CAYMAN_ISLANDS(207, CURRENCIES.KYD),
		CUBA(208, CURRENCIES.CUP),
		DOMINICAN_REPUBLIC(209, CURRENCIES.DOP),
		GUADELOUPE(210, CURRENCIES.EUR),
		HAITI(211, CURRENCIES.USD),
		JAMAICA(212, CURRENCIES.JMD),
		AMERICAN_SAMOA(213, CURRENCIES.USD),
		BERMUDA(214, CURRENCIES.BMD),
		BAHAMAS(215, CURRENCIES.BSD),
		JOHNSTON_ISLAND(216, CURRENCIES.USD),
		MIDWAY_ISLAND(217, CURRENCIES.USD),
		UNITED_STATES_MINOR_OUTLYING_ISLANDS(218, CURRENCIES.USD),
		
		ALGERIA(300, CURRENCIES.DZD),
		ANGOLA(301, CURRENCIES.AOA),
		BANGLADESH(302, CURRENCIES.BDT),
		BENIN(303, CURRENCIES.XOF),
		BOLIVIA(304, CURRENCIES.BOV),
		BOTSWANA(305, CURRENCIES.BWP),
		BURKINA_FASO(306, CURRENCIES.XOF),
		BURUNDI(307, CURRENCIES.BIF),
		CAMEROON(308, CURRENCIES.XAF),
		CAPE_VERDE(309, CURRENCIES.CVE),
		CENTRAL_AFRICAN_REPUBLIC(310, CURRENCIES.XAF),
		CHAD(311, CURRENCIES.XAF),
		COMOROS(312, CURRENCIES.KMF),
		CONGO(313, CURRENCIES.XAF),
		COTE_DIVOIRE(314, CURRENCIES.XOF),
		DEMOCRATIC_REPUBLIC_OF_THE_CONGO(315, CURRENCIES.CDF),
		DJIBOUTI(316, CURRENCIES.DJF),
		EGYPT(317, CURRENCIES.EGP),
		EQUATORIAL_GUINEA(318, CURRENCIES.XAF),
		ETHIOPIA(319, CURRENCIES.ETB),
		GABON(320, CURRENCIES.XAF),
		GAMBIA(321, CURRENCIES.GMD),
		GHANA(322, CURRENCIES.GHS),
		GUINEA(323, CURRENCIES.GNF),
		GUINEA_BISSAU(324, CURRENCIES.XOF),
		KENYA(325, CURRENCIES.KES),
		LESOTHO(326, CURRENCIES.LSL),
		LIBERIA(327, CURRENCIES.LRD),
		MADAGASCAR(328, CURRENCIES.MGA),
		MALAWI(329, CURRENCIES.MWK),
		MALI(330, CURRENCIES.XOF),
		MAURITANIA(331, CURRENCIES.MRO),
		MAURITIUS(332, CURRENCIES.MUR),
		MOROCCO(333, CURRENCIES.MAD),
		MOZAMBIQUE(334, CURRENCIES.MZN),
		TRISTAN_DA_CUNHA(335, CURRENCIES.GBP),
		WESTERN_SAHARA(336, CURRENCIES.MAD),
		ERITREA(337, CURRENCIES.ERN),
		LIBYAN_ARAB_JAMAHIRIYA(338, CURRENCIES.LYD),
		MAYOTTE(339, CURRENCIES.EUR),
		NAMIBIA(340, CURRENCIES.NAD),
		NIGER(341, CURRENCIES.XOF),
		NIGERIA(342, CURRENCIES.NGN),
		REUNION(343, CURRENCIES.EUR),
		RWANDA(344, CURRENCIES.RWF),
		SEYCHELLES(345, CURRENCIES.SCR),
		SUDAN(346, CURRENCIES.SDG),
		ST_HELENA(347, CURRENCIES.SHP),
		SIERRA_LEONE(348, CURRENCIES.SLL),
		SAO_TOME_AND_PRINCIPE(349, CURRENCIES.STD),
		SWAZILAND(350, CURRENCIES.SZL),
		TOGO(351, CURRENCIES.XOF),
		TUNISIA(352, CURRENCIES.TND),
		TANZANIA(353, CURRENCIES.TZS),
		UGANDA(354, CURRENCIES.UGX),
		SOUTH_AFRICA(355, CURRENCIES.ZAR),
		ZAMBIA(356, CURRENCIES.ZMW),
		ZAIRE(357, CURRENCIES.XAF),
		ZIMBABWE(358, CURRENCIES.USD),
		
		ARGENTINA(400, CURRENCIES.ARS),
		ARUBA(401, CURRENCIES.AWG),
		BELIZE(402, CURRENCIES.BZD),
		BRAZIL(403, CURRENCIES.BRL),
		CHILE(404, CURRENCIES.CLP),
		COLOMBIA(405, CURRENCIES.COU),
		COSTA_RICA(406, CURRENCIES.CRC),
		ECUADOR(407, CURRENCIES.USD),
		EL_SALVADOR(408, CURRENCIES.USD),
		FRENCH_DEPARTMENTS_AND_TERRITORIES_IN_THE_INDIAN_OCEAN(409, CURRENCIES.EUR),
		GUATEMALA(410, CURRENCIES.GTQ),
		GUYANA(411, CURRENCIES.GYD),
		HONDURAS(412, CURRENCIES.HNL),
		ANTARCTICA(413, CURRENCIES.AQD),
		CARRIACOU(414, CURRENCIES.XCD),
		NETHERLANDS_ANTILLES(415, CURRENCIES.CMG),
		BOUVET_ISLAND(416, CURRENCIES.NOK),
		SCOTT_BASE(417, CURRENCIES.NZD),
		DOMINICA(418, CURRENCIES.XCD),
		FALKLAND_ISLANDS(419, CURRENCIES.FKP),
		GRENADA(420, CURRENCIES.XCD),
		FRENCH_GUIANA(421, CURRENCIES.EUR),
		SOUTH_GEORGIA_AND_IS(422, CURRENCIES.GBP),
		BRITISH_INTERNATIONAL_OCEAN_TERRITORY(423, CURRENCIES.USD),
		ST_CHRISTOPHER_ST_KITTS_NEVIS(424, CURRENCIES.XCD),
		ST_LUCIA(425, CURRENCIES.XCD),
		MARTINIQUE(426, CURRENCIES.EUR),
		NICARAGUA(427, CURRENCIES.NIO),
		PANAMA(428, CURRENCIES.USD),
		PERU(429, CURRENCIES.PEN),
		PITCAIRN_ISLAND(430, CURRENCIES.NZD),
		PUERTO_RICO(431, CURRENCIES.USD),
		PARAGUAY(432, CURRENCIES.PYG),
		SENEGAL(433, CURRENCIES.XOF),
		SOMALIA(434, CURRENCIES.SOS),
		SURINAME(435, CURRENCIES.SRD),
		ST_MAARTEN(436, CURRENCIES.ANG),
		TURKS_AND_CAICOS_ISLANDS(437, CURRENCIES.USD),
		TRINIDAD_AND_TOBAGO(438, CURRENCIES.TTD),
		URUGUAY(439, CURRENCIES.UYU),
		ST_VINCENT_AND_THE_GRENADINES(440, CURRENCIES.XCD),
		VENEZUELA(441, CURRENCIES.VEF),
		VIRGIN_ISLANDS_USA(442, CURRENCIES.USD),
		
		AUSTRALIA(500, CURRENCIES.AUD),
		BRUNEI_DARUSSALAM(501, CURRENCIES.BND),
		COOK_ISLANDS(502, CURRENCIES.NZD),
		FIJI(503, CURRENCIES.FJD),
		FRENCH_POLYNESIA(504, CURRENCIES.XPF),
		INDONESIA(505, CURRENCIES.IDR),
		MICRONESIA(506, CURRENCIES.USD),
		COCOS_KEELING_ISLANDS(507, CURRENCIES.AUD),
		CHRISTMAS_ISLAND(508, CURRENCIES.AUD),
		NEW_CALEDONIA(509, CURRENCIES.XPF),
		NORFOLK_ISLAND(510, CURRENCIES.AUD),
		NAURU(511, CURRENCIES.AUD),
		NIUE(512, CURRENCIES.NZD),
		NEW_ZEALAND(513, CURRENCIES.NZD),
		SOLOMON_ISLANDS(514, CURRENCIES.SBD),
		TONGA(515, CURRENCIES.TOP),
		TUVALU(516, CURRENCIES.AUD),
		VANUATU(517, CURRENCIES.VUV),
		WALLIS_AND_FUTUNA_ISLANDS(518, CURRENCIES.XPF),
		SAMOA(519, CURRENCIES.WST),
		ABU_DHABI(600, CURRENCIES.AED),
		BAHRAIN(601, CURRENCIES.BHD),
		DUBAI(602, CURRENCIES.AED),
		INDIA(603, CURRENCIES.INR),
		KUWAIT(604, CURRENCIES.KWD),
		OMAN(605, CURRENCIES.OMR),
		QATAR(606, CURRENCIES.QAR),
		RUSSIA(607, CURRENCIES.RUB),
		SAUDI_ARABIA(608, CURRENCIES.SAR),
		CHINA(609, CURRENCIES.CNY),
		PAKISTAN(610, CURRENCIES.RS),
		AZERBAIJAN(611, CURRENCIES.AZN),
		BHUTAN(612, CURRENCIES.BTN),
		CAMBODIA(613, CURRENCIES.KHR),
		HONG_KONG(614, CURRENCIES.HKD),
		IRAN(615, CURRENCIES.IRR),
		JAPAN(616, CURRENCIES.JPY),
		JORDAN(617, CURRENCIES.JOD),
		KAZAKHSTAN(618, CURRENCIES.KZT),
		KYRGYZSTAN(619, CURRENCIES.KGS),
		LAO_P_D_R_(620, CURRENCIES.LAK),
		LEBANON(621, CURRENCIES.LBP),
		MACAO(622, CURRENCIES.MOP),
		MALDIVES(623, CURRENCIES.MVR),
		MONGOLIA(624, CURRENCIES.MNT),
		BURMA(625, CURRENCIES.MMK),
		DIEGO_GARCIA(626, CURRENCIES.USD),
		GUAM(627, CURRENCIES.USD),
		IRAQ(628, CURRENCIES.IQD),
		KERGUELEN_ARCHIPELAGO(629, CURRENCIES.EUR),
		KIRIBATI(630, CURRENCIES.AUD),
		NORTH_KOREA(631, CURRENCIES.KPW),
		SOUTH_KOREA(632, CURRENCIES.KRW),
		KAZAKSTAN(633, CURRENCIES.KZT),
		SRI_LANKA(634, CURRENCIES.LKR),
		MARSHALL_ISLANDS(635, CURRENCIES.USD),
		MACAU(636, CURRENCIES.MOP),
		NORTHERN_MARIANA_ISLANDS(637, CURRENCIES.USD),
		MALAYSIA(638, CURRENCIES.MYR),
		NEPAL(639, CURRENCIES.NPR),
		PHILIPPINES(640, CURRENCIES.PHP),
		PALAU(641, CURRENCIES.USD),
		SINGAPORE(642, CURRENCIES.SGD),
		SYRIAN_ARAB_REPUBLIC(643, CURRENCIES.SYP),
		THAILAND(644, CURRENCIES.THB),
		TURKMENISTAN(645, CURRENCIES.TMT),
		TAIWAN(646, CURRENCIES.TWD),
		UNITED_ARAB_EMIRATES(647, CURRENCIES.AED),
		UZBEKISTAN(648, CURRENCIES.UZS),
		VIETNAM(649, CURRENCIES.VND),
		YEMEN(650, CURRENCIES.YER),
		PAPUA_NEW_GUINEA(651, CURRENCIES.PGK),
		TAJIKISTAN(652, CURRENCIES.TJS),
		MYANMAR(653, CURRENCIES.MMK);
		
		/* @formatter:on */

		private int _id;
		/**
		 * Default currency tied to this id; the CountryConfig currency string from the database is
		 * kept separately and is not derived from it.
		 */
		private CURRENCIES _currency;

		/**
		 * Pairs a numeric id with a currency. The id is the value the deprecated int constants and
		 * Country_Tbl keys use.
		 */
		COUNTRIES(final int id, final CURRENCIES currency) {
			this._id = id;
			this._currency = currency;
		}

		public int getID() {
			return this._id;
		}
		public CURRENCIES getCurrency(){
			return this._currency;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			// Prints name and id, e.g. "INDIA (603)".
			return name() + " (" + this._id + ")";
		}

		/**
		 * Returns a SparseArray with COUNTRIES as value and ID as key
		 */
		public static SparseArray<COUNTRIES> getValues() {
			// A new array is built on each call, keyed by getID(); for example, key 603 returns
			// INDIA.
			SparseArray<COUNTRIES> values = new SparseArray<COUNTRIES>();
			for (COUNTRIES c : values()) {
				values.put(c.getID(), c);
			}
			return values;
		}
	}

	/**
	 * @return the id
	 */
	public int getID() {
		return this._id;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return this._name;
	}

	/**
	 * @return the currency
	 */
	public String getCurrency() {
		// The raw currency string from the source, not a CURRENCIES constant; null after the
		// two-argument constructor.
		return this._currency;
	}

	/**
	 * @return the ISD code
	 */
	public int getISDCode() {
		// -1 when the source had no ISD code.
		return this._isdcode;
	}

	/**
	 * @return the symbol
	 */
	public String getSymbol() {
		return this._symbol;
	}

	/**
	 * @return the priceformat
	 */
	public String getPriceFormat() {
		return this._priceformat;
	}

	/**
	 * @return the decimals
	 */
	public int getDecimals() {
		return this._decimals;
	}

	/**
	 * @return the minmobile
	 */
	public long getMinMobile() {
		return this._minmobile;
	}

	/**
	 * @return the maxmobile
	 */
	public long getMaxMobile() {
		return this._maxmobile;
	}

	/**
	 * @return the addresslookup
	 */
	public boolean hasAddressLookpup() {
		// Value of address-lookup or ADDR_LOOKUP; false after the two-argument constructor.
		return this._addresslookup;
	}
	public String getAlpha2Code() {
		return this._alpha2code;
	}
	public String getAlpha3Code() {
		return this._alpha3code;
	}
	public int getNumericCode() {
		// -1 when NUMERIC_CODE was null in the database path, or after the two-argument
		// constructor.
		return this._numericcode;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Lists every field on one line; the names map prints through its own toString, and a null
		// map prints as "null".
		final StringBuffer sb = new StringBuffer();

		sb.append("id = " + this._id);
		sb.append(", name = " + this._name);
		sb.append(", names = " + this.names);
		sb.append(", currency = " + this._currency);
		sb.append(", symbol = " + this._symbol);
		sb.append(", price-format = " + this._priceformat);
		sb.append(", decimals = " + this._decimals);
		sb.append(", min-mobile = " + this._minmobile);
		sb.append(", max-mobile = " + this._maxmobile);
		sb.append(", address-lookup = " + this._addresslookup);
		sb.append(", isd-code = " + this._isdcode);
		sb.append(", alpha2-code = " + this._alpha2code);
		sb.append(", alpha3-code = " + this._alpha3code);
		sb.append(", numeric-code = " + this._numericcode);

		return sb.toString();
	}

	/**
	 * Shared by all callers. It stays null until the first produceAll call and is replaced as a
	 * whole, not updated entry by entry, on each rebuild.
	 */
	protected static SparseArray<CountryConfig> _COUNTRIES; 
	
	static SparseArray produceAll(final Database db){
		// Uses the cached array if one exists; otherwise it builds the array from db.
		return produceAll(db, false);
	}
	/**
	 * Produces a SparseArray with all the enabled countries
	 * 
	 * @param db The database to query
	 * @param forced If true, a fresh array is generated
	 * @return the enabled countries keyed by their ID
	 */
	@SuppressLint({ "UseSparseArrays", "LongLogTag" })
	static SparseArray produceAll(final Database db, final boolean forced) {

		// Rebuilds only on the first call or when forced is true. Otherwise the earlier array is
		// returned, even if a different db is passed.
		if ((_COUNTRIES == null) || forced){
			// Each enabled id then goes through produceConfig's three queries. Rebuilding n
			// countries therefore costs 1 + 3n queries, e.g. 31 for ten countries.
			final ArrayList<RecordMap<String, Object>> rows = db.getAllNames("SELECT _id\nFROM Country_Tbl\nWHERE enabled = 1");
			SparseArray<CountryConfig> countries = new SparseArray<CountryConfig>();
	
			CountryConfig co;
			for (final RecordMap country : rows) {
				co = CountryConfig.produceConfig(country.getInteger("_ID"), db);
				
				// Null means the country row did not match as enabled when queried again. The id
				// is logged and left out of the array rather than stored as null.
				if (co == null) {
					Log.w(_TAG, "Country: " + country.get("_ID") + " not instantiated");
					continue;
				}
				countries.put(co.getID(), co);
			}
			// The cache is swapped only after the loop finishes, so an exception during the build
			// leaves any earlier array in place.
			_COUNTRIES = countries;
		}
		return _COUNTRIES;
	}
}
