/*
 * Connects an action-registry predicate to managed code. The static block registers the class and
 * its one native method with the mono runtime, and the constructor activates the managed peer.
 * Each apply call then goes straight to native n_apply, and its boolean result is returned
 * unchanged.
 */
package com.urbanairship.actions;

public class ActionRegistry_FuncPredicate implements
	mono.android.IGCUserPeer,
	com.urbanairship.actions.ActionRegistry.Predicate
{
	/**
	 * Each entry lists the native method, its JNI signature, the handler and the invoker type,
	 * joined by colons. Entries end in a newline, and the list closes with an empty string.
	 */
	public static final String __md_methods = 
		"n_apply:(Lcom/urbanairship/actions/ActionArguments;)Z:GetApply_Lcom_urbanairship_actions_ActionArguments_Handler:UrbanAirship.Actions.ActionRegistry/IPredicateInvoker, AirshipBindings.Core\n" +
		"";
	static {
		mono.android.Runtime.register ("UrbanAirship.Actions.ActionRegistry+FuncPredicate, AirshipBindings.Core", ActionRegistry_FuncPredicate.class, __md_methods);
	}


	public ActionRegistry_FuncPredicate ()
	{
		super ();
		// Activation runs only for an instance of exactly this class, so constructing a subclass
		// skips it here.
		if (getClass () == ActionRegistry_FuncPredicate.class)
			mono.android.TypeManager.Activate ("UrbanAirship.Actions.ActionRegistry+FuncPredicate, AirshipBindings.Core", "", this, new java.lang.Object[] {  });
	}


	public boolean apply (com.urbanairship.actions.ActionArguments p0)
	{
		return n_apply (p0);
	}

	private native boolean n_apply (com.urbanairship.actions.ActionArguments p0);

	/**
	 * Created on the first add, then kept for the life of this object.
	 */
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
