package com.caltetia.sdk.utility.interfaces;

import com.caltetia.sdk.RecordMap;

/**
 * Receives the outcome of VaultBioLockHelper's fingerprint authentication.
 */
public interface AuthenticationDelegate
{
	/**
	 * Errors, help messages, failed attempts and "not supported" reports.
	 */
	public void handleStatus(RecordMap<String, Object>[] result);

	/**
	 * The stored credentials, read back after a successful authentication.
	 */
	public void handleFoundStoredcredentails(String userId, String password);
}
