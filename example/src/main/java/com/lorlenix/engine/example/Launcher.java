/*
 * Starts the game: building the Example opens its window and runs the game.
 */
package com.lorlenix.engine.example;

public class Launcher {

    static Example example;

    public static void main(String[] args) {
        example = new Example("");
    }
    
}
