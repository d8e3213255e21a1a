/*
 * Lets managed code decide which inbox messages match. apply sends each message to the native
 * n_apply and returns its boolean verdict as is. The class registers itself with the runtime when
 * it loads and activates its managed peer in the constructor.
 */
package com.urbanairship.richpush;

public class RichPushInbox_Predicate
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.urbanairship.richpush.RichPushInbox.Predicate
{
	/**
	 * The trailing Z in the JNI signature matches the boolean that apply returns.
	 */
	public static final String __md_methods = 
		"n_apply:(Lcom/urbanairship/richpush/RichPushMessage;)Z:GetApply_Lcom_urbanairship_richpush_RichPushMessage_Handler:UrbanAirship.RichPush.RichPushInbox/IPredicateInvoker, AirshipBindings.Core\n" +
		"";
	static {
		mono.android.Runtime.register ("UrbanAirship.RichPush.RichPushInbox+Predicate, AirshipBindings.Core", RichPushInbox_Predicate.class, __md_methods);
	}


	public RichPushInbox_Predicate ()
	{
		super ();
		if (getClass () == RichPushInbox_Predicate.class)
			mono.android.TypeManager.Activate ("UrbanAirship.RichPush.RichPushInbox+Predicate, AirshipBindings.Core", "", this, new java.lang.Object[] {  });
	}


	public boolean apply (com.urbanairship.richpush.RichPushMessage p0)
	{
		return n_apply (p0);
	}

	private native boolean n_apply (com.urbanairship.richpush.RichPushMessage p0);

	private java.util.ArrayList refList;
	/**
	 * Objects added here stay referenced until monodroidClearReferences empties the list.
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
