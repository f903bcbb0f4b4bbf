/*
 * Declares an enum with no constants, so no Keyboard value exists.
 */
package com.lorlenix.engine.input;

public enum Keyboard {
	
	;
	
}
