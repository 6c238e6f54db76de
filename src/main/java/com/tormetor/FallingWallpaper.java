/*
 * Runs a live wallpaper that draws a chosen text string over a background colour and an optional
 * picked image, reading every setting from the "name_pref" SharedPreferences. onCreateEngine loads
 * the preferences before it builds the engine, because the engine constructor and get_typeface
 * read them. The engine redraws through a Handler every 5 seconds while it is visible. Each draw
 * either adds one randomly placed point, cycling up to NAME_NUMBER points, or uses one fixed
 * point, and drawNames then paints the background, the image and the text at every point.
 */
package com.tormetor;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FallingWallpaper extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		// This must run before the engine is constructed, since the constructor dereferences
		// my_pref.
		my_pref=getApplicationContext().getSharedPreferences("name_pref",MODE_PRIVATE);
		return new MyWallpaperEngine();
	}
	
	SharedPreferences my_pref;
	
	/**
	 * Maps the stored FONT index to a typeface, defaulting to 2 (horrendo.ttf); any index outside
	 * 0 to 7 returns null.
	 */
	public Typeface get_typeface()
	{
		Typeface myfont = null ;
		int font_int=my_pref.getInt(Setting.FONT, 2);
		
		switch(font_int)
		{
		case 0:
			myfont=Typeface.SANS_SERIF;
			break;
		case 1:
			myfont=Typeface.createFromAsset(getApplicationContext().getAssets(), "backtobay.ttf");
			break;
		case 2:
			myfont=Typeface.createFromAsset(getApplicationContext().getAssets(), "horrendo.ttf");
			break;
		case 3:
			myfont=Typeface.createFromAsset(getApplicationContext().getAssets(), "molten.ttf");
					
			break;
		case 4:
			myfont=Typeface.createFromAsset(getApplicationContext().getAssets(), "mypager.ttf");
					
			break;
		case 5:
			myfont=Typeface.createFromAsset(getApplicationContext().getAssets(), "oneway.ttf");
					
			break;
		case 6:
			myfont=Typeface.createFromAsset(getApplicationContext().getAssets(), "stocky.TTF");
					
			break;
		case 7:
			myfont=Typeface.createFromAsset(getApplicationContext().getAssets(), "valuold.TTF");
			break;
		default:
			break;
		}
		return myfont;
	}

	private class MyWallpaperEngine extends Engine {

		private final Handler handler = new Handler();
		private final Runnable drawRunner = new Runnable() {
			@Override
			public void run() {
				draw();
			}
		};
		private Paint paint = new Paint();
		private List<MyPoint> points ;
		private boolean visible = true;

		
		public MyWallpaperEngine() { 
			points= new ArrayList<MyPoint>();
			int r = my_pref.getInt(Setting.RED, 55);
			int g = my_pref.getInt(Setting.GREEN, 55);
			int b = my_pref.getInt(Setting.BLUE, 55);
			paint.setAntiAlias(true);
			paint.setColor(Color.rgb(r, g, b));
			paint.setTextSize(my_pref.getInt(Setting.SIZE, 50));
			Typeface font_type = get_typeface();
			paint.setTypeface(font_type);
			// Schedules the first frame at once; every later frame is scheduled by draw itself.
			handler.post(drawRunner);
		}

		/**
		 * Removing the callback when hidden stops the 5-second loop, and becoming visible restarts
		 * it with an immediate draw.
		 */
		@Override
		public void onVisibilityChanged(boolean visible) {
			this.visible = visible;
			if (visible) {
				handler.post(drawRunner);
			} else {
				handler.removeCallbacks(drawRunner);
			}
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			this.visible = false;
			handler.removeCallbacks(drawRunner);
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width,
				int height) {
			// Kept for random placement; until this runs both are 0, so random points land at
			// (0,0).
			this.width = width;
			this.height = height;
			super.onSurfaceChanged(holder, format, width, height);
		}

		private int width;
		int height;
		private int maxNumber;

		
		private void draw() {
			SurfaceHolder holder = getSurfaceHolder();
			Canvas canvas = null;
			// Read on every frame, so a settings change applies without restarting the engine.
			maxNumber = my_pref.getInt(Setting.NAME_NUMBER, 3);

			try {
				canvas = holder.lockCanvas();
				
				if (canvas != null) {
					
					if(my_pref.getBoolean(Setting.ANIM, true) ==true)
					{
					// With maxNumber 3, frames show 1, 2, 3 points, then the fourth frame clears
					// the list and starts again at 1.
					if (points.size() >= maxNumber)
						points.clear();

					int x = (int) (width * Math.random());
					int y = (int) (height * Math.random());

						points.add(new MyPoint(
								String.valueOf(points.size() + 1),
								x, y));
					
					drawNames(canvas, points);
					}
					else {
						
					 // Static mode keeps exactly one point at X_POS/Y_POS, which defaults to
					 // (50,100).
					 points.clear();
					 int x_pos= my_pref.getInt(Setting.X_POS, 50);
					 int y_pos= my_pref.getInt(Setting.Y_POS, 100);
					
					  points.add(new MyPoint(
							String.valueOf(points.size() + 1),x_pos,y_pos));
							
					 drawNames(canvas, points);
					}
					
					
				}
			} finally {
				
				// Unlocks only a canvas that was actually locked, and the finally block posts it
				// even if drawing throws.
				if (canvas != null)
					holder.unlockCanvasAndPost(canvas);
			}
			// Clearing first keeps at most one pending draw, even when onVisibilityChanged has
			// already posted one.
			handler.removeCallbacks(drawRunner);
			if (visible) {
				handler.postDelayed(drawRunner, 5000);
			}
		}


          private void drawNames(Canvas canvas, List<MyPoint> points) { 
			// The background RGB defaults to (55,155,255) when no colour is stored.
			canvas.drawColor(Color.BLACK);
			int br = my_pref.getInt(Setting.BACK_RED, 55);
			int bg = my_pref.getInt(Setting.BACK_GREEN, 155);
			int bb = my_pref.getInt(Setting.BACK_BLUE, 255);
			canvas.drawColor(Color.rgb(br, bg, bb));
			int r = my_pref.getInt(Setting.RED, 155);
			int g = my_pref.getInt(Setting.GREEN, 55);
			int b = my_pref.getInt(Setting.BLUE, 55);
			paint.setAntiAlias(true);
			paint.setColor(Color.rgb(r, g, b));
			paint.setTextSize(my_pref.getInt(Setting.SIZE, 60));
			String uri= my_pref.getString(Setting.URI, "");
			Uri myuri=Uri.parse(uri);
			// An empty stored URI skips the image step, and a failed open leaves imageStream null.
			if(!myuri.equals(Uri.EMPTY))
			{
				InputStream imageStream = null;
				try {
					imageStream = getContentResolver().openInputStream(myuri);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				Bitmap pickedImage = BitmapFactory.decodeStream(imageStream);
				try {
					if (imageStream != null)
						imageStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				// The chosen image may be gone or undecodable
				if (pickedImage != null)
				{
				// Stretched to the full canvas, then drawn over the background colour only when
				// BACK_BACK is set.
				Bitmap scaledImage=Bitmap.createScaledBitmap(pickedImage, canvas.getWidth(), canvas.getHeight(), true);
				if(my_pref.getBoolean(Setting.BACK_BACK, false)==true)
				{
				canvas.drawBitmap(scaledImage, 0, 0, paint);
				}
				}
			}
			// Reloaded on every frame so a changed FONT takes effect.
			Typeface font_type = get_typeface();
			paint.setTypeface(font_type);
				// Every point draws the same NAME string, which defaults to "jiyo", rather than
				// its own label.
				for (MyPoint point : points) 
					canvas.drawText(my_pref.getString(Setting.NAME, "jiyo"), point.x, point.y, paint);
			}
	}

}
