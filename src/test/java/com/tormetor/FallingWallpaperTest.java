/*
 * Robolectric tests that drive the wallpaper engine the way the system would. Each test writes
 * settings into the "name_pref" preferences, calls start() to build the engine and give it a 200 x
 * 400 surface, and then calls frames() to advance the main looper and read back what the surface's
 * recording canvas drew. start() stores the shadow canvas in a field, and frames() reads it, so
 * start() must run first. Expected output is compared as the canvas description text and as
 * recorded text events.
 */
package com.tormetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas.TextHistoryEvent;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLegacyTypeface;

@RunWith(RobolectricTestRunner.class)
public class FallingWallpaperTest {
	/**
	 * Expected start of every frame: a black clear, then the background colour; green 20 comes
	 * from start(), and red and blue come out as 55 when they are unset.
	 */
	private static final String BACKGROUND = "draw color " + Color.BLACK + "draw color " + Color.rgb(55, 20, 255);

	/**
	 * Set by start() and read by frames(); null until start() runs.
	 */
	private ShadowLegacyCanvas canvas;

	private SharedPreferences.Editor prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("name_pref", Context.MODE_PRIVATE).edit();
	}

	/** Creates the engine as the system does, and plays the system's attach that makes the surface drawable. */
	private WallpaperService.Engine start() throws Exception {
		// Written before the engine is created so that even the first frame uses it; this is why
		// BACKGROUND holds green 20.
		prefs().putInt(Setting.BACK_GREEN, 20).commit();
		WallpaperService.Engine engine = Robolectric.setupService(FallingWallpaper.class).onCreateEngine();
		// mDrawingAllowed is a private framework field, so it can only be set by reflection.
		Field drawingAllowed = WallpaperService.Engine.class.getDeclaredField("mDrawingAllowed");
		drawingAllowed.setAccessible(true);
		drawingAllowed.set(engine, true);
		SurfaceHolder holder = engine.getSurfaceHolder();
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 200, 400);
		// A lock and post gives the Canvas the holder hands out; the tests then rely on later
		// frames drawing on that same instance.
		Canvas surface = holder.lockCanvas();
		holder.unlockCanvasAndPost(surface);
		canvas = Shadow.extract(surface);
		// The shadow canvas gets the same 200 x 400 bounds as onSurfaceChanged, so the position
		// checks below match the surface.
		canvas.setWidth(200);
		canvas.setHeight(400);
		return engine;
	}

	/** Runs the frames due within the next seconds, and tells what they drew. */
	private String frames(int seconds) {
		// Cleared first, so the result only covers the frames run by this call.
		canvas.resetCanvasHistory();
		// Runs every main-looper task due within the window; zero seconds runs only the tasks that
		// are already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
		return canvas.getDescription();
	}

	@Test
	public void animatedModeAddsANamePerFrameThenStartsOver() throws Exception {
		prefs().putInt(Setting.NAME_NUMBER, 3).putString(Setting.NAME, "Ann").putInt(Setting.RED, 10)
				.putInt(Setting.SIZE, 40).commit();
		start();
		// Expected name count per frame: it grows by one up to NAME_NUMBER, which is 3, and then
		// falls back to 1.
		int[] names = { 1, 2, 3, 1 };
		for (int frame = 0; frame < names.length; frame++) {
			// The first pass waits zero seconds to catch the frame posted on start; each later 5 s
			// window must hold exactly one frame, or the counts below would not match.
			assertEquals(BACKGROUND, frames(frame == 0 ? 0 : 5));
			assertEquals(names[frame], canvas.getTextHistoryCount());
			for (int i = 0; i < names[frame]; i++) {
				TextHistoryEvent text = canvas.getDrawnTextEvent(i);
				assertEquals("Ann", text.text);
				// Only red was stored, so green and blue keep 55, the same unset value seen in
				// BACKGROUND.
				assertEquals(Color.rgb(10, 55, 55), text.paint.getColor());
				assertEquals(40, text.paint.getTextSize(), 0);
				// Positions are only checked to fall inside the 200 x 400 surface.
				assertTrue(text.x >= 0 && text.x < 200 && text.y >= 0 && text.y < 400);
			}
		}
	}

	@Test
	public void staticModeDrawsOneNameAtTheStoredPosition() throws Exception {
		prefs().putBoolean(Setting.ANIM, false).putInt(Setting.X_POS, 30).putInt(Setting.Y_POS, 70).commit();
		start();
		for (int frame = 0; frame < 2; frame++) {
			// Waits 0 s and then 5 s, which checks that the name stays at the stored spot from one
			// frame to the next.
			frames(frame * 5);
			assertEquals(1, canvas.getTextHistoryCount());
			assertEquals(30, canvas.getDrawnTextEvent(0).x, 0);
			assertEquals(70, canvas.getDrawnTextEvent(0).y, 0);
		}
	}

	@Test
	public void pickedImageIsStretchedOnlyWhenChosenAsBackground() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(10, 20, BufferedImage.TYPE_INT_RGB), "png", png);
		Uri picked = Uri.parse("content://media/external/images/media/1");
		// Rises when a stream is opened and falls when one is closed, so zero at the end means
		// every opened stream was closed.
		int[] open = { 0 };
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(picked, () -> {
			open[0]++;
			return new ByteArrayInputStream(png.toByteArray()) {
				@Override
				public void close() {
					open[0]--;
				}
			};
		});
		prefs().putString(Setting.URI, picked.toString()).putBoolean(Setting.BACK_BACK, true).commit();
		start();
		// After the two colour fills, the 10 x 20 image is scaled to the whole 200 x 400 surface
		// with filtering.
		assertEquals(BACKGROUND + "\nBitmap scaled to 200 x 400 with filter true", frames(0));
		// The setting changes while the engine runs; the next frame must read it again and skip
		// the image.
		prefs().putBoolean(Setting.BACK_BACK, false).commit();
		assertEquals(BACKGROUND, frames(5));
		assertEquals("each frame closes the image it opened", 0, open[0]);
	}

	@Test
	public void fontIndexPicksTheTypeface() throws Exception {
		// The service is kept so that get_typeface() can be called on it directly, without a
		// surface.
		FallingWallpaper wallpaper = Robolectric.setupService(FallingWallpaper.class);
		wallpaper.onCreateEngine();
		// Indexes 1 to 7 select these assets in order; index 0 gives SANS_SERIF and index 8 gives
		// null.
		String[] assets = { "backtobay.ttf", "horrendo.ttf", "molten.ttf", "mypager.ttf", "oneway.ttf", "stocky.TTF",
				"valuold.TTF" };
		prefs().putInt(Setting.FONT, 0).commit();
		assertEquals(Typeface.SANS_SERIF, wallpaper.get_typeface());
		for (int font = 1; font <= 7; font++) {
			prefs().putInt(Setting.FONT, font).commit();
			ShadowLegacyTypeface typeface = Shadow.extract(wallpaper.get_typeface());
			assertEquals(assets[font - 1], typeface.getFontDescription().familyName);
		}
		prefs().putInt(Setting.FONT, 8).commit();
		assertNull(wallpaper.get_typeface());
	}

	@Test
	public void hiddenWallpaperStopsDrawingUntilShownAgain() throws Exception {
		prefs().putBoolean(Setting.ANIM, false).commit();
		WallpaperService.Engine engine = start();
		frames(0);
		engine.onVisibilityChanged(false);
		// While the wallpaper is hidden, 20 seconds pass with nothing drawn at all.
		assertEquals("", frames(20));
		engine.onVisibilityChanged(true);
		// Being shown again draws at once, and the 5 s check shows that frames keep running after
		// that.
		assertEquals(BACKGROUND, frames(0));
		assertEquals(BACKGROUND, frames(5));
	}
}
