/*
 * Runs the real Example game through Slick, using Shown to record the window title and six screen
 * pixels after every draw. Shown exits on the first update after pixels exist, so at least one
 * frame is drawn and read back first. The test then expects the title set by Example, two red
 * points inside the rectangle and four black points outside it.
 */
package com.lorlenix.engine.example;

import static org.junit.Assert.*;

import com.lorlenix.engine.graphics.GraphicsHandler;
import com.lorlenix.engine.input.Input;

import org.junit.Test;
import org.lwjgl.opengl.Display;
import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;

public class ExampleTest {

    // The real Example, stopped after a frame has been drawn and read back from the screen.
    static class Shown extends Example {
        GameContainer container;
        String title;
        int[] pixels;

        Shown() {
            // The test expects Example's own title on the window, not this empty argument.
            super("");
        }

        @Override
        public void start(GameContainer container) {
            // Example's own setup runs before the exit and render settings are changed.
            super.start(container);
            this.container = container;
            container.setForceExit(false);
            container.setAlwaysRender(true);
        }

        @Override
        public void draw(GraphicsHandler graphics) {
            super.draw(graphics);
            // Read from the live display after Example has drawn, so it shows the title actually
            // in use.
            this.title = Display.getTitle();
            // getPixel(x, y) reads screen row y - 1, so points stay two pixels off each edge.
            this.pixels = new int[] {
                rgb(12, 152), rgb(57, 182),                             // inside
                rgb(7, 167), rgb(62, 167), rgb(35, 147), rgb(35, 188) // outside
            };
        }

        @Override
        public void update(Input input) {
            super.update(input);
            // pixels is null until a draw has run, so the loop cannot stop before one frame is
            // read.
            if (this.pixels != null) input.getContainer().exit();
        }

        int rgb(int x, int y) {
            Color c = this.container.getGraphics().getPixel(x, y);
            // Packs the 0 to 255 channels as 0xRRGGBB; red 255, green 0, blue 0 gives 0xFF0000.
            return c.getRed() << 16 | c.getGreen() << 8 | c.getBlue();
        }
    }

    @Test
    public void showsARedRectangleOnBlackUnderItsOwnTitle() {
        Shown game = new Shown();

        assertEquals("Example Tile2D Game", game.title);
        assertArrayEquals(new int[] {0xFF0000, 0xFF0000, 0, 0, 0, 0}, game.pixels);
    }

}
