package com.lorlenix.engine.state;

import com.lorlenix.engine.Game;

/**
 * This class keeps track of the current state of a Game
 * and allows the Game to switch to another state as it
 * needs
 */
public class StateManager {

	// Private class variables
	private State current_state;
	
	// Constructor
	public StateManager(State initial_state) {
		current_state = initial_state;
	}
	
	// Game methods
	public void draw(Game game) {
		// Throws NullPointerException if no current state is set, for example after a null initial
		// state.
		getCurrentState().draw();
	}
	
	public void update(Game game) {
		getCurrentState().update();
	}
	
	// Setters and getters
	public State getCurrentState() {
		return current_state;
	}
	
	public void setCurrentState(State current_state) {
		this.current_state = current_state;
	}
	
}
