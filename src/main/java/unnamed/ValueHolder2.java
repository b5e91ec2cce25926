/*
 * Stores one ez given to the constructor in a public final field that is never reassigned, and
 * implements jt.
 */
package unnamed;

public final class ValueHolder2 implements jt {

	public final ez value;

	public ValueHolder2(ez value) {
		this.value = value;
	}

}
