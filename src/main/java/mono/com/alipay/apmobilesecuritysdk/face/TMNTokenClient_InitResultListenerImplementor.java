/*
 * Delivers a token client's init result, a String and an int, to managed code. onResult passes
 * both values to the native n_onResult in the same order. Registration happens when the class
 * loads, and activation happens when an instance of exactly this class is constructed.
 */
package mono.com.alipay.apmobilesecuritysdk.face;

public class TMNTokenClient_InitResultListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.alipay.apmobilesecuritysdk.face.TMNTokenClient.InitResultListener
{
	/**
	 * (Ljava/lang/String;I)V maps to onResult's String and int parameters and its void return.
	 */
	public static final String __md_methods = 
		"n_onResult:(Ljava/lang/String;I)V:GetOnResult_Ljava_lang_String_IHandler:Com.Alipay.Apmobilesecuritysdk.Face.TMNTokenClient/IInitResultListenerInvoker, MonoCitcon\n" +
		"";
	static {
		mono.android.Runtime.register ("Com.Alipay.Apmobilesecuritysdk.Face.TMNTokenClient+IInitResultListenerImplementor, MonoCitcon", TMNTokenClient_InitResultListenerImplementor.class, __md_methods);
	}


	public TMNTokenClient_InitResultListenerImplementor ()
	{
		super ();
		// Activation is limited to exact instances of this class.
		if (getClass () == TMNTokenClient_InitResultListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Alipay.Apmobilesecuritysdk.Face.TMNTokenClient+IInitResultListenerImplementor, MonoCitcon", "", this, new java.lang.Object[] {  });
	}


	public void onResult (java.lang.String p0, int p1)
	{
		n_onResult (p0, p1);
	}

	private native void n_onResult (java.lang.String p0, int p1);

	private java.util.ArrayList refList;
	/**
	 * The list is allocated lazily on the first add and survives clears.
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
