/*
 * Bridges a web-service listener with two callbacks into managed code. beforeSendingRequest and
 * afterReceivingResponse each forward to their own native method, and both are registered in one
 * static table. The Java side enforces no order between the two calls; it forwards whichever one
 * the caller invokes.
 */
package mono.com.bluekai.sdk.task;

public class BKWebServiceListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.bluekai.sdk.task.BKWebServiceListener
{
	public static final String __md_methods;
	static {
		// There are two newline-terminated entries, one per native method. The second has
		// signature ()V because beforeSendingRequest takes no arguments and returns nothing.
		__md_methods = 
			"n_afterReceivingResponse:(Lcom/bluekai/sdk/model/BKResponse;)V:GetAfterReceivingResponse_Lcom_bluekai_sdk_model_BKResponse_Handler:Com.Bluekai.Sdk.Task.IBKWebServiceListenerInvoker, OracleDMPAndoird\n" +
			"n_beforeSendingRequest:()V:GetBeforeSendingRequestHandler:Com.Bluekai.Sdk.Task.IBKWebServiceListenerInvoker, OracleDMPAndoird\n" +
			"";
		mono.android.Runtime.register ("Com.Bluekai.Sdk.Task.IBKWebServiceListenerImplementor, OracleDMPAndoird", BKWebServiceListenerImplementor.class, __md_methods);
	}
	
	
	public BKWebServiceListenerImplementor ()
	{
		super ();
		if (this.getClass () == BKWebServiceListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Bluekai.Sdk.Task.IBKWebServiceListenerImplementor, OracleDMPAndoird", "", this, new java.lang.Object[] {  });
	}
	
	public void afterReceivingResponse (com.bluekai.sdk.model.BKResponse p0)
	{
		n_afterReceivingResponse (p0);
	}
	
	private native void n_afterReceivingResponse (com.bluekai.sdk.model.BKResponse p0);
	
	public void beforeSendingRequest ()
	{
		n_beforeSendingRequest ();
	}
	
	private native void n_beforeSendingRequest ();
	
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	/**
	 * Leaves refList null if nothing was ever added; after a clear, monodroidAddReference reuses
	 * the emptied list.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
