/*
 * Shows a splash image, first copying the bundled names database into app storage when
 * NameSearch.db is absent. After two seconds it starts Main_Activity and fades the image out,
 * finishing the splash when the fade ends. onCreate sets up the copy, the fade listener and the
 * timer, and onDestroy cancels the timer.
 */
package com.ralrimex.islamic;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class mainSplash extends Activity {	     
	CountDownTimer cdt;
	File dbFile;
	SQLiteDatabase db;
	protected boolean _active = true;
	protected int _fadeTime = 500; // fade out duration in ms
	File copydbFile;
	DataBaseHelper_Activity dbobject;
	
	Animation fadeOutAnimation;
	private ImageView mUiBackground = null;
	protected static final String TAG = null;
	  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash2);
		
		
		// Opening a database through the activity creates the app's databases directory if needed,
		// so the copy below has a folder to write into.
		SQLiteDatabase db1st = openOrCreateDatabase("NameSearchsdfsdhj.db", MODE_PRIVATE,	null);
		copydbFile =  this.getDatabasePath("NameSearch.db");
		// The copy runs only when the file is missing, so an existing copy is kept and later
		// starts skip this step.
		if(!copydbFile.exists())
		{
			AssetDatabaseOpenHelper_Activity copyobj = new AssetDatabaseOpenHelper_Activity(this);
            try {
				copyobj.copyDatabase(copydbFile);
			} catch (IOException e) {
				e.printStackTrace();
				// A partial copy is removed and the app closes, so that the next start copies again.
				copydbFile.delete();
				Toast.makeText(getApplicationContext(), "Could not copy the names database", Toast.LENGTH_LONG).show();
				finish();
			}
		}
		db1st.close();
		mUiBackground = (ImageView) findViewById(R.id.splashImagView);
		mUiBackground.setBackgroundResource(R.drawable.zoxcell_splash);
		fadeOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.fade_out);
		// Replaces the platform fade's own duration with 500 ms.
		fadeOutAnimation.setDuration(_fadeTime);
		fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

                    mUiBackground.setEnabled(true);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                    // close splash screen
  					finish();
            }
		});
		// Runs for 2000 ms with a tick every 1000 ms. onTick does nothing, so only onFinish has
		// any effect.
		cdt = new CountDownTimer(2000, 1000) {	
			
			
			@Override	
			public void onTick(long millisUntilFinished) {			
			}	
			
			@SuppressWarnings("unused")	
			@Override	
			public void onFinish() {
				// start fade out animation
				mUiBackground.startAnimation(fadeOutAnimation);
				Intent i = new Intent(getApplicationContext(), Main_Activity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);			
			}	
		};	
		cdt.start();	
	}
	
	@Override
	protected void onDestroy() {			
		super.onDestroy();
		// Cancelling stops onFinish from launching Main_Activity if the splash is destroyed within
		// the two seconds, for example when Back is pressed.
		cdt.cancel();			
	}
}
