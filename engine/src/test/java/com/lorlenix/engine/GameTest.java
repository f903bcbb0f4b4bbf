/*
 * Runs one Loop game through the real Slick loop once for the whole class and records what
 * setupStates, start, draw and update were handed; the tests only check the recorded values. Loop
 * starts on the menu probe and switches to play on the third update. It throws one
 * NullPointerException once at least five updates and two draws have happened, which tells whether
 * Game passes such a bug on to Slick or drops it.
 */
package com.lorlenix.engine;

import static org.junit.Assert.*;

import com.lorlenix.engine.graphics.GraphicsHandler;
import com.lorlenix.engine.input.Input;
import com.lorlenix.engine.state.State;
import com.lorlenix.engine.state.StateManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;

/*
 * Runs one game through the real Slick loop (under a display) and checks what the loop and its
 * states were handed.
 */
public class GameTest {
	
	// Fields have no initialisers: the whole game runs inside the Game constructor.
	static class Loop extends Game {
		GameContainer container;
		Input inputAtSetup, firstInput;
		StateManager statesAtStart;
		GraphicsHandler firstHandler;
		boolean handlerChanged;
		/**
		 * updatesAtNpe stays 0 until the exception is thrown, then holds the update count at that
		 * moment.
		 */
		int draws, updates, updatesAtNpe;
		Probe menu, play;
		
		Loop() {
			super("Loop", 320, 240, false, false, 60);
		}
		
		@Override
		public void setupStates() {
			// Kept so the test can check that update later receives this same Input object.
			inputAtSetup = getInput();
			menu = new Probe(this);
			play = new Probe(this);
			// Only menu is handed to the manager here; play is reached through setCurrentState, so
			// both probes should see draws and updates.
			setStateManager(new StateManager(menu));
		}
		
		@Override
		public void start(GameContainer container) {
			statesAtStart = getStateManager();
			this.container = container;
			// Without this, Slick's exit would end the whole JVM, and the constructor would never
			// return to the test.
			container.setForceExit(false);
			container.setAlwaysRender(true);
		}
		
		@Override
		public void draw(GraphicsHandler g) {
			draws++;
			if(firstHandler == null) firstHandler = g;
			// Becomes true if any later frame gets a different handler object, so the test
			// expecting false shows the handler is built once.
			handlerChanged |= g != firstHandler;
			getStateManager().draw(this);
		}
		
		@Override
		public void update(Input i) {
			updates++;
			if(updates == 1) firstInput = i;
			// Updates 1 and 2 run on menu; from update 3 on they run on play.
			if(updates == 3) getStateManager().setCurrentState(play);
			getStateManager().update(this);
			// A bug in the game must end it; the exit is reached only if the exception was dropped.
			if(updatesAtNpe > 0) i.getContainer().exit();
			else if(updates >= 5 && draws >= 2) {
				// For example, if two frames were drawn by update 5, the throw happens on update 5
				// and records 5.
				updatesAtNpe = updates;
				throw new NullPointerException();
			}
		}
	}
	
	static class Probe extends State {
		boolean started;
		int draws, updates;
		GraphicsHandler g, graphics;
		
		Probe(Game game) {
			super(game);
		}
		
		public void start() { started = true; }
		public void draw() { draws++; g = g(); graphics = getGraphics(); }
		public void update() { updates++; }
	}
	
	static Loop game;
	
	@BeforeClass
	public static void run() {
		// The constructor returns only after the game loop has ended, so every recorded field is
		// final here.
		game = new Loop();
	}
	
	@Test
	public void loopRules() {
		assertNotNull(game.inputAtSetup);
		assertNotNull(game.statesAtStart);
		
		assertSame(Color.white, game.firstHandler.getColor());
		assertFalse(game.handlerChanged);
		
		assertSame(game.inputAtSetup, game.firstInput);
		assertSame(game.container, game.firstInput.getContainer());
		
		// Had the exception been dropped, one more update would run and exit, leaving updates at
		// updatesAtNpe + 1.
		assertEquals(game.updatesAtNpe, game.updates);
	}
	
	@Test
	public void statesRunStartAndTakeTheGamesDrawAndUpdate() {
		assertTrue(game.menu.started && game.play.started);
		assertTrue(game.menu.draws > 0 && game.menu.updates > 0);
		assertTrue(game.play.draws > 0 && game.play.updates > 0);
		// Expects a state's g() and getGraphics() to hand back the game's own handler.
		assertSame(game.getGraphicsHandler(), game.menu.g);
		assertSame(game.getGraphicsHandler(), game.menu.graphics);
	}
}
