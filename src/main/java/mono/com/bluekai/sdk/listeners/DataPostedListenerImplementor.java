/*
 * Sends each data-posted callback, a boolean and a string, from onDataPosted to the native
 * n_onDataPosted. The static block registers that method with the Mono runtime under the managed
 * implementor type name.
 */
package mono.com.bluekai.sdk.listeners;

public class DataPostedListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.bluekai.sdk.listeners.DataPostedListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onDataPosted:(ZLjava/lang/String;)V:GetOnDataPosted_ZLjava_lang_String_Handler:Com.Bluekai.Sdk.Listeners.IDataPostedListenerInvoker, OracleDMPAndoird\n" +
			"";
		mono.android.Runtime.register ("Com.Bluekai.Sdk.Listeners.IDataPostedListenerImplementor, OracleDMPAndoird", DataPostedListenerImplementor.class, __md_methods);
	}
	
	
	public DataPostedListenerImplementor ()
	{
		super ();
		// Activation runs only for direct instances of this class, so a subclass constructor
		// passes through here without activating this managed type.
		if (this.getClass () == DataPostedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Bluekai.Sdk.Listeners.IDataPostedListenerImplementor, OracleDMPAndoird", "", this, new java.lang.Object[] {  });
	}
	
	public void onDataPosted (boolean p0, java.lang.String p1)
	{
		n_onDataPosted (p0, p1);
	}
	
	private native void n_onDataPosted (boolean p0, java.lang.String p1);
	
	private java.util.ArrayList refList;
	/**
	 * Creates the list on first use, then keeps a strong Java reference to obj until
	 * monodroidClearReferences runs; the same object may be added more than once.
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
