package com.ralrimex.islamic;

/**
 * Values shared by the tab screens.
 */
public class Names_MyApp_Activity {

	/** Package names for goToApps, read from R.array.AppsURL. */
	public static String[] pkg;

	/** The letters of the A-Z index; a tapped letter filters the names by it. */
	public static String[] alphabets = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
			"N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

	/** Set when the favourites tab resumes. */
	public static boolean fav_flag = false;
}
