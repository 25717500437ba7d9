/*
 * Declares static methods implemented in native code, through which Java passes payment,
 * picture-save and WeChat results and URL schemes to native code, and queries orientation and
 * debug flags.
 */
package com.Alvevio;

public class JniPayHelper
{
	static public native void AndroidPayToCPP(int description, String price);
	static public native void AndroidSavePic(int result, String path);
	static public native void WeiXinShare(int errCode, String errStr);
	static public native void WeiXinLogon(int errCode, String code);
	static public native void WeiXinOnce(int errCode, String action);
	static public native boolean OnURLScheme(String urlstr);
    static public native boolean nativeIsLandScape();
    static public native boolean nativeIsDebug();
   }
