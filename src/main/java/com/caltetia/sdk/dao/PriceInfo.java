/*
 * Holds a price for an item as country id, amount, format, symbol, currency and optional currency
 * id, and builds the display string once in the constructor so getPrice only returns it. Instances
 * come from the @-keyed map read by produceInfo, from the JSON-style map read by fromJson, from a
 * CountryConfig, or from a Parcel. toMap writes the @-keyed form back out. Parceling copies the
 * already formatted price rather than recomputing it, so the write order and the read order must
 * stay identical.
 */
package com.caltetia.sdk.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltetia.sdk.RecordMap;

import java.util.Locale;

/**
 * A price info is a combination of country-id, amount, format, symbol, currency and currency-id, and holds the price to
 * pay for an item
 * 
 * The price info can also be produced from json with the keys: countryId, price, format, symbol and currency, e.g.
 * 
 * { countryId : 100,  price : 3995,  format : '{PRICE} {CURRENCY}',  symbol : 'kr',  currency : 'DKK' }
 * 
 * If the country-id is 0, the price is built from the format, where '{PRICE}' is exchanged with the amount and
 * '{CURRENCY}' with the symbol.
 * <p>
 * For any other country-id the amount (in minor units) is formatted as a currency in the locale of that country.
 * <p>
 * 
 * The currency id 'currency-id' is optional, and gives the currency id. If no id is set then the value is 0.
 */
public class PriceInfo implements Parcelable {

	public static PriceInfo produceInfo(RecordMap<String, Object> map) {
		return new PriceInfo(map.getInteger("@country-id"), 
						map.get("") == null ? 0 : map.getLong(""), 
								map.getString("@format"), 
										map.getString("@symbol"), 
												map.getString("@currency"),
													map.containsKey("@currency-id") ? map.getInteger("@currency-id") : 0);
	}

	/**
	 * Goes through the five-argument constructor, so the currency id is always 0 here; a missing
	 * price gives amount 0.
	 */
	public static PriceInfo fromJson(RecordMap<String, Object> map) {

		return new PriceInfo(map.getInteger("countryId"), map.get("price") == null ? 0 : map.getLong("price"), map.getString("format"),
				map.getString("symbol"), map.getString("currency"));
	}

	private int _countryid;
	/**
	 * Stored as passed in; only the locale branch of the constructor treats it as minor units.
	 */
	private long _amount;
	private String _format;
	private String _symbol;
	private String _currency;

	/**
	 * Derived once in the constructor; it stays null when the country id is 0 and no format is
	 * given.
	 */
	private String _price;

	private int _currencyid;

	/**
	 * Country id, format, symbol and currency come from the config; the int amount widens to long
	 * and the currency id stays 0.
	 */
	public PriceInfo(CountryConfig config, int amount) {
		this(config.getID(), amount, config.getPriceFormat(), config.getSymbol(), config.getCurrency());
	}

	/**
	 * Formats exactly like the six-argument constructor but leaves the currency id at 0, so any
	 * change to the locale table has to be made in both.
	 */
	public PriceInfo(int countryid, long amount, String format, String symbol, String currency) {
		_countryid = countryid;
		_amount = amount;
		_format = format;
		_symbol = symbol;
		_currency = currency;

		// Country id 0 fills the template, e.g. format "{PRICE} {CURRENCY}", amount 3995 and
		// symbol "kr" give "3995 kr"; the amount is inserted undivided and a null symbol becomes
		// empty text.
		if (countryid == 0) {
			if (format != null) {
				_price = format.replace("{PRICE}", String.valueOf(amount));
				_price = _price.replace("{CURRENCY}", symbol == null ? "" : symbol);
			}
		} else {

			Locale locale;
			// Each listed country id picks its locale, and any other non-zero id falls back to
			// Danish.
			switch (countryid) {
			case 100:
				locale = new Locale("da", "DK");
				break;
			case 101:
				locale = new Locale("sv", "SE");
				break;
			case 102:
				locale = new Locale("nb", "NO");
				break;
			case 103:
				locale = new Locale("en", "GB");
				break;
			case 104:
				locale = new Locale("fi", "FI");
				break;
			case 110:
				locale = new Locale("nl", "NL");
				break;
			case 112:
				locale = new Locale("pl", "PL");
				break;
			case 115:
				locale = new Locale("de", "DE");
				break;
			case 200:
				locale = new Locale("en", "US");
				break;
			case 603:
				locale = new Locale("en", "IN");
				break;
			case 610:
				locale = new Locale("en", "PK");
				break;
			default:
				locale = new Locale("da", "DK");
				break;
			}

			// Divides minor units by 100, so amount 3995 with country 100 becomes 39.95 formatted
			// with the da-DK currency pattern and symbol; the format and symbol fields play no
			// part in this branch.
			float realamount = amount / 100f;
			_price = java.text.NumberFormat.getCurrencyInstance(locale).format(realamount);
		}
	}

