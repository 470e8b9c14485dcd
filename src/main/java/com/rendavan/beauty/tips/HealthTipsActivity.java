/*
 * Shows one category of tips as a slideshow with ad units around it, where the category comes from
 * the launching intent's "pos" extra. A Timer fires every five seconds and posts to a main-thread
 * Handler, which runs AnimateandSlideShow. Each run reopens the category's asset file, shows the
 * next of its four images with a fade-in and puts the whole file's text in the text view. The
 * reader from that run stays in a field, so the next run can close it and onClick can read further
 * lines from it. An interstitial ad is loaded up front and reloaded after each close, and it is
 * shown on back press when ready.
 */
package com.rendavan.beauty.tips;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HealthTipsActivity extends Activity{
	   /**
	    * Counts slideshow ticks and is never reset; each branch takes it modulo its array length,
	    * so after six ticks the index is 6 and 6 % 4 = 2 picks the third drawable.
	    */
	   public int currentimageindex=0;
		/**
		 * Reassigned to a freshly opened asset stream on each tick.
		 */
		InputStream in;
		/**
		 * Kept across ticks so the next tick can close it before reopening and onClick can keep
		 * reading from it.
		 */
		BufferedReader reader;
		/**
		 * Used only by onClick; AnimateandSlideShow declares a local of the same name that hides
		 * this field.
		 */
		String line;
		int position;
		ImageView iv;
		TextView tv;
		InterstitialAd mInterstitialAd;
		Timer timer;

		
		private List<String> listbeautytips = new ArrayList<String>();
		private List<String> listcrackedtips = new ArrayList<String>();
		private List<String> listfeettips = new ArrayList<String>();
		private List<String> listeyebrowtips = new ArrayList<String>();
		private List<String> listhairtips = new ArrayList<String>();
		private List<String> listhealthtips = new ArrayList<String>();
		private List<String> listlipstips = new ArrayList<String>();
		private List<String> listnailtips = new ArrayList<String>();
		private List<String> listskintips = new ArrayList<String>();
		private List<String> listweightinctips = new ArrayList<String>();
		private List<String> listweightlosstips = new ArrayList<String>();
		
		
		/**
		 * One image array per category, in the same order as the position branches 0 to 10; each
		 * holds four drawables.
		 */
		private int[] Beauty={R.drawable.beauty1,R.drawable.beauty2,R.drawable.beauty3,R.drawable.beauty4}; 
		private int[] cracked={R.drawable.crackheel1,R.drawable.crackheel2,R.drawable.crackheel3,R.drawable.crackheel4};
		private int[] feet={R.drawable.feet1,R.drawable.feet2,R.drawable.feet3,R.drawable.feet4};
		private int[] eye={R.drawable.eye1,R.drawable.eye2,R.drawable.eye3,R.drawable.eye4};
		private int[] hair={R.drawable.hair1,R.drawable.hair2,R.drawable.hair3,R.drawable.hair4};
		private int[] health={R.drawable.health1,R.drawable.health2,R.drawable.health3,R.drawable.health4};
		private int[] lips={R.drawable.lips1,R.drawable.lips2,R.drawable.lips3,R.drawable.lips4};
		private int[] nail={R.drawable.nail1,R.drawable.nail2,R.drawable.nail3,R.drawable.nail4};
		private int[] skin={R.drawable.skin1,R.drawable.skin2,R.drawable.skin3,R.drawable.skin4};
		private int[] weightinc={R.drawable.weight_increase1,R.drawable.weight_increase2,R.drawable.weight_increase3,R.drawable.weight_increase4};
		private int[] weightloss={R.drawable.weight_loss1,R.drawable.weight_loss2,R.drawable.weight_loss3,R.drawable.weight_loss4};

		
		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.healthtips);

			 
			mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			// Requesting again on close means a fresh ad is loading for the next back press.
			mInterstitialAd.setAdListener(new AdListener() {
	            @Override
	            public void onAdClosed() {
	                 
	                requestNewInterstitial();
	            }
	        });
			 requestNewInterstitial();
		     
								
			//Banner Add
			AdView mAdView = findViewById(R.id.adView);
		 	
			// The banner and the native ad view each get their own request.
			AdRequest adRequest = new AdRequest.Builder().build();

			mAdView.loadAd(adRequest);
			//Banner Add Ends
			//native advert started
			NativeExpressAdView adView = findViewById(R.id.addsView);
			AdRequest request = new AdRequest.Builder().build();

			 
			adView.loadAd(request);
			//Native Expanded Add Ends
			final Handler mHandler = new Handler();
			
							// Create runnable for posting
							final Runnable mUpdateResults = new Runnable() {
								public void run() {
									AnimateandSlideShow();
								}
							};
			 
							// With these values the first slide comes after 500 ms and the next
							// ones every 5000 ms.
							int delay = 500; // delay for half a second.
							int period = 5000; // repeat every 5 sec.
			 
							// Stored in a field so onDestroy can cancel it.
							timer = new Timer();
			 
							// The TimerTask runs on the timer's background thread, and views may
							// only be changed on the main thread, so it posts the work to the
							// Handler created in onCreate.
							timer.scheduleAtFixedRate(new TimerTask() {
			 
								public void run() {
									
									mHandler.post(mUpdateResults);
								}
			 
							}, delay, period);
						}

		@Override
		protected void onDestroy() {
			super.onDestroy();
			// Stops the ticks, which would otherwise go on updating this finished screen.
			timer.cancel();
		}
			
	 
		        /**
		         * Runs on the main thread once per tick: picks the category, shows the next image,
		         * then rereads the whole asset into the text view.
		         */
		        private void AnimateandSlideShow() {
		        	
		        	Intent i = getIntent();
					// getting attached intent data
					position = i.getExtras().getInt("id");
					 // The "pos" extra replaces the "id" value read just above and decides the
					 // branch, with 0 as the default.
					 position = i.getIntExtra("pos", 0);
					  iv = findViewById(R.id.imageView1);
						tv = findViewById(R.id.textView1);
					  
					  try {
						  // The reader left by the last tick is closed before the asset is opened again.
						  if(reader != null)
							  reader.close();
						  // These are separate ifs, not an else-if chain, but each tests a
						  // different value, so at most one branch runs; each opens its asset,
						  // sets the image, advances the index and starts the fade.
						  if(position == 0)
						  {
							  in = getAssets().open("beauty_tips.txt");
							  // With currentimageindex at 5, 5 % 4 = 1 shows beauty2.
							  iv.setImageResource(Beauty[currentimageindex%Beauty.length]);
							  currentimageindex++;
							  Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fade_in);
				                 
							  iv.startAnimation(fadein);
						  }
						  if(position == 1)
						  {
							  in = getAssets().open("cracked_heel.txt");
							  iv.setImageResource(cracked[currentimageindex%cracked.length]);
							  currentimageindex++;
							  Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fade_in);
				                 
							  iv.startAnimation(fadein);
						  }
						  if(position == 2)
						  {
							  in = getAssets().open("dry_rough_feet.txt");
							  iv.setImageResource(feet[currentimageindex%feet.length]);
							  currentimageindex++;
							  Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fade_in);
				                 
							  iv.startAnimation(fadein);
						  }
						  if(position == 3)
						  {
							  in = getAssets().open("eye_brow.txt");
							  iv.setImageResource(eye[currentimageindex%eye.length]);
							  currentimageindex++;
							  Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fade_in);
				                 
							  iv.startAnimation(fadein);
						  }
						  if(position == 4)
						  {
							  in = getAssets().open("hair_tips.txt");
							  iv.setImageResource(hair[currentimageindex%hair.length]);
							  currentimageindex++;
							  Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fade_in);
				                 
							  iv.startAnimation(fadein);
						  }
						  if(position == 5)
						  {
							  in = getAssets().open("health_tips.txt");
							  iv.setImageResource(health[currentimageindex%health.length]);
							  currentimageindex++;
							  Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fade_in);
				                 
							  iv.startAnimation(fadein);
						  }
						  if(position == 6)
						  {
							  in = getAssets().open("lips_tips.txt");
							  iv.setImageResource(lips[currentimageindex%lips.length]);
							  currentimageindex++;
							  Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fade_in);
				                 
							  iv.startAnimation(fadein);
						  }
						  if(position == 7)
						  {
							  in = getAssets().open("nail_beauty.txt");
							  iv.setImageResource(nail[currentimageindex%nail.length]);
							  currentimageindex++;
							  Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fade_in);
				                 
							  iv.startAnimation(fadein);
						  }
						  if(position == 8)
						  {
							  in = getAssets().open("skin_tips.txt");
							  iv.setImageResource(skin[currentimageindex%skin.length]);
							  currentimageindex++;
							  Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fade_in);
				                 
							  iv.startAnimation(fadein);
						  }
						  if(position == 9)
						  {
							  in = getAssets().open("weight_increase.txt");
							  iv.setImageResource(weightinc[currentimageindex%weightinc.length]);
							  currentimageindex++;
							  Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fade_in);
				                 
							  iv.startAnimation(fadein);
						  }
						  if(position == 10)
						  {
							  in = getAssets().open("weight_loss.txt");
							  iv.setImageResource(weightloss[currentimageindex%weightloss.length]);
							  currentimageindex++;
							  Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fade_in);
				                 
							  iv.startAnimation(fadein);
						  }
						
						
					} catch (IOException e) {
						// When opening fails, in keeps the stream from the previous tick, or null
						// on the first tick.
						e.printStackTrace();
					}

					
					
					
					try {
				            // Wraps the newly opened stream and replaces the reader field, so
				            // onClick reads from this file.
				            reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
				        } catch (UnsupportedEncodingException e1) {
				            e1.printStackTrace();
				        }
					 // Local variables, so the line field used by onClick is not touched here.
					 String line = "";
					 String text = "";
					 try {
				            line = reader.readLine();
				        } catch (IOException e) {
				            e.printStackTrace();
				        }

				        // readLine drops line endings, so each one is added back; a file with the
				        // lines "a" and "b" produces "a\nb\n".
				        while (line != null) {
				            text += line;
				            text += "\n";
				            try {
				                line = reader.readLine();
				            } catch (IOException e) {
				                e.printStackTrace();
				            }
				        }
				        // Replaces any text set by an earlier tick or click.
				        tv.setText(text);
				}
				
							

		    	/**
		    	 * Reads one more line from the reader left by the last tick and shows that line
		    	 * alone; when readLine returns null, the text view keeps its current text.
		    	 */
		    	public void onClick(View v)
		    	{
		    		// Before the first tick there is no reader yet, and nothing to show.
		    		if(reader == null)
		    			return;
		    		try {
			            line = reader.readLine();
			        } catch (IOException e) {
			        
			            e.printStackTrace();
			        }
			    if(line !=null)
		    		tv.setText(line);	    		
		    	}

		    	   /**
		    	    * Shows the interstitial only if it has finished loading; otherwise back works
		    	    * as normal and closes the activity.
		    	    */
		    	   @Override
		    	    public void onBackPressed() {
		    	        if (mInterstitialAd.isLoaded()) {
		    	            mInterstitialAd.show();
		    	            // This replaces the listener set in onCreate, so closing this ad
		    	            // reloads another ad and also finishes the activity.
		    	            mInterstitialAd.setAdListener(new AdListener() {
		    	                @Override
		    	                public void onAdClosed() {
		    	                     
		    	                    requestNewInterstitial();
		    	                    finish();
		    	                     
		    	                }
		    	            });
		    	        } else {
		    	            super.onBackPressed();
		    	            
		    	        }
		    	    }

		    	       /**
		    	        * Builds a new request on each call and loads it into the single shared
		    	        * interstitial.
		    	        */
		    	       private void requestNewInterstitial() {
		    	        AdRequest adRequest = new AdRequest.Builder().build();
		    	        mInterstitialAd.loadAd(adRequest);
		    	    }
		   		
}
