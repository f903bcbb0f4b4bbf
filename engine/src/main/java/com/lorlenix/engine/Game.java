package com.lorlenix.engine;

import com.lorlenix.engine.graphics.GraphicsHandler;
import com.lorlenix.engine.input.Input;
import com.lorlenix.engine.state.StateManager;

import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.BasicGame;
import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;

/*
 * The Game class:
 * Abstract class that all Games built with LorleNix must extend
 */
@SuppressWarnings("unused")
public abstract class Game extends BasicGame {

	// PRIVATES
	
	// Private class variables
	private Input input;
	private GraphicsHandler graphics_handler;
	private StateManager state_manager;
	private String gameTitle;
	
	// PUBLICS
	
	// Public constructor method
	public Game(String title, int width, int height, 
			boolean fullscreen, boolean showFps, int targetFramerate) {
		super(title);
		setGameTitle(title);
		
		try {
			AppGameContainer app = new AppGameContainer(this);
			app.setTitle(getGameTitle());
			app.setDisplayMode(width, height, fullscreen);
			app.setShowFPS(showFps);
			app.setVSync(true);
			app.setTargetFrameRate(targetFramerate);
			// start() runs the Slick game loop and returns only when the game exits, so a subclass
			// constructor body and its field initialisers run only after the window closes.
			app.start();
			
		} catch (SlickException e) {
			e.printStackTrace();
		}
	}	
	
	// Abstract methods
	public abstract void draw(GraphicsHandler g);
	public abstract void update(Input i);
	
	// Overridden Slick methods
	@Override
	public void render(GameContainer container, Graphics g) {
		
		// The handler is built lazily on the first render, because that is where Slick first
		// supplies a Graphics; its default colour is white.
		if(getGraphicsHandler() == null) {
			setGraphicsHandler(new GraphicsHandler(g, Color.white));
			System.out.println("Graphics handler is null, reset");
		}
		
		draw(getGraphicsHandler());
	}
	
	@Override
	public void init(GameContainer container) {
		// Input is created before setupStates so states can read it, and start comes last.
		setupInput(container);
		setupStates();
		start(container);
	}
	
	public abstract void setupStates();
	
	public abstract void start(GameContainer container);
	
	@Override
	public void update(GameContainer container, int delta) {
		try {
			// A missing input is rebuilt here; any other NullPointerException is a bug in the game
			// and is passed on to Slick, which ends the game and reports it.
			update(input);
		} catch(NullPointerException e) {
			if(input != null) throw e;
			input = new Input(container);
		}
	}
	
	// Utility methods
	public void setupInput(GameContainer container) {
		input = new Input(container);
	}
	
	public Input getInput() {
		return input;
	}
	
	public void reset() {
		
	}
	
	// Getters/setters
	public GraphicsHandler getGraphicsHandler() {
		return graphics_handler;
	}
	
	public void setGraphicsHandler(GraphicsHandler graphics_handler) {
		this.graphics_handler = graphics_handler;
	}
	
	public StateManager getStateManager() {
		return state_manager;
	}
	
	public void setStateManager(StateManager state_manager) {
		this.state_manager = state_manager;
	}
	
	public String getGameTitle() {
		return gameTitle;
	}

	public void setGameTitle(String gameTitle) {
		this.gameTitle = gameTitle;
	}
}