	public PriceInfo(int countryid, long amount, String format, String symbol, String currency, int currencyid) {
		_countryid = countryid;
		_amount = amount;
		_format = format;
		_symbol = symbol;
		_currency = currency;
		_currencyid = currencyid;

		if (countryid == 0) {
			if (format != null) {
				_price = format.replace("{PRICE}", String.valueOf(amount));
				_price = _price.replace("{CURRENCY}", symbol == null ? "" : symbol);
			}
		} else {

			Locale locale;
			switch (countryid) {
			case 100:
				locale = new Locale("da", "DK");
				break;
			case 101:
				locale = new Locale("sv", "SE");
				break;
			case 102:
				locale = new Locale("nb", "NO");
				break;
			case 103:
				locale = new Locale("en", "GB");
				break;
			case 104:
				locale = new Locale("fi", "FI");
				break;
			case 110:
				locale = new Locale("nl", "NL");
				break;
			case 112:
				locale = new Locale("pl", "PL");
				break;
			case 115:
				locale = new Locale("de", "DE");
				break;
			case 200:
				locale = new Locale("en", "US");
				break;
			case 603:
				locale = new Locale("en", "IN");
				break;
			case 610:
				locale = new Locale("en", "PK");
				break;
			default:
				locale = new Locale("da", "DK");
				break;
			}

			float realamount = amount / 100f;
			_price = java.text.NumberFormat.getCurrencyInstance(locale).format(realamount);
		}
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them, and restores the price text
	 * as stored instead of formatting it again.
	 */
	protected PriceInfo(Parcel parcel) {
		_countryid = parcel.readInt();
		_amount = parcel.readLong();
		_format = parcel.readString();
		_symbol = parcel.readString();
		_currency = parcel.readString();

		_price = parcel.readString();

		_currencyid = parcel.readInt();
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(_countryid);
		parcel.writeLong(_amount);
		parcel.writeString(_format);
		parcel.writeString(_symbol);
		parcel.writeString(_currency);

		parcel.writeString(_price);

		parcel.writeInt(_currencyid);
	}

	public int getCountryID() {
		return _countryid;
	}

	public long getAmount() {
		return _amount;
	}

	public String getFormat() {
		return _format;
	}

	public String getSymbol() {
		return _symbol;
	}

	public String getCurrency() {
		return _currency;
	}

	public String getPrice() {
		return _price;
	}

	public int getCurrencyId() {
		return _currencyid;
	}

	/**
	 * Nests the fields in an inner map under "amount" using the keys produceInfo reads, so that
	 * inner map can be passed back to produceInfo. Null strings and a zero currency id are left
	 * out.
	 */
	public RecordMap<String, Object> toMap() {

		RecordMap<String, Object> pinfo = new RecordMap<String, Object>();

		pinfo.put("amount", new RecordMap<String, Object>());
		pinfo.getMap("amount").put("@country-id", _countryid);
		if (_format != null) {
			pinfo.getMap("amount").put("@format", _format);
		}
		if (_symbol != null) {
			pinfo.getMap("amount").put("@symbol", _symbol);
		}
		if (_currency != null) {
			pinfo.getMap("amount").put("@currency", _currency);
		}
		pinfo.getMap("amount").put("", _amount);
		if (_currencyid != 0) {
			pinfo.getMap("amount").put("@currency-id", _currencyid);
		}

		return pinfo;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("country-id = " + _countryid);
		buf.append(", amount = " + _amount);
		buf.append(", format = " + _format);
		buf.append(", symbol = " + _symbol);
		buf.append(", currency = " + _currency);
		buf.append(", price = " + _price);
		buf.append(", currency-id = " + _currencyid);

		return buf.toString();
	}

	/**
	 * Lets Android recreate instances through the protected Parcel constructor.
	 */
	public static final Parcelable.Creator<PriceInfo> CREATOR = new Parcelable.Creator<PriceInfo>() {
		public PriceInfo createFromParcel(Parcel parcel) {
			return new PriceInfo(parcel);
		}

		public PriceInfo[] newArray(int size) {
			return new PriceInfo[size];
		}
	};
}
