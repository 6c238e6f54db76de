/*
 * Holds a text label and integer coordinates for one drawn string.
 */
package com.tormetor;

public class MyPoint {
	int x;
	int y;
	String text;
	
	public MyPoint(String text, float x, float y) {
		this.text=text;
		this.x = (int) x;
		this.y =(int) y;
	}
}
