/*
 * Presents an about screen whose button opens a sign-up web page in a browser and whose support
 * text opens a mail chooser addressed to a fixed support mailbox. rateApp opens the app's store
 * listing through the market scheme, falls back to a web listing, and shows a toast when neither
 * can be handled.
 */
package com.ralrimex.islamic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class About_Us_Activity extends Activity  {

	Button registerForMoreApps;
	
	TextView support;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise the platform throws;
		// this hides the title bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about_activity);

	registerForMoreApps = (Button) findViewById(R.id.txt_registerformoreapps);
	registerForMoreApps.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {

			// startActivity throws when no app handles the view intent, and the catch turns that
			// into a toast instead of a crash.
			try {
				Uri uriUrl = Uri.parse("http://www.apps.example/User/SignUp.aspx");
				Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
				startActivity(launchBrowser);
			} catch (Exception e){
					Toast.makeText(About_Us_Activity.this,"No Application Found to open link", Toast.LENGTH_SHORT).show();
				} 

			}
	});

	support = (TextView) findViewById(R.id.about_TextView03);
	
	support.setOnClickListener(new View.OnClickListener(){
		public void onClick(View v){
			
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

			emailIntent.setType("plain/text");
			String emailReciepients = "support@apps.example";
			
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,new String[] {emailReciepients});
			// Wrapping the intent in a chooser lists every app able to handle the send intent and
			// lets the user pick one.
			startActivity(Intent.createChooser(emailIntent,"Send mail..."));
		}
	});
}
	public void rateApp(){
		// Tries the store app first through the market scheme. If that throws, it retries with the
		// web listing, and it shows a toast only when both fail.
		try {
		 	
			Intent mintent = new Intent(Intent.ACTION_VIEW);
			mintent.setData(Uri.parse("market://details?id=com.example.ralrimex.app"));
				 	startActivity(mintent);
		 	 
		}
		catch (Exception e){
			      
		 	try {
 		 	
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://market.android.com/details?id=com.example.ralrimex.app"));
 				startActivity(intent);
 		 	
			}
			catch (Exception e1){
			      
				Toast.makeText(About_Us_Activity.this,"No Application Found to open link", Toast.LENGTH_SHORT).show(); 
	  } 
	 
	} 
	}
}
