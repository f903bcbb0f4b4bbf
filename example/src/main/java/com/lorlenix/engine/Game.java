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

/**
 * Each game is an extension of the 'Game' class, and they handle most of the work.
 */

public abstract class Game extends BasicGame {

    private Input input;
    private GraphicsHandler graphics_handler;
    private StateManager state_manager;

    private String gameTitle;

    public Game(String title, int width, int height, boolean fullscreen, boolean showFps) {
        super(title);
        this.setGameTitle(title);

        try {
            AppGameContainer app = new AppGameContainer(this);
            app.setTitle(this.getGameTitle());
            app.setDisplayMode(width, height, fullscreen);
            app.setShowFPS(showFps);
            app.setVSync(true);
            // In Slick, start() runs the game loop and returns only when the window closes, so
            // init, update and render are all called from inside this constructor, before a
            // subclass constructor finishes.
            app.start();
        } catch (SlickException e) {
            e.printStackTrace();
        }
    }

    public abstract void draw(GraphicsHandler graphicsHandler);
    public abstract void update(Input input);

    @Override
    public void render(GameContainer container, Graphics graphics) {
        // The handler is built on the first render from the Graphics that Slick passes in, so it
        // is null until the first frame is drawn.
        if (this.getGraphicsHandler() == null) {
            this.setGraphicsHandler(new GraphicsHandler(graphics, Color.white));
            System.out.println("Graphics handler is null, reset");
        }
        this.draw(this.getGraphicsHandler());
    }

    /**
     * Order matters: input exists before states are built, and both exist before start() runs.
     */
    @Override
    public void init(GameContainer container) throws SlickException {

        // Initialize our input handler
        setupInput(container);
        // Initialize our states
        setupStates();
        // Start method
        start(container);

    }

    /**
     * A method to be overridden that is where all states should be set up.
     */
    public abstract void setupStates();
    public abstract void start(GameContainer container);

    @Override
    public void update(GameContainer container, int delta) throws SlickException {
        try {
            // A missing input is recreated here; any other NullPointerException is a bug in the
            // game and is passed on to Slick, which ends the game and reports it.
            this.update(this.input);
        } catch (NullPointerException e) {
            if (this.input != null) throw e;
            this.input = new Input(container);
        }
    }

    public void setupInput(GameContainer container) {
        this.input = new Input(container);
    }

    public Input getInput() {
        return input;
    }

    public void reset() {
    }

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
