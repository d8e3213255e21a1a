/*
 * Certificate record holding an id, order number, quantity, price, validity period and optional
 * created and modified timestamps, built from a parsed response map. The validity checks and the
 * ordering both delegate to ValidityInfo. compareTo, which CertificateComparator wraps for
 * sorting, places certificates in groups by status and then by dates. The Parcelable members copy
 * the record between Android components.
 */
package com.caltetia.sdk.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltetia.sdk.RecordMap;

import java.sql.Timestamp;
import java.util.Comparator;

public class CertificateInfo
	implements Parcelable
{
	private static final String _TAG = CertificateInfo.class.getCanonicalName();
	
	private int _id, _quantity;
	
	private PriceInfo _price;
	private ValidityInfo _validity;
	
	private String _orderno;
	
	private Timestamp _created, _modified;
	
	
	// Constructors
	protected CertificateInfo( int id, String orderno, int quantity, PriceInfo price, ValidityInfo validity )
	{
		this( id, orderno, quantity, price, validity, null, null );
	}
	
	protected CertificateInfo( int id, String orderno, int quantity, PriceInfo price, ValidityInfo validity, Timestamp _created, Timestamp _modified )
	{
		this._id = id;
		this._orderno = orderno;
		this._quantity = quantity;
		this._price = price;
		this._validity = validity;
		
		this._created = _created;
		this._modified = _modified;
	}
	
	protected static CertificateInfo produceInfo( RecordMap<String,Object> certificate )
	{
		// A missing quantity counts as 1, and a missing "amount" leaves the price null, but
		// "validity" and "@id" must be present for the certificate to be built.
		int quantity = ( certificate.get( "quantity" ) != null ? certificate.getInteger( "quantity" ).intValue() : 1 );
		
		PriceInfo price = ( certificate.get( "amount" ) != null ? PriceInfo.produceInfo( certificate.getMap( "amount" ) ) : null );
		
		return new CertificateInfo( certificate.getInteger( "@id" ).intValue(), certificate.getString( "@order-no" ), quantity, price, ValidityInfo.produceInfo( certificate.getMap( "validity" ) ) );
	}
	
	
	protected CertificateInfo( Parcel in )
	{
		this._id = in.readInt();
		this._orderno = in.readString();
		this._quantity = in.readInt();
		this._price = in.readParcelable( PriceInfo.class.getClassLoader() );
		this._validity = in.readParcelable( ValidityInfo.class.getClassLoader() );
		
		// Each timestamp comes with a leading 1 or 0 flag telling whether a millisecond value
		// follows; this must mirror writeToParcel.
		if( in.readInt() == 1 )
			this._created = new Timestamp( in.readLong() );
		else
			this._created = null;
		
		if( in.readInt() == 1 )
			this._modified = new Timestamp( in.readLong() );
		else
			this._modified = null;
	}
	
	public static final Parcelable.Creator<CertificateInfo> CREATOR = new Parcelable.Creator<CertificateInfo>()
	{
		public CertificateInfo createFromParcel( Parcel in )
		{
			return new CertificateInfo( in );
		}

		public CertificateInfo[] newArray( int size )
		{
			return new CertificateInfo[size];
		}
	};
	
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	
	@Override
	public void writeToParcel( Parcel dest, int flags )
	{
		dest.writeInt( this._id );
		dest.writeString( this._orderno );
		dest.writeInt( this._quantity );
		dest.writeParcelable( this._price, flags );
		dest.writeParcelable( this._validity, flags );
		
		// Writes 0 for a null timestamp and nothing else, or 1 followed by the epoch milliseconds,
		// so the reader knows whether to read a long.
		if( this._created == null )
			dest.writeInt( 0 );
		else
		{
			dest.writeInt( 1 );
			dest.writeLong( this._created.getTime() );
		}
		
		if( this._modified == null )
			dest.writeInt( 0 );
		else
		{
			dest.writeInt( 1 );
			dest.writeLong( this._modified.getTime() );
		}
	}
	
	
	public int getID()
	{
		return this._id;
	}
	
	public String getOrderNo()
	{
		return this._orderno;
	}
	
	public int getQuantity()
	{
		return this._quantity;
	}
	
	public PriceInfo getPrice()
	{
		return this._price;
	}
	
	public ValidityInfo getValidity()
	{
		return this._validity;
	}
	
	/**
	 * The no-argument status checks pass a null time to ValidityInfo, which decides what a null
	 * time means.
	 */
	public boolean isValid()
	{
		return isValid( null );
	}
	
	public boolean isValid( Timestamp time )
	{
		return this._validity.isValid( time );
	}
	
	public boolean isPresales()
	{
		return isPresales( null );
	}
	
	public boolean isPresales( Timestamp time )
	{
		return this._validity.isPresales( time );
	}
	
	public boolean isExpired()
	{
		return isExpired( null );
	}
	
	public boolean isExpired( Timestamp time )
	{
		return this._validity.isExpired( time );
	}
	
	public Timestamp getCreated()
	{
		return this._created;
	}
	
	public Timestamp getModified()
	{
		return this._modified;
	}
	
	
	/**
	 * Orders certificates for sorting by validity status first, then by validity start date, then
	 * by creation time.
	 */
	public int compareTo( CertificateInfo other )
	{
		// When statuses differ, a valid certificate sorts before one that is not valid, and
		// between two certificates that are not valid, a presales one sorts first.
		if( this.isValid() != other.isValid() || this.isPresales() != other.isPresales() )
		{
			if( this.isValid() )
				return -1;
			else if( other.isValid() )
				return 1;
			else if( this.isPresales() )
				return -1;
			else if( other.isPresales() )
				return 1;
		}
		
		// On equal valid-from dates the creation time breaks the tie, ascending when both are
		// valid or both are presales and descending otherwise; the tie-break is skipped when this
		// certificate has no creation time.
		if( this._validity.getValidFrom().compareTo( other.getValidity().getValidFrom() ) == 0 && this._created != null )
		{
			if( ( this.isValid() && other.isValid() ) || ( this.isPresales() && other.isPresales() ) )
				return this._created.compareTo( other.getCreated() );
			else
				return this._created.compareTo( other.getCreated() ) * -1;
		}
		else if( ( this.isValid() && other.isValid() ) || ( this.isPresales() && other.isPresales() ) )
			return this._validity.getValidFrom().compareTo( other.getValidity().getValidFrom() );
		else
			return this._validity.getValidFrom().compareTo( other.getValidity().getValidFrom() ) * -1;
	}
	
	
	public String toString()
	{
		StringBuffer value = new StringBuffer();
		
		value.append( "id = " + this._id );
		value.append( ", order-no = " + this._orderno );
		value.append( ", quantity = " + this._quantity );
		value.append( ", price = ( " + this._price + " )" );
		value.append( ", validity = ( " + this._validity + " )" );
		value.append( ", created = " + this._created );
		value.append( ", modified = " + this._modified );
		
		return value.toString();
	}
	
	
	/**
	 * Lets collections sort certificates with the ordering of compareTo without the class
	 * implementing Comparable.
	 */
	public static class CertificateComparator
		implements Comparator<CertificateInfo>
	{
		@Override
		public int compare( CertificateInfo a, CertificateInfo b )
		{
			return a.compareTo( b );
		}
	}
	
}
