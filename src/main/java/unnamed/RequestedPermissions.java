/*
 * Value holder pairing a required permission list with an optional one. equals, hashCode and
 * toString each read both lists. The two-argument constructor, and so create, rejects a null
 * required list but accepts a null optional list. The no-argument constructor leaves both lists
 * null.
 */
package unnamed;

import java.util.List;

/**
 * Lists of requested and optional permissions.
 */
public final class RequestedPermissions {
    public List requestedPermissions;

    public List optionalPermissions;


    public RequestedPermissions(List requestedPermissions, List optionalPermissions) {
        if (requestedPermissions == null) {
            // The required list is checked before either field is assigned, so a rejected call
            // leaves no half-built object.
            throw new NullPointerException("Null requestedPermissions");
        }
        else {
            this.requestedPermissions = requestedPermissions;
            this.optionalPermissions = optionalPermissions;
        }
    }

    public RequestedPermissions() {
    }

    public final boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj instanceof RequestedPermissions) {
          RequestedPermissions permissions = (RequestedPermissions) obj;
          return requestedPermissions.equals(permissions.requestedPermissions)
              && optionalPermissions.equals(permissions.optionalPermissions);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // The seed 0xf4243 and the multiplier 1000003 weight the required list's hash differently
        // from the optional list's before the two are combined.
        int i = (requestedPermissions.hashCode() ^ 0xf4243) * 1000003;
        i = i ^ optionalPermissions.hashCode();
        return i;
    }

    public final String toString() {
        String s = requestedPermissions.toString();
        String s1 = optionalPermissions.toString();
        // The 33 is only an initial capacity hint; StringBuilder grows to fit the full text.
        return (new StringBuilder(33 + String.valueOf(s).length() + String.valueOf(s1).length())).append("RequestedPermissions{requestedPermissions=").append(s).append(", optionalPermissions=").append(s1).append("}").toString();
    }

    public static RequestedPermissions create(List requestedPermissions, List optionalPermissions) {
        return new RequestedPermissions(requestedPermissions, optionalPermissions);
    }

}
