/*
 * A real function; curve drawing calls Image only at points where defini returns true.
 */
package geo;

public abstract class Fonction {
	public abstract boolean defini(double x);

	public abstract double Image(double x);
}
