/*
 * Declares no fields or methods, so it has no behaviour.
 */
package killer.Package;

public class KillerInventory {
	
}
