/*
 * Receives the ready callback from a message list fragment and hands the AbsListView to managed
 * code. Registration happens once when the class loads. Activation happens when an instance of
 * exactly this type is built. After that, onListViewReady forwards its argument through the native
 * n_onListViewReady, with no checks or changes on the Java side.
 */
package com.urbanairship.messagecenter;

public class MessageListFragment_OnListViewReadyCallback
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.urbanairship.messagecenter.MessageListFragment.OnListViewReadyCallback
{
	public static final String __md_methods = 
		"n_onListViewReady:(Landroid/widget/AbsListView;)V:GetOnListViewReady_Landroid_widget_AbsListView_Handler:UrbanAirship.MessageCenter.MessageListFragment/IOnListViewReadyCallbackInvoker, AirshipBindings.Core\n" +
		"";
	static {
		mono.android.Runtime.register ("UrbanAirship.MessageCenter.MessageListFragment+OnListViewReadyCallback, AirshipBindings.Core", MessageListFragment_OnListViewReadyCallback.class, __md_methods);
	}


	public MessageListFragment_OnListViewReadyCallback ()
	{
		super ();
		// Comparing getClass to this class lets a subclass constructor run without activating this
		// type's managed peer.
		if (getClass () == MessageListFragment_OnListViewReadyCallback.class)
			mono.android.TypeManager.Activate ("UrbanAirship.MessageCenter.MessageListFragment+OnListViewReadyCallback, AirshipBindings.Core", "", this, new java.lang.Object[] {  });
	}


	public void onListViewReady (android.widget.AbsListView p0)
	{
		n_onListViewReady (p0);
	}

	private native void n_onListViewReady (android.widget.AbsListView p0);

	private java.util.ArrayList refList;
	/**
	 * The list is allocated lazily, so a peer that never receives a reference allocates nothing.
	 * Each added object stays reachable from this Java object until monodroidClearReferences runs.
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
