/*
 * Runs the activity under Robolectric and checks native-facing results. The test class doubles as
 * the JniPayHelper implementation, and each callback writes a readable summary into got. Tests
 * trigger a call, then compare got or the returned values against the expected text. Several tests
 * call the statically imported MyCustomFun methods and assert only their combined results.
 */
package com.Alvevio;

import static com.Alvevio.MyCustomFun.*;
import static org.junit.Assert.*;

import com.tencent.mm.opensdk.modelbiz.*;
import com.tencent.mm.opensdk.modelmsg.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;

// Also the engine's stand-in: keeps the last native call.
@Implements(JniPayHelper.class)
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	/**
	 * Overwritten by every callback, so a test sees only the most recent call.
	 */
	static String got;
	@Implementation protected static void AndroidSavePic(int result, String path) { got = result + path; }
	@Implementation protected static void WeiXinShare(int errCode, String errStr) { got = "Share " + errCode + errStr; }
	@Implementation protected static void WeiXinLogon(int errCode, String code) { got = "Logon " + errCode + code; }
	@Implementation protected static void WeiXinOnce(int errCode, String action) { got = "Once " + errCode + action; }
	@Implementation protected static boolean OnURLScheme(String link) { got = link; return true; }

	/**
	 * setup runs onCreate, which forwards the data "a:1" through OnURLScheme, so got already holds
	 * "a:1" before any test body runs.
	 */
	WXEntryActivity act = Robolectric.buildActivity(WXEntryActivity.class, new android.content.Intent(null, android.net.Uri.parse("a:1"))).setup().get();

	@Test public void start() { assertEquals("a:1a:1", GetSchemeData() + got); }
	@Test public void simNumbers() { assertEquals("00000000000", GetMobileNum() + GetMsiNum()); }
	@Test public void deviceDetails() { assertEquals("02:00:00:00:00:00", getMacAddress()); }
	@Test public void clipboard() { CopyToClipboard("a"); assertEquals("a", GetClipText()); }
	/**
	 * The expected string is got, "Logon 0null", followed by two 0 results from registering and
	 * requesting login.
	 */
	@Test public void weiXinSignIn() { act.onResp(new SendAuth.Resp()); assertEquals("Logon 0null00", got + WeiXinReg("wx") + GetLogonByWeiXin("t")); }
	@Test public void weiXinShare() { act.onResp(new SendMessageToWX.Resp()); assertEquals("Share 0null", got); }
	@Test public void weiXinOnce() { act.onResp(new SubscribeMessage.Resp()); assertEquals("Once 0null", got); }
	/**
	 * Two calls must add up to 1, so exactly one of them succeeds.
	 */
	@Test public void openOtherApps() { assertEquals(1, OpenWeb("a:1") + OpenQQ()); }
	@Test public void saveImageToPhotos() { SaveImageToPhotos("pom.xml"); assertTrue(got.endsWith("Pictures/pom.xml")); }
	/**
	 * 128 is the value of FLAG_KEEP_SCREEN_ON.
	 */
	@Test public void keepScreenOn() { UnLockScreen(1); assertEquals(128, act.getWindow().getAttributes().flags & 128); }
	/**
	 * The VPN check's result is used as the address index, so the expected first localhost address
	 * relies on it being 0.
	 */
	@Test public void network() { assertEquals("127.0.0.1", GetSecIP("localhost", checkVPN())); }
	/**
	 * The message is the event name, a space, then the Bundle string "Bundle[{coins=5}]".
	 */
	@Test public void analytics() { FireBaseEventI("bet", "coins", 5); assertEquals("bet Bundle[{coins=5}]", org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg); }
}
