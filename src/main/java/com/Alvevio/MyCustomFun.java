/*
 * Groups static functions that forward requests for WeChat actions, clipboard, web pages, image
 * saving, VPN checks, app sharing and Firebase events to the shared activity
 * WXEntryActivity.gMainAct and return its results. Apart from GetSchemeData and FunTest, every
 * method dereferences that static field, so it must be assigned before any call. The two telephony
 * readers query TelephonyManager directly and substitute a fixed placeholder string when no value
 * is available.
 */
package com.Alvevio;

import android.content.Context;
import android.telephony.TelephonyManager;

public class MyCustomFun
{
    public static String GetWeiXinVer()
    {
    	return WXEntryActivity.gMainAct.GetWeiXinVer();
    }

    public static String GetClipText()
    {
    	return WXEntryActivity.gMainAct.GetClipText();
    }

   // Falls back to a dummy number when no SIM is ready
   public static String GetMsiNum()
   {
		Context context = WXEntryActivity.gMainAct;
		TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		String sId = null;
		// A ready SIM whose subscriber ID comes back null yields an empty string, not the
		// placeholder, because sId is set to "" before the null check below.
		if( tm.getSimState()!= TelephonyManager.SIM_STATE_READY )
			sId = null;
		else
		{
			sId =  tm.getSubscriberId();
			if( sId == null )
			{
				sId = "";
			}
		}
		// Only the not-ready branch leaves sId null, so only that path reaches the eleven-zero
		// placeholder.
		if(sId == null)
		{
			sId = "00000000000";
		}
		return sId;

   }

   public static String GetMobileNum()
   {
		Context context = WXEntryActivity.gMainAct;
		TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		String sId = null;
		if( tm.getSimState()!= TelephonyManager.SIM_STATE_READY )
			sId = null;
		else
			sId =  tm.getLine1Number();

		// Unlike GetMsiNum, a null from getLine1Number on a ready SIM also becomes the placeholder
		// here.
		if(sId == null)
		{
			sId = "00000000000";
		}
		return sId;

   }

   public static String getMacAddress()
   {
	   return  WXEntryActivity.gMainAct.getMacAddress();
   }

   public static int WeiXinOnce(int scene, String templateId, String reserved)
   {
	   return  WXEntryActivity.gMainAct.WeiXinOnce(scene, templateId, reserved);
   }

	public static int WeiXinShare(int scene, String title, String description, String url, String imagePath)
	{
		return  WXEntryActivity.gMainAct.WeiXinShare(scene, title, description, url, imagePath);
	}
   public static int WeiXinReg(String appId)
   {
	   return  WXEntryActivity.gMainAct.WeiXinReg(appId);
   }

   public static  int SendMsgToWX(String msg)
   {
   	return WXEntryActivity.gMainAct.SendMsgToWX(msg);
   	
   }
   
   public static int OpenWeb(String weblink)
   {
	   return  WXEntryActivity.gMainAct.openUrl(weblink);
   }
   public static int CopyToClipboard(String str)
   {
       return WXEntryActivity.gMainAct.CopyToClipboard(str);
   }
   
   public static int SaveImageToPhotos(String path)
   {
   	// Whatever the activity call produces is not passed on; the caller always receives 1.
   	WXEntryActivity.gMainAct.SaveImageToPhotos(path);
   	 return 1;
   }

    public static int OpenQQ()
    {
    	return WXEntryActivity.gMainAct.OpenQQ();
    }
    
    public static int GetLogonByWeiXin(String bindatoken)
    {
    	return WXEntryActivity.gMainAct.GetLogonByWeiXin(bindatoken);
    }
    
    
    public static int UnLockScreen(int nType)
    {
    	return WXEntryActivity.gMainAct.UnLockScreen(nType);
    }

    public static String GetSchemeData()
    {
    	// Reads a static field of WXEntryActivity directly, so this call does not depend on
    	// gMainAct being set.
    	return WXEntryActivity.g_Scheme;
    }
    
    public static String GetSDPath()
    {
    	return WXEntryActivity.gMainAct.GetSDPath();
    }
    
    public static String  GetSecIP(String str, int num)
    {
    	return  WXEntryActivity.gMainAct.GetSecIP(str,num);
    }
    
    // 检测VPN
    public static int checkVPN()
    {

        return WXEntryActivity.gMainAct.checkVPN();
    }

    /**
     * 分享内容到相应的APP
     */
    public static int shareToApp(String appName, String content) {
        return WXEntryActivity.gMainAct.shareToApp(appName, content);
    }

    public static int FireBaseEvent(String name, String key, String value)
    {
        WXEntryActivity.gMainAct.FireBaseEvent(name, key, value);
        // Always reports 0 to the caller, whatever the event logging does.
        return 0;
    }

    public static int FireBaseEventI(String name, String key, int value)
    {
        WXEntryActivity.gMainAct.FireBaseEventI(name, key, value);
        return 0;
    }

    public static String FunTest()
    {
        // Constant reply with no dependencies, usable to check that calls reach this class.
        return "Suc";
    }

}
