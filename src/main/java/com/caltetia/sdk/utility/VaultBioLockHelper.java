/*
 * Saves a user id and password once and hands them back after a successful fingerprint check. The
 * credentials are kept through SecurePreferences. Fingerprint use requires detected hardware,
 * enrolled fingerprints and a secure lock screen. performFingerPrintAuthentication starts a scan
 * with this object as its callback, and the callbacks report to the AuthenticationDelegate:
 * success delivers the stored credentials, while errors, help and failures arrive as arrays of
 * status records. The system managers are set up by checkHardwaresupportForFingerPrint, which the
 * configuration check calls first.
 */
package com.caltetia.sdk.utility;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.util.Log;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.caltetia.sdk.ParseHelper;
import com.caltetia.sdk.RecordMap;
import com.caltetia.sdk.utility.interfaces.AuthenticationDelegate;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;

import javax.crypto.Cipher;

public class VaultBioLockHelper extends FingerprintManagerCompat.AuthenticationCallback {

	public enum BIO_LOCK_TYPE
	{
		NONE, TOUCHID, FACEID
	}
	
	/**
	 * Ordinals serve as numeric codes in status records: UNKNOWN is 0 and AUTHENTICATION_FAILED is
	 * 2.
	 */
	public enum STATUS_CODE
	{
		UNKNOWN,
		AUTHENTICATION_SUCCESSFUL,
		AUTHENTICATION_FAILED,
		AUTHENTICATION_HELP
	}
	
	private Context _context;
	private String _userId;
	private String _password;
	private String _TAG = "BioLockHelper";
	private FingerprintManagerCompat  _fingerprintManager;
	private KeyguardManager _keyguardManager;
	private ArrayList<BIO_LOCK_TYPE> _supportedauthenticationTypes;
	private KeyStore _keyStore;
	/**
	 * Same alias that SecurePreferences passes to KeyStoreHelper, so both refer to one keystore
	 * entry.
	 */
	private String KEY_NAME;
	
	private AuthenticationDelegate _delegate;
	private SecurePreferences _securePreferences;
	
	/**
	 * Reads the persisted value, not the _userId field, so it returns what setUpCredentials last
	 * saved.
	 */
	public String getUserId()
	{
		return _securePreferences.read("userId");
	}
	
	/**
	 * Updates only the in-memory field; nothing is saved, and getUserId does not read it.
	 */
	public void setUerId(String userId)
	{
		 _userId = userId;
	}
	
	public String getPassword()
	{
		return _securePreferences.read("password");
	}
	
	/**
	 * As with setUerId, only the field changes.
	 */
	public void setPassword(String password)
	{
		 this._password = password;
	}
	
