/*
 * Holds the identity of the calling app and device: app id, app, SDK and OS versions, country,
 * mobile number, email, device id, language, customer reference and IP address. Objects come from
 * the chain of constructors, some of which derive the device id from an Android Context, or from
 * produceInfo reading a parsed map. toMap renders the fields as a nested "client-info" map, and
 * toHeader renders them as flat X-CPM header pairs. getUniqueID and getIPAddress are static
 * helpers that derive a device identifier and a local IPv4 address.
 */
package com.caltetia.sdk.dao;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.caltetia.sdk.CPMConstants;
import com.caltetia.sdk.RecordMap;

import java.io.Serializable;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.UUID;

public class ClientInfo
	implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private static final String BASE_SDK_SHARED_PREFERENCES = "base_sdk_shared_preferences";
	private static final String DEVICE_ID = "uuid_device_id";
	
	private int _appid = 0;
	private double _appVersion = 1;
	private double _sdkVersion = 1;
	private double _osVersion = 1;
	private String _externalid;
	private long _clientid;
	private int _countryid = 0;
	/**
	 * -1 marks that no mobile number is set, and toMap adds a mobile entry only when the value is
	 * above zero.
	 */
	private long _mobile = -1;
	private String _email = null;
	private String _deviceid = null;
	private String _customerRef;
	private String _ipAddress;
	protected CPMConstants.LANGUAGES _language;
	
	public enum IDENTIFIERS {
		DEVICEID,
		GUID
	}
	
	protected ClientInfo( int appid, double version, double sdkVersion, double osVersion, String extId , long clientId, int countryid, long mobile, String email, String deviceid, CPMConstants.LANGUAGES language )
	{
		this._appid = appid;
		this._appVersion = version;
		this._sdkVersion = sdkVersion;
		this._osVersion = osVersion;
		this._externalid = extId;
		this._clientid = clientId;
		this._countryid = countryid;
		this._mobile = mobile;
		this._email = email;
		this._deviceid = deviceid;
		this._language = language;
	}
	
	protected ClientInfo( int appid, double version, int countryid, long mobile, String email, String deviceid, CPMConstants.LANGUAGES language )
	{
		this._appid = appid;
		this._appVersion = version;
		this._countryid = countryid;
		this._mobile = mobile;
		this._email = email;
		this._deviceid = deviceid;
		this._language = language;
	}
	
	protected ClientInfo( int appid, double version, String deviceid, CPMConstants.LANGUAGES language )
	{
		this._appid = appid;
		this._appVersion = version;
		this._deviceid = deviceid;
		this._language = language;
	}
	
	/**
	 * Resolves to the seven-argument constructor, so the mobile is 0 and toMap leaves it out,
	 * while email and device id are empty strings rather than null.
	 */
	public ClientInfo()
	{
		this( 0, 0, 0, 0, "", "", CPMConstants.LANGUAGES.us);
	}
	
	protected ClientInfo( int appid, double version, Context context, CPMConstants.LANGUAGES language )
	{
		this( appid, version, new IDENTIFIERS[]{ IDENTIFIERS.DEVICEID }, context, language );
	}
	
	/**
	 * The device id is computed from the identifiers in the order given, and only those
	 * constructors that take SDK and OS versions set them; the rest keep the default 1.
	 */
	protected ClientInfo( int appid, double version, IDENTIFIERS[] identifiers, Context context, CPMConstants.LANGUAGES language )
	{
		this( appid, version, getUniqueID( identifiers, context ), language );
	}
	
	protected ClientInfo( int appid, double version, int countryid, long mobile, String email, Context context, CPMConstants.LANGUAGES language )
	{
		this( appid, version, countryid, mobile, email, getUniqueID( new IDENTIFIERS[]{ IDENTIFIERS.DEVICEID }, context ), language );
	}
	
	protected ClientInfo( int appid, double version, int countryid, long mobile, String email, String deviceid, CPMConstants.LANGUAGES language, String optional_identifier, String ip )
	{
		this( appid, version, countryid, mobile, email, deviceid, language );
		this._customerRef = optional_identifier;
		this._ipAddress = ip;
	}
	
	protected ClientInfo( int appid, double version, double sdkVersion, double osVersion, String extId, long clientid, int countryid, long mobile, String email, String deviceid, CPMConstants.LANGUAGES language, String optional_identifier, String ip )
	{
		this( appid, version, sdkVersion, osVersion, extId, clientid, countryid, mobile, email, deviceid, language );
		this._customerRef = optional_identifier;
		this._ipAddress = ip;
	}
	
	
	/**
	 * Country and mobile are read only from a "mobile" sub-map and otherwise stay 0 and -1;
	 * customer reference and IP are read only when their keys exist. SDK and OS versions are not
	 * read.
	 */
	protected static ClientInfo produceInfo( RecordMap<String,Object> client )
	{
		int countryid = 0;
		long mobile = -1;
		
		if( client.get( "mobile" ) != null )
		{
			countryid = client.getMap( "mobile" ).getInteger( "@country-id" );
			mobile = client.getMap( "mobile" ).getLong( "" );
		}
		
		String email = null;
		
		if( client.get( "email" ) != null )
			email = client.getString( "email" );
		
		return new ClientInfo(client.getInteger( "@app-id" ),
				client.getDouble( "@version" ), 
				countryid, 
				mobile, 
				email, 
				client.getString( "device-id" ),
				CPMConstants.LANGUAGES.valueOf( client.getString("@language") ),
				( client.containsKey( "customer-ref" ) ? client.getString( "customer-ref" ) : null ),
				( client.containsKey( "ip" ) ? client.getString( "ip" ) : null ));
	}
	
	public int getAppID()
	{
		return this._appid;
	}
	
	public double getVersion()
	{
		return this._appVersion;
	}
	
	public double getSdkVersion() {
		return this._sdkVersion;
	}
	
	public double getOsVersion() {
		return this._osVersion;
	}
	
	public int getCountryID()
	{
		return this._countryid;
	}
	
	public long getMobile()
	{
		return this._mobile;
	}
	
	public String getEmail()
	{
		return this._email;
	}
	
	public String getDeviceID()
	{
		return this._deviceid;
	}
	
	public String getCustomerRef()
	{
		return this._customerRef;
	}
	
	public String getIpAddress()
	{
		return this._ipAddress;
	}
	
	/**
	 * Tries each identifier type in array order and returns the first non-null result; an empty
	 * array returns null.
	 */
	public static String getUniqueID(IDENTIFIERS[] identifiers, Context context) {
		String unique_id = null;
		for (IDENTIFIERS id_type : identifiers) {
			if (id_type == IDENTIFIERS.DEVICEID) {
				TelephonyManager tManager = (TelephonyManager)
						context.getSystemService(Context.TELEPHONY_SERVICE);
				
				// String.valueOf turns a null Android id, device id or SIM serial into the text
				// "null", so hashing never meets a null.
				String androidId = String.valueOf(
						Settings.Secure.getString(
								context.getContentResolver(),
								Settings.Secure.ANDROID_ID));
				
				String tmDevice = String.valueOf(tManager.getDeviceId());
				
				// The device id hash fills the upper 32 bits and the SIM serial hash is ORed into
				// the lower bits; the Android id hash is the other half of the UUID, so the same
				// three inputs always give the same UUID.
				long tMgrId = (long) tmDevice.hashCode() << 32;
				
				String tmSerial = String.valueOf(tManager.getSimSerialNumber());
				
				tMgrId |= tmSerial.hashCode();
				
				UUID uuid = new UUID(androidId.hashCode(), tMgrId);
				
				// This branch always produces a value, so when DEVICEID is listed, identifiers
				// after it are never tried.
				unique_id = uuid.toString();
			} else if (id_type == IDENTIFIERS.GUID) {
				SharedPreferences preferences = context.getSharedPreferences(BASE_SDK_SHARED_PREFERENCES,
					Context.MODE_PRIVATE);
				
				// A random UUID is generated only once and stored, so later calls return the same
				// value for this app's preferences.
				if (preferences.getString(DEVICE_ID, null) == null) {
					String generated_guid = UUID.randomUUID().toString();
					preferences.edit().putString(DEVICE_ID, generated_guid).apply();
				}
				
				// Reading back right after apply works because apply updates the in-memory
				// preferences at once, even though the disk write happens later.
				unique_id = preferences.getString(DEVICE_ID, null);
			}
			
			if (unique_id != null) {
				break;
			}
		}
		
		return unique_id;
	}
	
	
	public RecordMap<String,Object> toMap()
	{
		RecordMap<String,Object> map = new RecordMap<>();
		
		RecordMap<String,Object> client = new RecordMap<>();
		
		if( this._appid > 0 )
			client.put( "@app-id", this._appid );
		
		// US locale with exactly two fraction digits, so 1.5 becomes "1.50", 2 becomes "2.00" and
		// 1234.5 becomes "1,234.50".
		NumberFormat nf = NumberFormat.getNumberInstance( Locale.US );
		
		nf.setMinimumFractionDigits( 2 );
		nf.setMaximumFractionDigits( 2 );
		
		client.put( "@version", nf.format( this._appVersion ) );
		// Gives text such as "Android/" followed by the OS release and, in parentheses, the SDK
		// level taken from the running device.
		client.put( "@platform", "Android/" + Build.VERSION.RELEASE + "(" + Build.VERSION.SDK_INT + ")");
		client.put( "@language", this._language.toString() );
		
		if(this._customerRef != null) {
			client.put( "customer-ref", this._customerRef);
		}
		
		if(this._ipAddress != null) {
			client.put( "ip", this._ipAddress);
		}
		
		if( this._mobile > 0 )
		{
			RecordMap<String,Object> mobile = new RecordMap<>();
			
			mobile.put( "@country-id", this._countryid );
			mobile.put( "", this._mobile );
			
			client.put( "mobile", mobile );
		}
		
		// Email is left out when it is null or the literal text "null" in any letter case, but an
		// empty string is still sent.
		if( this._email != null && this._email.equalsIgnoreCase("null") == false )
			client.put( "email", this._email );
		
		client.put( "device-id", this._deviceid );
		
		map.put( "client-info", client );
		
		return map;
	}
	
	/**
	 * Unlike toMap, versions are rendered with String.valueOf, so 2 becomes "2.0" rather than
	 * "2.00".
	 */
	public RecordMap<String,String> toHeader(){
		RecordMap<String,String> header = new RecordMap<>();
		
		NumberFormat nf = NumberFormat.getNumberInstance( Locale.US );
		
		nf.setMinimumFractionDigits( 2 );
		nf.setMaximumFractionDigits( 2 );
		
		header.put( "X-CPM-app-id", String.valueOf(this._appid) );
		header.put( "X-CPM-platform", "Android" );
		header.put( "X-CPM-os-version", String.valueOf(this._osVersion));
		header.put( "X-CPM-App-version", String.valueOf(this._appVersion) );
		header.put( "X-CPM-sdk-version", String.valueOf(this._sdkVersion) );
		header.put( "X-CPM-language", this._language.toString());
		
		if(String.valueOf(this._mobile).length() > 0){
			header.put( "X-CPM-mobile", String.valueOf(this._mobile));
		}
		
		// Email, device id and external id headers are added only when set; unlike toMap, an email
		// of "null" text is still sent.
		if(this._email != null){
			header.put( "X-CPM-email", this._email);
		}
		
		if(this._deviceid != null){
			header.put( "X-CPM-device-id", this._deviceid);
		}
		
		if(this._externalid != null){
			header.put( "X-CPM-external-id", this._externalid);
		}
		
		if(String.valueOf(this._clientid) != null){
			header.put( "X-CPM-client-id", String.valueOf(this._clientid));
		}
		
		return header;
	}
	
	/**
	 * Get IPv4 address from first non-loopback interface
	 * @return  address or null
	 */
	public static String getIPAddress()
	{
		try
		{
			for( Enumeration<NetworkInterface> networkEnum = NetworkInterface.getNetworkInterfaces(); networkEnum.hasMoreElements(); )
			{
				NetworkInterface intf = networkEnum.nextElement();
				
				for( Enumeration<InetAddress> enumInetAddress = intf.getInetAddresses(); enumInetAddress.hasMoreElements(); )
				{
					InetAddress inetAddress = enumInetAddress.nextElement();
					
					if( inetAddress.isLoopbackAddress() == false && inetAddress instanceof Inet4Address )
					{
						String ip = inetAddress.getHostAddress();
						
						if( TextUtils.isEmpty( ip ) == false )
							return ip;
					}
				}
			}
		}
		catch( Exception e )
		{
			// Any failure while walking the interfaces is logged and the method falls through to
			// return null.
			Log.e( "IP Address", "getLocalIpAddress", e );
		}
		
		return null;
	}
}
