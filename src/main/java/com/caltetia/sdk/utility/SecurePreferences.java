/*
 * Stores string values in a private shared-preferences file. Each value is encrypted through
 * KeyStoreHelper under one fixed key alias before it is saved and decrypted when it is read. The
 * constructor creates that key before any save or read, and any failure there is only printed.
 */
package com.caltetia.sdk.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class SecurePreferences 
{
	
	private SharedPreferences _sharedPref;
	private static final String _AES_PREF_ENCRYPT_KEY = "biometric_key";
	
    public SecurePreferences(Context context){
    	_sharedPref =  context.getSharedPreferences("securepreferences",
		 Context.MODE_PRIVATE);
    	try {
			KeyStoreHelper.createKeys(context, _AES_PREF_ENCRYPT_KEY);
		} catch (Exception e) {
			e.printStackTrace();
		} 
    	
    }

	public void save(String key, String value)
	{ 
		SharedPreferences.Editor editor = _sharedPref.edit();
		editor.putString(key, 
				KeyStoreHelper.encrypt(_AES_PREF_ENCRYPT_KEY, value));
		editor.commit();		
	}	
  
	
	public String read(String key)
	{
		// A null key, or a key that was never saved, returns null without decrypting.
		if(key != null)
		{
			String encrypted = _sharedPref.getString(key, null);
			
			if(encrypted != null)
			{
				return KeyStoreHelper.decrypt(_AES_PREF_ENCRYPT_KEY, encrypted);
			}
		}
		return null;
	}	
	
	public void delete(String key)
	{
		SharedPreferences.Editor editor = _sharedPref.edit();
		editor.remove(key);
		editor.commit();
	}
}
