/*
 * Home tab screen: places the logo a quarter of the screen height down, opens the about screen,
 * and sends the more-apps button to a store page in whatever app handles the link. The back key is
 * caught and switches the shared Main_Activity tab host to its second tab instead of leaving.
 */
package com.ralrimex.islamic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Home_Activity extends Activity  {
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		
	    Display display = getWindowManager().getDefaultDisplay();
		int height = display.getHeight();
	    TextView logo = (TextView)findViewById(R.id.logo);
	    RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams)logo.getLayoutParams();
		// A 1600 pixel tall display, for example, gives a 400 pixel top margin.
		param.setMargins(50, height /4, 0, 0);
		logo.setLayoutParams(param);
	    
	    btnAboutUs = (Button) findViewById(R.id.aboutus);
	    
	    btnAboutUs.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),
						About_Us_Activity.class);
				startActivity(intent);
				
			}
		});
	    btnMoreApps = (Button) findViewById(R.id.moreApps);
	    btnMoreApps.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try{
					Uri uriUrl = Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000&hl=en");
					Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
					  startActivity(launchBrowser);
					}catch(Exception e){
						Toast.makeText(Home_Activity.this, "No Application Found to open link", Toast.LENGTH_SHORT).show();
					}
			}
		});
	}
	Button btnAboutUs,btnMoreApps;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				// Tab 1 is the boys tab in Main_Activity's order, and returning true keeps the
				// system from finishing this screen; Main_Activity.tabHost must already be set.
				Main_Activity.tabHost.setCurrentTab(1);

				return true;
			} else {
				return super.onKeyDown(keyCode, event);
			}

	}
	
}
