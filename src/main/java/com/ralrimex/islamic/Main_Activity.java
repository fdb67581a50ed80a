/*
 * Builds the app's four-tab frame of home, boys, girls and favourites, each tab hosting its own
 * activity through an intent and shown by an icon alone. The host is kept in a static field so
 * other screens, such as the home tab's back key handler, can switch tabs. The selected tab is
 * marked by resetting every tab background and tinting the current one.
 */
package com.ralrimex.islamic;

import android.app.ProgressDialog;
import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.TabHost;

public class Main_Activity extends TabActivity {
	private static final String HOME_SPEC = "";
	private static final String BOYS_SPEC = "";
	private static final String GIRLS_SPEC = "";
	private static final String FAVORITE_SPEC = "";

	public static TabHost tabHost;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.main);
		tabHost = getTabHost();
		// The loading dialog is closed from a background thread after a 100 ms pause.
		final ProgressDialog pd = ProgressDialog.show(this, "", "Loading...",
				true);
		Thread dismissThread = new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					
					e.printStackTrace();
				}
				pd.dismiss();

			}
		});
		dismissThread.start();
		TabHost.TabSpec homespec = tabHost.newTabSpec(HOME_SPEC);
		homespec.setIndicator(HOME_SPEC, getResources().getDrawable(
				R.drawable.home));
		
		
		Intent activitiesIntent = new Intent(this,
				Home_Activity.class);
		homespec.setContent(activitiesIntent);
		
		TabHost.TabSpec boysspec = tabHost.newTabSpec(BOYS_SPEC);
		boysspec.setIndicator(BOYS_SPEC, getResources().getDrawable(
				R.drawable.boy));
		
		Intent boysintent = new Intent(this,
				Boys_Activity.class);
		boysspec.setContent(boysintent);
		
		TabHost.TabSpec girlsspec = tabHost.newTabSpec(GIRLS_SPEC);
		girlsspec.setIndicator(GIRLS_SPEC, getResources().getDrawable(
				R.drawable.girl));
		
		Intent girlsintent = new Intent(this,
				Girls_Activity.class);
		girlsspec.setContent(girlsintent);
		
		TabHost.TabSpec favouritespec = tabHost.newTabSpec(FAVORITE_SPEC);
		favouritespec.setIndicator(FAVORITE_SPEC, getResources().getDrawable(
				R.drawable.favo));
		
		Intent favouriteintent = new Intent(this,
				Favourite_Activity.class);
		favouritespec.setContent(favouriteintent);
		
		tabHost.addTab(homespec);

		tabHost.addTab(boysspec);
		tabHost.addTab(girlsspec);
		tabHost.addTab(favouritespec);
		
		// Opens on index 1, the boys tab, since tabs are numbered in the order they were added.
		tabHost.setCurrentTab(1);

		for(int i=0;i<tabHost.getTabWidget().getChildCount();i++) 
		{ 
		    tabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.drawable.setting_bt_bg); 
		} 
		tabHost.getCurrentTabView().setBackgroundResource(R.drawable.setting_bt_bg);
		// The colour is ARGB, so the leading DD gives the tint partial opacity.
		tabHost.getCurrentTabView().setBackgroundColor(Color.parseColor("#DD19677F"));
	     
		// Code for selected tab
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			

		  public void onTabChanged(String tabId) { 
		     // Every tab is reset first, so only the newly current tab keeps the tint.
		     for(int i=0;i<tabHost.getTabWidget().getChildCount();i++) 
		     { 
		                                tabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.drawable.setting_bt_bg); 
		     } 
		     tabHost.getCurrentTabView().setBackgroundColor(Color.parseColor("#DD19677F"));
		     
			} 
		 });
	}// OnCreate

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The static host is let go with its screen, unless a newer tab screen holds it by now.
		if (tabHost == getTabHost()) {
			tabHost = null;
		}
	}
	
	
}
