/*
 * Static ad unit identifiers read by activities, such as the interstitial one used in
 * Boys_Activity.
 */
package com.ralrimex.islamic;

public class Ads {

	public static String INADMOBID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	public static String BNADMOBID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
	public static String MOBDEVCID = "MD";
}
