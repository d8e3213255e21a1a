/*
 * Bridges the SDK's view-loaded callback into the Mono runtime. The static block registers this
 * class's native method table, the constructor activates the paired managed type, and onViewLoaded
 * passes its two flags and params list unchanged to the native n_onViewLoaded.
 */
package mono.com.bluekai.sdk.listeners;

public class BKViewListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.bluekai.sdk.listeners.BKViewListener
{
	public static final String __md_methods;
	static {
		// Each newline-terminated entry holds, separated by colons, the native method name, its
		// JNI signature, the managed handler getter and the invoker type.
		__md_methods = 
			"n_onViewLoaded:(ZZLcom/bluekai/sdk/model/ParamsList;)V:GetOnViewLoaded_ZZLcom_bluekai_sdk_model_ParamsList_Handler:Com.Bluekai.Sdk.Listeners.IBKViewListenerInvoker, OracleDMPAndoird\n" +
			"";
		mono.android.Runtime.register ("Com.Bluekai.Sdk.Listeners.IBKViewListenerImplementor, OracleDMPAndoird", BKViewListenerImplementor.class, __md_methods);
	}
	
	
	public BKViewListenerImplementor ()
	{
		super ();
		if (this.getClass () == BKViewListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Bluekai.Sdk.Listeners.IBKViewListenerImplementor, OracleDMPAndoird", "", this, new java.lang.Object[] {  });
	}
	
	public void onViewLoaded (boolean p0, boolean p1, com.bluekai.sdk.model.ParamsList p2)
	{
		n_onViewLoaded (p0, p1, p2);
	}
	
	private native void n_onViewLoaded (boolean p0, boolean p1, com.bluekai.sdk.model.ParamsList p2);
	
	private java.util.ArrayList refList;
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
