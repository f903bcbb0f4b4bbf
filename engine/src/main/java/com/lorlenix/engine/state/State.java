package com.lorlenix.engine.state;

import com.lorlenix.engine.Game;
import com.lorlenix.engine.graphics.GraphicsHandler;

public abstract class State {
	
	// Private class variables
	private Game game;
	
	// Constructor
	public State(Game game) {
		setGame(game);
		// Runs before subclass constructors and field initialisers, so subclass fields still hold
		// defaults inside start().
		start();
	}
	
	public abstract void start();
	public abstract void draw();
	public abstract void update();
	
	// 'g()' is a shorter name for the longer 'getGraphics' method
	public GraphicsHandler getGraphics() {
		// Null until the Game's first render builds the handler.
		return getGame().getGraphicsHandler();
	}
	public GraphicsHandler g() {
		return getGame().getGraphicsHandler();
	}
	
	// Setters and getters
	public Game getGame() {
		return game;
	}
	
	public void setGame(Game game) {
		this.game = game;
	}
	
}
