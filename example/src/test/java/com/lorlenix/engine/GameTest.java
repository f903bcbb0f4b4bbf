package com.lorlenix.engine;

import static org.junit.Assert.*;

import com.lorlenix.engine.graphics.GraphicsHandler;
import com.lorlenix.engine.input.Input;

import org.junit.Test;
import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;

/**
 * Runs this part's own Game, the one without a frame rate, through the real Slick loop.
 */
public class GameTest {

    // Fields have no initialisers: the whole game runs inside the Game constructor.
    static class Loop extends Game {
        GameContainer container;
        Input inputAtSetup, firstInput;
        boolean statesSetUp, startAfterStates, handlerChanged;
        GraphicsHandler firstHandler;
        int draws, updates, updatesAtNpe;

        Loop() {
            super("Loop", 320, 240, false, false);
        }

        @Override
        public void setupStates() {
            this.inputAtSetup = this.getInput();
            this.statesSetUp = true;
        }

        @Override
        public void start(GameContainer container) {
            this.startAfterStates = this.statesSetUp;
            this.container = container;
            container.setForceExit(false);
            container.setAlwaysRender(true);
        }

        @Override
        public void draw(GraphicsHandler graphicsHandler) {
            this.draws++;
            if (this.firstHandler == null) this.firstHandler = graphicsHandler;
            this.handlerChanged |= graphicsHandler != this.firstHandler;
        }

        @Override
        public void update(Input input) {
            this.updates++;
            if (this.updates == 1) this.firstInput = input;
            // A bug in the game must end it; the exit is reached only if the exception was dropped.
            if (this.updatesAtNpe > 0) {
                input.getContainer().exit();
            } else if (this.updates >= 4 && this.draws >= 2) {
                this.updatesAtNpe = this.updates;
                throw new NullPointerException();
            }
        }
    }

    @Test
    public void loopRules() {
        Loop game = new Loop();

        assertNotNull(game.inputAtSetup);
        assertTrue(game.startAfterStates);

        assertSame(Color.white, game.firstHandler.getColor());
        assertFalse(game.handlerChanged);

        assertSame(game.inputAtSetup, game.firstInput);
        assertSame(game.container, game.firstInput.getContainer());

        assertEquals(game.updatesAtNpe, game.updates);
    }

}
