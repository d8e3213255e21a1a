/*
 * Relays inbox-updated notifications, which carry no data, to a managed listener through the
 * native n_onInboxUpdated. The class is registered statically at load time, and activation happens
 * only for exact instances of this type.
 */
package com.urbanairship.richpush;

public class RichPushInbox_Listener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.urbanairship.richpush.RichPushInbox.Listener
{
	public static final String __md_methods = 
		"n_onInboxUpdated:()V:GetOnInboxUpdatedHandler:UrbanAirship.RichPush.RichPushInbox/IListenerInvoker, AirshipBindings.Core\n" +
		"";
	static {
		mono.android.Runtime.register ("UrbanAirship.RichPush.RichPushInbox+Listener, AirshipBindings.Core", RichPushInbox_Listener.class, __md_methods);
	}


	public RichPushInbox_Listener ()
	{
		super ();
		if (getClass () == RichPushInbox_Listener.class)
			mono.android.TypeManager.Activate ("UrbanAirship.RichPush.RichPushInbox+Listener, AirshipBindings.Core", "", this, new java.lang.Object[] {  });
	}


	public void onInboxUpdated ()
	{
		n_onInboxUpdated ();
	}

	/**
	 * Bound by the registration entry with signature ()V, meaning no arguments and no return
	 * value.
	 */
	private native void n_onInboxUpdated ();

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Clearing leaves refList allocated, so a later add reuses the same list.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
