/*
 * Extends the certificate data with a count of remaining uses, adding that count to parsing,
 * parceling and toString. Every other field is handled by CertificateInfo.
 */
package com.caltetia.sdk.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltetia.sdk.RecordMap;

import java.sql.Timestamp;

/**
 * A voucher info is a certificate with a number of uses left, and holds the information about a voucher
 * 
 * It is produced from the certificate attributes of a record map together with the key: uses-left
 */
public class VoucherInfo extends CertificateInfo {

	/**
	 * Parses the shared certificate fields first, then builds a voucher from them plus uses-left;
	 * the six-argument constructor passes null for from and to.
	 */
	public static VoucherInfo produceInfo(RecordMap<String, Object> map) {
		CertificateInfo info = CertificateInfo.produceInfo(map);
		return new VoucherInfo(info.getID(), info.getOrderNo(), map.getInteger("uses-left"), info.getQuantity(), info.getPrice(), info.getValidity());
	}

	private int  _usesleft;
	
	public VoucherInfo(int certid, String orderno, int usesleft, int quantity, PriceInfo amount, ValidityInfo validity) {
		this(certid, orderno, usesleft, quantity, amount, validity, null, null);
	}

	public VoucherInfo(int certid, String orderno, int usesleft, int quantity, PriceInfo amount, ValidityInfo validity, Timestamp from, Timestamp to) {
		super(certid, orderno, quantity, amount, validity, from, to);
		_usesleft = usesleft;
	}

	/**
	 * The base class reads its own fields first, so uses-left must stay last, matching
	 * writeToParcel.
	 */
	protected VoucherInfo(Parcel parcel) {
		super(parcel);
		
		_usesleft = parcel.readInt();
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		parcel.writeInt(_usesleft);
	}

	public int getUsesLeft() {
		return _usesleft;
	}
	
	/**
	 * A count of zero or below means no uses are left.
	 */
	public boolean hasUsesLeft() {
		return _usesleft > 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer(super.toString());
		buf.append(", uses-left = " + _usesleft);

		return buf.toString();
	}

	/**
	 * Declared here so that unparceling yields a VoucherInfo rather than the base type.
	 */
	public static final Parcelable.Creator<VoucherInfo> CREATOR = new Parcelable.Creator<VoucherInfo>() {
		public VoucherInfo createFromParcel(Parcel parcel) {
			return new VoucherInfo(parcel);
		}

		public VoucherInfo[] newArray(int size) {
			return new VoucherInfo[size];
		}
	};
}
