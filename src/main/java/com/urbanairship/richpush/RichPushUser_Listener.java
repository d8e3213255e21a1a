/*
 * Forwards user-updated callbacks, together with their boolean flag, to a managed listener through
 * the native n_onUserUpdated. Registration happens in the static block, and activation happens in
 * the constructor for exact instances.
 */
package com.urbanairship.richpush;

public class RichPushUser_Listener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.urbanairship.richpush.RichPushUser.Listener
{
	public static final String __md_methods = 
		"n_onUserUpdated:(Z)V:GetOnUserUpdated_ZHandler:UrbanAirship.RichPush.RichPushUser/IListenerInvoker, AirshipBindings.Core\n" +
		"";
	static {
		mono.android.Runtime.register ("UrbanAirship.RichPush.RichPushUser+Listener, AirshipBindings.Core", RichPushUser_Listener.class, __md_methods);
	}


	public RichPushUser_Listener ()
	{
		super ();
		// A subclass fails this check, so its own construction decides activation.
		if (getClass () == RichPushUser_Listener.class)
			mono.android.TypeManager.Activate ("UrbanAirship.RichPush.RichPushUser+Listener, AirshipBindings.Core", "", this, new java.lang.Object[] {  });
	}


	public void onUserUpdated (boolean p0)
	{
		n_onUserUpdated (p0);
	}

	private native void n_onUserUpdated (boolean p0);

	private java.util.ArrayList refList;
	/**
	 * The list is created on first use. Clearing it empties the contents but keeps the list
	 * object.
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
