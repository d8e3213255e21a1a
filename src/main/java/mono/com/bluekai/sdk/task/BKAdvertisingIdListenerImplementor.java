/*
 * Delivers the advertising-id result to managed code. onReceivedAdvertisingId hands the AdInfo
 * object to the native n_onReceivedAdvertisingId, which the static block registers, and the
 * constructor links each direct instance to the managed implementor type.
 */
package mono.com.bluekai.sdk.task;

public class BKAdvertisingIdListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.bluekai.sdk.task.BKAdvertisingIdListener
{
	public static final String __md_methods;
	static {
		// The $ in the JNI signature marks AdInfo as a nested class, matching the
		// BKAdvertisingIdClient.AdInfo parameter of the Java method below.
		__md_methods = 
			"n_onReceivedAdvertisingId:(Lcom/bluekai/sdk/helpers/BKAdvertisingIdClient$AdInfo;)V:GetOnReceivedAdvertisingId_Lcom_bluekai_sdk_helpers_BKAdvertisingIdClient_AdInfo_Handler:Com.Bluekai.Sdk.Task.IBKAdvertisingIdListenerInvoker, OracleDMPAndoird\n" +
			"";
		mono.android.Runtime.register ("Com.Bluekai.Sdk.Task.IBKAdvertisingIdListenerImplementor, OracleDMPAndoird", BKAdvertisingIdListenerImplementor.class, __md_methods);
	}
	
	
	public BKAdvertisingIdListenerImplementor ()
	{
		super ();
		if (this.getClass () == BKAdvertisingIdListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Bluekai.Sdk.Task.IBKAdvertisingIdListenerImplementor, OracleDMPAndoird", "", this, new java.lang.Object[] {  });
	}
	
	public void onReceivedAdvertisingId (com.bluekai.sdk.helpers.BKAdvertisingIdClient.AdInfo p0)
	{
		n_onReceivedAdvertisingId (p0);
	}
	
	private native void n_onReceivedAdvertisingId (com.bluekai.sdk.helpers.BKAdvertisingIdClient.AdInfo p0);
	
	private java.util.ArrayList refList;
	/**
	 * Appends obj to a list created on first use, so the object stays referenced from this peer
	 * until the list is cleared.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
