/*
 * Holds a validity period as an optional day plus from and to timestamps, and classifies it
 * against the current clock as valid, presales or expired. Each check can take an extra timestamp
 * that also has to be met. compareTo builds on those checks to sort current periods first, then
 * upcoming ones, then the rest.
 */
package com.caltetia.sdk.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltetia.sdk.RecordMap;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * A validity info is a combination of valid-on, valid-from and valid-to, and holds the information about a validity period
 * 
 * It is produced from a record map with the keys: date (optional), start and end.
 */
public class ValidityInfo implements Comparable<ValidityInfo>, Parcelable {

	private static final String _TAG = "com.caltetia.sdk.dao.mRetailValidityInfo";

	/**
	 * The date key is optional and becomes null when absent, while start and end are always read.
	 */
	public static ValidityInfo produceInfo(RecordMap<String, Object> map) {
		return new ValidityInfo(map.get("date") == null ? null : map.getDate("date"), map.getTimestamp("start"), map.getTimestamp("end"));
	}

	private Date 		_validon;
	private Timestamp 	_validfrom;
	private Timestamp 	_validto;

	public ValidityInfo(Timestamp from, Timestamp to) {
		this(null, from, to);
	}

	public ValidityInfo(Date on, Timestamp from, Timestamp to) {
		_validon = on;
		_validfrom = from;
		_validto = to;
	}

	/**
	 * A leading int flag of 1 means a valid-on time follows, and 0 means none; this must mirror
	 * writeToParcel.
	 */
	private ValidityInfo(Parcel parcel) {
		int val = parcel.readInt();
		if (val == 1) {
			_validon = new Date(parcel.readLong());
		} else {
			_validon = null;
		}
		_validfrom = new Timestamp(parcel.readLong());
		_validto = new Timestamp(parcel.readLong());
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		if (_validon == null) {
			parcel.writeInt(0);
		} else {
			parcel.writeInt(1);
			parcel.writeLong(_validon.getTime());
		}

		// From and to must be non-null here, because getTime is called on both.
		parcel.writeLong(_validfrom.getTime());
		parcel.writeLong(_validto.getTime());
	}

	public Date getValidOn() {
		return _validon;
	}

	public Timestamp getValidFrom() {
		return _validfrom;
	}

	public Timestamp getValidTo() {
		return _validto;
	}

	public boolean isValid() {
		return isValid(null);
	}
	
	/**
	 * Both bounds are strict, so a period is not valid at exactly its from or its to instant. With
	 * a date, both now and that date must fall inside the period.
	 */
	public boolean isValid(Timestamp date) {
		Timestamp now = new Timestamp(System.currentTimeMillis());
		boolean valid = _validfrom.before(now) && _validto.after(now);
		if (date != null) {
			valid = valid && (_validfrom.before(date) && _validto.after(date));
		}
		return valid;
	}

	public boolean isPresales() {
		return isPresales(null);
	}
	
	/**
	 * True only when the period starts after now and, if a date is given, also after that date.
	 */
	public boolean isPresales(Timestamp date) {
		Timestamp now = new Timestamp(System.currentTimeMillis());
		boolean presales = _validfrom.after(now);
		if (date != null) {
			presales =  presales && _validfrom.after(date);
		}
		return presales;
	}

	public boolean isExpired() {
		return isExpired(null);
	}
	
	/**
	 * Here the date widens the result instead of narrowing it: the period counts as expired if it
	 * ends before now or before the date.
	 */
	public boolean isExpired(Timestamp date) {
		Timestamp now = new Timestamp(System.currentTimeMillis());
		boolean expired = _validto.before(now);
		if (date != null) { 
			expired = expired || _validto.before(date);
		}
		return expired;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("valid-on = " + _validon);
		buf.append(", valid-from = " + _validfrom);
		buf.append(", valid-to = " + _validto);

		return buf.toString();
	}

	public static final Parcelable.Creator<ValidityInfo> CREATOR = new Parcelable.Creator<ValidityInfo>() {
		public ValidityInfo createFromParcel(Parcel parcel) {
			return new ValidityInfo(parcel);
		}

		public ValidityInfo[] newArray(int size) {
			return new ValidityInfo[size];
		}
	};

	@Override
	public int compareTo(ValidityInfo o) {
		// A valid period sorts before a presales one (-1), and a presales one before one that is
		// neither. When both have the same status, the earlier valid-from comes first. Each check
		// reads the clock again.
		if (isValid() != o.isValid() || isPresales() != o.isPresales()) {
			if (isValid()) {
				return -1;
			} else if (o.isValid()) {
				return 1;
			} else if (isPresales()) {
				return -1;
			} else if (o.isPresales()) {
				return 1;
			} else {
				return 0;
			}
		} else {
			return getValidFrom().compareTo(o.getValidFrom());
		}
	}
}