	public VaultBioLockHelper(Context context,AuthenticationDelegate delegate) 
	{
		this._context = context;
		this._securePreferences = new SecurePreferences(context);
		this._delegate = delegate;
		this.KEY_NAME = "biometric_key";
		try 
		{
			KeyStoreHelper.createKeys(context, this.KEY_NAME);
		} catch (NoSuchProviderException e) 
		{
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (InvalidAlgorithmParameterException e) 
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Persists both values; these are what onAuthenticationSucceeded later reads and passes to the
	 * delegate.
	 */
	public void setUpCredentials(String userId,String password)
	{
		_userId = userId;
		_password = password;
		
		this._securePreferences.save("userId", userId);
		this._securePreferences.save("password", password);
	}
	
	@SuppressLint("ServiceCast") 
	@TargetApi(16)
	public boolean checkFingerPrintConfigurations()
	{
		// Checks hardware, then enrolled fingerprints, then the secure lock screen, and stops at
		// the first that fails; if a check throws, the exception is logged and the value reached
		// so far is returned.
		boolean isEnabled = false;
		try
		{
			isEnabled =  this.checkHardwaresupportForFingerPrint();
			
			if(isEnabled)
			{
				isEnabled = this._fingerprintManager.hasEnrolledFingerprints();
			}
			else
			{
				return false;
			}
				
			if(isEnabled)
			{
				isEnabled =   this._keyguardManager.isKeyguardSecure();	
			}
			else
			{
				return false;
			}
			
		}
		catch(Exception ex)
		{
			Log.d(_TAG, ex.toString());
		}
		return isEnabled;
	}
	
	@SuppressLint("ServiceCast")
	public boolean checkHardwaresupportForFingerPrint()
	{
		try
		{
			// Keyguard Manager
			this._keyguardManager =
	        
					 (KeyguardManager) _context.getSystemService(Context.KEYGUARD_SERVICE);

			 // Fingerprint Manager
			this._fingerprintManager = FingerprintManagerCompat.from(_context);	
			
			return  this._fingerprintManager.isHardwareDetected();
		}
		catch(Exception ex)
		{
			Log.d(_TAG, ex.toString());
			return false;
		}		
	}
	
	public ArrayList<VaultBioLockHelper.BIO_LOCK_TYPE> getSupportedTypes()
	{
		 // A new list is built on each call; TOUCHID is added only when all configuration checks
		 // pass, otherwise the list is empty.
		 this._supportedauthenticationTypes = new ArrayList<VaultBioLockHelper.BIO_LOCK_TYPE>();
		 
		if(checkFingerPrintConfigurations() == true)
		{
			this._supportedauthenticationTypes.add(VaultBioLockHelper.BIO_LOCK_TYPE.TOUCHID);
		}		
		return this._supportedauthenticationTypes;
	}
	
	public void performFingerPrintAuthentication()
	{		
		try
		{
			if(getSupportedTypes().size() > 0 && checkFingerPrintConfigurations() == true) 
			{
				
				// Any exception while loading the key entry or initializing the cipher is caught
				// below and reported to the delegate with code 0.
				Cipher cipher = KeyStoreHelper.getCipher();
				KeyStore.PrivateKeyEntry privateKeyEntry =
						KeyStoreHelper.getPrivateKeyEntry(this.KEY_NAME);
			      // Initialize the private key entry using the "public key" part of it
				cipher.init(Cipher.ENCRYPT_MODE, privateKeyEntry.getCertificate());			
				
				if(cipher != null)
				{
					// CryptoObject is created, but authentication runs without it
					FingerprintManagerCompat.CryptoObject cryptoObj = 
							   new FingerprintManagerCompat.CryptoObject(cipher);
					
					CancellationSignal cancellationSignal = new CancellationSignal();
					this._fingerprintManager.authenticate(null, 0,
							cancellationSignal, this, null);		
				}			
			}
			else
			{
				// Without fingerprint support, reports code 0 with a fixed message, turned into
				// records the same way onAuthenticationError builds them.
				RecordMap<Integer,Object> unknonwnErrorMap = new RecordMap<Integer, Object>();
				unknonwnErrorMap.put(STATUS_CODE.UNKNOWN.ordinal(), "Unknown error"
						+ " No biometric authentication supported");
				
				ArrayList<RecordMap<String, Object>> rowsRecord = 
						ParseHelper.normalizeToMapList(unknonwnErrorMap);

				RecordMap<String, Object>[] result =
						rowsRecord.toArray(new RecordMap[rowsRecord.size()]);
				
				this._delegate.handleStatus(result);
			}	
			
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			_sendExceptionToDelegate(STATUS_CODE.UNKNOWN.ordinal(), ex.toString());
		}
	}
	
	@Override
	public void onAuthenticationError(int errMsgId,
			CharSequence errString) 
	{
		// The system error id maps to its message text, and ParseHelper turns that into the record
		// array handed to the delegate.
		RecordMap<Integer,Object> record = new RecordMap<Integer, Object>();

		record.put(errMsgId, errString);
		ArrayList<RecordMap<String, Object>> response = 
				ParseHelper.normalizeToMapList(record);
		
		RecordMap<String, Object>[] result =
				response.toArray(new RecordMap[response.size()]);
		
		this._delegate.handleStatus(result);
	}

	
	@Override
	public void onAuthenticationHelp(int helpMsgId,
			CharSequence helpString) {
		
		_sendExceptionToDelegate(helpMsgId,helpString.toString());
	}
	
	@Override
	public void onAuthenticationFailed() 
	{
		// Reported with code 2, the ordinal of AUTHENTICATION_FAILED, and its name as the message.
		_sendExceptionToDelegate(STATUS_CODE.AUTHENTICATION_FAILED.ordinal(),
				STATUS_CODE.AUTHENTICATION_FAILED.toString());
	}

	@Override
	public void onAuthenticationSucceeded(
			FingerprintManagerCompat.AuthenticationResult result) {
		super.onAuthenticationSucceeded(result);
		
		// Credentials are read fresh from preferences, so the values saved by setUpCredentials are
		// delivered, not those set through setUerId or setPassword.
		this._userId = (String) this._securePreferences.read("userId");
		this._password = this._securePreferences.read("password");
		this._delegate.handleFoundStoredcredentails(this._userId,this._password);
		
	}
	
	private void _sendExceptionToDelegate(int errCode,String errorMessage)
	{
		// Builds a one-element array holding a single record, with the numeric code under "@code"
		// and the message under a second key; the empty array is replaced before use.
		RecordMap<String,Object>[] result = new RecordMap[] {};	
		RecordMap<String,Object> errorInfo = new RecordMap<String, Object>();
		errorInfo.put("@code", errCode);
		errorInfo.put("", errorMessage);
		
		ArrayList<RecordMap<String,Object>> records = new ArrayList<RecordMap<String,Object>>();
		records.add(errorInfo);
		result = records.toArray(new RecordMap[records.size()]); 
		
		this._delegate.handleStatus(result);	
	}
}
