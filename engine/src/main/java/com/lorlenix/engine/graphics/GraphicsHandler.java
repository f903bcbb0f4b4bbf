/*
 * Wraps a Slick Graphics context together with a default color and draws images and rectangles
 * through it. Rectangle calls that take a color switch to that color, draw, then switch back to
 * the stored default. The other rectangle calls set the default first. A Graphics must be set
 * before any draw call.
 */
package com.lorlenix.engine.graphics;

import org.newdawn.slick.Color;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;

/*
 * The Graphics Handler class:
 * Class that helps keep track of image rendering
 */
public class GraphicsHandler {
	
	// PRIVATES
	
	// Private class variables
	private Graphics graphics;
	private Color color;
	
	// PUBLICS
	
	// Public constructor method
	public GraphicsHandler(Graphics g, Color default_color) {
		setGraphics(g);
		setColor(default_color);
	}
	
	// Utility methods
	public void draw(Image image, float x, float y) {
		getGraphics().drawImage(image, x, y);
	}
	
	public void fillRect(float x, float y, float width, float height, Color color) {
		getGraphics().setColor(color);
		getGraphics().fillRect(x, y, width, height);
		// Puts the default back so the passed color does not carry over into later drawing.
		getGraphics().setColor(getColor());
	}
	
	public void drawRect(float x, float y, float width, float height, Color color) {
		getGraphics().setColor(color);
		getGraphics().drawRect(x, y, width, height);
		getGraphics().setColor(getColor());
	}
	
	public void fillRect(float x, float y, float width, float height) {
		// Set each time because code holding getGraphics may have left another color active.
		getGraphics().setColor(getColor());
		getGraphics().fillRect(x, y, width, height);
	}
	
	public void drawRect(float x, float y, float width, float height) {
		getGraphics().setColor(getColor());
		getGraphics().drawRect(x, y, width, height);
	}
	
	// Getters/setters
	public Graphics getGraphics() {
		return graphics;
	}
	
	public void setGraphics(Graphics graphics) {
		this.graphics = graphics;
	}
	
	public Color getColor() {
		return color;
	}
	
	public void setColor(Color color) {
		this.color = color;
	}
}
