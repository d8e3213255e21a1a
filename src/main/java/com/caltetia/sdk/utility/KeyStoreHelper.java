package com.caltetia.sdk.utility;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;
import android.util.Log;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

/**
 * Keeps an RSA key pair per alias in the AndroidKeyStore and encrypts short strings with it.
 * The public key (from the entry's certificate) encrypts, the private key decrypts, and the
 * cipher text travels as Base64 text.
 */
public class KeyStoreHelper
{
	private static final String _TAG = "KeyStoreHelper";
	private static final String _ANDROID_KEY_STORE = "AndroidKeyStore";
	private static final String _TRANSFORMATION = "RSA/ECB/PKCS1Padding";
	private static final Charset _UTF8 = Charset.forName("UTF-8");

	/**
	 * Creates the key pair for alias, unless the key store already holds it: values saved
	 * under an existing key must stay readable.
	 */
	public static void createKeys(Context context, String alias) throws NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException
	{
		if (getPrivateKeyEntry(alias) != null) return;

		Calendar start = Calendar.getInstance();
		Calendar end = Calendar.getInstance();
		end.add(Calendar.YEAR, 25);

		KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
				.setAlias(alias)
				.setSubject(new X500Principal("CN=" + alias))
				.setSerialNumber(BigInteger.ONE)
				.setStartDate(start.getTime())
				.setEndDate(end.getTime())
				.build();

		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", _ANDROID_KEY_STORE);
		generator.initialize(spec);
		generator.generateKeyPair();
	}

	public static Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException
	{
		return Cipher.getInstance(_TRANSFORMATION);
	}

	/**
	 * Returns the key pair stored under alias, or null when there is none or the key store
	 * cannot be read.
	 */
	public static KeyStore.PrivateKeyEntry getPrivateKeyEntry(String alias)
	{
		try
		{
			KeyStore keyStore = KeyStore.getInstance(_ANDROID_KEY_STORE);
			keyStore.load(null);
			if (!keyStore.containsAlias(alias)) return null;

			KeyStore.Entry entry = keyStore.getEntry(alias, null);
			if (entry instanceof KeyStore.PrivateKeyEntry) return (KeyStore.PrivateKeyEntry) entry;
			Log.w(_TAG, "Not a private key entry: " + alias);
		}
		catch (Exception e)
		{
			Log.e(_TAG, "Key store error", e);
		}
		return null;
	}

	/**
	 * Returns the Base64 cipher text of plainText, or null when it cannot be encrypted.
	 */
	public static String encrypt(String alias, String plainText)
	{
		try
		{
			KeyStore.PrivateKeyEntry entry = getPrivateKeyEntry(alias);
			Cipher cipher = getCipher();
			cipher.init(Cipher.ENCRYPT_MODE, entry.getCertificate().getPublicKey());
			return Base64.encodeToString(cipher.doFinal(plainText.getBytes(_UTF8)), Base64.NO_WRAP);
		}
		catch (Exception e)
		{
			Log.e(_TAG, "Encryption failed", e);
			return null;
		}
	}

	/**
	 * Returns the plain text of Base64 cipherText, or null when it cannot be decrypted.
	 */
	public static String decrypt(String alias, String cipherText)
	{
		try
		{
			KeyStore.PrivateKeyEntry entry = getPrivateKeyEntry(alias);
			Cipher cipher = getCipher();
			cipher.init(Cipher.DECRYPT_MODE, entry.getPrivateKey());
			return new String(cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT)), _UTF8);
		}
		catch (Exception e)
		{
			Log.e(_TAG, "Decryption failed", e);
			return null;
		}
	}
}
