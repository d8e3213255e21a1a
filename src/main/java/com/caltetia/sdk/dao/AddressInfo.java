/*
 * Postal address record made of a full name, street, postal code, city, optional state and a
 * CountryConfig, built from a parsed response map or from a local database row. Strings are
 * trimmed on construction and then exposed read-only through getters. save writes the address back
 * to the same tables by updating first and inserting only when the update changed nothing. toMap
 * nests the fields under an "address" key for sending, and the Parcelable members copy the object
 * between Android components.
 */
package com.caltetia.sdk.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltetia.sdk.RecordMap;
import com.caltetia.sdk.database.Database;

public class AddressInfo
	implements Parcelable
{
	protected CountryConfig country;
	
	protected String fullname, street, postalcode, city, state;
	
	protected boolean modified;
	
	
	protected AddressInfo( CountryConfig country, String fullname, String street, String postalcode, String city )
	{
		this( country, fullname, street, postalcode, city, null );
	}
	
	protected AddressInfo( CountryConfig country, String fullname, String street, String postalcode, String city, String state )
	{
		this( country, fullname, street, postalcode, city, state, false );
	}
	
	protected AddressInfo( CountryConfig country, String fullname, String street, String postalcode, String city, boolean is_modified )
	{
		this( country, fullname, street, postalcode, city, null, is_modified );
	}
	
	/**
	 * Every other constructor ends here; each non-null string is trimmed, so " Main St " is stored
	 * as "Main St", while a null argument leaves its field null.
	 */
	protected AddressInfo( CountryConfig country, String fullname, String street, String postalcode, String city, String state, boolean is_modified )
	{
		this.country = country;
		
		if( fullname != null )
			this.fullname = fullname.trim();
		
		if( street != null )
			this.street = street.trim();
		
		if( postalcode != null )
			this.postalcode = postalcode.trim();
		
		if( city != null )
			this.city = city.trim();
		
		if( state != null )
			this.state = state.trim();
		
		this.modified = is_modified;
	}
	
	
	/**
	 * Builds the full name by joining first and last name with one space, which is the form save
	 * later splits at the last space; the state is read only when a "state" entry exists,
	 * otherwise it stays null.
	 */
	protected static AddressInfo produceInfo( RecordMap<String,Object> address )
	{
		CountryConfig country_config = new CountryConfig( address.getMap( "country" ).getInteger( "@id" ), address.getMap( "country" ).getString( "" ) );
		
		return new AddressInfo(country_config,
				address.getString( "first-name" ) + " " + address.getString( "last-name" ),
				address.getString( "street" ),
				address.getString( "postal-code" ),
				address.getString( "city" ),
				( address.get( "state" ) == null ? null : address.getMap( "state" ).getString( "" ) ) );
	}
	
	protected static AddressInfo produceInfo( int address_id, Database database )
	{
		AddressInfo address_info = null;
		
		// Because State_Tbl is joined with an inner join, an address whose stateid matches no
		// state row is not found and the method returns null, just as for a missing or disabled
		// address.
		String query = "SELECT A.street AS street, A.postalcode AS postalcode, A.city AS city, "
					 + "A.countryid AS countryid, C.firstname AS firstname, C.lastname AS lastname, "
					 + "S.code AS state\n"
					 + "FROM Address_Tbl A\n"
					 + "INNER JOIN Customer_Tbl C ON A.customerid = C._id\n"
					 + "INNER JOIN State_Tbl S ON A.stateid = S._id\n"
					 + "WHERE A._id = " + address_id + " AND A.enabled = 1";
		
		RecordMap row = database.getName( query );
		
		if( row != null )
		{
			String fullname = null;
			
			// Uses whichever name parts are present, so a row with only a last name gives that
			// name alone, and a row with neither leaves the full name null.
			if( row.get( "FIRSTNAME" ) != null && row.get( "LASTNAME" ) != null )
				fullname = row.getString( "FIRSTNAME" ) + " " + row.getString( "LASTNAME" );
			else if( row.get( "FIRSTNAME" ) != null )
				fullname = row.getString( "FIRSTNAME" );
			else if( row.get( "LASTNAME" ) != null )
				fullname = row.getString( "LASTNAME" );
			
			CountryConfig country_config = CountryConfig.produceConfig( row.getInteger( "COUNTRYID" ), database );
			
			address_info = new AddressInfo(country_config,
					fullname,
					row.getString( "STREET" ),
					row.getString( "POSTALCODE" ),
					row.getString( "CITY" ),
					row.getString( "STATE" ) );
		}
		
		return address_info;
	}
	
	
	/**
	 * Reads the fields in exactly the order writeToParcel writes them; changing one without the
	 * other shifts every later value.
	 */
	protected AddressInfo( Parcel in )
	{
		this.fullname = in.readString();
		this.country = (CountryConfig)in.readParcelable( CountryConfig.class.getClassLoader() );
		this.street = in.readString();
		this.postalcode = in.readString();
		this.city = in.readString();
		this.state = in.readString();
		this.modified = ( in.readInt() == 1 ? true : false );
	}
	
	public static final Parcelable.Creator<AddressInfo> CREATOR = new Parcelable.Creator<AddressInfo>()
	{
		public AddressInfo createFromParcel( Parcel in )
		{
			return new AddressInfo( in );
		}

		public AddressInfo[] newArray( int size )
		{
			return new AddressInfo[size];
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
		// The modified flag is written as 1 or 0 because the constructor reading the Parcel turns
		// the int back into a boolean.
		dest.writeString( this.fullname );
		dest.writeParcelable( this.country, flags );
		dest.writeString( this.street );
		dest.writeString( this.postalcode );
		dest.writeString( this.city );
		dest.writeString( this.state );
		dest.writeInt( ( this.modified ? 1 : 0 ) );
	}
	
	
	/**
	 * Saves the address: updates the enabled address and inserts a new one if no row was updated.
	 * @param database the database to save the address in
	 * @return true if a new address was inserted
	 */
	public boolean save( Database database )
	{
		// A missing state is looked up as the code "N/A", so the state subquery and the insert
		// both need a State_Tbl row with that code for the country.
		String state = ( this.state != null ? this.state : "N/A" );
		
		String fname = null;
		String lname = null;
		
		if( this.fullname != null )
		{
			// Splits at the last space, so "Anna Maria Lopez" gives first name "Anna Maria" and
			// last name "Lopez", while a single word becomes the first name with a NULL last name.
			int index = this.fullname.lastIndexOf( " " );
			
			if( index < 0 )
				fname = database.escStr( this.fullname );
			else
			{
				fname = database.escStr( this.fullname.substring( 0, index ) );
				lname = database.escStr( this.fullname.substring( index + 1 ) );
			}
		}
		
		String update = "UPDATE Address_Tbl\n"
					  + "SET firstname = " + ( fname == null ? "NULL" : fname ) + ", lastname = " + ( lname == null ? "NULL" : lname ) + ", street = " + database.escStr( this.street ) + ", postalcode = " + database.escStr( this.postalcode ) + ", city = " + database.escStr( this.city ) + ", countryid = " + this.country.getID() + ",\n"
					  + "\tstateid = (SELECT _id\n"
					  + "\t\t\t   FROM State_Tbl\n"
					  + "\t\t\t   WHERE countryid = " + this.country.getID() + " AND code = " + database.escStr( state ) + ")\n"
					  + "WHERE enabled = 1";
		
		database.execute( update );
		
		// No row changed by the update means there was no enabled address to update, so a new row
		// is inserted instead.
		if( database.countAffectedRows() == 0 )
		{
			// Taking customer and state ids from a SELECT means nothing is inserted when no state
			// with that code exists for the country or no enabled customer matches it, and save
			// then returns false.
			String insert = "INSERT INTO Address_Tbl\n"
						  + "\t(customerid, firstname, lastname, street, postalcode, city, stateid, countryid)\n"
						  + "SELECT C._id, " + ( fname == null ? "NULL" : fname ) + ", " + ( lname == null ? "NULL" : lname ) + ", " + database.escStr( this.street ) + ", " + database.escStr( this.postalcode ) + ", " + database.escStr( this.city ) + ", S._id, " + this.country.getID() + "\n"
						  + "FROM State_Tbl S\n"
						  + "INNER JOIN Customer_Tbl C ON S.countryid = C.countryid AND C.enabled = 1\n"
						  + "WHERE S.countryid = " + this.country.getID() + " AND S.code = " + database.escStr( state );
			
			database.execute( insert );
			
			return ( database.countAffectedRows() > 0 ? true : false );
		}
		
		return false;
	}
	
	
	public String getFullname()
	{
		return this.fullname;
	}
	
	public String getStreet()
	{
		return this.street;
	}
	
	public String getPostalCode()
	{
		return this.postalcode;
	}
	
	public String getCity()
	{
		return this.city;
	}
	
	public String getState()
	{
		return this.state;
	}
	
	public boolean isModified()
	{
		return this.modified;
	}
	
	
	/**
	 * Empty or null name, postal code, city and state are left out of the map, but street is
	 * always put, even when null.
	 */
	public RecordMap<String,Object> toMap()
	{
		RecordMap<String,Object> address_map = new RecordMap<String,Object>();
		
		RecordMap<String,Object> info = new RecordMap<String,Object>();
		
		info.put( "@country-id", this.country.getID() );
		
		if( this.fullname != null && this.fullname.length() > 0 )
			info.put( "full-name", this.fullname );
		
		info.put( "street", this.street );
		
		if( this.postalcode != null && this.postalcode.length() > 0 )
			info.put( "postal-code", this.postalcode );
		
		if( this.city != null && this.city.length() > 0 )
			info.put( "city", this.city );
		
		if( this.state != null && this.state.length() > 0 )
			info.put( "state", this.state );
		
		address_map.put( "address", info );
		
		return address_map;
	}
	
	
	public String toString()
	{
		StringBuffer value = new StringBuffer();
		
		value.append( "full-name = " + this.fullname );
		value.append( ", country = ( " + this.country + " )" );
		value.append( ", street = " + this.street );
		value.append( ", postal-code = " + this.postalcode );
		value.append( ", city = " + this.city );
		value.append( ", state = " + this.state );
		value.append( ", modified = " + this.modified );
		
		return value.toString();
	}
}
