/*
 * Passes the finished signal of an inbox message fetch to managed code. onFinished forwards its
 * boolean flag unchanged to the native n_onFinished, which the static block has already registered
 * with the runtime.
 */
package com.urbanairship.richpush;

public class RichPushInbox_FetchMessagesCallback
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.urbanairship.richpush.RichPushInbox.FetchMessagesCallback
{
	public static final String __md_methods = 
		"n_onFinished:(Z)V:GetOnFinished_ZHandler:UrbanAirship.RichPush.RichPushInbox/IFetchMessagesCallbackInvoker, AirshipBindings.Core\n" +
		"";
	static {
		// The static initializer runs before the first instance is created, so the native method
		// is registered before any call through it can happen.
		mono.android.Runtime.register ("UrbanAirship.RichPush.RichPushInbox+FetchMessagesCallback, AirshipBindings.Core", RichPushInbox_FetchMessagesCallback.class, __md_methods);
	}


	public RichPushInbox_FetchMessagesCallback ()
	{
		super ();
		if (getClass () == RichPushInbox_FetchMessagesCallback.class)
			mono.android.TypeManager.Activate ("UrbanAirship.RichPush.RichPushInbox+FetchMessagesCallback, AirshipBindings.Core", "", this, new java.lang.Object[] {  });
	}


	public void onFinished (boolean p0)
	{
		n_onFinished (p0);
	}

	private native void n_onFinished (boolean p0);

	private java.util.ArrayList refList;
	/**
	 * Duplicates are kept; adding the same object twice stores it twice.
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
