/*
 * Routes settings-change callbacks into managed code. onSettingsChanged passes the Settings object
 * straight to the native n_onSettingsChanged, and the static initializer registers that binding
 * before any instance can be constructed.
 */
package mono.com.bluekai.sdk.listeners;

public class SettingsChangedListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.bluekai.sdk.listeners.SettingsChangedListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onSettingsChanged:(Lcom/bluekai/sdk/model/Settings;)V:GetOnSettingsChanged_Lcom_bluekai_sdk_model_Settings_Handler:Com.Bluekai.Sdk.Listeners.ISettingsChangedListenerInvoker, OracleDMPAndoird\n" +
			"";
		mono.android.Runtime.register ("Com.Bluekai.Sdk.Listeners.ISettingsChangedListenerImplementor, OracleDMPAndoird", SettingsChangedListenerImplementor.class, __md_methods);
	}
	
	
	public SettingsChangedListenerImplementor ()
	{
		super ();
		if (this.getClass () == SettingsChangedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Bluekai.Sdk.Listeners.ISettingsChangedListenerImplementor, OracleDMPAndoird", "", this, new java.lang.Object[] {  });
	}
	
	public void onSettingsChanged (com.bluekai.sdk.model.Settings p0)
	{
		n_onSettingsChanged (p0);
	}
	
	private native void n_onSettingsChanged (com.bluekai.sdk.model.Settings p0);
	
	/**
	 * Holds the objects the runtime adds so they stay reachable from this peer; it stays null
	 * until the first add.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	/**
	 * Does nothing while the list is still null; otherwise it empties the list but keeps it for
	 * later adds.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
