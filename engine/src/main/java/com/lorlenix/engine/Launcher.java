/*
 * Declares an empty public class with no fields, methods or entry point.
 */
package com.lorlenix.engine;

@SuppressWarnings("unused")
public class Launcher {
	
}
