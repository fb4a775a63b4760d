/*
 * The phases of the game; Main.state holds the current one.
 */
package main.Package;

public enum Gamestate {
	LOBBY, INGAME, RESTARTING
}
