package com.lorlenix.engine.input;

import org.newdawn.slick.GameContainer;

/**
 * Game creates a new instance in init, and in update if it has none.
 */
@SuppressWarnings("unused")
public class Input {

	// PRIVATES
	
	// Private class variables
	private GameContainer container;
	
	// PUBLICS
	
	// Public constructor method
	public Input(GameContainer container) {
		setContainer(container);
	}
	
	// Getters/setters
	public GameContainer getContainer() {
		return container;
	}

	public void setContainer(GameContainer container) {
		this.container = container;
	}
}
