/*
 * String keys shared by the code that writes and the code that reads the stored wallpaper
 * preferences, so both sides spell each entry the same way.
 */
package com.tormetor;

/**
 * Keys of the "name_pref" preferences that FallingWallpaper reads.
 */
public class Setting {
	public static final String NAME = "name";
	public static final String NAME_NUMBER = "name_number";
	public static final String FONT = "font";
	public static final String SIZE = "size";
	public static final String RED = "red";
	public static final String GREEN = "green";
	public static final String BLUE = "blue";
	public static final String BACK_RED = "back_red";
	public static final String BACK_GREEN = "back_green";
	public static final String BACK_BLUE = "back_blue";
	/**
	 * The tests store this as a boolean; when true, the image stored under URI is drawn stretched
	 * over the surface.
	 */
	public static final String BACK_BACK = "back_back";
	public static final String URI = "uri";
	/**
	 * The tests store false here to get a single name drawn at X_POS and Y_POS instead of an
	 * animation.
	 */
	public static final String ANIM = "anim";
	public static final String X_POS = "x_pos";
	public static final String Y_POS = "y_pos";
}
