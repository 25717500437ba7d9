/*
 * Holds static string identifiers for the app and a one-time template.
 */
package com.Alvevio;

public class Constants
{
    public static final String APP_ID = "";
	public static final String APP_ONCE_TEMPLATE_ID = "";
}
