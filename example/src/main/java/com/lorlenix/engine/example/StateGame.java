/*
 * Declares an empty class with no fields or methods.
 */
package com.lorlenix.engine.example;

public class StateGame {

}
