/*
 * Pairs an identifier string with a limitTracking flag; toString gives, for example, {abc}false
 * for identifier abc and false.
 */
package unnamed;

public final class IdentifierInfo {
    public final String identifier;
    public final boolean limitTracking;


    @Override
    public final String toString() {
        return "{" + this.identifier + "}" + this.limitTracking;
    }


    @Deprecated
    public IdentifierInfo(String identifier, boolean limitTracking) {
        this.identifier = identifier;
        this.limitTracking = limitTracking;
    }
}
