/*
 * Checks GraphicsHandler against a Recording that logs colours and drawing calls in order instead
 * of drawing, so each test compares the exact call sequence. Every handler here is built with
 * white as its default colour.
 */
package com.lorlenix.engine.graphics;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.newdawn.slick.Color;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;

public class GraphicsHandlerTest {
	
	// Records the calls the handler makes instead of drawing.
	static class Recording extends Graphics {
		/**
		 * Colours go in as Color objects and shapes as strings, and floats print with a decimal
		 * point, so 1 appears as "1.0".
		 */
		final List<Object> calls = new ArrayList<>();
		
		@Override
		public void setColor(Color color) { calls.add(color); }
		@Override
		public void fillRect(float x, float y, float width, float height) { calls.add("fill " + x + " " + y + " " + width + " " + height); }
		@Override
		public void drawRect(float x, float y, float width, float height) { calls.add("rect " + x + " " + y + " " + width + " " + height); }
		@Override
		public void drawImage(Image image, float x, float y) { calls.add(image); calls.add("image " + x + " " + y); }
	}
	
	Recording graphics = new Recording();
	GraphicsHandler handler = new GraphicsHandler(graphics, Color.white);
	
	@Test
	public void oneOffColourIsRestoredAndDefaultFormsSetTheDefaultFirst() {
		handler.fillRect(1, 2, 3, 4, Color.red);
		handler.drawRect(5, 6, 7, 8, Color.blue);
		handler.fillRect(1, 2, 3, 4);
		handler.drawRect(5, 6, 7, 8);
		
		// A given colour is set before the shape and white is restored after; forms without a
		// colour set white first.
		assertEquals(Arrays.asList(
				Color.red, "fill 1.0 2.0 3.0 4.0", Color.white,
				Color.blue, "rect 5.0 6.0 7.0 8.0", Color.white,
				Color.white, "fill 1.0 2.0 3.0 4.0",
				Color.white, "rect 5.0 6.0 7.0 8.0"), graphics.calls);
	}
	
	@Test
	public void drawDrawsTheImageAtXY() {
		// An empty anonymous Image is enough, as Recording only stores the reference.
		Image image = new Image() {};
		handler.draw(image, 12, 34);
		assertEquals(Arrays.asList(image, "image 12.0 34.0"), graphics.calls);
	}
}
