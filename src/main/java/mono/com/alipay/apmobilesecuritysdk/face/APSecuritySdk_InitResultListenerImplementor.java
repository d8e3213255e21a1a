/*
 * Receives the result of a security SDK's initialization and passes the TokenResult object to
 * managed code through n_onResult. The static block registers the class under the managed type
 * named in the register call. The constructor activates that peer only for exact instances, and
 * onResult adds no handling of its own.
 */
package mono.com.alipay.apmobilesecuritysdk.face;

public class APSecuritySdk_InitResultListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.alipay.apmobilesecuritysdk.face.APSecuritySdk.InitResultListener
{
	/**
	 * The $ in the signature marks TokenResult as a class nested inside APSecuritySdk, matching
	 * the onResult parameter type.
	 */
	public static final String __md_methods = 
		"n_onResult:(Lcom/alipay/apmobilesecuritysdk/face/APSecuritySdk$TokenResult;)V:GetOnResult_Lcom_alipay_apmobilesecuritysdk_face_APSecuritySdk_TokenResult_Handler:Com.Alipay.Apmobilesecuritysdk.Face.APSecuritySdk/IInitResultListenerInvoker, MonoCitcon\n" +
		"";
	static {
		mono.android.Runtime.register ("Com.Alipay.Apmobilesecuritysdk.Face.APSecuritySdk+IInitResultListenerImplementor, MonoCitcon", APSecuritySdk_InitResultListenerImplementor.class, __md_methods);
	}


	public APSecuritySdk_InitResultListenerImplementor ()
	{
		super ();
		// Constructing a subclass skips this activation.
		if (getClass () == APSecuritySdk_InitResultListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Alipay.Apmobilesecuritysdk.Face.APSecuritySdk+IInitResultListenerImplementor, MonoCitcon", "", this, new java.lang.Object[] {  });
	}


	public void onResult (com.alipay.apmobilesecuritysdk.face.APSecuritySdk.TokenResult p0)
	{
		n_onResult (p0);
	}

	private native void n_onResult (com.alipay.apmobilesecuritysdk.face.APSecuritySdk.TokenResult p0);

	private java.util.ArrayList refList;
	/**
	 * Each added object stays reachable from this peer until monodroidClearReferences runs;
	 * duplicates are stored again.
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
