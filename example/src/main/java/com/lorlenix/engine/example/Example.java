/*
 * Runs the example game. The base constructor opens the window. Init then calls setupStates to
 * build a state manager that starts at the menu. Each frame's draw and update are handed to that
 * manager.
 */
package com.lorlenix.engine.example;

import com.lorlenix.engine.Game;
import com.lorlenix.engine.graphics.GraphicsHandler;
import com.lorlenix.engine.input.Input;
import com.lorlenix.engine.state.StateManager;

import org.newdawn.slick.GameContainer;

public class Example extends Game {

    public Example(String title) {
        // The title argument is ignored, and this fixed title is used instead.
        super("Example Tile2D Game", 1366, 768, false, false);
    }

    @Override
    public void start(GameContainer container) {}

    @Override
    public void draw(GraphicsHandler graphics) {
        this.getStateManager().draw(this);
    }

    @Override
    public void update(Input input) {
        this.getStateManager().update(this);
    }


    @Override
    public void setupStates () {
        this.setStateManager(new StateManager(new StateMenu(this)));
    }

}
