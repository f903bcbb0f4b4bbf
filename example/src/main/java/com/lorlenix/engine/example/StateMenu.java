/*
 * The example's first state: start and update do nothing, and each draw fills a red rectangle
 * through the game's graphics handler.
 */
package com.lorlenix.engine.example;

import com.lorlenix.engine.Game;
import com.lorlenix.engine.state.State;

import org.newdawn.slick.Color;

public class StateMenu extends State {

    public StateMenu(Game game) {
        super(game);
    }

    @Override
    public void start() {}

    @Override
    public void draw() {
        this.getGame().getGraphicsHandler().fillRect(10.0F, 150.0F, 50.0F, 35.0F, Color.red);
    }

    @Override
    public void update() {}

}
