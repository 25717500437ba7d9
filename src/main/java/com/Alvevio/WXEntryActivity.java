/*
 * Bridges the WeChat OpenSDK and several Android services to native code through the static
 * callbacks of JniPayHelper. onCreate records the instance in gMainAct, creates api, then passes
 * the launch intent through onNewIntent. That intent goes to the SDK, which calls onReq or onResp,
 * and any URI data in it is forwarded as a scheme link. WeChat requests only report whether they
 * were sent, as 1 or 0. Their actual outcome arrives later in onResp, which hands it back to
 * native code.
 */
package com.Alvevio;

import android.app.Activity;
import android.content.*;
import android.net.*;
import android.os.*;
import com.google.firebase.analytics.*;
import com.tencent.mm.opensdk.modelbase.*;
import com.tencent.mm.opensdk.modelbiz.*;
import com.tencent.mm.opensdk.modelmsg.*;
import com.tencent.mm.opensdk.openapi.*;
import java.io.*;
import java.nio.file.*;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler
{
	/**
	 * Reassigned on every onCreate, so it refers to the most recently created instance.
	 */
	public static WXEntryActivity gMainAct;
	/**
	 * Holds the data string of the last intent that carried a URI and stays empty until one
	 * arrives.
	 */
	public static String g_Scheme = "";
	/**
	 * Created in onCreate, so every WeChat method needs onCreate to have run first.
	 */
	private IWXAPI api;

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		gMainAct = this;
		api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
		// A cold start with a URI takes the same path as later intents, so native code also sees
		// the link that launched the activity.
		onNewIntent(getIntent());
	}

	protected void onNewIntent(Intent intent)
	{
		// If the intent is a WeChat callback, the SDK dispatches it to onReq or onResp on this
		// object.
		api.handleIntent(intent, this);
		// Intents without data leave g_Scheme at its previous value.
		if (intent.getData() != null)
		{
			g_Scheme = intent.getDataString();
			JniPayHelper.OnURLScheme(g_Scheme);
		}
	}

	public void onReq(BaseReq req)
	{
	}

	public void onResp(BaseResp resp)
	{
		// Any response that is neither a login nor a subscription, including a send-message
		// response, is reported as a share. A default SendAuth.Resp has errCode 0 and code null,
		// which native code receives as 0 and null.
		if (resp instanceof SendAuth.Resp)
			JniPayHelper.WeiXinLogon(resp.errCode, ((SendAuth.Resp)resp).code);
		else if (resp instanceof SubscribeMessage.Resp)
			JniPayHelper.WeiXinOnce(resp.errCode, ((SubscribeMessage.Resp)resp).action);
		else
			JniPayHelper.WeiXinShare(resp.errCode, resp.errStr);
	}

	public String GetWeiXinVer()
	{
		// The supported API level is an int and is returned as a decimal string.
		return String.valueOf(api.getWXAppSupportAPI());
	}

	public int WeiXinReg(String appId)
	{
		return api.registerApp(appId) ? 1 : 0;
	}

	/**
	 * Both send overloads turn the SDK's boolean into 1 or 0 for native callers.
	 */
	private int send(BaseReq req)
	{
		return api.sendReq(req) ? 1 : 0;
	}

	public int GetLogonByWeiXin(String bindatoken)
	{
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		// The caller's token is placed in the request's state field unchanged.
		req.state = bindatoken;
		return send(req);
	}

	private int send(WXMediaMessage msg, int scene)
	{
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.message = msg;
		req.scene = scene;
		return send(req);
	}

	public int WeiXinShare(int scene, String title, String description, String url, String imagePath)
	{
		WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
		msg.title = title;
		msg.description = description;
		msg.setThumbImage(android.graphics.BitmapFactory.decodeFile(imagePath));
		return send(msg, scene);
	}

	public int SendMsgToWX(String text)
	{
		// Text messages always go to the chat-session scene, whatever the scene used for shares.
		return send(new WXMediaMessage(new WXTextObject(text)), SendMessageToWX.Req.WXSceneSession);
	}

	public int WeiXinOnce(int scene, String templateId, String reserved)
	{
		SubscribeMessage.Req req = new SubscribeMessage.Req();
		req.scene = scene;
		// templateId must be non-null. An empty one falls back to the configured template.
		req.templateID = templateId.isEmpty() ? Constants.APP_ONCE_TEMPLATE_ID : templateId;
		req.reserved = reserved;
		return send(req);
	}

	public String GetClipText()
	{
		ClipData clip = getSystemService(ClipboardManager.class).getPrimaryClip();
		// Only the first item of the primary clip is read, coerced to text. No clip gives an empty
		// string.
		return clip == null ? "" : clip.getItemAt(0).coerceToText(this).toString();
	}

	public int CopyToClipboard(String text)
	{
		getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("text", text));
		// Always reports 1, because setPrimaryClip returns nothing to check.
		return 1;
	}

	public String getMacAddress()
	{
		return getSystemService(android.net.wifi.WifiManager.class).getConnectionInfo().getMacAddress();
	}

	public String GetSDPath()
	{
		return Environment.getExternalStorageDirectory().getPath();
	}

	/**
	 * Returns 0 only when no activity can handle the intent. Any other exception propagates.
	 */
	private int start(Intent intent)
	{
		try
		{
			startActivity(intent);
			return 1;
		}
		catch (ActivityNotFoundException e)
		{
			return 0;
		}
	}

	public int openUrl(String url)
	{
		return start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public int OpenQQ()
	{
		Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
		// When QQ is not installed there is no launch intent, so the result is 0 and nothing is
		// started.
		return intent == null ? 0 : start(intent);
	}

	public int shareToApp(String packageName, String text)
	{
		return start(new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(packageName).putExtra(Intent.EXTRA_TEXT, text));
	}

	public void SaveImageToPhotos(String path)
	{
		// The copy goes to the public Pictures folder under the source's file name, so
		// "/x/pom.xml" becomes Pictures/pom.xml.
		File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), new File(path).getName());
		try
		{
			// Files.copy without options fails when the target already exists, and that failure is
			// reported as 0.
			Files.copy(Paths.get(path), saved.toPath());
			// The media scan makes the new file visible to gallery apps.
			android.media.MediaScannerConnection.scanFile(this, new String[] { saved.getPath() }, null, null);
			JniPayHelper.AndroidSavePic(1, saved.getPath());
		}
		catch (Exception e)
		{
			// On failure the callback receives the source path rather than the target path.
			JniPayHelper.AndroidSavePic(0, path);
		}
	}

	public int UnLockScreen(int nType)
	{
		int keepOn = android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		// The mask limits the change to the keep-screen-on flag. Any nonzero nType sets it, zero
		// clears it, and other window flags are untouched.
		getWindow().setFlags(nType != 0 ? keepOn : 0, keepOn);
		return 1;
	}

	public String GetSecIP(String host, int n)
	{
		try
		{
			// n indexes the resolved addresses. An out-of-range n or a lookup failure returns an
			// empty string.
			return java.net.InetAddress.getAllByName(host)[n].getHostAddress();
		}
		catch (Exception e)
		{
			return "";
		}
	}

	public int checkVPN()
	{
		ConnectivityManager cm = getSystemService(ConnectivityManager.class);
		NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
		// With no active network the capabilities are null, so the result is 0.
		return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ? 1 : 0;
	}

	public void FireBaseEvent(String name, String key, String value)
	{
		Bundle params = new Bundle();
		params.putString(key, value);
		// Each call logs one event carrying a single string parameter.
		FirebaseAnalytics.getInstance(this).logEvent(name, params);
	}

	public void FireBaseEventI(String name, String key, int value)
	{
		Bundle params = new Bundle();
		params.putInt(key, value);
		FirebaseAnalytics.getInstance(this).logEvent(name, params);
	}
}
