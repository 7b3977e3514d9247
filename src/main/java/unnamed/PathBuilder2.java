/*
 * Turns the first length entries of three parallel arrays into a path string that starts with $.
 */
package unnamed;

/**
 * Builds a path string such as {@code $[0].name} from parallel arrays of
 * location types, names and indexes.
 */
public abstract class PathBuilder2 {
    public static String buildPath(int length, int[] locationTypes, String[] locationNames, int[] locationIndexes) {
        StringBuilder sb = new StringBuilder();
        sb.append('$');
        for (int i = 0; i < length; i++) {
            // Types 1 and 2 add the index in brackets, types 3 to 5 add a dot and the name, and
            // any other type adds nothing.
            switch (locationTypes[i]) {
                case 1:
                case 2:
                    sb.append('[');
                    sb.append(Integer.toString(locationIndexes[i]));
                    sb.append(']');
                    break;
                case 3:
                case 4:
                case 5:
                    sb.append('.');
                    final String name = locationNames[i];
                    // A null name still leaves the dot, so types {1,3} with a null name give
                    // "$[0].".
                    if (name != null) {
                        sb.append(name);
                    }
            }
        }
        return sb.toString();
    }
}
